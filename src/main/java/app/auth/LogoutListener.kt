/*
 * Calls updateUi with null when the task completes, without checking whether it succeeded.
 */
package app.auth

import com.pritera.bkhv.GoogleSignInActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LogoutListener(private val activity: GoogleSignInActivity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        activity.updateUi(null)
    }
}
