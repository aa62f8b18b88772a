/*
 * Drives the sign-in activity through a Google sign-in result and then through Firebase, and
 * checks what each outcome shows, stores and starts. signIn clicks the button and checks that the
 * Google sign-in hub was requested. It then answers with an account carrying the given ID token,
 * or with no account at all. The FirebaseAuth shown in this document signs in only when that token
 * is not null, which is how the success and failure cases are built. The last test signs in once
 * for each of the two exit buttons and checks the Firebase user and the layout after each click.
 */
package com.pritera.bkhv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Google sign-in round trip, and the two ways out of a session. */
class SignInTest : AppTest() {
    private fun start(): GoogleSignInActivity {
        config(1, showad = false)
        return Robolectric.buildActivity(GoogleSignInActivity::class.java).setup().get()
    }

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Taps the sign-in button and answers for Google's sign-in activity with the result given. */
    private fun signIn(idToken: String?, withAccount: Boolean = true): GoogleSignInActivity {
        val activity = start()
        activity.findViewById<ViewGroup>(R.id.signInButton).getChildAt(0).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // Robolectric records a start-for-result in the plain started-activity queue too. Taking
        // it off here lets later nextStartedActivity checks see only what follows the result, so
        // the null checks in the failure tests hold.
        shadowOf(activity).nextStartedActivity
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", request.intent.component!!.className)
        val result = Intent()
        // Without the account extra, the result reads as a failed Google sign-in even though its
        // code is RESULT_OK.
        if (withAccount) result.putExtra("googleSignInAccount",
            GoogleSignInAccount.zaa("1", idToken, "me@example.com", "Me", "Me", "Too", null, Long.MAX_VALUE / 1000, "me", HashSet()))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Idling runs whatever handling of the result was posted to the main looper, so callers
        // inspect a settled screen.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Gathers the text of every TextView under the view, depth first, so the snackbar's message
     * can be found anywhere in the layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anIdTokenSignsInToFirebaseAndOpensTheMainScreenAsANewTask() {
        val activity = signIn("id-token")
        assertTrue(prefs().getBoolean("isloggin", false))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Main2Activity::class.java.name, next.component!!.className)
        // Exactly these two flags: CLEAR_TASK removes the sign-in screen from the task, and the
        // activity also finishes itself.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedFirebaseSignInShowsTheSnackbarAndTheButton() {
        // A null token lets the Google step succeed but makes the Firebase sign-in fail.
        val activity = signIn(null)
        assertTrue(texts(activity.findViewById(R.id.main_layout)).contains("Authentication Failed."))
        assertTrue(visible(activity, R.id.signInButton))
        assertNull(shadowOf(activity).nextStartedActivity)
        // On failure isloggin is never written, not even as false.
        assertFalse(prefs().contains("isloggin"))
    }

    @Test
    fun aFailedGoogleSignInShowsTheButton() {
        val activity = signIn(null, withAccount = false)
        assertTrue(visible(activity, R.id.signInButton))
        assertFalse(visible(activity, R.id.signOutAndDisconnect))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signOutAndDisconnectEndBothSessions() {
        // Each exit button gets its own fresh Firebase sign-in and its own new activity.
        for (button in listOf(R.id.signOutButton, R.id.disconnectButton)) {
            signInFirebase()
            val activity = start()
            assertTrue(visible(activity, R.id.signOutAndDisconnect))
            activity.findViewById<View>(button).performClick()
            // The Firebase user is gone as soon as the click returns.
            assertNull(FirebaseAuth.getInstance().currentUser)
            // The Google client's sign-out completes later, so the button's visibility is polled
            // rather than checked at once.
            waitFor("the Google client to finish") { visible(activity, R.id.signInButton) }
            assertFalse(visible(activity, R.id.signOutAndDisconnect))
        }
    }
}
