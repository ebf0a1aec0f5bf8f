/*
 * Closes the mention list: cancels the product lookup, empties the adapter and hides the view.
 */
package com.brilalin.bizplay.collabo.content.template

import com.brilalin.bizplay.collabo.hide

internal fun closeMention(fragment: Editor3PostFragment) {
    fragment.viewModel.cancelProductList()
    fragment.mentionAdapter.submitList(null)
    fragment.binding.rvMention.hide()
}
