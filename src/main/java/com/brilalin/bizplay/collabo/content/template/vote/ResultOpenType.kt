/*
 * Maps a vote's result-disclosure mode between its wire value and a Korean display label.
 */
package com.brilalin.bizplay.collabo.content.template.vote

enum class ResultOpenType(val value: String) { // 결과공개방식
    REAL_TIME("realtime"),
    AFTER_END("end");

    companion object {
        fun ResultOpenType.content(): String {
            // Matches on the wire value, so each constant returns its own label.
            return when(value) {
                REAL_TIME.value -> "실시간"
                AFTER_END.value -> "투표 종료 후"
                else -> "실시간"
            }
        }
    }
}
