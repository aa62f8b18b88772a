/*
 * Gives each Robolectric test a fresh app. Before each test, the singletons and static slots the
 * app keeps are reset, a search service is started on the catalogue file, its URL and key are put
 * into YoutubeConfig, and the network reports Wi-Fi. The helpers write the config and category
 * nodes to Firebase, seed and read the Category table, and build the main screen. waitFor pumps
 * the main looper until a condition holds. After each test, the database is closed and the search
 * service stopped.
 */
package com.pritera.bkhv

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.sync.ConfigManager
import app.util.CommonWidget
import app.util.DialogUtils
import app.util.YoutubeConfig
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import com.pritera.bkhv.Databse.CategoryDatabase
import com.pritera.bkhv.Pojo.FirebaseCategory.Category
import com.startapp.android.publish.adsCommon.StartAppAd
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import searchservice.SearchService
import java.io.File
import java.time.Duration

/**
 * What every test of the app shares: the process-wide state of the app and of the stand-ins starts
 * afresh, the device is on Wi-Fi, and the search service runs with the key "good-key".
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val context: Context get() = RuntimeEnvironment.getApplication()
    lateinit var search: SearchService
    lateinit var mainScreen: ActivityController<Main2Activity>

    @Before
    fun freshApp() {
        // Clearing the private static instance fields by reflection makes the next getInstance
        // build a new Firebase database and Room database, so no rows carry over between tests.
        for (holder in listOf(FirebaseDatabase::class.java, CategoryDatabase::class.java)) {
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        FirebaseAuth.getInstance().signOut()
        ConfigManager.instance = null
        StartAppAd.fill = true
        DialogUtils.dialog = null
        CommonWidget.dialog = null
        YoutubeConfig.categoryNode = ""
        YoutubeConfig.apiKeys.clear()
        YoutubeConfig.maxResults = 15
        // The service has to be running before its URL is copied into YoutubeConfig.
        search = SearchService(File("stubs/catalogue.json"), "good-key")
        YoutubeConfig.searchUrl = search.url()
        YoutubeConfig.apiKey = "good-key"
        online(true)
    }

    @After
    fun stopSearch() {
        CategoryDatabase.getInstance(context).close()
        search.stop()
    }

    fun online(on: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // online(false) leaves the capabilities without any transport.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun firebase(path: String, value: Any?) = FirebaseDatabase.getInstance().getReference(path).setValue(value)

    /**
     * time is the stamp compared with the stored Timestamp preference, api_keys is a
     * comma-separated list (for example, "k1,k2" becomes the keys k1 and k2), and showad is the ad
     * switch.
     */
    fun config(time: Long, showad: Boolean, keys: String = "good-key") =
        firebase("Version4", mapOf("time" to time, "api_keys" to keys, "showad" to showad))

    /**
     * One child per name, with id equal to its index: ("A", "B") writes c0 {id "0", name "A"} and
     * c1 {id "1", name "B"}.
     */
    fun categories(vararg names: String) = firebase("1526124726",
        names.withIndex().associate { (i, n) -> "c$i" to mapOf("id" to "$i", "name" to n, "image" to "", "timestamp" to "1") })

    fun signInFirebase() = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null))

    fun main(): Main2Activity = Robolectric.buildActivity(Main2Activity::class.java).setup().also { mainScreen = it }.get()

    /**
     * Writes rows straight into Room with only the name set, without going through Firebase.
     */
    fun seed(vararg names: String) =
        CategoryDatabase.getInstance(context).categoryDao().insert(names.map { n -> Category().apply { name = n } })

    fun storedNames(): List<String> = CategoryDatabase.getInstance(context).query("SELECT name FROM Category ORDER BY catid", null)
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    fun titles(activity: Main2Activity) = activity.homeFragment.videoAdapter!!.items.map { it.snippet.title }

    fun prefs() = context.getSharedPreferences("bhv", Context.MODE_PRIVATE)

    /** Runs the main looper, its clock going on, and lets the other threads work, until the condition holds. */
    fun waitFor(what: String = "the condition", condition: () -> Boolean) {
        // The 10-second limit is wall-clock time, while each round moves the looper's clock 20 ms;
        // the 10 ms sleep lets background threads post their results.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
