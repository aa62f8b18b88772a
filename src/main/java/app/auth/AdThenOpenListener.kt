/*
 * Handles the automatic-mode ad load started after a rewarded video fails. On failure it navigates
 * at once; on success it closes the progress dialog, shows the ad and navigates once the ad is
 * hidden or not displayed.
 */
package app.auth

import android.os.Bundle
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

class AdThenOpenListener(private val activity: BaseAdActivity, private val bundle: Bundle, private val targetClass: Class<*>) : AdEventListener {
    override fun onFailedToReceiveAd(ad: Ad?) {
        activity.openActivity(bundle, targetClass)
    }

    override fun onReceiveAd(ad: Ad?) {
        // Closed before showing so the spinner does not sit over the ad.
        activity.dismissProgressDialog()
        activity.startAppAd.showAd(object : AdDisplayListener {
            override fun adHidden(ad: Ad?) {
                activity.openActivity(bundle, targetClass)
            }

            override fun adNotDisplayed(ad: Ad?) {
                activity.openActivity(bundle, targetClass)
            }

            override fun adClicked(ad: Ad?) {
            }

            override fun adDisplayed(ad: Ad?) {
            }
        })
    }
}
