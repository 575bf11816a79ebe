// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads;

/** The base of every ad load callback: the load posts one of these two to the main looper. */
public abstract class AdLoadCallback<AdT> {
    public abstract void onAdLoaded(AdT ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
