/*
 * Lets the user read one note as a PDF saved on the device, with an ad before it. onCreate reads
 * the name and address extras and starts loading a native and a rewarded ad. Each Read tap loads
 * an interstitial and gives InterstitialLoadCallback a mode saying whether the file is already
 * saved. The ad callbacks live in their own classes, so the loaded ads sit in public fields here
 * and the callbacks call back into showAds and downloadPDF.
 */
package com.ralraren.icseclass8;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * One note: Read shows an ad, downloading the PDF first when it isn't saved yet, then opens
 * PdfViewerActivity on the saved file.
 */
public class PdfShowActivity extends AppCompatActivity {

    public String saveFileName;
    public String pdfUrl;
    /**
     * Reset before each rewarded showing and set only by its reward listener, so it tells whether
     * the latest showing earned the reward.
     */
    public boolean isGotRewarded = false;
    public InterstitialAd mInterstitialAd;
    public RewardedInterstitialAd mRewardedInterstitialAd;
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_show);

        saveFileName = getIntent().getStringExtra("saveFileName");
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        TextView name = findViewById(R.id.pdf_name);
        name.setText(saveFileName);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(new ProgressBar(this));

        MobileAds.initialize(this);
        new AdLoader.Builder(this, getString(R.string.native_ad_id))
                .forNativeAd(new NativeAdLoadCallback(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        RewardedInterstitialAd.load(this, getString(R.string.rewarded_ad_id), new AdRequest.Builder().build(), new RewardedCallback(this));

        // A saved note only needs its ad (mode 1); a new one is downloaded after the ad loads (mode 0).
        findViewById(R.id.btn_read).setOnClickListener(v -> {
            loadingDialog.show();
            // Checked at tap time, so after the first successful download later taps give 1 and
            // skip the network.
            int loadMode = new File(getFilesDir(), saveFileName).exists() ? 1 : 0;
            InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new InterstitialLoadCallback(this, loadMode));
        });
    }

    /**
     * The rewarded ad first, then the interstitial; with neither loaded the viewer opens at once.
     */
    public void showAds() {
        if (mRewardedInterstitialAd != null) {
            isGotRewarded = false;
            mRewardedInterstitialAd.show(this, rewardItem -> isGotRewarded = true);
        } else if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            openViewer();
        }
    }

    /**
     * Saves pdfUrl under saveFileName off the main thread; then shows the ads for tag "ad", else
     * opens the viewer.
     */
    public void downloadPDF(String tag) {
        // Network and file work may not run on the main thread, so a new thread does it and every
        // outcome is posted back with runOnUiThread.
        new Thread(() -> {
            try (InputStream in = new URL(pdfUrl).openStream();
                 OutputStream out = new FileOutputStream(new File(getFilesDir(), saveFileName))) {
                byte[] buffer = new byte[8192];
                // Each chunk is written with its real length n, so a 20000-byte file may go out as
                // 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (IOException e) {
                runOnUiThread(() -> Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show());
                // Returning skips both the ads and the viewer, so a failed download ends with the
                // toast alone.
                return;
            }
            runOnUiThread(() -> {
                if (tag.equals("ad")) showAds();
                else openViewer();
            });
        }).start();
    }

    private void openViewer() {
        Intent newIntent = new Intent(this, PdfViewerActivity.class);
        newIntent.putExtra("saveFileName", saveFileName);
        // The viewer opens the file from the same getFilesDir() location the download wrote to.
        startActivityForResult(newIntent, 1);
    }
}
