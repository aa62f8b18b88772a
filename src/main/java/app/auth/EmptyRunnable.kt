/*
 * Shared do-nothing runnable, posted by CategorySyncRunnable after deleting categories.
 */
package app.auth

object EmptyRunnable : Runnable {
    override fun run() {

    }
}
