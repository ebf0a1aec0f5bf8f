package com.brilalin.bizplay.collabo.lockscreen.domain

/**
 * Result of registering or checking a secret: [type] is the kind of secret, [status] is false on
 * any failure.
 */
class PasswordState(
    passwordType: PasswordType,
    valid: Boolean,
) {
    val type: PasswordType = passwordType
    /**
     * false covers every failure, and no reason is kept.
     */
    val status: Boolean = valid
}
