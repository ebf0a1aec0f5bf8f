/*
 * Checks a position division name by exact, case-sensitive match against fixed names; "CEO" passes
 * both the disable check and the hide check.
 */
package com.brilalin.bizplay.collabo.thirdparty.psnm

class PsnmUtil {
    companion object {

        /**
         * 채팅을 제한할 직책 분류명 -> CEO|PS|기타
         */
        fun isDisableChatting(dvsnName: String): Boolean {
            return dvsnName == "CEO" || dvsnName == "PS" || dvsnName == "기타"
        }

        /**
         * 채팅을 숨길 직책 분류명 -> 대표
         */
        fun isHideChatting(dvsnName: String): Boolean {
            return dvsnName == "CEO"
        }

        /**
         * This matches only the exact name "PS&M", not the "PS" in the disable list.
         */
        fun isUnavailbleChatting(dvsnName: String): Boolean {
            return dvsnName == "PS&M"
        }
    }
}
