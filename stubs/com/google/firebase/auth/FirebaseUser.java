/*
 * Stand-in for Firebase Auth (not had here): the signed-in user.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
