package com.talrero.krx.voicerecord

/**
 * Called right before the API 31+ MediaRecorder(Context) is built; there is nothing to prepare
 * beforehand, so it does no work.
 */
object VoiceRecorderInitializer {
    @JvmStatic
    fun initialize() {
    }
}
