/*
 * Holds one app-wide dialog slot and small device helpers. The helpers give the screen size in
 * pixels from an Activity's default display, and check connectivity, counting only Wi-Fi or
 * cellular links.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import androidx.appcompat.app.AlertDialog

object CommonWidget {
    /**
     * LoadMoreScrollListener dismisses any showing dialog here before storing a new one.
     */
    var dialog: AlertDialog? = null
    private val TAG = CommonWidget::class.java.simpleName

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        // Returns 0 if the context is not an Activity or if reading the metrics throws.
        return try {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        } catch (e: Exception) {
           e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // Uses the same fallback of 0 as getScreenHeight.
        return try {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        } catch (e: Exception) {
            e.printStackTrace()
           0
        }
    }

    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23 this uses the older network info; from API 23 it reads the active network's
        // transport capabilities, since activeNetwork first exists there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val netInfo = cm.activeNetworkInfo
            if (netInfo != null) {
                return netInfo.isConnected && (netInfo.type == ConnectivityManager.TYPE_WIFI || netInfo.type == ConnectivityManager.TYPE_MOBILE)
            }
        } else {
            val network = cm.activeNetwork
            if (network != null) {
                val networkCapabilities = cm.getNetworkCapabilities(network)
                return networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        }
        // With no active network on either path, the device counts as offline.
        return false
    }
}
