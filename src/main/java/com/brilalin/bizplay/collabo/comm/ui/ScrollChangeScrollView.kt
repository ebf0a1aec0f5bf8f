/*
 * Keeps at most one listener, which setScrollChangedListener replaces or clears with null. Each
 * onScrollChanged is forwarded after ScrollView's own handling.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** ScrollView that reports every scroll position change to one listener. */
class ScrollChangeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    fun interface ScrollChangeListener {
        fun onScrollChanged(scrollView: ScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }

    private var scrollChangedListener: ScrollChangeListener? = null

    fun setScrollChangedListener(listener: ScrollChangeListener?) {
        scrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Passing this view lets one listener serve several scroll views. With no listener set,
        // the change is dropped.
        scrollChangedListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
