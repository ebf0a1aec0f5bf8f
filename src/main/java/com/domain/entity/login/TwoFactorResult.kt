/*
 * Holds OTP transaction id, OTP value and challenge; every field defaults to empty, so
 * TwoFactorResult() needs no arguments.
 */
package com.domain.entity.login

data class TwoFactorResult(
    val otpTrId: String = "",
    val otpValue: String = "",
    val challenge: String = "",
)
