// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;

/** An interstitial that calls its reward listener before it is dismissed. */
public class RewardedInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        deliver(adUnitId, callback, new RewardedInterstitialAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Every show grants the reward here; the real ad grants it only when earned.
        show(() -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
