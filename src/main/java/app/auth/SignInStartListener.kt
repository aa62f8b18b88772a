/*
 * After the task completes, successful or not, replaces the whole task stack with
 * GoogleSignInActivity and finishes Main2Activity, so Back cannot return to it.
 */
package app.auth

import android.content.Intent
import com.pritera.bkhv.GoogleSignInActivity
import com.pritera.bkhv.Main2Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SignInStartListener(private val activity: Main2Activity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        val mainIntent = Intent(activity, GoogleSignInActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(mainIntent)
        activity.finish()
    }
}
