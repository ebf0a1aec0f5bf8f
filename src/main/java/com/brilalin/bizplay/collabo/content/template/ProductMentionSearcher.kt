package com.brilalin.bizplay.collabo.content.template

/**
 * Helper class: Searches product list for mention.
 */
class ProductMentionSearcher(private val fragment: Editor3PostFragment, private val mention: String) {
    /**
     * Clears the adapter before searching, so earlier results never mix with new ones.
     */
    fun search() {
        fragment.mentionAdapter.initialize()
        fragment.viewModel.searchProductList(mention)
    }
}
