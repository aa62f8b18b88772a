package app.ui.fragment

import android.os.Bundle
import android.view.View
import app.auth.BaseAdActivity
import app.list.adapter.YtAdapter
import com.pritera.bkhv.PlayerViewKt

class VideoClickListener(val fragment:VideoListFragment):YtAdapter.YtItemClickListener{
    override fun onItemClick(v: View?, position: Int) {
        // Reads id.videoId, or snippet.resourceId's when that is missing, as the loader does. The
        // player receives the video id and title.
        val video_id = fragment.videoAdapter!!.items.get(position).let { it.id?.videoId ?: it.snippet.resourceId.videoId }
        val bundle = Bundle()
        bundle.putString("videoId", video_id)
        bundle.putString("name",fragment.videoAdapter!!.items.get(position).snippet.title)
        (fragment.activity as BaseAdActivity).loadAdThenOpen(bundle,PlayerViewKt::class.java)
    }

}
