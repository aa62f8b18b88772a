/*
 * Casts each emission to a FavoriteVideo list without a check, stores it in the adapter and
 * redraws all rows.
 */
package app.ui.fragment

import androidx.lifecycle.Observer
import com.pritera.bkhv.Pojo.Favorite.FavoriteVideo

class FavouriteObserver<T>(val fragment: FavouriteFragment):Observer<T>{
    override fun onChanged(t: T) {
        val res = t as List<FavoriteVideo>
        fragment.favouriteAdapter!!.videos = res
        fragment.favouriteAdapter!!.notifyDataSetChanged()
    }

}
