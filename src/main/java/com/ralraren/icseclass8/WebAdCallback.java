/*
 * Interstitial load callback for Play on the video screen.
 */
package com.ralraren.icseclass8;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the loaded interstitial, after which AdEventCallback opens the video; a failed load opens
 * the video at once.
 */
public final class WebAdCallback extends InterstitialAdLoadCallback {

    public final VideoShowActivity activity;

    public WebAdCallback(VideoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
        // The event callback is set before show, so it is already in place when the ad appears.
        activity.mInterstitialAd.setFullScreenContentCallback(new AdEventCallback(this, 2));
        activity.mInterstitialAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.mInterstitialAd = null;
        // ACTION_VIEW leaves the choice of app for vUrl to the system.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.vUrl)));
    }
}
