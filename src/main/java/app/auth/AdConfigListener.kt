package app.auth

import app.listener.ResultCallback
import common.setting.AppSetting
import com.pritera.bkhv.GoogleSignInActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class AdConfigListener(private val activity: GoogleSignInActivity) : ResultCallback {
    /**
     * A null snapshot or a missing or non-Long "time" throws here. "showad" is optional and passed
     * to AppSetting.setshowad only when present.
     */
    override fun onEvent(dataSnapshot: DataSnapshot) {
        activity.dismissProgressDialog()
        val value = dataSnapshot.value as HashMap<*, *>?
        val timestamp = value!!["time"] as Long
        if (value.containsKey("showad")) {
            val show_ad = value["showad"] as Boolean
            AppSetting.setshowad(activity, show_ad)
        }
    }

    override fun onEvent(databaseError: DatabaseError) {
    }
}
