/*
 * Clickable span with an added long-press callback, which CustomLinkMovementMethod calls.
 */
package com.brilalin.bizplay.collabo.adapter

import android.text.style.ClickableSpan
import android.view.View

abstract class LongClickableSpan : ClickableSpan() {
    abstract fun onLongClick(view: View)
}
