/*
 * Strips formatting spans from edited text after each change. afterTextChanged removes style,
 * strikethrough and underline spans as one group, and background and foreground color spans as
 * another. Listing a SpanType in excludeSpans keeps that group's spans.
 */
package com.custom.library.ui

import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

class ClearStyleTextWatcher : TextWatcher {

    sealed interface SpanType {
        object TextSpan : SpanType

        object ColorSpan : SpanType
    }

    /**
     * Empty by default, so both groups are cleared; set it before the text changes for it to take
     * effect.
     */
    var excludeSpans = mutableListOf<SpanType>().toTypedArray()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return

        // Exceptions from span lookup or removal are caught and ignored, so they never reach the
        // text field.
        try {
            // Spans are fetched from 0 to the full length, so removal covers all existing styling,
            // not just the edited range.
            val index: Int = editable.length
            if (excludeSpans.isEmpty() || !excludeSpans.contains(SpanType.TextSpan)) {
                val styleSpans = editable.getSpans(0, index, StyleSpan::class.java)
                for (lp in styleSpans) {
                    editable.removeSpan(lp)
                }
                val striketrhouhSpans = editable.getSpans(0, index, StrikethroughSpan::class.java)
                for (lp in striketrhouhSpans) {
                    editable.removeSpan(lp)
                }
                val underlinedSpans = editable.getSpans(0, index, UnderlineSpan::class.java)
                for (lp in underlinedSpans) {
                    editable.removeSpan(lp)
                }
            }
            if (excludeSpans.isEmpty() || !excludeSpans.contains(SpanType.ColorSpan)) {
                val backgroundColorSpans =
                    editable.getSpans(0, index, BackgroundColorSpan::class.java)
                for (lp in backgroundColorSpans) {
                    editable.removeSpan(lp)
                }
                val foregroundColorSpans =
                    editable.getSpans(0, index, ForegroundColorSpan::class.java)
                for (lp in foregroundColorSpans) {
                    editable.removeSpan(lp)
                }
            }
        } catch (e: Exception) {

        }
    }
}
