/*
 * Deletes all stored categories, then posts a no-op to the UI thread.
 */
package app.auth

import com.pritera.bkhv.Main2Activity

class CategorySyncRunnable(private val activity: Main2Activity) : Runnable {
    override fun run() {
        activity.categoryDatabase.categoryDao().deleteAll()
        activity.runOnUiThread(EmptyRunnable)
    }
}
