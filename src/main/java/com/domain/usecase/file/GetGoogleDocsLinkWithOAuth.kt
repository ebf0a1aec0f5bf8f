package com.domain.usecase.file

import android.content.Context

import com.data.remote.dto.file.RequestGDriveItem
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.domain.repository.FileRepository
import com.domain.usecase.BaseUseCase

import core.data.pref.BizPref
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * 구글 OAuth 를 통해 문서 링크를 반환한다.
 */
class GetGoogleDocsLinkWithOAuth @Inject constructor(
    val fileRepository: FileRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) mappingUpStreamDispatcher: CoroutineDispatcher,
    @ApplicationContext val context: Context
) : BaseUseCase<String, ResponseGoogleDocsLink>(mappingUpStreamDispatcher) {

    /**
     * params is the file sequence string, not a link or identifier of the document itself.
     */
    override suspend fun buildUseCase(params: String): Flow<ResponseGoogleDocsLink> {
        // Only the file sequence comes from the caller; the user id and stored timestamp are read
        // from preferences at each call, so they reflect the current session.
        return fileRepository.getGoogleDocsPreview(
            RequestGDriveItem(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                fileIdntId = params
            )
        )
    }
}
