/*
 * Video detail screen built from extras. The URL is kept in vUrl because WebAdCallback reads it
 * once the interstitial started by a Play tap loads or fails, and each tap starts a new load.
 */
package com.ralraren.icseclass8;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * One video: its title and thumbnail. Play shows an interstitial ad, then opens vUrl.
 */
public class VideoShowActivity extends AppCompatActivity {

    public InterstitialAd mInterstitialAd;
    public String vUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);

        // Keys as VideoAdapter spells them.
        Intent intent = getIntent();
        vUrl = intent.getStringExtra("videUrl");
        TextView title = findViewById(R.id.video_title);
        title.setText(intent.getStringExtra("videTitle"));
        ImageView thumbnail = findViewById(R.id.video_thumbnail);
        // Glide loads the thumbnail asynchronously and ties the request to this activity's
        // lifecycle, so it is dropped if the screen closes first.
        Glide.with(this).load(intent.getStringExtra("videoImgUrl")).into(thumbnail);

        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_play).setOnClickListener(v -> {
            InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new WebAdCallback(this));
        });
    }
}
