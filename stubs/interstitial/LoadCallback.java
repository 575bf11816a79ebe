// Stand-in for the ad SDK: no network and no real ads.
package interstitial;

import core.AdHolder;

public abstract class LoadCallback extends AdHolder {
}
