/*
 * Signs the user in with a Google account and exchanges its ID token for a Firebase credential,
 * then shows either the sign-in button or the sign-out/disconnect panel. onCreate builds the
 * Google client and sets the Firebase auth instance, and onStart, onClick and onActivityResult all
 * depend on both. Tapping sign-in launches the Google intent, whose result comes back to
 * onActivityResult under RC_SIGN_IN and is handed to AuthCompleteListener once Firebase finishes.
 * updateUi is the one place that dismisses the progress dialog and switches the visible controls,
 * and the companion exposes it to callers outside the activity.
 */
package com.pritera.bkhv

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.auth.AdConfigListener
import app.auth.AuthCompleteListener
import app.auth.BaseAdActivity
import app.auth.LogoutListener
import app.auth.SignOutListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider

class GoogleSignInActivity : BaseAdActivity(), View.OnClickListener {
    /**
     * Nullable, but assigned in onCreate; the !! uses below rely on onCreate running before
     * onStart and any click.
     */
    var auth: FirebaseAuth? = null
    lateinit var googleSignInClient: GoogleSignInClient

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult throws ApiException when the Google flow failed or was cancelled, which
            // sends control to the catch branch instead of Firebase.
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                // The dialog opened here is dismissed by updateUi; the failure branch reaches
                // updateUi directly.
                showProgressDialog(this, "Loading...")
                val idToken = account.idToken
                // Only the ID token is passed and the access token is null, so this works only
                // because onCreate asked the client for an ID token.
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                auth!!.signInWithCredential(credential)
                        .addOnCompleteListener(this, AuthCompleteListener(this))
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Log.w(TAG, "Google sign in failed", e)
                // A null user makes updateUi show the sign-in button and hide the
                // sign-out/disconnect panel.
                updateUi(null)
            }

        }
    }


    override fun onStart() {
        super.onStart()

        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = auth!!.currentUser
        // A Firebase user kept from an earlier session hides the sign-in button as soon as the
        // screen starts.
        updateUi(currentUser)
    }

    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.signInButton) {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        } else if (i == R.id.signOutButton) {
            // Firebase is signed out first, then the Google client, so both hold no session when
            // LogoutListener runs.
            auth!!.signOut()
            googleSignInClient.signOut().addOnCompleteListener(this, LogoutListener(this))
        } else if (i == R.id.disconnectButton) {
            auth!!.signOut()
            // revokeAccess also removes the app's grant, so the next sign-in asks the user for
            // consent again.
            googleSignInClient.revokeAccess().addOnCompleteListener(this, SignOutListener(this))
        }
    }

    /**
     * Non-null user hides the sign-in button and shows the panel, null does the reverse; either
     * way any open progress dialog is closed first.
     */
    fun updateUi(currentUser: FirebaseUser?) {
        dismissProgressDialog()
        if (currentUser != null) {
            findViewById<SignInButton>(R.id.signInButton).visibility = View.GONE
            findViewById<LinearLayout>(R.id.signOutAndDisconnect).visibility = View.VISIBLE
        } else {
            findViewById<SignInButton>(R.id.signInButton).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.signOutAndDisconnect).visibility = View.GONE
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google)

        // Button listeners
        findViewById<SignInButton>(R.id.signInButton).setSize(SignInButton.SIZE_WIDE)
        findViewById<SignInButton>(R.id.signInButton).setOnClickListener(this)
        findViewById<Button>(R.id.signOutButton).setOnClickListener(this)
        findViewById<Button>(R.id.disconnectButton).setOnClickListener(this)

        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()


        // Handler() binds to the main thread's looper; after 100 ms it shows the loading dialog
        // and registers AdConfigListener with the inherited firebaseManager.
        val handler = Handler()
        handler.postDelayed({
            showProgressDialog(this@GoogleSignInActivity, getString(R.string.loading))
            firebaseManager.registerListener(AdConfigListener(this@GoogleSignInActivity))
        }, 100)
    }

    companion object {
        private val TAG = "GoogleActivity"
        private val RC_SIGN_IN = 9001

        @JvmStatic
        fun updateUiForActivity(activity: GoogleSignInActivity, user: FirebaseUser?) {
            activity.updateUi(user)
        }
    }


}
