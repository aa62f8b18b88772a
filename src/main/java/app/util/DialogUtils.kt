/*
 * Holds a second static dialog slot, separate from CommonWidget.dialog.
 */
package app.util

import androidx.appcompat.app.AlertDialog

object DialogUtils {
    var dialog: AlertDialog? = null
    private val TAG = DialogUtils::class.java.simpleName
}
