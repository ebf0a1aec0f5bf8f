/*
 * Fetches a collaboration's tag list over the network as a cold Flow that emits one response each
 * time it is collected, with the work moved to the IO dispatcher.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import android.content.Context
import com.brilalin.bizplay.collabo.content.post.RequestTagR001
import com.brilalin.bizplay.collabo.content.post.ResponseTagR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TagRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context,
): TagRemoteDataSource {


    override fun getTagList(
        colaboSrno: String,
        query: String): Flow<ResponseTagR001> = flow {
        // Built inside the flow block, so the user id and registration time are read from
        // preferences at each collection, not when getTagList is called.
        val requestBody = RequestTagR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            srchWd = query
        )
        // The request goes through FlowApiUtils.addCommonData with its own apiKey before the
        // service call, and that response is the flow's only emission.
        emit(
            flowService.getTagList(
                FlowApiUtils.addCommonData(context, requestBody, requestBody.apiKey)
            )
        )
    }.flowOn(Dispatchers.IO)
}
