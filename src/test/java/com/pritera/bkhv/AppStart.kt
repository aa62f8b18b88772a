/*
 * Boots the app under Robolectric the way a device would and prints the visible screen as text.
 * The data is written to Firebase first, so the launcher activity finds it as it opens. The main
 * looper then runs for 200 ms of simulated time. After that, the screen's title, each visible
 * non-empty text and button, and the stored settings are printed.
 */
package com.pritera.bkhv

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start (README), not a test: loads the Firebase replacement from stubs/firebase-data.json,
 * launches the manifest's launcher activity as Android would and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val data = Gson().fromJson(File("stubs/firebase-data.json").readText(), Map::class.java)
        // Each top-level key of the JSON becomes a database path, with its value written there as
        // parsed maps, lists and values; Gson reads every number in a Map as a double.
        for ((node, value) in data) FirebaseDatabase.getInstance().getReference(node as String).setValue(value)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The cast only satisfies the generic type; the class actually built is whichever activity
        // the manifest names as launcher.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<GoogleSignInActivity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        println("== ${activity.javaClass.simpleName}: ${activity.title}")
        show(activity.window.decorView)
        println("== stored settings: ${app.getSharedPreferences("bhv", Context.MODE_PRIVATE).all}")
    }

    private fun show(view: View) {
        // A hidden view hides its whole subtree, so the walk stops at it.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("${if (view is android.widget.Button) "button" else "text"}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
