/*
 * Reveals the post editor view and shows the hint only while the post's HTML content is empty.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.view.View
import com.brilalin.bizplay.collabo.show

internal class WriteSchedule3FragmentPageFinished(
    private val fragment: WriteSchedule3Fragment,
) {
    operator fun invoke() {
        // The isAdded check skips every view update when the fragment is not attached.
        if (fragment.isAdded) {
            fragment.binding.swvEditPost.show()
            // htmlCntn이 비어있지 않으면 힌트 숨기기
            fragment.binding.tvWvHint.visibility = if (fragment.viewModel.postItem.htmlCntn.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }
}
