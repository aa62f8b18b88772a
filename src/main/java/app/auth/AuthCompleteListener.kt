/*
 * Finishes a sign-in attempt. On success it refreshes the UI with the current user, stores a
 * logged-in flag in shared preferences and replaces the task with Main2Activity. On failure it
 * shows a short snackbar and clears the UI. The progress dialog is dismissed in both cases.
 */
package app.auth

import android.content.Context
import android.content.Intent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import common.setting.AppSetting
import com.pritera.bkhv.GoogleSignInActivity
import com.pritera.bkhv.Main2Activity
import com.pritera.bkhv.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.AuthResult

class AuthCompleteListener(private val activity: GoogleSignInActivity) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            activity.updateUi(activity.auth!!.currentUser)
            AppSetting.preferences = activity.getSharedPreferences("bhv", Context.MODE_PRIVATE)
            AppSetting.editor = AppSetting.preferences.edit()
            AppSetting.editor.putBoolean("isloggin", true)
            // commit writes synchronously, so the flag is stored before the activity switch.
            AppSetting.editor.commit()
            val mainIntent = Intent(activity, Main2Activity::class.java)
            // Clearing the task means Back cannot return to the sign-in screen.
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(mainIntent)
            activity.finish()
        } else {
            val snackbar = Snackbar.make(activity.findViewById<CoordinatorLayout>(R.id.main_layout), "Authentication Failed.", Snackbar.LENGTH_SHORT)
            snackbar.show()
            activity.updateUi(null)
        }
        activity.dismissProgressDialog()
    }
}
