/*
 * Shows the editor web view, and shows the hint only while the post's HTML content is empty. It
 * does nothing if the fragment is not attached.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.view.View
import com.brilalin.bizplay.collabo.show

/**
 * 웹뷰 컨테이너 Display
 */
fun WriteTask3Fragment.updateWebViewVisibility() {
    if (!isAdded) return
    binding.swvEditPost.show()
    binding.tvWvHint.visibility =
        if (viewModel.getPostItem().htmlCntn.isNotEmpty()) View.GONE else View.VISIBLE
}
