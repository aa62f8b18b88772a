/*
 * Tests the home fragment's video list: the first page for a cached category, pull to refresh, the
 * adapter's append rule, switching API keys after a failed answer, staying empty offline, and the
 * load-more dialog that waits for an ad. home seeds the category "Funny Cats", applies config with
 * the given keys and waits until titles appear. YoutubeConfig fields and StartAppAd.fill are
 * shared statics, so each test sets them before the screen starts.
 */
package com.pritera.bkhv

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragment.RefreshListener
import app.util.CommonWidget
import app.util.YoutubeConfig
import com.startapp.android.publish.adsCommon.StartAppAd
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home's video list, its refresh, the key switch and loading more after an ad. */
class VideoListTest : AppTest() {
    /**
     * The five titles the search returns for "Funny Cats", however many pages they come in.
     */
    private val cats = setOf("Funny Cats Compilation", "Cats versus cucumbers", "Sleepy cats", "Cats and boxes", "Funny kittens at play")

    /** Opens the main screen on the cached category "Funny Cats" and waits for its first page. */
    private fun home(keys: String = "good-key"): Main2Activity {
        prefs().edit().putString("Timestamp", "1").commit()
        seed("Funny Cats")
        config(1, showad = false, keys = keys)
        val activity = main()
        waitFor("the first page") { titles(activity).isNotEmpty() }
        return activity
    }

    private fun list(activity: Main2Activity) = activity.homeFragment.requireView().findViewById<RecyclerView>(R.id.list)

    @Test
    fun theShownCategorySearchesItsNameAndListsTitles() {
        val activity = home()
        // The first page already holds all five titles, in this order.
        assertEquals(cats.toList(), titles(activity))
        val row = list(activity).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.txtAlertText).text.toString() in cats)
        // Once a page has arrived, the parsing spinner is hidden.
        assertEquals(View.GONE, activity.homeFragment.requireView().findViewById<ProgressBar>(R.id.progressBar_jsonparsing).visibility)
    }

    @Test
    fun pullToRefreshReloadsFromTheFirstPage() {
        // Pages of four: the five titles need two requests, and the first page holds only four of
        // them.
        YoutubeConfig.maxResults = 4
        val activity = home()
        val first = titles(activity)
        // A stale token is planted before the refresh, which must ignore it and start from the
        // beginning.
        YoutubeConfig.pageToken = "P1"
        RefreshListener(activity.homeFragment).onRefresh()
        list(activity).scrollBy(0, 10_000)
        // Waiting for the list to equal the first page shows that the refresh replaced the rows
        // instead of appending to them.
        waitFor("the first page again") { titles(activity) == first }
        assertEquals(4, first.size)
        // P4 is the next-page token that follows results 0 to 3. Had the refresh resumed from P1,
        // the next token would be P5.
        assertEquals("P4", YoutubeConfig.pageToken)

        val swipe = activity.homeFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        // Offline, a refresh makes no request and only clears the spinner the test turned on.
        online(false)
        swipe.isRefreshing = true
        RefreshListener(activity.homeFragment).onRefresh()
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun setItemsClearsOnAnEmptyListAndAppendsOtherwise() {
        val activity = home()
        val adapter = activity.homeFragment.videoAdapter!!
        val items = ArrayList(adapter.items)
        // A non-empty list is appended: the old items, followed by the first of them again.
        adapter.setItems(items.take(1))
        assertEquals(items + items.take(1), adapter.items)
        // An empty list is the signal to clear everything.
        adapter.setItems(ArrayList())
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun anEmptyAnswerSwitchesToAKeyFromTheConfigAndStartsAgain() {
        // The search refuses this key. The app then takes good-key from config and loads again
        // from the start, ending with all five titles.
        YoutubeConfig.apiKey = "revoked-key"
        val activity = home(keys = "good-key")
        assertEquals("good-key", YoutubeConfig.apiKey)
        assertEquals(cats, titles(activity).toSet())
    }

    @Test
    fun whenEveryKeyIsRefusedEachIsTriedOnceAndTheLoadingStops() {
        val asked = AtomicInteger()
        // A loopback server on a free port that answers every request with 403 and counts the
        // requests.
        val refusing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A length of -1 means the response has no body.
        refusing.createContext("/") { exchange -> asked.incrementAndGet(); exchange.sendResponseHeaders(403, -1); exchange.close() }
        refusing.start()
        YoutubeConfig.searchUrl = "http://127.0.0.1:${refusing.address.port}/"
        prefs().edit().putString("Timestamp", "1").commit()
        seed("Funny Cats")
        // Two config keys but three expected requests: the key the app starts with is tried too,
        // then k1 and k2, each once.
        config(1, showad = false, keys = "k1,k2")
        main()
        waitFor("a request with each key") { asked.get() >= 3 }
        // Half a second more of main-looper turns gives any fourth request time to arrive, which
        // the exact count of 3 would catch.
        repeat(5) { Thread.sleep(100); waitFor { true } }
        refusing.stop(0)
        assertEquals(3, asked.get())
    }

    @Test
    fun offlineLoadsNothing() {
        online(false)
        config(1, showad = false)
        categories("Funny Cats")
        val activity = main()
        // Offline, the category name still becomes the title.
        waitFor("the category") { activity.title.toString() == "Funny Cats" }
        // The sleep and the idle give any background load time to post rows, so the empty check
        // means nothing was loaded.
        Thread.sleep(300)
        waitFor { true }
        assertTrue(titles(activity).isEmpty())
    }

    @Test
    fun theLastRowOffersMoreAfterAnAdAndCancelOrBackOffersItAgain() {
        // Pages of three leave two titles for the single extra page.
        YoutubeConfig.maxResults = 3
        val activity = home()
        val list = list(activity)
        // Scrolling away and back to the end triggers the last-row check again, so each call to
        // offer opens the dialog anew.
        fun offer(): AlertDialog {
            list.scrollBy(0, -10_000)
            list.scrollBy(0, 10_000)
            waitFor("the load-more dialog") { CommonWidget.dialog?.isShowing == true }
            return CommonWidget.dialog!!
        }
        // Cancel and Back both close the dialog without loading and leave loading false, so the
        // next scroll can offer more again.
        offer().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("Cancel to close the dialog") { !CommonWidget.dialog!!.isShowing }
        offer().onBackPressed()
        waitFor("Back to close the dialog") { !CommonWidget.dialog!!.isShowing }
        assertEquals(false, activity.homeFragment.loading)

        val before = titles(activity).size
        // Accepting shows the ad, which opens and closes at once while fill is on; then the
        // remaining titles load, 3 + 2 = 5.
        offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the next page") { titles(activity).size > before }
        assertEquals(cats, titles(activity).toSet())
        assertEquals(5, titles(activity).size)

        // With no ad to fill, accepting ends in a toast instead of a page.
        StartAppAd.fill = false
        offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No Ad to display", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingHomeWhileTheAdLoadsLoadsNoMore() {
        YoutubeConfig.maxResults = 3
        val activity = home()
        list(activity).scrollBy(0, 10_000)
        waitFor("the load-more dialog") { CommonWidget.dialog?.isShowing == true }
        CommonWidget.dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only one queued main-looper task runs before teardown, so later posted work, such as the
        // ad's answer, is still waiting when home is destroyed.
        shadowOf(Looper.getMainLooper()).runOneTask()
        mainScreen.pause().stop().destroy()
        waitFor { true }
        // Still three titles: the page the ad would have unlocked never loads once home is gone.
        assertEquals(3, titles(activity).size)
    }
}
