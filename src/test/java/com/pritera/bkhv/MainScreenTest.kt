/*
 * Checks the main screen's frame and navigation. The toolbar, the three tabs and the drawer header
 * appear, and a config listener is registered. The drawer items switch pages, share the store
 * address or log out. Back first closes an open drawer. Each test writes the config first, so the
 * screen's config read finds data.
 */
package com.pritera.bkhv

import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import app.sync.ConfigManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The main screen's frame, its drawer and Back. */
class MainScreenTest : AppTest() {
    @Test
    fun opensWithToolbarDrawerHeaderAndThreeTitledTabs() {
        config(1, showad = true)
        prefs().edit().putBoolean("showad", true).commit()
        val activity = main()
        assertNotNull(activity.supportActionBar)
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Home", "Category", "Favourite"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val header = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<ImageView>(R.id.imgheader)
        // The header image loads asynchronously, so the test waits for it instead of checking at
        // once.
        waitFor("the header image") { header.drawable != null }
        assertNotNull(ConfigManager.instance.registeredListener)
    }

    @Test
    fun drawerItemsSwitchTabsShareAndCloseTheDrawer() {
        config(1, showad = false)
        val activity = main()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        for ((item, tab) in listOf(R.id.nav_favorite to 2, R.id.nav_home to 0)) {
            // Opening without animation puts the drawer fully open at once.
            drawer.openDrawer(Gravity.START, false)
            menu.performIdentifierAction(item, 0)
            // computeScroll moves the drawer's settling animation along between looper rounds.
            waitFor("the drawer to close") { drawer.computeScroll(); !drawer.isDrawerOpen(Gravity.START) }
            assertEquals(tab, pager.currentItem)
        }
        // Share starts a chooser whose wrapped intent carries text ending in the app's store
        // address.
        menu.performIdentifierAction(R.id.nav_share, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://play.google.com/store/apps/details?id=com.pritera.bkhv"))
    }

    @Test
    fun logoutEndsTheSessionsAndOpensTheSignInScreenAsANewTask() {
        config(1, showad = false)
        // A Firebase user is signed in, so the logout has a session to end.
        signInFirebase()
        val activity = main()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        // The Google sign-out finishes asynchronously, and the screen finishes only after it does.
        waitFor("the Google client to finish") { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GoogleSignInActivity::class.java.name, next.component!!.className)
        // Together these flags clear the old task, so Back from the sign-in screen cannot return
        // here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun backClosesAnOpenDrawerFirstThenLeaves() {
        config(1, showad = true)
        val activity = main()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(Gravity.START, false)
        // The first Back only closes the drawer.
        activity.onBackPressed()
        waitFor("the drawer to close") { drawer.computeScroll(); !drawer.isDrawerOpen(Gravity.START) }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
