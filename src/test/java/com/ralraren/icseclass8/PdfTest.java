/*
 * Robolectric tests of the note flow against a local HTTP server that serves a fixed PDF body at
 * /note.pdf and counts requests, so a test can tell whether Read downloaded. note() builds
 * PdfShowActivity pointed at that server and idles the main looper. As the download runs on its
 * own thread, the helpers poll up to 100 times, 50 ms apart, about five seconds in all.
 */
package com.ralraren.icseclass8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    /**
     * Compared byte for byte with the saved file; the viewer is only checked as an intent, so
     * these bytes are never rendered.
     */
    private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes();
    private HttpServer server;
    /**
     * Counted on the server's thread and read after the viewer intent appears, by which time the
     * request has been served.
     */
    private int downloads;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which note() reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/note.pdf", exchange -> {
            downloads++;
            exchange.sendResponseHeaders(200, PDF.length);
            exchange.getResponseBody().write(PDF);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private PdfShowActivity note(String file) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file;
        Intent intent = new Intent().putExtra("saveFileName", "note.pdf").putExtra("pdfUrl", url);
        PdfShowActivity note = Robolectric.buildActivity(PdfShowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return note;
    }

    /** Runs the main looper until the note screen opens the viewer, as the download is on its own thread. */
    private static void assertViewerOpens(PdfShowActivity note) throws InterruptedException {
        IntentForResult viewer = null;
        // Each try gives the download thread 50 ms, then runs what it posted to the main looper.
        for (int i = 0; viewer == null && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            viewer = shadowOf(note).getNextStartedActivityForResult();
        }
        assertEquals(PdfViewerActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals("note.pdf", viewer.intent.getStringExtra("saveFileName"));
        assertEquals(1, viewer.requestCode);
    }

    @Test
    public void readDownloadsShowsTheRewardedAdThenOpensTheViewer() throws Exception {
        PdfShowActivity note = note("note.pdf");
        assertEquals(View.VISIBLE, note.findViewById(R.id.my_template).getVisibility());
        assertNotNull(note.mRewardedInterstitialAd);
        note.findViewById(R.id.btn_read).performClick();
        assertViewerOpens(note);
        // True only if the rewarded ad was shown and its reward listener ran.
        assertTrue(note.isGotRewarded);
        assertArrayEquals(PDF, Files.readAllBytes(new File(note.getFilesDir(), "note.pdf").toPath()));
        // Saved now: the next Read shows the interstitial and opens the viewer without downloading.
        note.findViewById(R.id.btn_read).performClick();
        assertViewerOpens(note);
        // Still 1 after two reads: the second found the saved file and made no request.
        assertEquals(1, downloads);
    }

    @Test
    public void rewardedAdWithoutTheRewardOpensNothing() {
        PdfShowActivity note = note("note.pdf");
        note.isGotRewarded = false;
        // Calls the dismissal callback with the reward still false, as if the ad was closed early;
        // the test expects a toast, no new screen and the rewarded ad cleared.
        new AdEventCallback(new RewardedCallback(note), 1).onAdDismissedFullScreenContent();
        assertEquals("Please, Watch a complete ad to reward", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(note).getNextStartedActivity());
        assertNull(note.mRewardedInterstitialAd);
    }

    @Test
    public void failedAdLoadStillOpensTheNote() throws Exception {
        PdfShowActivity note = note("note.pdf");
        // Mode 1 treats the file as saved, so a failed ad load must open the viewer without a
        // request; mode 0 must download first, raising the count to 1.
        new InterstitialLoadCallback(note, 1).onAdFailedToLoad(new LoadAdError());
        assertViewerOpens(note);
        assertEquals(0, downloads);
        new InterstitialLoadCallback(note, 0).onAdFailedToLoad(new LoadAdError());
        assertViewerOpens(note);
        assertEquals(1, downloads);
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        PdfShowActivity note = note("missing.pdf");
        // The server has no context for missing.pdf, so it answers 404 and openStream throws.
        note.downloadPDF("ad");
        for (int i = 0; ShadowToast.getTextOfLatestToast() == null && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // Tag "ad" would have reached showAds, so nothing started shows that the failure path
        // returned early.
        assertNull(shadowOf(note).getNextStartedActivity());
    }

    @Test
    public void viewerClosesOnAMissingFile() {
        Intent intent = new Intent().putExtra("saveFileName", "none.pdf");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        assertEquals("Cannot open none.pdf", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }
}
