// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads;

/** The events of a full-screen ad; each does nothing unless overridden. */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdClicked() {
    }
}
