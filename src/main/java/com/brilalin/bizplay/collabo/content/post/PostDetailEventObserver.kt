/*
 * Collects the view model's post view events with a PostViewEventCollector, suspending the caller
 * while collection runs, and passes single post detail events straight to the fragment's
 * handleEvent.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent

internal object PostDetailEventObserver {

    suspend fun observePostViewEvents(fragment: PostDetailFragment) {
        fragment.postDetailViewModel.postViewEvent.collect(PostViewEventCollector(fragment))
    }

    fun dispatchPostDetailEvent(fragment: PostDetailFragment, event: PostDetailEvent) {
        fragment.handleEvent(event)
    }
}
