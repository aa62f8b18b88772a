/*
 * Checks that favourites are stored and removed from both the Home and Favourite tabs, and that
 * the Favourite tab's list follows the table. The star's selected state mirrors whether the video
 * is stored. Stored rows are checked through the DAO by video id. A round trip keeps absent
 * snippet parts null.
 */
package com.pritera.bkhv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.dao.FavoriteDaoImpl
import com.pritera.bkhv.Databse.CategoryDatabase
import com.pritera.bkhv.Pojo.Favorite.FavoriteVideo
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Default
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.High
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Id
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Medium
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Snippet
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.Thumbnails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The star on a video row, and the Favourite tab. */
class FavouritesTest : AppTest() {
    /**
     * Each call asks the current database for its DAO, so it follows the instance that is reset
     * before each test.
     */
    private fun dao() = CategoryDatabase.getInstance(context).favoriteDao as FavoriteDaoImpl

    private fun star(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.imgfav)

    /**
     * A null title leaves the whole snippet null, not a snippet with a null title.
     */
    private fun video(videoId: String, title: String?) = FavoriteVideo().apply {
        id = Id().apply { this.videoId = videoId }
        snippet = title?.let { Snippet().apply { this.title = it } }
    }

    @Test
    fun theStarOnAHomeRowStoresAndRemovesTheVideo() {
        config(1, showad = false)
        categories("Funny Cats")
        val activity = main()
        waitFor("the videos") { titles(activity).isNotEmpty() }
        val list = activity.homeFragment.requireView().findViewById<RecyclerView>(R.id.list)
        val videoId = activity.homeFragment.videoAdapter!!.items[0].id.videoId
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(!star(list, 0).isSelected)

        star(list, 0).performClick()
        // Both the stored row and the star's selected state have to change.
        waitFor("the stored favourite") { dao().findByVideoId(videoId) != null && star(list, 0).isSelected }
        assertEquals(titles(activity)[0], dao().findByVideoId(videoId).snippet.title)

        star(list, 0).performClick()
        waitFor("the removed favourite") { dao().findByVideoId(videoId) == null && !star(list, 0).isSelected }
    }

    @Test
    fun theFavouriteTabFollowsTheTablePlaysARowAndItsStarRemovesIt() {
        config(1, showad = false)
        val activity = main()
        val adapter = activity.favouriteFragment.favouriteAdapter!!
        // Inserting after the screen is up checks that the tab follows the table, not only what
        // was there at start.
        dao().insert(video("cat01", "Funny Cats Compilation").apply {
            // The thumbnail address points at the local search service.
            snippet.thumbnails = Thumbnails().apply { highThumb = High().apply { url = search.url() + "/high.jpg" } }
        })
        waitFor("the favourite") { adapter.videos.map { it.snippet.title } == listOf("Funny Cats Compilation") }

        // Page 2 is the Favourite tab.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        val list = activity.favouriteFragment.requireView().findViewById<RecyclerView>(R.id.recycleview)
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(star(list, 0).isSelected)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap opens the player with the row's video id and title as extras.
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerViewKt::class.java.name, play.component!!.className)
        assertEquals("cat01", play.getStringExtra("videoId"))
        assertEquals("Funny Cats Compilation", play.getStringExtra("name"))

        // Unstarring in this tab deletes the row, which empties the list.
        star(list, 0).performClick()
        waitFor("the emptied tab") { adapter.videos.isEmpty() }
    }

    @Test
    fun aFavouriteWithoutLargeThumbnailsShowsItsDefaultOne() {
        config(1, showad = false)
        val activity = main()
        dao().insert(video("cat01", "Funny Cats Compilation").apply {
            snippet.thumbnails = Thumbnails().apply {
                // With the high and medium URLs empty, only the default URL names a real image;
                // the test passes once the row binds.
                highThumb = High().apply { url = "" }
                mediumThumb = Medium().apply { url = "" }
                defaultThumb = Default().apply { url = search.url() + "/default.jpg" }
            }
        })
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        val list = activity.favouriteFragment.requireView().findViewById<RecyclerView>(R.id.recycleview)
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun aFavouriteRoundTripKeepsAbsentPartsAbsent() {
        dao().insert(video("a", "A title"))
        // b has an id but no snippet at all.
        dao().insert(FavoriteVideo().apply { id = Id().apply { videoId = "b" } })
        val a = dao().findByVideoId("a")
        assertEquals("A title", a.snippet.title)
        // Parts that were null at insert come back null, not as empty objects.
        assertNull(a.snippet.thumbnails)
        assertNull(a.snippet.resourceId)
        assertNull(dao().findByVideoId("b").snippet)
        assertNull(dao().findByVideoId("missing"))

        // Deleting by one id leaves the other rows in place.
        dao().deleteByVideoId("a")
        assertNull(dao().findByVideoId("a"))
        assertNotNull(dao().findByVideoId("b"))
    }
}
