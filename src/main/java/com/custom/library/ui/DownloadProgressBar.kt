/*
 * A horizontal ProgressBar fixed to determinate mode with max 100, so callers set progress as a
 * percentage.
 */
package com.custom.library.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Determinate 0..100 progress bar shown while an original image downloads.
 */
class DownloadProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {
    /**
     * This runs after the ProgressBar constructor and overrides the XML attributes.
     */
    init {
        isIndeterminate = false
        max = 100
    }
}
