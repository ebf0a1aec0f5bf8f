/*
 * Reinitializes the mention adapter, then searches products for the given mention string.
 */
package com.brilalin.bizplay.collabo.content.post

suspend fun EditPost3Activity.showProductMention(mention: String) {
    mentionAdapter.initialize()
    viewModel.searchProductList(mention)
}
