/*
 * Makes the mention list visible only for a non-empty list and submits that list to the adapter.
 */
package com.brilalin.bizplay.collabo.content.template

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.brilalin.bizplay.collabo.content.post.Suggestion

internal fun submitMentionList6(fragment: Editor3PostFragment, list: List<Suggestion>) {
    val rvMention = fragment.binding.rvMention
    rvMention.isVisible = list.isNotEmpty()

    // Checking the count first keeps repeated calls from adding a second divider.
    if (rvMention.itemDecorationCount == 0) {
        rvMention.addItemDecoration(
            DividerItemDecoration(rvMention.context, DividerItemDecoration.VERTICAL)
        )
    }

    fragment.mentionAdapter.submitList(list)
}
