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

/** J5, J6 and J7: the config sync, the category cache and the category tab. */
class CategoriesTest : AppTest() {
    private fun shown(activity: Main2Activity) = activity.title.toString()

    @Test
    fun aFirstStampStoresTheConfigWipesTheCacheAndLoadsTheCategoryNode() {
        seed("Old")
        config(100, showad = true, keys = "k1,k2")
        categories("Funny Cats", "Music")
        val activity = main()
        waitFor("the categories from Firebase") { storedNames().toSet() == setOf("Funny Cats", "Music") && shown(activity) == "Funny Cats" }
        assertEquals(listOf("k1", "k2"), YoutubeConfig.recentSearches)
        assertTrue(prefs().getBoolean("showad", false))
        assertEquals("100", prefs().getString("Timestamp", null))
        assertEquals("1526124726", YoutubeConfig.categoryNode)
        assertEquals("Funny Cats", activity.homeFragment.searchQuery)
    }

    @Test
    fun theSameStampShowsTheCacheAndAChangedStampWipesIt() {
        prefs().edit().putString("Timestamp", "100").commit()
        seed("Old")
        config(100, showad = false)
        categories("Funny Cats")
        val activity = main()
        waitFor("the cached category") { shown(activity) == "Old" }
        assertEquals(listOf("Old"), storedNames())

        config(101, showad = false)
        waitFor("the categories from Firebase") { storedNames().toSet() == setOf("Funny Cats") }
        assertEquals("101", prefs().getString("Timestamp", null))
    }

    @Test
    fun aDatabaseErrorLoadsTheCachedCategoriesAndKeepsTheStamp() {
        prefs().edit().putString("Timestamp", "100").commit()
        seed("Old")
        config(200, showad = false)
        val controller = Robolectric.buildActivity(Main2Activity::class.java).create()
        val manager = ConfigManager.instance
        val listener = manager.registeredListener
        manager.versionConfig.removeEventListener(listener)
        listener.onCancelled(DatabaseError.fromCode(-3))
        val activity = controller.start().postCreate(null).resume().visible().get()
        waitFor("the cached category") { shown(activity) == "Old" }
        assertEquals("100", prefs().getString("Timestamp", null))
    }

    @Test
    fun theCategoryTabFollowsTheTableAndATapShowsThatCategoryOnHome() {
        prefs().edit().putString("Timestamp", "1").commit()
        seed("Cooking", "Music")
        config(1, showad = false)
        val activity = main()
        val adapter = activity.categoryFragment.categoryTabAdapter
        waitFor("the category list") { adapter.categories.map { it.name } == listOf("Cooking", "Music") }
        seed("Funny Cats")
        waitFor("the new category") { adapter.categories.map { it.name } == listOf("Cooking", "Music", "Funny Cats") }

        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = 1
        val list = activity.categoryFragment.requireView().findViewById<RecyclerView>(R.id.recycleview)
        waitFor("the rows") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Music", row.findViewById<TextView>(R.id.txtname).text.toString())
        row.performClick()
        waitFor("the tapped category") { shown(activity) == "Music" }
        assertEquals(0, pager.currentItem)
        assertEquals("Music", activity.homeFragment.searchQuery)
    }
}
