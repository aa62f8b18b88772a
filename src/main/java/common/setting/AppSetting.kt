package common.setting

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in the "bhv" preferences. preferences and editor are shared slots that
 * callers fill before they read or write.
 */
object AppSetting {
    lateinit var preferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    /**
     * Ads stay off until the config has said otherwise.
     */
    fun getshowad(context: Context): Boolean {
        return context.getSharedPreferences("bhv", Context.MODE_PRIVATE).getBoolean("showad", false)
    }

    fun setshowad(context: Context, show: Boolean) {
        context.getSharedPreferences("bhv", Context.MODE_PRIVATE).edit().putBoolean("showad", show).commit()
    }
}
