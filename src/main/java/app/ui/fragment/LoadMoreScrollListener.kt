/*
 * Watches list scrolling and, once the last row is fully visible and no load is pending, shows a
 * dialog offering a rewarded ad before more videos load. Setting fragment.loading to true stops
 * the prompt from repeating while the dialog is open. DismissClickListener clears the flag on
 * cancel, while WatchAdClickListener goes on to load videos.
 */
package app.ui.fragment

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CancelListenerAdapter
import app.util.CommonWidget
import com.pritera.bkhv.R

class LoadMoreScrollListener(private val fragment: VideoListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Skips while a prompt is pending or while the list is empty.
        if (!fragment.loading!! && recyclerView.adapter!!.itemCount != 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val lastVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
            // Last item fully visible: offer a rewarded ad before loading more
            if (lastVisibleItem != -1 && lastVisibleItem == recyclerView.adapter!!.itemCount - 1) {
                val activity = fragment.activity!!
                val title = fragment.getString(R.string.labl_load_more)
                val message = fragment.getString(R.string.labl_watch_ad)
                val watchAdListener = WatchAdClickListener(fragment)
                val dismissListener = DismissClickListener(fragment)
                // The shared CommonWidget.dialog slot holds one dialog, so any showing dialog is
                // closed and dropped first.
                if (CommonWidget.dialog != null && CommonWidget.dialog!!.isShowing) {
                    CommonWidget.dialog!!.dismiss()
                    CommonWidget.dialog = null
                }
                val builder = AlertDialog.Builder(activity, android.R.style.ThemeOverlay_Material_Dialog_Alert)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(true)
                builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
                    dismissListener.onClick(dialog, which)
                }
                builder.setPositiveButton(android.R.string.ok) { dialog, which ->
                    watchAdListener.onClick(dialog, which)
                }
                builder.create().also { CommonWidget.dialog = it }.show()
                // The cancel listener is set after creation so that back-press or outside-tap
                // cancels also run the dismiss path; CancelListenerAdapter passes it the shared
                // dialog.
                CommonWidget.dialog!!.setOnCancelListener(CancelListenerAdapter(dismissListener))
                fragment.loading = true
            }
        }
    }
}
