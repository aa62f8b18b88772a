/*
 * Checks which control the sign-in activity shows when no Firebase user exists and when one does,
 * and that the ad setting reaches preferences only after work posted to the main looper has run.
 */
package com.pritera.bkhv

import android.view.View
import app.util.DialogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The launcher screen shows the control that fits the session and reads the ad setting. */
class SignInScreenTest : AppTest() {
    @Test
    fun signedOutShowsTheSignInButtonAndReadsTheAdSetting() {
        config(1, showad = true)
        val activity = Robolectric.buildActivity(GoogleSignInActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signInButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.signOutAndDisconnect).visibility)
        // Right after setup the showad key is not stored at all, not even as false.
        assertFalse(prefs().contains("showad"))

        // Advancing the main looper by 100 ms runs the work posted during setup. Only after that
        // does a dialog exist in its closed state, and showad is stored as true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(DialogUtils.dialog != null && !DialogUtils.dialog!!.isShowing)
        assertTrue(prefs().getBoolean("showad", false))
    }

    @Test
    fun signedInShowsTheSignOutRow() {
        // The Firebase user exists before the activity starts, so setup alone picks the signed-in
        // layout.
        signInFirebase()
        val activity = Robolectric.buildActivity(GoogleSignInActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.signInButton).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signOutAndDisconnect).visibility)
    }
}
