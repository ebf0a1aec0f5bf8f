/*
 * Sends phone-number-related remote requests as cold Flows. Each method passes its request, the
 * application context and the request's own apiKey to FlowApiUtils.addCommonData, then emits the
 * one result of the matching FlowService call. Nothing is sent until a collector subscribes, and
 * every new collection repeats the call.
 */
package com.brilalin.bizplay.collabo.content.input.datasource

import android.content.Context

import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2UserPrflU008
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt supplies both constructor arguments. The application context is held for this object's
 * whole lifetime.
 */
class InputPhoneNumberRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
): InputPhoneNumberRemoteDataSource{
    /**
     * Emits exactly one response. An exception from addCommonData or the service call is not
     * caught here, so it reaches the collector.
     */
    override fun getNationalCode(request: RequestColabo2NtnlR001): Flow<ResponseColabo2NtnlR001> = flow {
        val requestParams = FlowApiUtils.addCommonData(context, request, request.apiKey)
        // Because of flowOn(Dispatchers.IO), this block runs on the IO dispatcher, and values
        // arrive in the collector's own context.
        this.emit(flowService.requestColabo2NtnlR001(requestParams))
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same build-then-emit shape as getNationalCode; only the request type and the
     * FlowService endpoint differ.
     */
    override fun updateProfile(request: RequestColabo2UserPrflU008): Flow<ResponseColabo2UserPrflU008> = flow {
        val requestParams = FlowApiUtils.addCommonData(context, request, request.apiKey)
        this.emit(flowService.requestColabo2UserPrflU008(requestParams))
    }.flowOn(Dispatchers.IO)

    override fun sendSms(request: RequestColabo2CrtcR001): Flow<ResponseColabo2CrtcR001> = flow {
        val requestParams = FlowApiUtils.addCommonData(context, request, request.apiKey)
        this.emit(flowService.requestColabo2CtrcR001(requestParams))
    }.flowOn(Dispatchers.IO)

    override fun certSms(request: RequestColabo2CrtcR002): Flow<ResponseColabo2CrtcR002> = flow {
        val requestParams = FlowApiUtils.addCommonData(context, request, request.apiKey)
        this.emit(flowService.requestColabo2CtrcR002(requestParams))
    }.flowOn(Dispatchers.IO)
}
