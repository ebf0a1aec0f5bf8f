/*
 * Reports a failed reply: it first emits an event that closes the reply dialog, then emits a toast
 * whose text depends on the exception message.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import core.data.model.FlowResponseError

class ShowReplyErrorToast(private val model: PostDetailViewModel, private val exception: Throwable) {

    suspend operator fun invoke() {
        model.eventFlow.emit(PostDetailEvent.ShowReplyDialog(false))
        // Only the exact message notAllowed.fileExtension gets a localized text looked up by that
        // code through LanguageUtil. Any other message, null included, gets the generic COMM_A_038
        // string.
        val message = if(exception.message == "notAllowed.fileExtension") {
            LanguageUtil.getStringFromCode(
                model.context,
                FlowResponseError(
                    "",
                    "",
                    "notAllowed.fileExtension",
                    ""
                )
            )
        } else {
            model.context.getString(R.string.COMM_A_038)
        }
        model.eventFlow.emit(
            PostDetailEvent.ShowToast(
                message
            )
        )
    }
}
