/*
 * Home screen whose three buttons each start another screen; the extras put here are what those
 * screens read, so their keys must match there, such as saveFileName and pdfUrl in
 * PdfShowActivity.
 */
package com.ralraren.icseclass8;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen, opened after the splash: Videos, Notes and Settings.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // "path" is the database node of the videos and "categoryName" the list's title.
        findViewById(R.id.btn_videos).setOnClickListener(v -> {
            Intent i = new Intent(this, VideoActivity.class);
            i.putExtra("path", "Videos");
            i.putExtra("categoryName", "Videos");
            startActivity(i);
        });

        findViewById(R.id.btn_notes).setOnClickListener(v -> {
            Intent i = new Intent(this, PdfShowActivity.class);
            // Name and address come from string resources, so pointing the button at another note
            // needs only resource changes.
            i.putExtra("saveFileName", getString(R.string.note_file_name));
            i.putExtra("pdfUrl", getString(R.string.note_pdf_url));
            startActivity(i);
        });

        findViewById(R.id.btn_settings).setOnClickListener(v -> {
            startActivity(new Intent(this, SettingsActivity.class));
        });
    }
}
