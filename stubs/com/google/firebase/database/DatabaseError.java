/*
 * Replacement for Firebase Realtime Database (not served here): why a listener was cancelled.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final int code;

    private DatabaseError(int code) {
        this.code = code;
    }

    public static DatabaseError fromCode(int code) {
        return new DatabaseError(code);
    }
}
