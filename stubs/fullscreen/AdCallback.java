// Stand-in for the ad SDK: no network and no real ads.
package fullscreen;

/** The events of a full-screen ad; each does nothing unless overridden. */
public class AdCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }

    public void onAdClicked() {
    }
}
