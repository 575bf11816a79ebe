/*
 * Reacts to full-screen ad events for three load callbacks, with kind choosing whether target is
 * read as an interstitial, rewarded or web callback. When an ad is dismissed or fails to show, the
 * interstitial and rewarded paths open PdfViewerActivity for the activity's saveFileName with
 * request code 1, and the web path opens the activity's vUrl with ACTION_VIEW. A rewarded
 * dismissal opens the viewer only if isGotRewarded is set, and a toast is shown otherwise. When
 * content appears, the matching ad reference on the activity is set to null.
 */
package com.ralraren.icseclass8;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdEventCallback extends FullScreenContentCallback{
    private static final String TAG = "TAG";

    /**
     * Must match target's concrete class (0 InterstitialLoadCallback, 1 RewardedCallback, anything
     * else WebAdCallback); a mismatch throws ClassCastException at the first event.
     */
    public final int kind;
    /**
     * Kept as the general AdLoadCallback type and cast inside each handler, which then reaches the
     * activity through the callback's activity field.
     */
    public final AdLoadCallback<?> target;


    // kind: 0 = InterstitialLoadCallback, 1 = RewardedCallback, otherwise WebAdCallback
    public AdEventCallback(AdLoadCallback<?> target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        switch (kind){
            case 0:
                InterstitialLoadCallback tempCallBack = ((InterstitialLoadCallback) target);
                PdfShowActivity tempActivity = tempCallBack.activity;
                Intent newIntent = new Intent(tempActivity, PdfViewerActivity.class);
                // The viewer gets the file name under the "saveFileName" key; every viewer launch
                // in these files uses that key and request code 1.
                newIntent.putExtra("saveFileName", tempActivity.saveFileName);
                tempActivity.startActivityForResult(newIntent, 1);
                Log.e(TAG, "The ad was dismissed.");
                return;
            case 1:
                RewardedCallback tempCallBack2 = ((RewardedCallback) target);
                PdfShowActivity tempActivity2 = tempCallBack2.activity;
                // The reward flag is read on the activity, not here, so it must already be set
                // when the ad closes or the user only sees the toast.
                if (tempActivity2.isGotRewarded) {
                    Intent newIntent2 = new Intent(tempActivity2, PdfViewerActivity.class);
                    newIntent2.putExtra("saveFileName", tempActivity2.saveFileName);
                    tempActivity2.startActivityForResult(newIntent2, 1);
                } else Toast.makeText(tempCallBack2.activity, "Please, Watch a complete ad to reward", Toast.LENGTH_LONG).show();
                // Cleared after dismissal in both outcomes, so another rewarded show needs a fresh
                // load.
                tempActivity2.mRewardedInterstitialAd = null;
                return;
            default:
                WebAdCallback tempCallB = ((WebAdCallback) target);
                // Uri.parse does not validate vUrl; if no app can handle the resulting ACTION_VIEW
                // intent, startActivity throws ActivityNotFoundException.
                tempCallB.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tempCallB.activity.vUrl)));
                Log.e(TAG, "The ad was dismissed.");
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        switch (kind){
            case 0:
                InterstitialLoadCallback tempCallBack = ((InterstitialLoadCallback) target);
                PdfShowActivity tempActivity = tempCallBack.activity;
                Intent newIntent = new Intent(tempActivity, PdfViewerActivity.class);
                newIntent.putExtra("saveFileName", tempActivity.saveFileName);
                tempActivity.startActivityForResult(newIntent, 1);
                Log.e(TAG, "The ad failed to show.");
                return;
            case 1:
                RewardedCallback tempCallBack2 = ((RewardedCallback) target);
                PdfShowActivity tempActivity2 = tempCallBack2.activity;
                // Unlike dismissal, a rewarded ad that fails to show opens the viewer without
                // checking isGotRewarded.
                Intent newIntent2 = new Intent(tempActivity2, PdfViewerActivity.class);
                newIntent2.putExtra("saveFileName", tempActivity2.saveFileName);
                tempActivity2.startActivityForResult(newIntent2, 1);
                return;
            default:
                WebAdCallback tempCallB = ((WebAdCallback) target);
                tempCallB.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tempCallB.activity.vUrl)));
                Log.e(TAG, "The ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Called when an impression is recorded for an ad.
        switch (kind){
            case 0:
                Log.e(TAG, "Impression Count");
                return;
            case 1:
                Log.e(TAG, "Impression Count");
                return;
            default:
                Log.e(TAG, "Impression Count");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        switch (kind){
            case 0:
                ((InterstitialLoadCallback) target).activity.mInterstitialAd = null;
                Log.e(TAG, "The ad was shown.");
                return;
            case 1:
                ((RewardedCallback) target).activity.mRewardedInterstitialAd = null;
                return;
            default:
                ((WebAdCallback) target).activity.mInterstitialAd = null;
                Log.e(TAG, "The ad was shown.");
        }
    }

    @Override
    public final void onAdClicked() {
        // Called when a click is recorded for an ad.
    }

}
