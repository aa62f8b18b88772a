package app.ui.fragment

import app.auth.BaseAdActivity
import com.pritera.bkhv.Main2Activity
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

/**
 * Opens the tapped category when the ad fails, is not shown, or closes. The host activity must be
 * both a BaseAdActivity and a Main2Activity; once the fragment has left it, nothing is done.
 */
class AdLoadListener(val fragment: CategoryFragment, val position:Int) : AdEventListener {
    override fun onFailedToReceiveAd(ad: Ad?) {
        (fragment.activity as Main2Activity?)?.showCategory(position)
    }

    override fun onReceiveAd(ad: Ad?) {
        (fragment.activity as BaseAdActivity?)?.startAppAd?.showAd(object : AdDisplayListener {
            override fun adNotDisplayed(ad: Ad?) {
                (fragment.activity as Main2Activity?)?.showCategory(position)
            }

            // Nothing happens here; the category opens in adHidden.
            override fun adDisplayed(ad: Ad?) {

            }


            override fun adHidden(ad: Ad?) {
                (fragment.activity as Main2Activity?)?.showCategory(position)
            }

            override fun adClicked(ad: Ad?) {

            }


        })
    }
}
