/*
 * Maps a participant's one-letter status code to an enum value. of returns null for unknown codes,
 * and an empty code gives NULL.
 */
package com.brilalin.bizplay.collabo.chatting

import com.google.gson.annotations.SerializedName

enum class ChatParticipantStatus(@SerializedName("status") val status:String) {
    MANAGER("M"),// 방장
    INNER("I"),
    OUTER("O"), // 외부 사용자
    NULL("")
    ;
    companion object{
        fun of(status: String):ChatParticipantStatus?{
            return entries.find {
                it.status == status
            }
        }
    }
}
