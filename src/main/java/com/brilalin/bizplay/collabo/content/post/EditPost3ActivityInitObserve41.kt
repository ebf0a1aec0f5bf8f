/*
 * Acts as a flow collector for PostEvent values. Only GetPostCntn is handled: its HTML body is
 * loaded into the swvEditPost web view, and every other event is ignored.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

class EditPost3ActivityInitObserve41(private val activity: EditPost3Activity) : FlowCollector<PostEvent> {

    private suspend fun handlePostEvent(payload: PostEvent) {
        when (payload) {
            is PostEvent.GetPostCntn -> {
                activity.loadHtmlContent(
                    activity.binding.swvEditPost,
                    payload.postCntnEntity.htmlCntn.let { htmlContent ->
                        if (htmlContent.isBlank()) {
                            // A body that is empty or whitespace-only is logged and replaced by
                            // the activity's initial HTML rather than loaded as blank text.
                            PrintLog.printErrorLog("LMH", "IS BLANK")
                            activity.getInitialHtmlContent()
                        } else {
                            htmlContent
                        }
                    }
                )
            }

            else -> {}
        }
    }

    override suspend fun emit(value: PostEvent) {
        handlePostEvent(value)
    }
}
