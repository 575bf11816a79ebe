// Stand-in for the realtime database client: reads the whole tree from one JSON file (see README).
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // A new instance each call, unlike the real shared one.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("", null);
    }
}
