/*
 * On a category tap, loads a StartApp ad automatically and hands the tapped position to
 * AdLoadListener, which then opens that category.
 */
package app.ui.fragment

import android.view.View
import app.auth.BaseAdActivity
import app.list.adapter.CategoryAdapter
import com.startapp.android.publish.adsCommon.StartAppAd

class CategoryClickListener(val fragment: CategoryFragment):CategoryAdapter.CategoryItemClickListener{
    override fun onItemClick(v: View?, position: Int) {
        (fragment.activity as BaseAdActivity).startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC,AdLoadListener(fragment,position))
    }

}
