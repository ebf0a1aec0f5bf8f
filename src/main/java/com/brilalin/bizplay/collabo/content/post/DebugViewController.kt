/*
 * Shows the post detail screen's debug text view when the editor log flag is on and hides it
 * otherwise; when it is shown, each tap toggles it between a 20dp strip and its full content
 * height. The view's tag holds a Boolean that decides what the next tap does, and each tap flips
 * it.
 */
package com.brilalin.bizplay.collabo.content.post

import android.view.View
import android.view.ViewGroup
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import debuglog.FlagLogger
import kotlin.TypeCastException
import logging.MessageLogger

internal object DebugViewController {

    // ── 디버그 TextView ────────────────────────────────────────────────────────

    /** debugView 가시성 설정 및 클릭 접기 / 펼치기 토글 */
    fun applyEditorLogEnable(fragment: PostDetailFragment, editorLogEnable: Boolean) {
        FlagLogger.log("editorLogEnable : ", editorLogEnable, "LCM")
        if (editorLogEnable) {
            fragment.binding.tvDebugView.apply {
                setOnClickListener { v -> toggleDebugView(fragment, v) }
                show()
            }
        } else {
            // When the flag is off, the post header's event listener is also replaced with an
            // empty one, before the debug view is hidden.
            fragment.binding.headerViewByPost.setOnEventListener { }
            fragment.binding.tvDebugView.hide()
        }
    }

    /** tvDebugView 클릭 시 높이를 접거나 펼치는 토글 */
    fun toggleDebugView(fragment: PostDetailFragment, v: View) {
        try {
            val layoutParam = fragment.binding.tvDebugView.layoutParams
            val tag = fragment.binding.tvDebugView.tag
            var isExpand = true
            // A missing or non-Boolean tag counts as true, so the first tap expands: tap one sets
            // WRAP_CONTENT and stores false, and tap two sets 20dp and stores true.
            if (tag is Boolean) isExpand = tag
            if (isExpand) {
                layoutParam.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
            } else {
                layoutParam.height = UIUtils.dpToPx(fragment.requireContext(), 20f)
            }
            fragment.binding.tvDebugView.tag = !isExpand
            // The params are assigned back so that the view lays itself out again with the new
            // height.
            fragment.binding.tvDebugView.layoutParams = layoutParam
        } catch (e : TypeCastException) {
            MessageLogger.log("tvDebugView Error: ", e.message, "SG2")
        } catch (e: Exception) {
            MessageLogger.log("tvDebugView Error: ", e.message, "SG2")
        }
    }

}
