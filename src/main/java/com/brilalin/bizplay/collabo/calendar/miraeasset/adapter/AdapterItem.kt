package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.graphics.Color
import androidx.annotation.ColorInt
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor

/**
 * Rows of [CheckableTextListAdapter]: a checkable text, or a checkable text with a colour swatch.
 * [id] is what a click hands back to the screen (period, end-date type, calendar position).
 */
sealed class AdapterItem {
    abstract val id: Int
    abstract val text: String
    abstract val isChecked: Boolean

    data class Text(
        override val id: Int,
        override val text: String,
        val checked: Boolean = false
    ) : AdapterItem() {
        /**
         * Text keeps the constructor field checked and exposes it as isChecked.
         */
        override val isChecked: Boolean
            get() = checked

        companion object {
            /**
             * Copies id, text and check state as they are.
             */
            fun from(item: CheckableTextItem) = Text(id = item.id, text = item.text, checked = item.isChecked)
        }
    }

    data class TextWithColor(
        override val id: Int,
        override val text: String,
        @ColorInt val tint: Int,
        override val isChecked: Boolean = false
    ) : AdapterItem() {
        /**
         * A null list gives an empty list.
         */
        companion object {
            /**
             * One row per calendar, in list order, so a row's position is its calendar's index.
             * The swatch takes the calendar's colour code.
             */
            fun getTextWithColorList(list: List<SubscribeData>?): List<TextWithColor> =
                list.orEmpty().mapIndexed { index, data ->
                    val (name, colorCd) = when (data) {
                        is SubscribeData.SubscribeItem -> data.flnm to data.bgColorCd
                        is SubscribeData.SubscribeGroupItem -> data.groupNm to data.bgColorCd
                        is SubscribeData.SubscribeProjectItem -> data.ttl to data.bgColorCd
                    }
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, so one such code makes the whole call throw.
                    TextWithColor(id = index, text = name, tint = Color.parseColor(parsingColor(colorCd)))
                }
        }
    }
}
