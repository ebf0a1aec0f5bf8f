/*
 * Declares the remote calls for replies under a remark: check existence, create, list, page, fetch
 * one notified reply, edit and delete. Every call is addressed by colaboSrno, colaboCommtSrno and
 * colaboRemarkSrno, and calls on an existing reply add replySrno. Each is a suspend function that
 * returns a Flow of that call's own response type.
 */
package com.data.remote.datasource.reply

import com.data.remote.dto.reply.RequestActCheckReplyExist
import com.data.remote.dto.reply.ResponseActCheckReplyExist
import com.brilalin.bizplay.collabo.content.post.data.ResponseActAddReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActEditReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchMoreReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchNotifiedReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemoveReply
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import kotlinx.coroutines.flow.Flow

interface ReplyRemoteDataSource {
    suspend fun checkReplyExist(request: RequestActCheckReplyExist): Flow<ResponseActCheckReplyExist>

    /**
     * File and image attachments travel as two separate FileRec lists, and encryptYn is passed as
     * text rather than a Boolean.
     */
    suspend fun createReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cntn: String,
        encryptYn: String,
        fileRec: List<FileRec>,
        imgRec: List<FileRec>
    ): Flow<ResponseActAddReply>

    suspend fun deleteReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String
    ): Flow<ResponseActRemoveReply>

    /**
     * replySrno names the reply to page from; mode is a plain String whose accepted values this
     * interface does not restrict.
     */
    suspend fun fetchMoreReplyList(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        mode: String
    ): Flow<ResponseActFetchMoreReplyList>

    suspend fun fetchNotifiedReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String
    ): Flow<ResponseActFetchNotifiedReply>

    /**
     * cnt is a count carried as text, not an Int.
     */
    suspend fun fetchReplyList(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cnt: String
    ): Flow<ResponseActFetchReplyList>

    /**
     * Unlike createReply, an edit also carries sysCode alongside the replaced content and both
     * attachment lists.
     */
    suspend fun updateReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        cntn: String,
        sysCode: String,
        encryptYn: String,
        fileRec: List<FileRec>,
        imgRec: List<FileRec>
    ): Flow<ResponseActEditReply>
}
