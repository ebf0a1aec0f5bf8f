/*
 * Sends notice history requests through the shared FlowApiService, after
 * FlowApiUtils.addCommonData combines the request and its apiKey with common data drawn from the
 * app context.
 */
package com.brilalin.bizplay.collabo.chatting.notice.repository

import android.content.Context

import com.brilalin.bizplay.collabo.chatting.notice.dto.RequestActChatNoticeHistory

import core.data.model.response.ResponseActChatNoticeHistory
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

/**
 * Hilt supplies the service and the application Context, which lives as long as the app rather
 * than any one screen.
 */
class NoticeListRemoteDataSourceImpl @Inject constructor(
    private val service: FlowApiService,
    @ApplicationContext private val context: Context
): NoticeListRemoteDataSource {
    override fun getNoticeList(request: RequestActChatNoticeHistory): Single<ResponseActChatNoticeHistory> {

        // Returns the service's Single directly, with no threading or error handling added, so
        // callers choose schedulers and handle failures.
        return service.getNoticeList(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )
    }
}
