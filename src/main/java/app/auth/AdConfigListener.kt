package app.auth

import app.listener.ResultCallback
import b.u.v
import com.pritera.bkhv.GoogleSignInActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class AdConfigListener(private val activity: GoogleSignInActivity) : ResultCallback {
    /**
     * A null snapshot or a missing or non-Long "time" throws here. "showad" is optional and passed
     * to v.a only when present.
     */
    override fun onEvent(dataSnapshot: DataSnapshot) {
        activity.dismissProgressDialog()
        val value = dataSnapshot.value as HashMap<*, *>?
        val timestamp = value!!["time"] as Long
        if (value.containsKey("showad")) {
            val show_ad = value["showad"] as Boolean
            v.a(activity, show_ad)
        }
    }

    override fun onEvent(databaseError: DatabaseError) {
    }
}
