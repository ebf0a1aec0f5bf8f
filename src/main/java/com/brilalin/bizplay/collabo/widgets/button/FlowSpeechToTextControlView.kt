/*
 * A voice button that starts or stops speech recognition on each single click, but only while the
 * given canSend LiveData holds true. setOnSpeechToTextListener must run first, because it creates
 * the SpeechToTextHelper and stores canSend; before that, clicks do nothing. The listening flag is
 * shared by the click toggle, startListen and the helper's listen-started callback, which
 * overwrites it with whatever state the helper reports.
 */
package com.brilalin.bizplay.collabo.widgets.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.ui.screen.task.ai.SpeechToTextHelper
import com.ui.screen.task.ai.SpeechToTextListener
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.setOnSingleClickListener

class FlowSpeechToTextControlView(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var speechToTextHelper: SpeechToTextHelper? = null
    private var canSend: LiveData<Boolean>? = null

    private var listening = false


    init {
        this.setImageResource(R.drawable.ic_ai_voice)
        setOnSingleClickListener {
            if (canSend?.value == true) {
                // A null canSend, or a value of false or null, drops the click; otherwise the flag
                // flips and the matching helper call is made.
                listening = if (listening) {
                    speechToTextHelper?.stopListening()
                    false
                } else {
                    speechToTextHelper?.startListening()
                    true
                }
            }

        }
    }

    /**
     * Resets only the flag and does not stop a session the helper may still be running, so the
     * next click will start listening.
     */
    fun initialize() {
        listening = false
    }

    fun setOnSpeechToTextListener(
        fragment: Fragment,
        canSend: LiveData<Boolean>,
        speechToTextListener: SpeechToTextListener,
        onSoundExistChangedListener: (Int) -> Unit,
    ) {
        this.canSend = canSend
        speechToTextHelper = SpeechToTextHelper(fragment, speechToTextListener)
        speechToTextHelper?.setOnSoundExistChangedListener(onSoundExistChangedListener)
        // Keeps the flag in step with the helper, so a stop reported from the helper side makes
        // the next click start again.
        speechToTextHelper?.setOnIsListenStartedListener {
            listening = it
        }
    }

    fun startListen() {
        listening = true
        speechToTextHelper?.startListening()
    }

    fun stopListen() {
        speechToTextHelper?.stopListening()
    }
}
