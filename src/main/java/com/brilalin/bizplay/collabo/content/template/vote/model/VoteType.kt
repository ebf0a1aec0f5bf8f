/*
 * Maps an integer vote kind to TEXT or DATE, falling back to TEXT for unknown values.
 */
package com.brilalin.bizplay.collabo.content.template.vote.model

enum class VoteType(val value: Int) {
    TEXT(1),
    DATE(2);

    companion object {
        fun getByType(type: Int): VoteType {
            return entries.firstOrNull { it.value == type } ?: VoteType.TEXT
        }
    }


}
