/*
 * Builds a decode client for FlowApiService, adds the common request data under the
 * ACT_POST_BY_TINY_URL code, and returns the service's Single response.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import android.content.Context
import com.brilalin.bizplay.collabo.Collabo
import core.data.model.response.ResponseActPostByTinyUrl
import core.data.retrofit.FlowRetrofit
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * url 정보 repository datasource
 */

class PostUrlRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext
    val context: Context
): PostUrlRemoteDataSource {

    /**
     * The injected context only picks the FlowRetrofit instance, while Collabo.context is what is
     * passed to getDecodeClient and addCommonData.
     */
    override fun getPostUrlInfo(
        request: RequestActPostByTinyUrl
    ): Single<ResponseActPostByTinyUrl> {
        return FlowRetrofit.getInstance(context).getDecodeClient(
            FlowApiService::class.java,
            Collabo.context,
        )
            .getPostUrlInfo(
                FlowApiUtils.addCommonData(
                    Collabo.context,
                    request,
                    "ACT_POST_BY_TINY_URL"
                )
            )
    }
}
