/*
 * Ends the rewarded-ad step in navigation: when the ad closes or is not shown, it opens the target
 * screen using the activity, bundle and class held by its RewardAdListener.
 */
package app.auth

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

class AdHiddenListener(private val rewardAdListener: RewardAdListener) : AdDisplayListener {
    override fun adHidden(ad: Ad?) {
        rewardAdListener.activity.openActivity(rewardAdListener.bundle, rewardAdListener.targetClass)
    }

    override fun adNotDisplayed(ad: Ad?) {
        rewardAdListener.activity.openActivity(rewardAdListener.bundle, rewardAdListener.targetClass)
    }

    override fun adClicked(ad: Ad?) {
    }

    override fun adDisplayed(ad: Ad?) {
    }
}
