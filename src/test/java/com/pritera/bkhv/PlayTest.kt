/*
 * Checks the path from tapping a Home video to the player starting. With ads on, a rewarded ad is
 * tried first, and the player starts after it with the loading dialog closed. With ads off, no
 * dialog is made at all. homeWithVideos loads one category's videos from the search service.
 * started pumps the looper until an activity has been launched, then takes its intent.
 */
package com.pritera.bkhv

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.auth.RewardAdListener
import app.util.DialogUtils
import com.google.android.youtube.player.YouTubePlayerView
import com.pritera.bkhv.Pojo.YtPojo.ResponsePojo.ResourceId
import com.startapp.android.publish.adsCommon.StartAppAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A tapped video plays, after whichever ad can be had. */
class PlayTest : AppTest() {
    /** Taps the first Home row and returns the player intent that the tap led to. */
    private fun tapFirstVideo(showad: Boolean): Pair<Main2Activity, Intent> {
        val activity = homeWithVideos(showad)
        val list = activity.homeFragment.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity to started(activity)
    }

    private fun homeWithVideos(showad: Boolean): Main2Activity {
        config(1, showad = showad)
        categories("Funny Cats")
        val activity = main()
        waitFor("the videos") { titles(activity).isNotEmpty() }
        return activity
    }

    private fun started(activity: Main2Activity): Intent {
        waitFor("the player") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aTappedVideoPlaysAfterTheRewardedAd() {
        val (activity, intent) = tapFirstVideo(showad = true)
        val item = activity.homeFragment.videoAdapter!!.items[0]
        assertEquals(PlayerViewKt::class.java.name, intent.component!!.className)
        // The dialog exists but has to be closed by the time the player starts.
        assertFalse(DialogUtils.dialog!!.isShowing)

        // Building the player from the same intent checks that the extras set its title and video.
        val player = Robolectric.buildActivity(PlayerViewKt::class.java, intent).setup().get()
        assertEquals(item.snippet.title, player.title.toString())
        assertEquals(item.id.videoId, player.findViewById<YouTubePlayerView>(R.id.youtubeplayer).videoId)
    }

    @Test
    fun withoutAdsOrWithoutFillTheVideoOpensStraightOn() {
        val (_, direct) = tapFirstVideo(showad = false)
        assertEquals(PlayerViewKt::class.java.name, direct.component!!.className)
        // Without ads, the dialog is never created.
        assertNull(DialogUtils.dialog)

        // With fill off the ad cannot load, and the video still has to open.
        StartAppAd.fill = false
        val (_, fallback) = tapFirstVideo(showad = true)
        assertEquals(PlayerViewKt::class.java.name, fallback.component!!.className)
        assertFalse(DialogUtils.dialog!!.isShowing)
    }

    @Test
    fun aVideoKnownOnlyByItsResourceIdPlaysThatId() {
        val activity = homeWithVideos(showad = false)
        val adapter = activity.homeFragment.videoAdapter!!
        // The id moves to snippet.resourceId and id.videoId is cleared, so resourceId is the only
        // source left.
        adapter.items[0].apply { snippet.resourceId = ResourceId().apply { videoId = id.videoId }; id.videoId = null }
        // The click listener is called directly, with no view.
        adapter.itemClickListener.onItemClick(null, 0)
        assertEquals(adapter.items[0].snippet.resourceId.videoId, started(activity).getStringExtra("videoId"))
    }

    @Test
    fun withoutARewardedVideoAnAutomaticAdShowsAndTheTargetOpensOnceItCloses() {
        config(1, showad = true)
        val activity = main()
        val bundle = Bundle().apply { putString("videoId", "cat01") }
        // onFailedToReceiveAd reports a rewarded video that could not load; another ad then shows,
        // and the target opens with the bundle once that ad closes.
        RewardAdListener(activity, bundle, PlayerViewKt::class.java).onFailedToReceiveAd(null)
        assertEquals("cat01", started(activity).getStringExtra("videoId"))
        assertFalse(DialogUtils.dialog!!.isShowing)
    }
}
