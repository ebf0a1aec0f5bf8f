/*
 * Ends AI writing by resetting the prompt, then hiding its panel.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.hide

suspend fun EditPost3Activity.finishGptWriting() {
    resetAiPrompt()
    this.binding.customAiPrompt.root.hide()
}
