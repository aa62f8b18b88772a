/*
 * Turns a dialog cancel into a click on the wrapped listener, passing the shared dialog and button
 * 0.
 */
package app.util

import android.content.DialogInterface

class CancelListenerAdapter(private val listener: DialogInterface.OnClickListener?) :
    DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        listener!!.onClick(
            CommonWidget.dialog,
            0
        )
    }
}
