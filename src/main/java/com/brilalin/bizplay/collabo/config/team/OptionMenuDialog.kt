package com.brilalin.bizplay.collabo.config.team

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

/**
 * A list of menu choices in a dialog; the chosen row's position goes to the listener.
 * A title resource of 0 shows no title.
 */
class OptionMenuDialog(val context: Context) {

    /**
     * Null until set; a choice made before a listener is set is ignored.
     */
    private var listener: ((View?, Int) -> Unit)? = null

    fun setOnMenuItemSelectedListener(listener: (View?, Int) -> Unit) {
        this.listener = listener
    }

    fun showMenuDialog(@StringRes titleRes: Int, vararg items: String) {
        val builder = MaterialDialog.Builder(context)
        if (titleRes != 0) {
            builder.title(titleRes)
        }
        // The position given to the listener is the index into items, in the order they were
        // passed.
        builder.items(*items)
            .itemsCallback { _, view, position, _ -> listener?.invoke(view, position) }
            .show()
    }
}
