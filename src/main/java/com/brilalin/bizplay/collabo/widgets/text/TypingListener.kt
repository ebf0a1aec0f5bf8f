/*
 * Callbacks through which a typing animation reports its start, each typed character with a count,
 * its end and any error.
 */
package com.brilalin.bizplay.collabo.widgets.text

/** Progress of FlowTypingAnimationView's typing animation. */
interface TypingListener {
    fun onTypingStart(text: String)
    fun onCharacterTyped(text: String, typedCount: Int)
    fun onTypingEnd(text: String)
    fun onError(message: String)
}
