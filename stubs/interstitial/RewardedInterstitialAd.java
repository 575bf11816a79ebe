// Stand-in for the ad SDK: no network and no real ads.
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import core.AdHolder;

/** An interstitial that calls its reward listener before it is dismissed. */
public class RewardedInterstitialAd extends InterstitialAd {
    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward();
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdHolder callback) {
        deliver(adUnitId, callback, new RewardedInterstitialAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(listener::onUserEarnedReward);
    }
}
