// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
