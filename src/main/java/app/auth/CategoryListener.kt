/*
 * Builds a Category from each child of the snapshot, appends it to the activity's list, then
 * inserts that whole list on a new background thread.
 */
package app.auth

import app.listener.ResultCallback
import com.pritera.bkhv.Main2Activity
import com.pritera.bkhv.Pojo.FirebaseCategory.Category
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class CategoryListener(private val activity: Main2Activity) : ResultCallback {
    override fun onEvent(dataSnapshot: DataSnapshot) {
        try {
            val children = dataSnapshot.children
            for (data in children) {
                val value = data.value as HashMap<String, Any>
                val category: Category = Category()
                // String concatenation turns a missing field into the text "null" rather than
                // failing.
                category.id = "" + value["id"]
                category.name = "" + value["name"]
                category.image = "" + value["image"]
                category.timestamp = "" + value["timestamp"]
                // categories is appended to here and is never reset in this method.
                activity.categories.add(category)
            }
            Thread(CategoryInsertTask(activity, activity.categories)).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEvent(databaseError: DatabaseError) {}
}
