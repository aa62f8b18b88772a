/*
 * Checks how the stamp in the config decides between the cached categories and the Firebase
 * category node, and how the Category tab drives the Home tab. Each test seeds Room and writes the
 * config before opening the main screen. It then waits on the stored names and on the activity
 * title, which shows the category Home is searching.
 */
package com.pritera.bkhv

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.sync.ConfigManager
import app.util.YoutubeConfig
import com.google.firebase.database.DatabaseError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The config sync, the category cache and the category tab. */
class CategoriesTest : AppTest() {
    private fun shown(activity: Main2Activity) = activity.title.toString()

    @Test
    fun aFirstStampStoresTheConfigWipesTheCacheAndLoadsTheCategoryNode() {
        // The old row shows that the cache is wiped when no stamp has been stored yet.
        seed("Old")
        config(100, showad = true, keys = "k1,k2")
        categories("Funny Cats", "Music")
        val activity = main()
        waitFor("the categories from Firebase") { storedNames().toSet() == setOf("Funny Cats", "Music") && shown(activity) == "Funny Cats" }
        assertEquals(listOf("k1", "k2"), YoutubeConfig.apiKeys)
        assertTrue(prefs().getBoolean("showad", false))
        assertEquals("100", prefs().getString("Timestamp", null))
        assertEquals("1526124726", YoutubeConfig.categoryNode)
        assertEquals("Funny Cats", activity.homeFragment.searchQuery)
    }

    @Test
    fun theSameStampShowsTheCacheAndAChangedStampWipesIt() {
        // The stored stamp equals the config's 100, so the cache counts as current and Funny Cats
        // is not loaded.
        prefs().edit().putString("Timestamp", "100").commit()
        seed("Old")
        config(100, showad = false)
        categories("Funny Cats")
        val activity = main()
        waitFor("the cached category") { shown(activity) == "Old" }
        assertEquals(listOf("Old"), storedNames())

        // Raising the stamp to 101 while the screen is open replaces the cache, so the config
        // listener stays attached after the first read.
        config(101, showad = false)
        waitFor("the categories from Firebase") { storedNames().toSet() == setOf("Funny Cats") }
        assertEquals("101", prefs().getString("Timestamp", null))
    }

    @Test
    fun aDatabaseErrorLoadsTheCachedCategoriesAndKeepsTheStamp() {
        prefs().edit().putString("Timestamp", "100").commit()
        seed("Old")
        config(200, showad = false)
        // Only create runs here, so the listener registered during create can be taken away before
        // the screen starts.
        val controller = Robolectric.buildActivity(Main2Activity::class.java).create()
        val manager = ConfigManager.instance
        val listener = manager.registeredListener
        // Detaching the listener first keeps Firebase from delivering stamp 200; a cancelled read
        // is then delivered by hand.
        manager.versionConfig.removeEventListener(listener)
        listener.onCancelled(DatabaseError.fromCode(-3))
        val activity = controller.start().postCreate(null).resume().visible().get()
        waitFor("the cached category") { shown(activity) == "Old" }
        // After the failed read, the stored stamp stays at 100.
        assertEquals("100", prefs().getString("Timestamp", null))
    }

    /** Opens the main screen on the cached categories "Cooking" and "Music". */
    private fun cookingAndMusic(): Main2Activity {
        // Stamp 1 in both places keeps the seeded rows.
        prefs().edit().putString("Timestamp", "1").commit()
        seed("Cooking", "Music")
        config(1, showad = false)
        return main()
    }

    /** Shows the Category tab and returns its list once the second row is there. */
    private fun categoryRows(activity: Main2Activity): RecyclerView {
        // Page 1 is the Category tab.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val list = activity.categoryFragment.requireView().findViewById<RecyclerView>(R.id.recycleview)
        waitFor("the rows") { list.findViewHolderForAdapterPosition(1) != null }
        return list
    }

    @Test
    fun theCategoryTabFollowsTheTableAndATapShowsThatCategoryOnHome() {
        val activity = cookingAndMusic()
        val adapter = activity.categoryFragment.categoryTabAdapter
        waitFor("the category list") { adapter.categories.map { it.name } == listOf("Cooking", "Music") }
        // A row inserted after the screen opened must reach the tab without reopening it.
        seed("Funny Cats")
        waitFor("the new category") { adapter.categories.map { it.name } == listOf("Cooking", "Music", "Funny Cats") }

        val row = categoryRows(activity).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Music", row.findViewById<TextView>(R.id.txtname).text.toString())
        row.performClick()
        waitFor("the tapped category") { shown(activity) == "Music" }
        // The tap also brings the pager back to Home, page 0.
        assertEquals(0, activity.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertEquals("Music", activity.homeFragment.searchQuery)
    }

    @Test
    fun leavingWhileTheCategoryAdLoadsOpensNothing() {
        val activity = cookingAndMusic()
        categoryRows(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap starts an ad before the category opens; destroying the screen meanwhile must
        // leave the title at Cooking.
        mainScreen.pause().stop().destroy()
        waitFor { true }
        assertEquals("Cooking", shown(activity))
    }
}
