/*
 * Wraps the platform SpeechRecognizer so a fragment can take voice input. startListening first
 * goes through AudioPermissionLauncher, and only a granted permission leads to startRecognizer,
 * which builds a fresh recognizer and starts it with a lazily built intent. The recognizer's
 * callbacks go to the listener object, which forwards start, partial text, final text and errors
 * to SpeechToTextListener and two optional lambdas. Most forwarding happens only while the
 * fragment is attached. An error also runs stopListening.
 */
package com.ui.screen.task.ai

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
import android.speech.RecognizerIntent.EXTRA_CALLING_PACKAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS
import android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
import android.speech.SpeechRecognizer
import androidx.fragment.app.Fragment
import com.ui.extension.moveToAppDetailSetting
import com.ui.screen.note.NoteLogger
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import java.lang.ref.WeakReference
import logging.ErrorLogger

class SpeechToTextHelper(private val fragment: Fragment, private val speechToTextListener: SpeechToTextListener) {
    /**
     * Stays null until the first granted start. After stopListening the reference is kept although
     * the recognizer is destroyed.
     */
    private var recognizer: SpeechRecognizer? = null

    /**
     * The intent is built once, on the first getRecognizerIntent call, so the language and package
     * read then stay fixed for this helper's lifetime. A later language change is not picked up.
     */
    private val recognizerIntent = lazy { createRecognizerIntent() }


    /**
     * Receives true from startRecognizer and again from onReadyForSpeech, so one start can report
     * true twice. It receives false on results and on errors.
     */
    private var listeningStateListener: ((Boolean) -> Unit)? = null
    fun setOnIsListenStartedListener(listener: ((Boolean) -> Unit)) {
        listeningStateListener = listener
    }

