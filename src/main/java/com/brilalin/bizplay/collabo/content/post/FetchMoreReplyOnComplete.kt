/*
 * Clears the remark UI state's loading flag and ignores the passed throwable.
 */
package com.brilalin.bizplay.collabo.content.post

internal  class FetchMoreReplyOnComplete(private val model: PostDetailViewModel){
  suspend fun invoke(e: Throwable?) {
    model.remarkUiStateFlow.value = model.remarkUiStateFlow.value.copy(isLoading = false)
  }

}
