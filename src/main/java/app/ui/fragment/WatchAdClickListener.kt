/*
 * Handles the dialog's OK button by requesting a rewarded video from the ad object held by the
 * hosting BaseAdActivity. When the ad is hidden, fails to display or the video completes, the
 * fragment loads more videos. If no ad arrives, only a toast is shown. The fragment's activity
 * must be a BaseAdActivity when the button is clicked, or the cast throws.
 */
package app.ui.fragment

import android.content.DialogInterface
import android.widget.Toast
import app.auth.BaseAdActivity
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.VideoListener
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

class WatchAdClickListener(private val fragment: VideoListFragment) :
    DialogInterface.OnClickListener {
    /**
     * Loads a rewarded video and shows it as soon as it arrives, unless the fragment has left its
     * activity by then. The ad is not preloaded.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        (fragment.activity as BaseAdActivity).startAppAd.loadAd(
            StartAppAd.AdMode.REWARDED_VIDEO,
            object : AdEventListener {
                override fun onReceiveAd(ad: Ad) {
                    (fragment.activity as BaseAdActivity?)?.startAppAd?.showAd(object :
                        AdDisplayListener {
                        // Hiding the ad and failing to display it both load videos, so the user
                        // gets more items either way.
                        override fun adHidden(ad: Ad) {
                            fragment.loadVideos()
                        }

                        override fun adDisplayed(ad: Ad) {}

                        override fun adClicked(ad: Ad) {}

                        override fun adNotDisplayed(ad: Ad) {
                            fragment.loadVideos()
                        }
                    })
                }

                // No videos are loaded on this path.
                override fun onFailedToReceiveAd(ad: Ad) {
                    fragment.activity?.let { Toast.makeText(it, "No Ad to display", Toast.LENGTH_LONG).show() }
                }
            })
        (fragment.activity as BaseAdActivity).startAppAd.setVideoListener(object : VideoListener {
            override fun onVideoCompleted() {
                fragment.loadVideos()
            }
        })
    }
}
