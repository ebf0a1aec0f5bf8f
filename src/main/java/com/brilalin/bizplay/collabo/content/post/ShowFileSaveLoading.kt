/*
 * Sets isLoading to true; hideFileSaveLoading resets it to false.
 */
package com.brilalin.bizplay.collabo.content.post

private suspend fun PostDetailViewModel.showFileSaveLoading() {
    isLoading.value = true
}
