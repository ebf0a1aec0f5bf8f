/*
 * Clears the isLoading flag, ending the loading state that showFileSaveLoading sets.
 */
package com.brilalin.bizplay.collabo.content.post

private suspend fun PostDetailViewModel.hideFileSaveLoading() {
    isLoading.value = false
}
