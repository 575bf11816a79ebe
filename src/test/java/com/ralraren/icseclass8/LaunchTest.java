/*
 * Robolectric tests of start-up and the home screen. launch builds the launcher activity, sets the
 * network the splash will see and runs the main looper. When online it waits in real time for the
 * splash's Timer, then returns the activity the splash started. The home test reads each started
 * intent right after its click, because getNextStartedActivity hands intents out one at a time in
 * the order they were started.
 */
package com.ralraren.icseclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Intent launch(NetworkInfo network) throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Passing null leaves no active network, and the offline test then expects
        // NoInternetActivity.
        shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        // Runs what the splash posted to the paused main looper within the first 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (network != null) Thread.sleep(3500); // the splash's Timer runs in real time
        // Drains whatever the Timer posted to the main thread meanwhile, such as
        // StartupTimerTask's step.
        shadowOf(Looper.getMainLooper()).idle();
        // Either path must finish the splash, so back cannot return to it.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashWithNetworkOpensHome() throws InterruptedException {
        Intent next = launch(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Building MainActivity from the splash's intent checks that the home screen really
        // starts.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        System.out.println("The app started and reached " + next.getComponent().getShortClassName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashWithoutNetworkOpensNoInternet() throws InterruptedException {
        assertEquals(NoInternetActivity.class.getName(), launch(null).getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_videos).performClick();
        Intent videos = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("Videos", videos.getStringExtra("path"));
        assertEquals("Videos", videos.getStringExtra("categoryName"));
        home.findViewById(R.id.btn_notes).performClick();
        Intent notes = shadowOf(home).getNextStartedActivity();
        assertEquals(PdfShowActivity.class.getName(), notes.getComponent().getClassName());
        // These equal the note_file_name and note_pdf_url strings that MainActivity sends.
        assertEquals("class8_notes.pdf", notes.getStringExtra("saveFileName"));
        assertEquals("https://notes.example/class8_notes.pdf", notes.getStringExtra("pdfUrl"));
        home.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
