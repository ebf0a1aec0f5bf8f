package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem

/**
 * Rows of [CheckableTextListAdapter2]; a checked row is drawn in the selected text colour.
 */
sealed class AdapterItem2 {
    abstract val id: Int

    data class Text(
        override val id: Int,
        val text: String,
        val isChecked: Boolean = false
    ) : AdapterItem2() {
        companion object {
            /**
             * Copies id, text and check state of the CheckableTextItem as they are.
             */
            fun from(item: CheckableTextItem) = Text(id = item.id, text = item.text, isChecked = item.isChecked)
        }
    }
}
