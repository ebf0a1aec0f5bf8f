/*
 * Models the rows of a calendar list, with one Header per list type and one Content row per
 * calendar. Both row types are serializable and share list type and expansion state.
 */
package com.dorroro.calendar.event.common.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import core.data.pref.BizPref
import java.io.Serializable

@Stable
sealed class Calendar : Serializable {
    abstract val listType: CalendarListType
    abstract val isExpanded: Boolean

    @Stable
    data class Header(
        override val listType: CalendarListType,
        override val isExpanded: Boolean = true,
        @StringRes val titleRes: Int = listType.titleRes,
    ) : Calendar()

    @Stable
    data class Content(
        override val listType: CalendarListType,
        override val isExpanded: Boolean = true,
        val type: CalendarType,
        val srno: String,
        val name: String,
        val color: String,
        val isSelected: Boolean = false,
        val owner: String,
    ) : Calendar(), Serializable {
        /**
         * Returns null for GOOGLE rows. PERSONAL calendars use their owner, and other types use
         * the user id from the BizPref config. For example, a PROJECT calendar in the PERSONAL
         * list gives the configured user id.
         */
        fun getDefaultAttendeeId(context: Context): String? = takeIf { listType != CalendarListType.GOOGLE }
            ?.let { if (it.type == CalendarType.PERSONAL) it.owner else BizPref.Config.getUserId(context) }
    }
}
