/*
 * Stand-in for Firebase Auth, a sign-in service that is not had here: a credential that carries
 * an ID token signs in, one without fails. Nothing is checked with a server.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null) {
            return Tasks.forException(new IllegalArgumentException("The credential carries no ID token"));
        }
        currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult() {
        });
    }
}
