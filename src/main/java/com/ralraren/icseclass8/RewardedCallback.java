package com.ralraren.icseclass8;

import ads.LoadAdError;
import core.AdHolder;
import interstitial.RewardedInterstitialAd;

/**
 * Keeps the loaded rewarded ad for PdfShowActivity.showAds; AdEventCallback kind 1 handles its
 * events.
 */
public final class RewardedCallback extends AdHolder {

    public final PdfShowActivity activity;

    public RewardedCallback(PdfShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object rewardedAd) {
        activity.mRewardedInterstitialAd = (RewardedInterstitialAd) rewardedAd;
        activity.mRewardedInterstitialAd.setAdEventCallback(new AdEventCallback(this, 1));
    }

    @Override
    public final void onAdLoadFailed(LoadAdError loadAdError) {
        activity.mRewardedInterstitialAd = null;
    }
}
