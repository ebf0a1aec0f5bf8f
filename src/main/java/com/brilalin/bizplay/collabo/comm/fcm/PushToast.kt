package com.brilalin.bizplay.collabo.comm.fcm

import android.content.Context
import android.widget.Toast

/** A push message shown as a toast while the app is in front: "title: message". */
class PushToast(private val context: Context) {
    fun showToast(message: String?, title: String?, duration: Int) {
        // With no title the toast is the message alone.
        val text = if (title.isNullOrEmpty()) message.orEmpty() else "$title: ${message.orEmpty()}"
        // With neither title nor message, no toast is shown.
        if (text.isEmpty()) return
        Toast.makeText(context, text, duration).show()
    }
}
