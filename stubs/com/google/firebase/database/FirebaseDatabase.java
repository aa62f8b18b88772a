/*
 * Replacement for Firebase Realtime Database (not served here): an in-memory tree in this
 * process. Value listeners get a node's value on the main thread when added and again after each
 * change at, above or under that node.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    static FirebaseDatabase instance;

    final Map<String, Object> root = new TreeMap<>();
    final List<DatabaseReference.Registration> registrations = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * Hands the registration the node's value as it is when the main thread gets to it.
     */
    void deliver(final DatabaseReference.Registration registration) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                synchronized (FirebaseDatabase.this) {
                    if (!registrations.contains(registration)) {
                        return;
                    }
                    snapshot = new DataSnapshot(registration.reference.read());
                }
                registration.listener.onDataChange(snapshot);
            }
        });
    }
}
