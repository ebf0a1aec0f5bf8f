/*
 * Closed set of editor modes, kept Serializable; only Copy carries data, an isRoutine flag
 * defaulting to false.
 */
package com.brilalin.bizplay.collabo.content.post.contract

import java.io.Serializable

sealed class EditorState : Serializable {
    object New : EditorState()
    object Modify : EditorState()
    object Share : EditorState()
    data class Copy(val isRoutine: Boolean = false): EditorState()

}
