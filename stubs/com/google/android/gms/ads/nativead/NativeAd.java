// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;

/** A loaded native ad; a.u() releases it. */
public final class NativeAd {
    public final Delegate a = new Delegate();

    public static final class Delegate {
        public boolean released;

        public void u() throws RemoteException {
            released = true;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
