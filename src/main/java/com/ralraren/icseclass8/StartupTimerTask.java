/*
 * Delayed step that moves the app from the splash to the home screen.
 */
package com.ralraren.icseclass8;

import android.content.Intent;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread when the splash delay ends: opens the home screen on the UI thread
 * and finishes the splash, so back does not return to it.
 */
public final class StartupTimerTask extends TimerTask {
    public final SplashScreenActivity activity;

    public StartupTimerTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both calls go in one posted block, so the home screen is started before the splash
        // finishes, in a single main-thread step.
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });
    }
}
