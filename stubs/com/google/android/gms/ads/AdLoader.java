// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.mn;

import nativead.NativeAdCallback;

/** Loads a native ad for any non-empty ad unit id and posts it to the main looper. */
public class AdLoader {
    private final String adUnitId;
    private final NativeAdCallback callback;

    AdLoader(String adUnitId, NativeAdCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onNativeAdLoaded(new mn()));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAdCallback callback;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAdCallback callback) {
            this.callback = callback;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, callback);
        }
    }
}
