/*
 * Every member is abstract, so the implementing screen owns all the state. The properties are var,
 * so the adapter can both read and replace the mentions loader, the default sendience and tag
 * records, the size and the more-sendience flag. The two default records are nullable, so code
 * that reads them must allow for a missing record.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView

/**
 * Host of ModifyPostEditAdapter: holds the mention/tag suggestion state and takes the adapter's
 * remove, search and scroll requests.
 */
interface EditPostInterface {
    var mentionsLoader: MentionDataModel.MentionsLoader
    var mDefaultSendienceRec: TX_COLABO2_SENDIENCE_R101_RES_REC1?
    var mDefaultSendienceSize: Int
    var mDefaultTagRec: TX_FLOW_TAG_R001_RES_TAG_REC?
    var mIsMoreSendience: Boolean

    fun removePhotoFileItemList(removeItem: PhotoFileItem)

    fun removeAttachFileItemList(removeItem: AttachFileItem)

    fun searchMentionList(queryToken: QueryToken, postEditorView: MultiEditorView)

    fun searchHashTagList(queryToken: QueryToken, postEditorView: MultiEditorView)

    fun scrollTop(position: Int)

    fun startScroll()
}
