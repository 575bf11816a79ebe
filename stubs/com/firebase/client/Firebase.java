// Stand-in for the old realtime database client: reads through the other client's stand-in,
// from the same JSON file (see README).
package com.firebase.client;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class Firebase {
    private final DatabaseReference reference;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    /** The node at the URL's path: https://host/Ad/Native reads Ad/Native. */
    public Firebase(String url) {
        // The host is ignored, unlike the real client, which connects to it.
        reference = FirebaseDatabase.getInstance().getReference().child(Uri.parse(url).getPath());
    }

    /**
     * Does nothing here; the real client needs this call before use.
     */
    public static void setAndroidContext(Context context) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        reference.addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                if (listeners.contains(listener)) listener.onDataChange(new DataSnapshot(snapshot.getValue(Object.class)));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (listeners.contains(listener)) listener.onCancelled(new FirebaseError(error.getMessage()));
            }
        });
        return listener;
    }

    /** The removed listener hears nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
