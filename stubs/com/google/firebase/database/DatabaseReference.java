// Stand-in for the realtime database client: reads the whole tree from one JSON file (see README).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

/** A path in the tree, optionally with the child key its children are ordered by. */
public class DatabaseReference {
    /** The system property that names the database file. */
    public static final String FILE_PROPERTY = "database.file";

    private final String path;
    private final String orderBy;

    DatabaseReference(String path, String orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path + "/" + child, orderBy);
    }

    /** Orders the children by the value of their child key. */
    public DatabaseReference orderByChild(String key) {
        return new DatabaseReference(path, key);
    }

    /** Adds a value listener: the node is read and handed to it on the main looper. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Each listener gets one read, in one main-looper task, so later edits of the file are
        // never delivered; the real client calls it again on every change.
        new Handler(Looper.getMainLooper()).post(() -> {
            Object node;
            try {
                node = read();
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            listener.onDataChange(new DataSnapshot(node, orderBy));
        });
        return listener;
    }

    private Object read() throws IOException, JSONException {
        File file = new File(System.getProperty(FILE_PROPERTY, "stubs/database.json"));
        Object node;
        try (Scanner scanner = new Scanner(file, "UTF-8")) {
            node = new JSONObject(scanner.useDelimiter("\\A").next());
        }
        for (String key : path.split("/")) {
            if (!key.isEmpty()) node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }
}
