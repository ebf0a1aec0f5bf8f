/*
 * Shows a string one character at a time with a trailing underscore cursor, can vibrate briefly
 * per character, and reports start, each character, end and errors to a TypingListener.
 * animateText resets the state and launches the typing loop in the lifecycleScope of the view
 * tree's owner, waiting for window attachment first if needed. The loop and stopAnimate share
 * isAnimating, typedCount and targetText. A call to animateText while typing runs is ignored, and
 * stopAnimate cancels the job and shows the whole text at once.
 */
package com.brilalin.bizplay.collabo.widgets.text

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.comm.util.vibrateOneShot
import com.brilalin.bizplay.collabo.isEllipsized
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlowTypingAnimationView(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_FlowTypingAnimationView(context, attrs) {

    private var typingJob: Job? = null

    @Inject
    lateinit var vibrator: Vibrator

    private var isAnimating = false

    /**
     * Pause in milliseconds after each typed character.
     */
    private var charDelay = 100L

    private var targetText: CharSequence? = null

    private var typedCount: Int = 0

    private var typingListener: TypingListener? = null

    /**
     * Keeps the string given to animateText for the listener callbacks, while targetText drives
     * what is typed.
     */
    private var text: String? = null

    // 인덱스 번호 저장
    var i: Int = 0

    fun setTypeWriterListener(typeWriterListener: TypingListener) {
        this.typingListener = typeWriterListener
    }

    fun stopAnimate() {
        if (isAnimating) {
            typingJob?.cancel()
            isAnimating = false
            setText(targetText)
        }
    }

    private fun CoroutineScope.launchTyping(isVibrate: Boolean) {
        typingJob = launch {
            try {
                // The loop ends only after the last pass clears isAnimating, which happens once
                // typedCount passes the text length.
                while (typedCount < (targetText?.length ?: 0) || isAnimating) {
                    if (isAnimating) {
                        // 현재까지 타이핑한 문자를 추가로 한글자 타이핑한 서브 문자를 셋팅함.
                        val currentText = (targetText ?: "").subSequence(0, typedCount++)
                        // The cursor is dropped on the final pass, so "ab" shows "_", "a_", then
                        // "ab" over three passes (length plus one).
                        val typingIndicator = if (typedCount > (targetText?.length ?: 0)) "" else "_"
                        setText("$currentText$typingIndicator")

                        // 화면에서 텍스트가 보여졌을 때만 진동 울리도록
                        if (!isEllipsized(this@FlowTypingAnimationView) && isVibrate) vibrator.vibrateOneShot(100L)

                        // Passes the full text, not the shown prefix, with typedCount running one
                        // ahead of the characters shown.
                        typingListener?.onCharacterTyped(text ?: "", typedCount)

                        // 다 타이핑했을 경우
                        if (typedCount > (targetText?.length ?: 0)) {
                            typingListener?.onTypingEnd(text ?: "")
                            isAnimating = false
                        }
                        delay(charDelay)
                    }
                }
            } catch (e: Exception) {
                // Cancellation by stopAnimate also lands here, since CancellationException is an
                // Exception, so listeners get onError and the full text is set.
                PrintLog.printErrorLog("LMH","lifecycleScope typing Animation Error")
                typingListener?.onError("Error")
                setText(targetText ?: "")
            }
        }
    }

    fun animateText(text: String?, isVibrate: Boolean = true) {
        // A second call during typing is ignored rather than restarting.
        if (isAnimating) return

        isAnimating = true
        // 텍스트 초기화
        targetText = text
        this.text = text
        typedCount = 0
        setText("")
        // Cancels a job left from an earlier run before a new one is launched.
        typingJob?.cancel()
        typingListener?.onTypingStart(this.text ?: "")
        // The view tree owner may not be found before attachment, so launching waits for the
        // window.
        if (isAttachedToWindow) {
            // When no owner is found, the full text is shown without animation.
            this.findViewTreeLifecycleOwner()?.lifecycleScope?.launchTyping(isVibrate)
                ?: run {
                    PrintLog.printErrorLog("LMH","findViewTreeLifecycleOwner NULL")
                    setText(targetText)
                }
        } else {
            // 아직 뷰(View)가 화면(Window)에 붙기 전 상태일 수 있음.
            // 붙을 때까지 기다리는 리스너를 달아둠.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                // The listener removes itself, so typing launches once per animateText call even
                // if the view reattaches.
                override fun onViewAttachedToWindow(v: View) {
                    // 한 번만 실행하고 리스너 제거
                    removeOnAttachStateChangeListener(this)
                    // 안전하게 LifecycleOwner를 다시 가져옴
                    this@FlowTypingAnimationView.findViewTreeLifecycleOwner()?.lifecycleScope?.launchTyping(isVibrate)
                        ?: run {
                            PrintLog.printErrorLog("LMH","findViewTreeLifecycleOwner NULL")
                            setText(targetText)
                        }
                }

                override fun onViewDetachedFromWindow(v: View) { }
            })

        }

    }
}
