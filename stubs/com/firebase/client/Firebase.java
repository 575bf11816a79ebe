// Stand-in for the old realtime database client: reads through the other client's stand-in,
// from the same JSON file (see README).
package com.firebase.client;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Firebase {
    private final DatabaseReference reference;

    /** The node at the URL's path: https://host/Ad/Native reads Ad/Native. */
    public Firebase(String url) {
        reference = FirebaseDatabase.getInstance().getReference().child(Uri.parse(url).getPath());
    }

    public static void setAndroidContext(Context context) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        reference.b(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                listener.onDataChange(new DataSnapshot(snapshot.getValue(Object.class)));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(new FirebaseError(error.getMessage()));
            }
        });
        return listener;
    }
}
