package com.brilalin.bizplay.collabo.lockscreen.domain

/**
 * Kind of secret the secure lock screen registers or checks. [type] is the GUBUN value sent to the
 * FIDO / PIN gateway ("P" for the PIN, as the PIN update request sends).
 */
enum class PasswordType(val type: String) {
    PIN("P"),
    /**
     * The letter is sent as is, so changing it changes the request.
     */
    FINGER("F"),
}
