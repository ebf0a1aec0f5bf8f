/*
 * Fetches three kinds of read lists (content, chat and note) from the server as flows. Each method
 * adds common data to its request using the application context and the request's own apiKey,
 * passes the result to a FlowService call, and emits that single response. Nothing runs until the
 * flow is collected.
 */
package com.brilalin.bizplay.collabo.content.read.repository

import android.content.Context

import com.brilalin.bizplay.collabo.content.read.data.RequestActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.ResponseActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2SendienceR101
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt supplies the application context, whose only use here is as input to
 * FlowApiUtils.addCommonData.
 */
class ContentReadRemoteDataSourceImpl @Inject constructor(
    val flowService: FlowService,
    @ApplicationContext private val context: Context,
) : ContentReadRemoteDataSource {

    /**
     * Cold flow: each collection repeats the network call and emits one response. Any exception
     * from addCommonData or the service call propagates to the collector, since nothing here
     * catches it.
     */
    override fun getContentReadList(request: RequestColabo2SendienceR101): Flow<ResponseColabo2SendienceR101> = flow {
        // The flowOn below affects only this upstream block, so the request runs on Dispatchers.IO
        // while the collector keeps its own dispatcher.
        emit(
            flowService.getContentReadList(
                FlowApiUtils.addCommonData(
                    context, request, request.apiKey
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Same shape as getContentReadList: one emission per collection, run on IO, with errors passed
     * through to the collector.
     */
    override fun getChatReadList(request: RequestColabo2ChatSendienceR002): Flow<ResponseColabo2ChatSendienceR002> = flow {
        emit(
            flowService.getChatReadList(
                FlowApiUtils.addCommonData(
                    context, request, request.apiKey
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The note list comes from requestActWhoMessageRead, which is named differently from the
     * method it backs; otherwise this works like the two calls above.
     */
    override fun getNoteReadList(request: RequestActWhoMessageRead): Flow<ResponseActWhoMessageRead> = flow {
        emit(
            flowService.requestActWhoMessageRead(
                FlowApiUtils.addCommonData(
                    context, request, request.apiKey
                )
            )
        )
    }.flowOn(Dispatchers.IO)


}
