/*
 * run() builds an ACTION_SEND text intent carrying the message and starts it inside a system
 * chooser titled with title.
 */
package com.brilalin.bizplay.collabo

import android.content.Context
import android.content.Intent

/** Opens the system share sheet for a plain text message. */
class ShareChooser(
    private val context: Context,
    private val title: String,
    private val message: String,
) : Runnable {

    override fun run() {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        val chooser = Intent.createChooser(send, title)
        // Starting an activity from a non-Activity context throws unless FLAG_ACTIVITY_NEW_TASK is
        // set.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
