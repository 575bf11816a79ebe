// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads a native ad for any non-empty ad unit id and posts it to the main looper. */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener callback;

    AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            // The request is ignored and a blank ad always arrives, where the real loader fetches
            // one and may fail.
            new Handler(Looper.getMainLooper()).post(() -> callback.onNativeAdLoaded(new NativeAd()));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener callback;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener callback) {
            this.callback = callback;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, callback);
        }
    }
}
