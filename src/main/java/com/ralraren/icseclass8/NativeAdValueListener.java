/*
 * Database listener that passes the value at its node, cast to String, to
 * SettingsActivity.nativeAd on each delivery; a cancelled read is only logged.
 */
package com.ralraren.icseclass8;

import android.util.Log;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

/**
 * Hands the native ad unit id read from the database at Ad/Native to the settings screen.
 */
public final class NativeAdValueListener implements ValueEventListener {
    private static final String TAG = "TAG";

    public final SettingsActivity activity;

    public NativeAdValueListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // A node with no value yields null, which is passed on unchanged.
        activity.nativeAd((String) snapshot.getValue());
    }

    @Override
    public final void onCancelled(FirebaseError error) {
        Log.e(TAG, error.getMessage());
    }
}
