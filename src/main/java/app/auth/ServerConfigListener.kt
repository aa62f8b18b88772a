/*
 * Applies the server config snapshot: replaces the YouTube API key list, stores the ad flag, and
 * compares the config "time" with the value last saved in preferences. If the saved value differs
 * or is absent, stored categories are deleted on a background thread; categories are then loaded
 * either way, and a read error also loads them.
 */
package app.auth

import android.content.Context
import android.text.TextUtils
import common.setting.AppSetting
import app.listener.ResultCallback
import app.util.YoutubeConfig
import com.pritera.bkhv.Main2Activity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import java.util.HashMap

class ServerConfigListener(private val activity: Main2Activity) : ResultCallback {
    override fun onEvent(dataSnapshot: DataSnapshot) {
        val value = dataSnapshot.value as HashMap<*, *>?
        val timestamp = value!!["time"] as Long
        if (value.containsKey("api_key")) {
            val keya = value["api_key"] as String
        }
        if (value.containsKey("api_keys")) {
            // "api_keys" is one comma-separated string; for example, "k1,k2" replaces
            // apiKeys with two entries.
            val apiKeys = value["api_keys"] as String
            YoutubeConfig.apiKeys.clear()
            YoutubeConfig.apiKeys.addAll(apiKeys.split(","))
        }
        if (value.containsKey("showad")) {
            val show_ad = value["showad"] as Boolean
            AppSetting.setshowad(activity, show_ad)
        }
        val strtimestamp = "" + timestamp
        if (!TextUtils.isEmpty(strtimestamp)) {
            activity.timestamp = strtimestamp
            YoutubeConfig.timestamp = strtimestamp
            AppSetting.preferences = activity.getSharedPreferences("bhv", Context.MODE_PRIVATE)
            // Read before the new value is written, so the comparison uses the previous run's
            // timestamp; for example, stored "100" and new 200 triggers a sync.
            val timestamp_old = AppSetting.preferences.getString("Timestamp", "")
            AppSetting.preferences = activity.getSharedPreferences("bhv", Context.MODE_PRIVATE)
            AppSetting.editor = AppSetting.preferences.edit()
            AppSetting.editor.putString("Timestamp", strtimestamp)
            AppSetting.editor.commit()
            if (!TextUtils.isEmpty(timestamp_old)) {
                if (!timestamp_old.equals(strtimestamp, ignoreCase = true)) {
                    // new version is available call sync
                    Thread(CategorySyncRunnable(activity)).start()
                    // loadCategories runs right after the deletion thread starts, without waiting
                    // for it.
                    activity.loadCategories()
                } else {
                    //no call no need of call sync now
                    activity.loadCategories()
                }
            } else {
                // for first time run
                Thread(CategorySyncRunnable(activity)).start()
                activity.loadCategories()
            }
        }
    }

    /**
     * A failed config read still loads categories, skipping the sync check.
     */
    override fun onEvent(databaseError: DatabaseError) {
        activity.loadCategories()
    }
}
