/*
 * Wraps each reply-related server call (existence check, add, edit, remove, list, load more,
 * notified reply) in a cold Flow backed by FlowService. Every method follows the same path. It
 * builds a request object, passes it through FlowApiUtils.addCommonData together with that request
 * type's apiKey, sends the resulting map to the matching FlowService endpoint, and emits the
 * response. Except for checkReplyExist, each method fills in user fields from BizPref.Config
 * inside the flow builder, so those values are read when the flow is collected, not when the
 * method is called.
 */
package com.data.remote.datasource.reply

import android.content.Context

import com.data.remote.dto.reply.RequestActCheckReplyExist
import com.data.remote.dto.reply.ResponseActCheckReplyExist
import com.brilalin.bizplay.collabo.content.post.data.RequestActAddReply
import com.brilalin.bizplay.collabo.content.post.data.RequestActEditReply
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchMoreReplyList
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchNotifiedReply
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchReplyList
import com.brilalin.bizplay.collabo.content.post.data.RequestActRemoveReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActAddReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActEditReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchMoreReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchNotifiedReply
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchReplyList
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemoveReply
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds the application-scoped Context injected by Hilt, which addCommonData and the
 * BizPref.Config reads require.
 */
class ReplyRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
) : ReplyRemoteDataSource {

    /**
     * Unlike the other methods, this one takes a caller-built request and uses its instance
     * apiKey. It emits through emitRemote instead of emit, and it applies no flowOn, so the
     * service call runs in the collector's context.
     */
    override suspend fun checkReplyExist(request: RequestActCheckReplyExist): Flow<ResponseActCheckReplyExist> {
        // Nothing is sent until the flow is collected, and every new collection sends the request
        // again.
        val flowFetch = flow {
            val reqMap = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val res = flowService.checkReplyExist(reqMap)

            emitRemote(res)
        }

        return flowFetch
    }

    /**
     * The caller supplies the three parent serials, the content, the encryption flag and the file
     * and image lists. User id, user name, the RGSN_DTTM value and the useIntt id come from
     * BizPref.Config. The block runs on Dispatchers.IO because of flowOn.
     */
    override suspend fun createReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cntn: String,
        encryptYn: String,
        fileRec: List<FileRec>,
        imgRec: List<FileRec>
    ): Flow<ResponseActAddReply> {
        return flow {
            // The arguments are positional, so their order must match RequestActAddReply's
            // constructor. Swapping two String arguments would still compile but would send the
            // wrong fields.
            val request = RequestActAddReply(
                colaboSrno,
                colaboCommtSrno,
                colaboRemarkSrno,
                BizPref.Config.getUserId(context),
                BizPref.Config.getUserNm(context),
                cntn,
                BizPref.Config.getRGSN_DTTM(context),
                encryptYn,
                BizPref.Config.getUseInttId(context),
                fileRec,
                imgRec
            )
            val reqApi = FlowApiUtils.addCommonData(
                context,
                request,
                RequestActAddReply.apiKey
            )
            // The raw response is emitted unchanged, and any exception thrown by flowService
            // reaches the collector as a flow failure.
            emit(flowService.createReply(reqApi))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Identifies the reply by replySrno under its three parent serials. It sends user id, useIntt
     * id and the RGSN_DTTM value from preferences, in that positional order.
     */
    override suspend fun deleteReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String
    ): Flow<ResponseActRemoveReply> {
        return flow {
            val request = RequestActRemoveReply(
                colaboSrno,
                colaboCommtSrno,
                colaboRemarkSrno,
                replySrno,
                BizPref.Config.getUserId(context),
                BizPref.Config.getUseInttId(context),
                BizPref.Config.getRGSN_DTTM(context)
            )
            val reqApi = FlowApiUtils.addCommonData(
                context,
                request,
                RequestActRemoveReply.apiKey
            )
            emit(flowService.deleteReply(reqApi))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Passes replySrno and mode through unchanged to RequestActFetchMoreReplyList alongside the
     * parent serials, then calls getMoreReplyList on Dispatchers.IO.
     */
    override suspend fun fetchMoreReplyList(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String,
        mode: String
    ): Flow<ResponseActFetchMoreReplyList> {
        return flow {
            // Both preference values are read once per collection, so a login change between
            // collections is picked up on the next collect.
            val userId = BizPref.Config.getUserId(context)
            val inttId = BizPref.Config.getUseInttId(context)

            val request = RequestActFetchMoreReplyList(
                colaboSrno,
                colaboCommtSrno,
                colaboRemarkSrno,
                replySrno,
                userId,
                inttId,
                mode
            )
            val reqApi = FlowApiUtils.addCommonData(
                context,
                request,
                RequestActFetchMoreReplyList.apiKey
            )
            emit(flowService.getMoreReplyList(reqApi))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends user id and the RGSN_DTTM value but no useIntt id, which differs from the list-fetch
     * methods.
     */
    override suspend fun fetchNotifiedReply(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        replySrno: String
    ): Flow<ResponseActFetchNotifiedReply> {
        return flow {
            val request = RequestActFetchNotifiedReply(
                colaboSrno, colaboCommtSrno, colaboRemarkSrno, replySrno,
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            )
            val reqApi = FlowApiUtils.addCommonData(
                context,
                request,
                RequestActFetchNotifiedReply.apiKey
            )
            // Calls getNotifiedReplyList, although only a single replySrno is requested.
            emit(flowService.getNotifiedReplyList(reqApi))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends cnt as a String exactly as given, with user id and useIntt id from preferences, and
     * emits getReplyList's response on Dispatchers.IO.
     */
    override suspend fun fetchReplyList(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cnt: String
    ): Flow<ResponseActFetchReplyList> {
        return flow {
            val request = RequestActFetchReplyList(
                colaboSrno,
                colaboCommtSrno,
                colaboRemarkSrno,
                BizPref.Config.getUserId(context),
                BizPref.Config.getUseInttId(context),
                cnt
            )
            val reqApi = FlowApiUtils.addCommonData(
                context,
                request,
                RequestActFetchReplyList.apiKey
            )
            emit(flowService.getReplyList(reqApi))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Replaces a reply's content, files and images. It passes sysCode and encryptYn through
     * unchanged, and adds only user id and the RGSN_DTTM value from preferences.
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
    ): Flow<ResponseActEditReply> {
        return flow {
            // The argument order here differs from RequestActAddReply, because user id and the
            // RGSN_DTTM value come before cntn. Each constructor's own order has to be followed.
            val request = RequestActEditReply(
                colaboSrno,
                colaboCommtSrno,
                colaboRemarkSrno,
                replySrno,
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                cntn,
                sysCode,
                encryptYn,
                fileRec,
                imgRec
            )
            val reqApi = FlowApiUtils.addCommonData(
                context,
                request,
                RequestActEditReply.apiKey
            )
            emit(flowService.updateReply(reqApi))
        }.flowOn(Dispatchers.IO)
    }
}
