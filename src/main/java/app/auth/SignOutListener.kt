/*
 * Passes null to updateUi on completion, ignoring whether the task succeeded or failed.
 */
package app.auth

import com.pritera.bkhv.GoogleSignInActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SignOutListener(private val activity: GoogleSignInActivity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        activity.updateUi(null)
    }
}
