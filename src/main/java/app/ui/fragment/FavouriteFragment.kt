/*
 * Shows saved favourite videos in a vertical RecyclerView through a FavoriteAdapter whose taps go
 * to FavouriteClickListener. The rows come from a FavoriteVideoLoader built from the concrete
 * favourite DAO, its database's query executor and a plain select over the FavoriteVideo table.
 * Its LiveData is observed by FavouriteObserver, which replaces the adapter's list. The adapter is
 * set up before observing starts, because both the observer and the click listener dereference it
 * with !!.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import app.auth.BaseAdActivity
import app.data.dao.FavoriteDaoImpl
import app.data.dao.FavoriteVideoLoader
import app.list.adapter.FavoriteAdapter
import com.pritera.bkhv.R

 class FavouriteFragment : Fragment() {
        lateinit var mLayoutManager: LinearLayoutManager
        var favouriteAdapter: FavoriteAdapter? = null
         var rootView: View? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            rootView = inflater.inflate(R.layout.fragment_favourite_kt, container, false)
            return rootView
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.recycleview).layoutManager = mLayoutManager
            favouriteAdapter = FavoriteAdapter(activity)
            requireView().findViewById<RecyclerView>(R.id.recycleview).adapter = favouriteAdapter
            // The listener keeps the fragment rather than the adapter, so it always reads the
            // adapter's current list.
            favouriteAdapter!!.itemClickListener = FavouriteClickListener(this)
            // The concrete DAO is needed for its __db and queryExecutor, which the loader runs the
            // query on.
            val dao =(activity as BaseAdActivity).categoryDatabase.favoriteDao as FavoriteDaoImpl
            val sql = "SELECT * FROM FavoriteVideo"
            // The second argument is the number of bind arguments, zero here because the statement
            // has no placeholders.
            val query =RoomSQLiteQuery.acquire(sql, 0)
            // The owner is the fragment's view, so this observer is removed when the view is
            // destroyed.
            FavoriteVideoLoader(dao,dao.__db.queryExecutor,query).liveData.observe(viewLifecycleOwner,FavouriteObserver(this))
        }


}
