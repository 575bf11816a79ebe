/*
 * Handles the outcome of an interstitial ad load for PdfShowActivity, closing the loading dialog
 * first in both cases. loadMode chooses what follows: 1 shows the ad or, if loading failed, opens
 * the viewer directly, and 0 starts downloadPDF tagged "ad" or "AdLoadFailed".
 */
package com.ralraren.icseclass8;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private static final String TAG = "TAG";

    public final PdfShowActivity activity;
    /**
     * Any value other than 0 or 1 only stores or clears the ad and closes the dialog.
     */
    public final int loadMode;

    public InterstitialLoadCallback(PdfShowActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
        Log.e(TAG, "interstitialAd onAdLoaded");
        activity.loadingDialog.dismiss();
        if (loadMode == 1) activity.showAds();
        else if (loadMode == 0) activity.downloadPDF("ad");
        // The kind-0 AdEventCallback makes dismissal or a show failure continue to the PDF viewer.
        activity.mInterstitialAd.setFullScreenContentCallback(new AdEventCallback(this, 0));
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.loadingDialog.dismiss();
        activity.mInterstitialAd = null;
        if (loadMode == 1) {
            Intent newIntent = new Intent(activity, PdfViewerActivity.class);
            newIntent.putExtra("saveFileName", activity.saveFileName);
            activity.startActivityForResult(newIntent, 1);
        } else if (loadMode == 0) activity.downloadPDF("AdLoadFailed");
    }
}
