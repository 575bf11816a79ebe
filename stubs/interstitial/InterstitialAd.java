// Stand-in for the ad SDK: no network and no real ads.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import ads.LoadAdError;
import core.AdHolder;
import fullscreen.AdCallback;

/** Loads at once (an empty or null ad unit id fails); show plays the ad's events in order. */
public class InterstitialAd {
    private AdCallback adCallback = new AdCallback();

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        deliver(adUnitId, callback, new InterstitialAd());
    }

    static void deliver(String adUnitId, AdHolder callback, InterstitialAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) callback.onAdLoadFailed(new LoadAdError());
            else callback.onAdLoaded(ad);
        });
    }

    public void setAdEventCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void show(Activity activity) {
        show((Runnable) null);
    }

    void show(Runnable reward) {
        // The callback is read when the events run, so one set right after show() still hears them.
        new Handler(Looper.getMainLooper()).post(() -> {
            adCallback.onAdShowed();
            adCallback.onAdImpression();
            if (reward != null) reward.run();
            adCallback.onAdDismissed();
        });
    }
}
