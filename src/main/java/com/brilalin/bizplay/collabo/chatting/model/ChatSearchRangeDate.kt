/*
 * Date ranges for chat search, made Parcelable through @Parcelize so they can travel in a Bundle.
 */
package com.brilalin.bizplay.collabo.chatting.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChatSearchRangeDate : Parcelable {
    ALL, DAY, WEEK, MONTH, THREE_MONTH, CUSTOM
}
