/*
 * Shows the category list in a vertical RecyclerView backed by a CategoryAdapter, whose taps go to
 * CategoryClickListener. The DAO from the activity's categoryDatabase supplies findAll as
 * LiveData, which CategoryObserver reads to replace the adapter's list on every change. The
 * adapter must be created and assigned before observing starts, because the observer writes into
 * the lateinit categoryTabAdapter.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.BaseAdActivity
import app.list.adapter.CategoryAdapter
import com.pritera.bkhv.Databse.CategoryDatabase
import com.pritera.bkhv.R

 class CategoryFragment : Fragment() {
        lateinit var mLayoutManager: LinearLayoutManager
        lateinit var categoryTabAdapter: CategoryAdapter
         var rootView: View? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            rootView = inflater.inflate(R.layout.fragment_category_kt, container, false)
            return rootView
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The returned instance is not kept; the DAO below comes from the activity's
            // categoryDatabase instead.
            CategoryDatabase.getInstance(activity)
            mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.recycleview).layoutManager = mLayoutManager
            categoryTabAdapter = CategoryAdapter(activity)
            requireView().findViewById<RecyclerView>(R.id.recycleview).adapter = categoryTabAdapter
            categoryTabAdapter.itemClickListener = CategoryClickListener(this)
           // The cast throws if the host activity is not a BaseAdActivity.
           val dao =(activity as BaseAdActivity).categoryDatabase.categoryDao()
            // The owner is the fragment's view, so the observer goes with the view it updates.
            dao.findAll().observe(viewLifecycleOwner,CategoryObserver(this))
      }


}
