/*
 * Casts each emission to a Category list without a check, replacing the adapter's list and
 * redrawing every row.
 */
package app.ui.fragment

import androidx.lifecycle.Observer
import com.pritera.bkhv.Pojo.FirebaseCategory.Category

class CategoryObserver<T>(val fragment: CategoryFragment):Observer<T>{
    override fun onChanged(t: T) {
        val res = t as List<Category>
        fragment.categoryTabAdapter.categories=res
        fragment.categoryTabAdapter.notifyDataSetChanged()
    }

}
