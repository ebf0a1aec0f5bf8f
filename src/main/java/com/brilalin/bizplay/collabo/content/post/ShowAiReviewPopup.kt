/*
 * Clears the AI prompt and hides its panel before opening the AI review popup activity.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import com.ui.screen.popup.ai.AiReviewPopupActivity
import com.brilalin.bizplay.collabo.hide

internal fun EditPost3Activity.showAiReviewPopup() {
    resetAiPrompt()
    binding.customAiPrompt.root.hide()
    startActivity(Intent(this, AiReviewPopupActivity::class.java))
}
