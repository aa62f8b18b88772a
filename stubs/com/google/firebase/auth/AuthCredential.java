/*
 * Stand-in for Firebase Auth (not had here): a credential, made by GoogleAuthProvider.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
