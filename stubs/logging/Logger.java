// Stand-in for the ad SDK: no network and no real ads.
package logging;

import android.util.Log;

public final class Logger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