    /**
     * Receives the RMS level truncated toward zero, for example 3.7 becomes 3 and -2.5 becomes -2.
     */
    private var soundLevelListener: ((Int) -> Unit)? = null
    fun setOnSoundExistChangedListener(listener: ((Int) -> Unit)) {
        soundLevelListener = listener
    }


    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
            if (fragment.isAdded) {
                speechToTextListener.onStart()
                listeningStateListener?.invoke(true)
            }
        }

        override fun onEndOfSpeech() {
        }

        override fun onBeginningOfSpeech() {
            PrintLog.printSingleLog("LMH", "onBeginningOfSpeech")
        }

        override fun onRmsChanged(rmsdB: Float) {
            if (fragment.isAdded) {
                soundLevelListener?.invoke(rmsdB.toInt())
            }
        }

        override fun onBufferReceived(buffer: ByteArray?) {
        }

        // stopListening runs before the callbacks below. An attached listener therefore gets
        // onErrorAndStop twice: first with the user-stop message from stopListening, then with the
        // mapped message.
        override fun onError(error: Int) {
            // Error codes not listed here fall to the else message.
            val errorMessage = when (error) {
                SpeechRecognizer.ERROR_AUDIO -> "오디오 에러"
                SpeechRecognizer.ERROR_CLIENT -> "클라이언트 에러"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "퍼미션 없음"
                SpeechRecognizer.ERROR_NETWORK -> "네트워크 에러"
                SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "네트웍 타임아웃"
                SpeechRecognizer.ERROR_NO_MATCH -> "찾을 수 없음"
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RECOGNIZER가 바쁨"
                SpeechRecognizer.ERROR_SERVER -> "서버가 이상함"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "말하는 시간초과"
                else -> "알 수 없는 오류임"
            }

            PrintLog.printErrorLog("LMH", "onError $errorMessage")
            stopListening()
            if (fragment.isAdded) {
                listeningStateListener?.invoke(false)
                speechToTextListener.onErrorAndStop(errorMessage)
            }
        }

        override fun onResults(results: Bundle?) {
            // Only the top recognition candidate is used; a null entry or a missing bundle
            // yields "".
            val matches = results
                ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.firstOrNull()
                .orEmpty()

            if (fragment.isAdded) {
                listeningStateListener?.invoke(false)
                speechToTextListener.onSttComplete(matches)
            }

            PrintLog.printErrorLog("LMH", "onResults")
        }


        // All candidates are joined with spaces, not just the first. For example ["hello",
        // "hallo"] becomes "hello hallo". A missing bundle gives "" and is skipped.
        override fun onPartialResults(partialResults: Bundle?) {
            val strings = partialResults
                ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                .orEmpty()
                .joinToString(" ")
            if (strings.isNotBlank()) {
                if (fragment.isAdded) {
                    speechToTextListener.onTextChanged(strings)
                }
                // Non-blank partial text is logged even when the fragment is detached.
                ErrorLogger.log("onPartialResults ", strings, "LMH")
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {
            PrintLog.printSingleLog("LMH", "onEvent $eventType $params")
        }

    }

    /**
     * Created when the helper is constructed. When permission is permanently denied, it opens the
     * app's detail settings instead of starting recognition.
     */
    private val audioPermissionLauncher = object : AudioPermissionLauncher(
        fragment = WeakReference(fragment),
        doAfterPermissionGranted = { startRecognizer() },
        onPermanentlyDenied = { fragment.requireContext().moveToAppDetailSetting() },
        doOnShouldShowRequestPermissionRationale = ::onRationaleRequested
    ) {}


    /**
     * Recognition does not start here directly. It starts only through the permission launcher's
     * granted callback.
     */
    fun startListening() {
       audioPermissionLauncher.requestPermissionLauncher()
    }

    private fun startRecognizer() {
        try {
            // If recognition is unavailable, nothing happens and no callback is sent to either
            // listener.
            if (SpeechRecognizer.isRecognitionAvailable(fragment.requireContext())) {
                // A new recognizer is created on every start; the previous one is destroyed
                // first.
                runCatching { this.recognizer?.destroy() }
                this.recognizer = SpeechRecognizer.createSpeechRecognizer(fragment.requireContext())
                this.recognizer?.setRecognitionListener(recognitionListener)
                this.recognizer?.startListening(getRecognizerIntent())
                // Reported without checking isAdded, unlike the recognizer callbacks.
                listeningStateListener?.invoke(true)
            }
        } catch (_: Throwable) {
            speechToTextListener.onErrorAndStop("사용 불가능")
        }
    }

    fun stopListening() {
        // The availability check needs an attached fragment; when detached, the recognizer is
        // still torn down without a callback.
        if (!fragment.isAdded || SpeechRecognizer.isRecognitionAvailable(fragment.requireContext())) {
            try {
                recognizer?.stopListening()
                recognizer?.destroy()
            } catch (_: Throwable) {

            }
            if (fragment.isAdded) {
                speechToTextListener.onErrorAndStop("사용자 종료")
            }
        }
    }
    private fun createRecognizerIntent(): Intent {
        // The locale's underscore form is turned into a hyphenated tag, for example ko_KR becomes
        // "ko-KR". requireContext and requireActivity throw if the fragment is detached at first
        // use.
        val locale = LanguageUtil.getLocaleFromLanguage(BizPref.Config.getFLOW_LANGUAGE(fragment.requireContext())).toString().replace("_","-")
        PrintLog.printErrorLog("LMH", "GET LOCALE $locale")
        return Intent(ACTION_RECOGNIZE_SPEECH)
            .putExtra(EXTRA_CALLING_PACKAGE, fragment.requireActivity().packageName)
            .putExtra(EXTRA_LANGUAGE, locale)
            .putExtra(EXTRA_PARTIAL_RESULTS, true)
            .putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM)
    }

    /**
     * The first call builds the intent. Every call after that returns the same instance.
     */
    fun getRecognizerIntent() = recognizerIntent.value

    // Events are only forwarded while the fragment is attached
    fun isCanSendEvent() = fragment.isAdded

    companion object {
        /** Rationale callback of the audio permission: only logged. */
        @JvmStatic
        fun onRationaleRequested(permissions: List<String>) =
            NoteLogger.log(permissions, "it", "doOnShouldShowRequestPermissionRationale ", permissions, "LMH")
    }
}
