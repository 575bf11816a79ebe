// Stand-in for the ad SDK: no network and no real ads.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the real one, it has no amount or type.
 */
public interface RewardItem {
}
