/*
 * Robolectric tests of the settings screen, each on a fresh SettingsActivity whose database is
 * read from a JSON file in test resources. They follow each row's click to the intent it starts
 * and build the page screen from it. They also check the native ad the database leads to, and that
 * a screen destroyed before an ad arrives releases that ad.
 */
package com.ralraren.icseclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DatabaseReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity settings;

    @Before
    public void open() {
        // Set before the activity is built, so the file is in place when it first reaches the
        // database.
        System.setProperty(DatabaseReference.FILE_PROPERTY, "src/test/resources/test-db.json");
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings = controller.get();
    }

    @Test
    public void rowsOpenPagesShareAndStore() {
        settings.findViewById(R.id.privacy_policy_liner).performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        // Reusing the row's intent covers both the extras the row sends and how webView reads
        // them.
        webView web = Robolectric.buildActivity(webView.class, page).setup().get();
        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.web_title)).getText().toString());
        WebView content = web.findViewById(R.id.web_view);
        assertEquals("https://sites.google.com/view/sample-privacy-policy/home", shadowOf(content).getLastLoadedUrl());
        assertTrue(content.getSettings().getJavaScriptEnabled());
        web.findViewById(R.id.btn_back).performClick();
        assertTrue(web.isFinishing());

        settings.findViewById(R.id.share_liner).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text sits in the intent wrapped as the chooser's EXTRA_INTENT, not in the chooser
        // itself.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("ICSE Class 8") && text.contains("details?id=com.ralraren.icseclass8"));

        settings.findViewById(R.id.rate_us).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.ralraren.icseclass8",
                shadowOf(settings).getNextStartedActivity().getDataString());
        // Checked only after all three rows, so any of them may be the one that finished the
        // screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void nativeAdFromTheDatabaseShows() {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup template = settings.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // One child only, so the ad view is added once.
        assertEquals(1, template.getChildCount());
        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void destroyedScreenReleasesTheAd() {
        // Destroyed first, then handed an ad, as when a load finishes after the user left; the
        // test expects that ad to report itself released.
        controller.pause().stop().destroy();
        NativeAd ad = new NativeAd();
        new NativeAdLoadCallback(settings).onNativeAdLoaded(ad);
        assertTrue(ad.a.released);
    }
}
