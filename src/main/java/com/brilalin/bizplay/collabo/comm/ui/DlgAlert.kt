package com.brilalin.bizplay.collabo.comm.ui

import android.app.Activity
import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R

/** The app's plain alert dialogs. */
object DlgAlert {
    /** A builder with the app's defaults (cancelable); callers add title, text and buttons. */
    @JvmStatic
    fun getDialogCreate(context: Context): MaterialDialog.Builder = MaterialDialog.Builder(context).cancelable(true)

    /** Shows [message] with one confirm button; nothing when the activity is going away. */
    @JvmStatic
    fun Error(activity: Activity?, message: String?, e: Exception?) {
        // A null or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing) return
        // A null message shows empty text.
        getDialogCreate(activity)
            .content(message.orEmpty())
            .positiveText(R.string.ANOT_A_001)
            .show()
    }
}
