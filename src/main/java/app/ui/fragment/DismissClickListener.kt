/*
 * Closes the dialog and clears the fragment's loading flag, which lets the end-of-list prompt
 * appear again.
 */
package app.ui.fragment

import android.content.DialogInterface

class DismissClickListener(private val fragment: VideoListFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
        fragment.loading = false
    }

}
