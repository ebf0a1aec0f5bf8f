/*
 * Pairs a secret flag with an integer time value.
 */
package com.brilalin.bizplay.collabo.chatting.model

data class SecretState(
    val isSecret: Boolean,
    val time: Int
)
