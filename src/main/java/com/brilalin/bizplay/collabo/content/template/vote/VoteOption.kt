/*
 * Encodes a vote's checked state as "Y" or "N"; isChecked tests for "Y".
 */
package com.brilalin.bizplay.collabo.content.template.vote

enum class VoteOption(val value: String) {
    CHECK("Y"),
    UNCHECK("N");

    companion object {
        fun VoteOption.isChecked(): Boolean {
            return value == CHECK.value
        }
    }
}
