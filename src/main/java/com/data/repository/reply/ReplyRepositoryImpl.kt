/*
 * Implements the domain ReplyRepository by handing each reply operation to ReplyRemoteDataSource,
 * passing the arguments through in the same order and returning its flows. Only checkReplyExist
 * transforms data, turning each emitted response into a Boolean. The other methods return the data
 * source's response flows unchanged. The only state is the injected data source, so the methods
 * can be called in any order.
 */
package com.data.repository.reply

import com.data.remote.datasource.reply.ReplyRemoteDataSource
import com.data.remote.dto.reply.RequestActCheckReplyExist
import com.domain.repository.ReplyRepository
import com.brilalin.bizplay.collabo.content.post.data.ResponseActAddReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActEditReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchMoreReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchNotifiedReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemoveReply
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReplyRepositoryImpl @Inject constructor(
    private val replyRemoteDataSource: ReplyRemoteDataSource,
) : ReplyRepository {
    /**
     * Each response the source emits becomes one Boolean. Any existYn other than exactly "Y" gives
     * false, so a lowercase "y" also reads as not existing.
     */
    override suspend fun checkReplyExist(request: RequestActCheckReplyExist): Flow<Boolean> {
        // The request is passed on unchanged, and the map step below runs lazily only when the
        // caller collects the returned flow.
        val source = replyRemoteDataSource.checkReplyExist(request)
        // The server flags existence with "Y"
        return source.map { it.existYn == "Y" }
    }

    /**
     * Every identifier and content argument is a String passed by position, so this argument order
     * must match the data source's parameter order; a swap here would still compile.
     */
    override suspend fun createReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cntn: String,
        encryptYn: String,
        fileRec: List<FileRec>,
        imgRec: List<FileRec>
    ): Flow<ResponseActAddReply> = replyRemoteDataSource.createReply(
        colaboSrno,
        colaboCommtSrno,
        colaboRemarkSrno,
        cntn,
        encryptYn,
        fileRec,
        imgRec
    )

    /**
     * Targets the reply by colaboSrno, colaboCommtSrno, colaboRemarkSrno and replySrno, and
     * returns the removal response flow as is.
     */
    override suspend fun deleteReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String
    ): Flow<ResponseActRemoveReply> = replyRemoteDataSource.deleteReply(
        colaboSrno,
        colaboCommtSrno,
        colaboRemarkSrno,
        replySrno
    )

    /**
     * replySrno and mode are forwarded without being read, because this layer adds no paging logic
     * of its own.
     */
    override suspend fun fetchMoreReplyList(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        mode: String
    ): Flow<ResponseActFetchMoreReplyList> = replyRemoteDataSource.fetchMoreReplyList(
        colaboSrno,
        colaboCommtSrno,
        colaboRemarkSrno,
        replySrno,
        mode
    )

    /**
     * Uses the same four identifiers as deleteReply but returns the fetch response flow.
     */
    override suspend fun fetchNotifiedReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String
    ): Flow<ResponseActFetchNotifiedReply> = replyRemoteDataSource.fetchNotifiedReply(
        colaboSrno,
        colaboCommtSrno,
        colaboRemarkSrno,
        replySrno
    )

    /**
     * cnt stays a String and is forwarded without parsing, so no numeric check happens here.
     */
    override suspend fun fetchReplyList(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cnt: String
    ): Flow<ResponseActFetchReplyList> = replyRemoteDataSource.fetchReplyList(
        colaboSrno,
        colaboCommtSrno,
        colaboRemarkSrno,
        cnt
    )

    /**
     * This method takes nine parameters, with sysCode and encryptYn between cntn and fileRec, and
     * forwards all nine in the order they are declared.
     */
    override suspend fun updateReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        cntn: String,
        sysCode: String,
        encryptYn: String,
        fileRec: List<FileRec>,
        imgRec: List<FileRec>
    ): Flow<ResponseActEditReply> = replyRemoteDataSource.updateReply(
        colaboSrno,
        colaboCommtSrno,
        colaboRemarkSrno,
        replySrno,
        cntn,
        sysCode,
        encryptYn,
        fileRec,
        imgRec,
    )
}
