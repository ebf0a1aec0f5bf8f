/*
 * Copies a text style reported by the editor onto the fragment's formatting controls, one fragment
 * call per style property.
 */
package com.brilalin.bizplay.collabo.content.template

import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData

/**
 * Helper class: Applies text style to UI.
 */
class TextStyleApplier(private val fragment: Editor3PostFragment, private val textStyleResData: TextStyleResData) {
    fun applyStyle() {
        fragment.setBoldState(textStyleResData.bold)
        fragment.setItalicState(textStyleResData.italic)
        fragment.updateUnderline(textStyleResData.underLine)
        fragment.setStrikeThroughState(textStyleResData.lineThrough)
        // The three heading flags and the plain text flag are passed together in a single call
        // rather than set one by one.
        fragment.applyTextFormat(textStyleResData.h1, textStyleResData.h2, textStyleResData.h3, textStyleResData.text)
        fragment.selectTextColor(textStyleResData.color)
    }
}
