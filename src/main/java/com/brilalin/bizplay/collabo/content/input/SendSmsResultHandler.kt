/*
 * Routes an SMS send result to one of three outcomes: a refused send, a resend when confmYn is
 * "Y", or the sent state with a countdown.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.InputPhoneState
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR001

/**
 * Handle verification SMS send result
 */
class SendSmsResultHandler(
    private val confmYn: String,
    private val model: InputPhoneNumberViewModel
) {
    suspend operator fun invoke(data: ResponseColabo2CrtcR001.ResponseColabo2CrtcR001Data)
    = with(model) {
        when {
            // A sendYn other than exactly "Y" marks the number as wrong.
            data.sendYn != "Y" -> {
                phoneState.emit(InputPhoneState.WRONG_NUMBER)
                setVisibleProgressBar(false)
            }

            // With confmYn "Y", sends again with "N" and leaves the progress bar showing.
            confmYn == "Y" -> { sendSms("N") }

            else -> {
                phoneState.emit(InputPhoneState.SMS_SENT)
                startCountDownJob()
                setVisibleProgressBar(false)
            }
        }
    }
}
