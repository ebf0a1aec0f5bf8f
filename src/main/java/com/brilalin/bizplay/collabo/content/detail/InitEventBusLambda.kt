/*
 * Wraps one action for a post view layout event: invoke asks the main view model to display the
 * mentioned-post list fragment, passing along the intent carried in the event parameter.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo

private class InitEventBusLambda(
    private val fragment: DetailViewFragment,
    private val param: PostViewLayoutRxEventBus.PostViewLayoutParam
) {
    suspend fun invoke() {
        fragment.mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "MentionedPostListViewAtMeFragment",
                param.intent,
                true
            )
        )
    }
}
