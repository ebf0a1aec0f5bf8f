/*
 * Pushes each flag and value from a text style response onto the note editor's formatting setters,
 * one call per attribute.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData

class ApplyTextStyle(private val activity: NoteWriteActivity, private val data: TextStyleResData) {

    fun run() {
        activity.applyBold(enable = data.bold)
        activity.applyItalic(enable = data.italic)
        activity.applyUnderline(enable = data.underLine)
        activity.applyLineThrough(enable = data.lineThrough)
        // Heading levels and the default text flag go in one call, so that method picks among
        // them.
        activity.applyHeading(h1 = data.h1, h2 = data.h2, h3 = data.h3, default = data.text)
        activity.applyColor(color = data.color)
    }
}
