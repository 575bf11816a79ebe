/*
 * Only shows its layout; it reads no extras and wires no views.
 */
package com.ralraren.icseclass8;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown by the splash screen when there is neither Wi-Fi nor mobile data.
 */
public class NoInternetActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }
}
