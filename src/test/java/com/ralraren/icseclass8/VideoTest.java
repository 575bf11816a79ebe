/*
 * Robolectric tests of the video screens: the list filled from the JSON test tree, its row clicks
 * and back button, and the detail screen, whose play button shows an interstitial before opening
 * the video URL with ACTION_VIEW. The database and ad classes used here post their results to the
 * main looper, so each test idles or steps that looper to move on.
 */
package com.ralraren.icseclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.DatabaseReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private static final String URL = "https://www.youtube.com/watch?v=bbbbbbbbbbb";

    @Test
    public void listShowsVideosByPriorityAndOpensOne() throws InterruptedException {
        // DatabaseReference reads this property only when its posted read runs, so it must be set
        // before the looper is idled.
        System.setProperty(DatabaseReference.FILE_PROPERTY, "src/test/resources/test-db.json");
        Intent intent = new Intent().putExtra("path", "Lessons").putExtra("categoryName", "Lessons");
        VideoActivity list = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Runs the posted database read, so data1List is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String titles = "";
        for (VideoModel video : list.data1List) titles += video.getVideoTitle() + " ";
        // A video without a priority comes first.
        assertEquals("First Second Third Fourth Fifth ", titles);

        RecyclerView recycler = list.findViewById(R.id.recycler_view_video_page);
        // An explicit measure and layout in a 1000 by 2000 area makes the recycler bind rows, so
        // positions 1, 3 and 4 have view holders below.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        VideoViewHolder row = (VideoViewHolder) recycler.findViewHolderForAdapterPosition(1);
        assertEquals("Second", row.titleText.getText().toString());
        // The thumbnail can't be fetched here: its failure still hides the progress bar.
        for (int i = 0; row.progressBar.getVisibility() == View.VISIBLE && i < 100; i++) {
            // Gives up after 100 waits of 50 ms, about five seconds, so a bar that never hides
            // fails the assertion below instead of hanging.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, row.progressBar.getVisibility());
        row.thumbnailLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the one
        // started by the following click.
        Intent show = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), show.getComponent().getClassName());
        // The keys are spelled videTitle and videUrl, the same as videoScreen passes.
        assertEquals("Second", show.getStringExtra("videTitle"));
        assertEquals(URL, show.getStringExtra("videUrl"));
        // The id is taken from the URL's v parameter: v=bbbbbbbbbbb gives
        // i3.ytimg.com/vi/bbbbbbbbbbb/hqdefault.jpg.
        assertEquals("https://i3.ytimg.com/vi/bbbbbbbbbbb/hqdefault.jpg", show.getStringExtra("videoImgUrl"));
        // A parameter after the id is not part of it, and a row without a URL still binds.
        recycler.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("https://i3.ytimg.com/vi/ddddddddddd/hqdefault.jpg",
                shadowOf(list).getNextStartedActivity().getStringExtra("videoImgUrl"));
        assertNotNull(recycler.findViewHolderForAdapterPosition(4));
        list.findViewById(R.id.btn_back).performClick();
        assertTrue(list.isFinishing());
    }

    /**
     * Opens the detail screen with the extras the list sends for the second video and checks the
     * title; both ad tests start here.
     */
    private VideoShowActivity videoScreen() {
        Intent intent = new Intent().putExtra("videTitle", "Second").putExtra("videUrl", URL)
                .putExtra("videoImgUrl", "https://i3.ytimg.com/vi/bbbbbbbbbbb/hqdefault.jpg");
        VideoShowActivity screen = Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();
        assertEquals("Second", ((TextView) screen.findViewById(R.id.video_title)).getText().toString());
        return screen;
    }

    @Test
    public void playShowsTheAdThenOpensTheVideo() {
        VideoShowActivity screen = videoScreen();
        screen.findViewById(R.id.btn_play).performClick();
        // Runs just one posted task, the ad load result, so the ad field is seen set before idle()
        // runs the show events whose end opens the video and clears the field.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotNull(screen.mInterstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(URL, open.getDataString());
        assertNull(screen.mInterstitialAd);
    }

    @Test
    public void failedAdLoadOpensTheVideo() {
        VideoShowActivity screen = videoScreen();
        // Calls the failure path directly, because the ad classes here fail only for an empty or
        // null ad unit id.
        new WebAdCallback(screen).onAdFailedToLoad(new LoadAdError());
        assertEquals(URL, shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
