/*
 * Hands the editor's HTML, content, memo and optional title back to the parent fragment manager as
 * a fragment result, then pops this screen, waiting for the web view's next layout if it is not
 * yet laid out or has a layout pending.
 */
package com.brilalin.bizplay.collabo.content.template

import androidx.core.os.bundleOf
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.hide
import com.brilalin.sws.comm.util.isNotNullOrEmpty

internal fun applyEditorDataJson(
    fragment: Editor3PostFragment,
    data: EditorDataJsonResData,
    view: ScrollableWebView,
) {
    fragment.binding.pbWsb.hide()

    // Send result back to caller
    val parentFragmentManager = fragment.parentFragmentManager
    val bundle = bundleOf(
        "KeyBundleHtmlCntn" to data.htmlCntn,
        "KeyBundleCntn" to data.cntn,
        "KeyBundleMemo" to data.memo,
    )
    val title = fragment.viewModel.titleDailyWorkLog
    // A null or empty title is left out, so receivers must treat KeyBundleTitle as optional.
    if (title.isNotNullOrEmpty()) {
        bundle.putString("KeyBundleTitle", title)
    }

    parentFragmentManager.setFragmentResult("KeyEditResult", bundle)

    // Pop the back stack once the web view has been laid out.
    if (!view.isLaidOut || view.isLayoutRequested) {
        view.addOnLayoutChangeListener(PopBackOnLayoutListener(fragment))
    } else {
        fragment.parentFragmentManager.popBackStackImmediate()
    }
}
