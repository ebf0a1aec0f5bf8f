/*
 * Turns the loading indicator on; onVoteEnd turns it off again.
 */
package com.brilalin.bizplay.collabo.content.post

suspend fun PostDetailViewModel.onVoteStart() {
    setLoadingVisible(true)
}
