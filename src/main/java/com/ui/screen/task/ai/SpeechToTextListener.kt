package com.ui.screen.task.ai

/** Callbacks of SpeechToTextHelper, delivered while the fragment is added. */
interface SpeechToTextListener {
    fun onStart()

    fun onSttComplete(resultText: String)

    fun onTextChanged(text: String)

    fun onErrorAndStop(errMsg: String)
}
