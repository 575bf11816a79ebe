package com.ralraren.icseclass8;

import android.content.Intent;
import android.net.Uri;

import ads.LoadAdError;
import interstitial.InterstitialAd;
import interstitial.LoadCallback;

/**
 * Shows the loaded interstitial, after which AdEventCallback opens the video; a failed load opens
 * the video at once.
 */
public final class WebAdCallback extends LoadCallback {

    public final VideoShowActivity activity;

    public WebAdCallback(VideoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        activity.mInterstitialAd = (InterstitialAd) interstitialAd;
        activity.mInterstitialAd.setAdEventCallback(new AdEventCallback(this, 2));
        activity.mInterstitialAd.show(activity);
    }

    @Override
    public final void onAdLoadFailed(LoadAdError loadAdError) {
        activity.mInterstitialAd = null;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.vUrl)));
    }
}
