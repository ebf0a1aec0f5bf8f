package com.ui.screen.routine

import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

/** Shows a message with a single positive button; both are string resource ids. */
fun MaterialDialog.Builder.showTitleMessageOneButton(@StringRes message: Int, @StringRes btnTitle: Int) {
    // The dialog is built and shown at once. Anything set on the builder before this call stays.
    content(message).positiveText(btnTitle).show()
}
