package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.brilalin.bizplay.collabo.hide
import com.data.remote.dto.chat.ChatEmoticon

/**
 * The emoticon layer of the image editor. Each inserted emoticon is an EmoticonMoveResizableView
 * placed in the middle (move, resize, remove); touching one ends edit mode on the others. The
 * layer counts as edited while it holds at least one emoticon.
 */
class ImageEmoticonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept in insertion order. Its size gives the index for the next emoticon.
     */
    private val emoticons = mutableListOf<EmoticonMoveResizableView>()

    fun insertEmoticon(icon: ChatEmoticon.ChatEmoticonIcon) {
        val view = EmoticonMoveResizableView(context)
        // An empty origin path falls back to emoticonPath. The index is the current count, so the
        // first emoticon gets 0.
        view.setEmoticonPath(icon.emoticonOriginPath.ifEmpty { icon.emoticonPath }, emoticons.size)
        // Touching this emoticon hides the outline and handles of all the others.
        view.setOnEditModeClear { clearEditMode(keep = view) }
        view.setOnRemoveView {
            removeView(view)
            // Dropped from the list too, so isEdit() turns false once the last one is removed.
            emoticons.remove(view)
        }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        emoticons.add(view)
        // A new emoticon keeps its handles while all the others lose theirs.
        clearEditMode(keep = view)
    }

    /** Ends edit mode on every emoticon (no outline or handles). */
    fun onEditModeClear() = clearEditMode(keep = null)

    /**
     * True while any emoticon exists, even if none is in edit mode.
     */
    fun isEdit(): Boolean = emoticons.isNotEmpty()

    private fun clearEditMode(keep: EmoticonMoveResizableView?) {
        emoticons.filter { it !== keep }.forEach {
            it.binding.vStroke.hide()
            it.binding.ivEditEmoticon.hide()
            it.binding.ivRemoveEmoticon.hide()
        }
    }
}
