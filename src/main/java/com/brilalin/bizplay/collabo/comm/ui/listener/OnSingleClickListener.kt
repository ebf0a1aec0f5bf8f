/*
 * Throttles clicks so a click is forwarded only when more than 500 ms have passed since the last
 * forwarded one. The target is either a wrapped listener or a lambda, depending on which
 * constructor built it.
 */
package com.brilalin.bizplay.collabo.comm.ui.listener

import android.view.View

/**
 * 간단히 처리가능한 View.OnClickListener() 클래스의 익명개체를 대신처리하여 클릭을 0.5초사이로 제한하는 class
 */
class OnSingleClickListener: View.OnClickListener {
    private var delegate: View.OnClickListener? = null
    private var onSingleClick: ((View) -> Unit) ?= null
    private var lastClickTime: Long = 0

    constructor(onSingleClickListener: View.OnClickListener) {
        delegate = onSingleClickListener
    }

    constructor(onSingleClick: (View) -> Unit) {
        this.onSingleClick = onSingleClick
    }

    val isIntervalElapsed
        get() = System.currentTimeMillis() - lastClickTime > clickIntervalMs

    override fun onClick(v: View?) {
        if(isIntervalElapsed) {
            v?.let {
                // The time is stamped only for accepted clicks, so ignored taps don't extend the
                // wait. For example, taps at 0, 300 and 600 ms pass, drop and pass.
                lastClickTime = System.currentTimeMillis()
                // delegate?.onClick yields Unit when a delegate is set, so the elvis runs the
                // lambda only when delegate is null.
                delegate?.onClick(it)?: onSingleClick?.invoke(it)
            }
        }
    }

    companion object {
        const val clickIntervalMs = 500
    }
}
