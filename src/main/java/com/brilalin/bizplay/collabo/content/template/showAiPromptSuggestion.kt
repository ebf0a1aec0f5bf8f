/*
 * Opens the AI prompt panel with a random animated hint, focuses its input, shows the soft
 * keyboard and then resets the prompt.
 */
package com.brilalin.bizplay.collabo.content.template

import android.view.inputmethod.InputMethodManager
import com.brilalin.bizplay.collabo.animateHint
import com.brilalin.bizplay.collabo.show
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun Editor3PostFragment.showAiPromptSuggestion() {
    switchTextToKeyboard()
    binding.customAiPrompt.root.show()
    // Waits 100 ms between showing the panel and animating its hint.
    delay(100)
    // If aiPromptHints is empty, the hint is an empty string, not null.
    binding.customAiPrompt.edtAiPrompt.animateHint(
        viewModel.aiPromptHints.randomOrNull(Random) ?: ""
    )
    binding.customAiPrompt.edtAiPrompt.requestFocusFromTouch()
    imm.showSoftInput(binding.customAiPrompt.edtAiPrompt, InputMethodManager.SHOW_IMPLICIT)
    // resetAiPrompt runs only after the focus and keyboard requests.
    resetAiPrompt()
}
