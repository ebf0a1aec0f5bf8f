/*
 * Tells a single tap from a double tap by comparing each click's time with the previous click's
 * time and routing the view to one of two callbacks.
 */
package com.brilalin.bizplay.collabo.comm.ui.listener

import android.view.View

class OnDoubleClickListener(
    private val onSingleClick: (View) -> Unit,
    private val onDoubleClick: (View) -> Unit
): View.OnClickListener {

    private var lastClickTime: Long = 0

    val isDoubleClick
        get() = System.currentTimeMillis() - lastClickTime <= doubleClickDelay


    override fun onClick(v: View?) {
        v?.let {
            // A tap within 200 ms of the previous one counts as a double. The first tap of that
            // pair has already run onSingleClick, so a double tap fires both callbacks.
            if (isDoubleClick) {
                onDoubleClick.invoke(it)
            } else {
                onSingleClick.invoke(it)
            }
            // Stamped after either branch, so a third quick tap also counts as a double.
            lastClickTime = System.currentTimeMillis()
        }
    }

    companion object {
        const val doubleClickDelay = 200
    }
}
