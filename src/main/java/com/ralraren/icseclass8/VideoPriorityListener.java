/*
 * Database value listener for VideoActivity that replaces the whole list on each delivery and then
 * redraws it through the adapter.
 */
package com.ralraren.icseclass8;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Fills VideoActivity's list with the videos of its database node, in the order the query gives.
 */
public final class VideoPriorityListener implements ValueEventListener {
    private static final String TAG = "TAG";

    public final VideoActivity activity;
    public final int kind;

    public VideoPriorityListener(VideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Clearing first keeps a repeated delivery from duplicating every row.
        activity.data1List.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // The database maps each child onto VideoModel by property name, so VideoModel's
            // fields must match the child keys.
            activity.data1List.add(child.getValue(VideoModel.class));
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Log.e(TAG, error.getMessage());
    }
}
