/*
 * A suspend hook whose empty body changes no view-model state.
 */
package com.brilalin.bizplay.collabo.content.post

suspend fun PostDetailViewModel.onVoteError() {
}
