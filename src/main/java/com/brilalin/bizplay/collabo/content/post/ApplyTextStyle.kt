/*
 * Copies each flag of a text style result onto the activity's formatting state, one setter per
 * flag, in a fixed order.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData

suspend fun EditPost3Activity.applyTextStyle(textStyleResData: TextStyleResData) {
    setBoldState(textStyleResData.bold)
    setItalicState(textStyleResData.italic)
    setUnderLineState(textStyleResData.underLine)
    setStrikeThroughState(textStyleResData.lineThrough)

    // Heading levels and plain text go into one call as a single format choice.
    updateTextFormat(
        textStyleResData.h1,
        textStyleResData.h2,
        textStyleResData.h3,
        textStyleResData.text
    )
    selectColor(textStyleResData.color)
}
