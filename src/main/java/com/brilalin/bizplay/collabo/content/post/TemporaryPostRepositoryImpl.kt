/*
 * Implements TemporaryPostRepository. Each request goes through FlowApiUtils.addCommonData with
 * the application context and the request's apiKey, and then to the matching FlowApiService call.
 * Delete and save return the service result unchanged. The list lookup maps its response through
 * unwrapPost, which checks the result code and returns only the first data element.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Context
import core.data.model.response.ResponseActFindTemporaryPost
import core.data.model.response.ResponseActSaveTemporaryPost
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils
import core.model.ResponseActFindTemporaryPostData
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TemporaryPostRepositoryImpl @Inject constructor(
    val service: FlowApiService,
    @ApplicationContext val context: Context
) : TemporaryPostRepository {
    override fun deleteTemporaryPost(request: RequestActDeleteTemporaryPost): Completable {
        return service.deleteTemporaryPost(
            FlowApiUtils.addCommonData(context, request, request.apiKey)
        )
    }

    /**
     * If the result code is not "0000", the exception thrown inside map reaches subscribers as an
     * error of this Single.
     */
    override fun getTemporaryPostList(request: RequestActFindTemporaryPost): Single<ResponseActFindTemporaryPostData> =
        service.getTemporaryPostList(
            FlowApiUtils.addCommonData(context, request, request.apiKey)
        ).map(::unwrapPost)

    override fun saveTemporaryPost(request: RequestActSaveTemporaryPost): Single<ResponseActSaveTemporaryPost> =
        service.saveTemporaryPost(
            FlowApiUtils.addCommonData(context, request, request.apiKey)
        )

    companion object {
        @JvmStatic
        fun unwrapPost(it: ResponseActFindTemporaryPost) = it.requireTemporaryPostData()

        // 결과 코드가 "0000"이 아니면 결과 메시지로 예외를 던지고, 성공 시 첫 번째 응답 데이터를 반환
        fun ResponseActFindTemporaryPost.requireTemporaryPostData(): ResponseActFindTemporaryPostData {
            if (resultCd != "0000") {
                throw IllegalArgumentException(resultMsg)
            }

            // An empty respData throws an index-out-of-bounds exception here, which is also
            // emitted as an error.
            return respData[0]
        }
    }
}
