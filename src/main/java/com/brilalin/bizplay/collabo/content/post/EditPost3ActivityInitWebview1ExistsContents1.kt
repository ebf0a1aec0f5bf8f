package com.brilalin.bizplay.collabo.content.post

import androidx.core.view.isVisible

import com.brilalin.bizplay.collabo.isNotVisible
import app.log.SignalLogger

/**
 * 본문이 비어 있고, AI 빠른 명령 어댑터에 항목이 있으며, customAiPrompt 가
 * 보이지 않을 때만 rvAiQuick 을 표시한다.
 */
class EditPost3ActivityInitWebview1ExistsContents1(
    private val existsContents: Boolean,
    private val activity: EditPost3Activity
) {

    fun invokeSuspend() {
        SignalLogger.logValue("existsContents : ", existsContents, "SG2")
        // All three must hold: no body content, at least one quick command, and a hidden
        // customAiPrompt. Otherwise rvAiQuick is hidden.
        activity.binding.rvAiQuick.isVisible =
            !existsContents && activity.aiQuickAdapter.itemCount > 0 &&
            activity.binding.customAiPrompt.root.isNotVisible()
    }
}
