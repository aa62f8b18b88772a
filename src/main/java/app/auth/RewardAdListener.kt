package app.auth

import android.os.Bundle
import common.setting.AppSetting
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

class RewardAdListener(val activity: BaseAdActivity, val bundle: Bundle, val targetClass: Class<*>) : AdEventListener {
    /**
     * With no rewarded video, loading is retried once in AUTOMATIC mode with the progress dialog
     * shown again, unless AppSetting.getshowad(activity) is false.
     */
    override fun onFailedToReceiveAd(ad: Ad?) {
        if (AppSetting.getshowad(activity)) {
            activity.showProgressDialog(activity, "Please wait...")
            activity.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, AdThenOpenListener(activity, bundle, targetClass))
        } else {
            activity.openActivity(bundle, targetClass)
        }
    }

    /**
     * The progress dialog is dismissed before the ad shows; AdHiddenListener navigates afterwards.
     */
    override fun onReceiveAd(ad: Ad?) {
        activity.dismissProgressDialog()
        activity.startAppAd.showAd(AdHiddenListener(this))
    }
}
