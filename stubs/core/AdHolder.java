// Stand-in for the ad SDK: no network and no real ads.
package core;

import ads.LoadAdError;

/** The base of every ad load callback: the load posts one of these two to the main looper. */
public abstract class AdHolder {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdLoadFailed(LoadAdError loadAdError);
}
