/*
 * Holds one chat room list entry as a data class whose constructor fields are strings defaulting
 * to empty, with some nullable. Two extra flags are declared in the class body. One method derives
 * from four of the fields whether chat input is disabled.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming the class and its fields, so anything that looks
 * them up by these names still finds them.
 */
@Keep
data class CHAT_LIST_ITEM(
    var ROOM_SRNO:String = "",
    var PUSH_ALAM_YN:String= "",
    var ROOM_CHAT_SRNO:String= "",
    var CNTN:String= "",
    var RGSR_ID:String= "",
    var RGSR_USE_INTT_ID: String? = "",
    var RGSR_NM:String= "",
    var RGSR_CORP_NM:String? = "",
    var RGSR_DVSN_NM:String? = "",
    var RGSN_DTTM:String= "",
    var MSG_GB:String= "",
    var PREVIEW_CNTN:String? = "",
    var PREVIEW_GB:String? = "",
    var PREVIEW_IMG:String? = "",
    var PREVIEW_LINK:String? = "",
    var PREVIEW_TTL:String? = "",
    var PREVIEW_TYPE:String? = "",
    var PREVIEW_VIDEO:String? = "",
    var ROOM_GB:String= "",
    var MY_NM_SET_YN:String= "",
    var ROOM_NM:String= "",
    var SENDIENCE_PHTG:String= "",
    var SENDIENCE_CNT:String= "",
    var CONVT_DTTM:String? = "",
    var NOT_READ_CNT:String= "",
    var NOT_READ_MENTION_CNT:String= "",
    var LEAVE_YN : String = "",
    var COLABO_SRNO : String = "",
    var ROOM_KIND : String = "",
    var STAR_YN : String = "",
    var PIN_YN : String = "",
    var BOMB_MODE_YN : String = "",
    var SET_BOMB_TIMER : String = "",
    var END_ROOM_CHAT_SRNO : String = "",
    var THEME_COLOR : String = "",
    var CHATBOT_ID: String = "",
    var VC_SRNO: String = "",
    var BG_COLOR_CD: String = "",
    var MANAGER_YN: String = "", // 관리자 여부
    var MANAGER_CNT: String = "", // 관리자 수
    var ONLY_MANAGER_YN: String = "" // 운영진만 채팅 여부
){
    /**
     * Body properties are left out of equals, hashCode, toString and copy, so a copied item starts
     * with false here.
     */
    var IS_CLICK : Boolean = false

    /**
     * Like IS_CLICK, this is not compared by equals and resets to false on copy.
     */
    var isLocalData: Boolean = false

    /**
     * 채팅 입력이 불가능한 상태인지 여부
     * (ROOM_GB가 "3"이거나, ROOM_GB가 "2"이면서 운영진만 채팅이거나, 관리자가 1명뿐인 관리자일 때)
     * **/
    fun isChattingEditDisabled(): Boolean{
        // Each check is an exact string match, so "y" or "01" do not count. Example: ROOM_GB "1",
        // MANAGER_YN "Y" and MANAGER_CNT "1" returns true through the last clause.
        return ROOM_GB == "3"
                || (ROOM_GB == "2" && ONLY_MANAGER_YN == "Y")
                || (MANAGER_YN == "Y" && MANAGER_CNT == "1")
    }
}
