/*
 * Stand-in for Firebase Auth (not had here): the result of a sign-in.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
