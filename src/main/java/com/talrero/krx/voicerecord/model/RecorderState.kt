/*
 * Models the recorder's lifecycle as four singleton states, from Init through Recording and Pause
 * to Sending.
 */
package com.talrero.krx.voicerecord.model

/**
 * 녹음/전송 상태
 * 녹음, 전송중, 일시정지 등
 */
sealed class RecorderState {
    /**
     * Defaults to false; only Recording and Pause override it to true.
     */
    open val canFloatingControllerAdd : Boolean = false

    object Init : RecorderState()

    object Recording : RecorderState() {
        override val canFloatingControllerAdd: Boolean = true
    }

    object Pause : RecorderState() {
        override val canFloatingControllerAdd: Boolean = true
    }

    object Sending : RecorderState() {
        override val canFloatingControllerAdd: Boolean = false
    }
}
