/*
 * Data binding adapters for the note screen: a layout sets bindAddedUserCount or
 * bindImageViewAlpha, and binding calls the matching static method each time the bound value
 * changes.
 */
package com.ui.screen.note.bindingadpater

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

object NoteBindingAdapter {

    @BindingAdapter("bindAddedUserCount")
    @JvmStatic
    fun bindAddedUserCount(view: TextView, userCount: Int) {
        // A count of zero or below hides the view; for example, 3 shows as "+3".
        if (userCount <= 0)
            view.hide()
        else {
            view.text = "+${userCount}"
            view.show()
        }
    }

    @BindingAdapter("bindImageViewAlpha")
    @JvmStatic
    fun bindImageViewAlpha(view: View, alpha: Boolean) {
        // True dims the view to 60% opacity, and false restores full opacity.
        if (alpha)
            view.alpha = 0.6f
        else
            view.alpha = 1f
    }
}
