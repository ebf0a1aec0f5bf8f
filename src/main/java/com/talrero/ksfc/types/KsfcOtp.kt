package com.talrero.ksfc.types

/**
 * Pairs an OTP display code with the single-letter auth type sent for it.
 */
enum class KsfcOtp(val value: String, val authType: String) {
    M_OTP("M-OTP", "H"),    // M-OTP - H
    W_OTP("W-OTP", "W"),    // W-OTP - W
}
