/*
 * Edit text that tells the keyboard it accepts images and wraps the input connection, so images
 * committed by the keyboard reach handleCommitContent. The handler passes the content URI to the
 * listener stored by setContentInsertListener and then requests read permission. The listener has
 * to be set before the keyboard commits content; with none set, the URI is not delivered but the
 * commit is still accepted.
 */
package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContentInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.annotation.RequiresApi
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.custom.library.ui.base.BaseEditText

/**
 * 이미지 sticker 코멘트 edittext
 */
open class ImageIMEAppCompatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseEditText (context, attrs) {

    /**
     * Holds the single listener; a later setContentInsertListener call replaces the earlier one.
     */
    private var contentInsertListener : ((Uri) -> Unit)? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs)
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*"))
        val callback = InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts -> handleCommitContent(this, inputContentInfo, flags, opts) }
        // The wrapper sends the keyboard's commitContent calls to the callback and passes every
        // other call through to ic.
        return if (ic != null) InputConnectionCompat.createWrapper(ic, outAttrs, callback) else super.onCreateInputConnection(outAttrs)
    }

    override fun onReceiveContent(payload: ContentInfo): ContentInfo? {
        return super.onReceiveContent(payload)
    }

    @RequiresApi(25)
    fun setContentInsertListener(contentInsertListener: (Uri) -> Unit) {
        this.contentInsertListener = contentInsertListener
    }

    companion object {
        private fun handleCommitContent(editText: ImageIMEAppCompatEditText, inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
            // Because Kotlin evaluates the infix `and` before `!=`, this tests the grant-read bit.
            // Without that bit, nothing is delivered and the method still returns true.
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0)
                try {
                    editText.contentInsertListener?.invoke(inputContentInfo.contentUri)
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    // An exception from either the listener or the permission request reports the
                    // commit as failed to the keyboard.
                    return false // return false if failed
                }

            return true  // return true if succeeded
        }
    }
}
