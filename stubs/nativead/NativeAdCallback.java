// Stand-in for the ad SDK: no network and no real ads.
package nativead;

import com.google.android.gms.internal.ads.mn;

public interface NativeAdCallback {
    void onNativeAdLoaded(mn nativeAd);
}
