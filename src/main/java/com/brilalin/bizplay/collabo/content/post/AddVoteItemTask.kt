/*
 * Adds one vote item to a post. An attached image, if there is one, is first uploaded to get a
 * thumbnail path. The item is then sent through the vote repository while the loading indicator is
 * shown, and a refresh event fires when a response is collected.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.ImageMultiPartUtil
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteListC001
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AddVoteItemTask(val voteItem: VoteItem, val model: PostDetailViewModel) {

    suspend fun run() {
        // A blank imageUri skips the upload and sends an empty image path. A null request body, a
        // failed upload or a missing thumbPath also end up as an empty string through the trailing
        // elvis.
        val imgThumbPathC001 = if(voteItem.imageUri.isBlank())  {
            ""
        } else {
            // The boolean argument is true only when the MAKE_THUMBNAIL_RENEWAL_AOS deploy entry
            // is non-empty.
            ImageMultiPartUtil(voteItem.imageUri, model.context).getRequestBody(
                0,
                model.funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS.isNotNullOrEmpty()
            )?.let { (body, parts) ->
                model.fileUploadRepository.uploadFile(body, parts).getOrNull()?.thumImgPath
            }
        } ?: ""
        model.voteRepository.addVoteItem(
            RequestFlowVoteListC001(
                userId = BizPref.Config.getUserId(model.context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(model.context),
                voteSrno = voteItem.voteSrno,
                contents = voteItem.content,
                image = imgThumbPathC001
            )
        ).onStart {
            model.setLoadingVisible(true)
        }.onCompletion {
            model.setLoadingVisible(false)
        }.catch {
            // Errors are ignored.
        }.collect {
            model.refreshEvent.call()
        }
    }

}
