/*
 * Turns the view model's loading indicator off through setLoadingVisible.
 */
package com.brilalin.bizplay.collabo.content.post

suspend fun PostDetailViewModel.onVoteEnd() {
    setLoadingVisible(false)
}
