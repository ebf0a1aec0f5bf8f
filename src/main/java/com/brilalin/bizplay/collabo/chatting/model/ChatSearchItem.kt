/*
 * Search result made of five strings, each defaulting to empty.
 */
package com.brilalin.bizplay.collabo.chatting.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatSearchItem(
    val roomChatSrno:String = "",
    val cntn:String = "",
    val rgsrNm:String = "",
    val rgsnDttm:String = "",
    val prflPhtg:String = ""
) : Parcelable
