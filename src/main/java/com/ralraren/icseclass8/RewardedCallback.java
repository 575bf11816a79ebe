/*
 * Stores the loaded rewarded ad in PdfShowActivity's field for showAds. The event callback is
 * attached as soon as the ad loads, before showAds can show it. A failed load clears the field, so
 * showAds falls back to the interstitial or the viewer.
 */
package com.ralraren.icseclass8;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Keeps the loaded rewarded ad for PdfShowActivity.showAds; AdEventCallback kind 1 handles its
 * events.
 */
public final class RewardedCallback extends RewardedInterstitialAdLoadCallback {

    public final PdfShowActivity activity;

    public RewardedCallback(PdfShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedAd) {
        activity.mRewardedInterstitialAd = rewardedAd;
        activity.mRewardedInterstitialAd.setFullScreenContentCallback(new AdEventCallback(this, 1));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.mRewardedInterstitialAd = null;
    }
}
