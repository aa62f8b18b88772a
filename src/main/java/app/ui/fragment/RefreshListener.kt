package app.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.CommonWidget
import app.util.YoutubeConfig

class RefreshListener(private val fragment: VideoListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // When offline, nothing is cleared or reloaded.
        if (CommonWidget.isOnline(fragment.activity!!)) {
            val videoAdapter = fragment.videoAdapter
            videoAdapter!!.items.clear()
            // Items are cleared and the token reset before loadVideos runs.
            YoutubeConfig.pageToken = ""
            fragment.loadVideos()
        }
    }
}
