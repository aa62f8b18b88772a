/*
 * Opens the player for a tapped favourite through the activity's loadAdThenOpen, passing its video
 * id and title under "videoId" and "name".
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import app.auth.BaseAdActivity
import app.list.adapter.FavoriteAdapter
import com.pritera.bkhv.PlayerViewKt

class FavouriteClickListener(val fragment: FavouriteFragment) : FavoriteAdapter.FavoriteItemClickListener {
    override fun onItemClick(v: View?, position: Int) {
        // The position indexes the adapter's current videos list, so the adapter must already hold
        // it.
        val video_id = fragment.favouriteAdapter!!.videos.get(position).id.videoId
        val bundle = Bundle()
        bundle.putString("videoId", video_id)
        bundle.putString("name",fragment.favouriteAdapter!!.videos.get(position).snippet.title)
        (fragment.activity as BaseAdActivity).loadAdThenOpen(bundle,PlayerViewKt::class.java)
    }

}
