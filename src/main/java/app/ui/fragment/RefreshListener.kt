/*
 * Handles pull-to-refresh by emptying the video list, resetting the paging token and reloading.
 */
package app.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.CommonWidget
import app.util.YoutubeConfig
import com.pritera.bkhv.R

class RefreshListener(private val fragment: VideoListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // When offline, nothing is cleared or reloaded, and the spinner stops.
        if (CommonWidget.isOnline(fragment.activity!!)) {
            val videoAdapter = fragment.videoAdapter
            // The list is cleared and the change is announced before the reload, so the reload
            // starts from an empty adapter.
            videoAdapter!!.items.clear()
            videoAdapter.notifyDataSetChanged()
            YoutubeConfig.pageToken = ""
            fragment.loadVideos()
        } else {
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
    }
}
