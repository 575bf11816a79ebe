/*
 * Generic page screen that any caller can reuse by passing a title and a URL as extras.
 */
package com.ralraren.icseclass8;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * In-app web page: shows the "title" extra and loads the "url" extra, keeping links in this screen.
 */
public class webView extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        TextView title = findViewById(R.id.web_title);
        title.setText(getIntent().getStringExtra("title"));

        WebView web = findViewById(R.id.web_view);
        web.getSettings().setJavaScriptEnabled(true);
        // Any client, even this default one, makes the WebView load navigations itself instead of
        // handing them out as intents.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));

        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
