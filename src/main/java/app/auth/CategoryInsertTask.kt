package app.auth

import com.pritera.bkhv.Main2Activity
import com.pritera.bkhv.Pojo.FirebaseCategory.Category

/**
 * Inserts the list on the thread it runs on, then redraws on the UI thread with showCategory(0).
 */
class CategoryInsertTask(private val activity: Main2Activity, private val categories: List<Category>) : Runnable {
    override fun run() {
        activity.categoryDatabase.categoryDao().insert(categories)
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                activity.showCategory(0)
            }
        })
    }
}
