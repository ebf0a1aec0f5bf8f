/*
 * Implements the domain post-view repository by passing each request straight to one injected
 * remote data source, so it keeps no state between calls and needs no call order. Most methods
 * return the data source's Flow unchanged, still wrapped in BaseResponseK, so callers check the
 * response themselves. Only the email export and the three translation methods reshape results.
 * They add a map step that turns each emitted response into a plain value or a domain entity.
 * Because Flow is cold, nothing reaches the network until a caller collects the returned Flow.
 */
package com.data.repository.post

import com.data.remote.datasource.post.PostViewLayoutDataSource
import com.data.remote.dto.post.RequestColabo2BringC001
import com.data.remote.dto.post.RequestColabo2BringD001
import com.data.remote.dto.post.RequestColabo2PinC001
import com.data.remote.dto.post.RequestColabo2PinD001
import com.data.remote.dto.post.RequestColabo2PostEmtU001
import com.data.remote.dto.post.RequestFlowGoogleCalendarC001
import com.data.remote.dto.post.ResponseColabo2BringC001
import com.data.remote.dto.post.ResponseColabo2PostEmtU001
import com.data.remote.dto.task.RequestActRepeatDeleteOn
import com.data.remote.dto.task.RequestColabo2CommtD101
import com.data.remote.dto.task.RequestColabo2TaskU001
import com.data.remote.dto.task.RequestEmailExportC001
import com.data.remote.dto.task.RequestFlowSubtaskC001
import com.data.remote.dto.task.RequestFlowSubtaskD001
import com.data.remote.dto.task.RequestFlowSubtaskU001
import com.data.remote.dto.task.RequestFlowTaskWorkerU002
import com.data.remote.dto.task.ResponseFlowSubtaskC001
import com.data.remote.dto.translate.RequestActCommentTranslation
import com.data.remote.dto.translate.RequestActPostTranslation
import com.data.remote.dto.translate.RequestActReplyTranslation
import com.domain.entity.post.TranslatedCommentData
import com.domain.entity.post.TranslatedPostData
import com.domain.entity.post.mapper
import com.domain.repository.PostViewLayoutRepository
import core.data.model.BaseResponseK
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Built by the injector with its one data source, which is the class's only field.
 */
class PostViewLayoutRepositoryImpl @Inject constructor(
    private val dataSource: PostViewLayoutDataSource
): PostViewLayoutRepository {

    override suspend fun addBookmark(request: RequestColabo2BringC001): Flow<BaseResponseK<ResponseColabo2BringC001>> {
        return dataSource.addBookmark(request)
    }

    override suspend fun addPin(request: RequestColabo2PinC001): Flow<BaseResponseK<Unit>> {
        return dataSource.addPin(request)
    }

    /**
     * Unlike the other writes, this Flow carries Unit without a BaseResponseK wrapper, so callers
     * get no response envelope to inspect.
     */
    override suspend fun applyGoogleCalendar(request: RequestFlowGoogleCalendarC001): Flow<Unit> {
        return dataSource.applyGoogleCalendar(request)
    }

    override suspend fun deletePost(request: RequestColabo2CommtD101): Flow<BaseResponseK<Unit>> {
        return dataSource.deletePost(request)
    }

    override suspend fun deleteRepeatCalendar(request: RequestActRepeatDeleteOn): Flow<BaseResponseK<Unit>> {
        return dataSource.deleteRepeatCalendar(request)
    }

    /**
     * This is not a suspend function, so it can be called outside a coroutine. The map keeps only
     * connectUrl from each emitted response and drops every other field.
     */
    override fun exportEmail(request: RequestEmailExportC001): Flow<String> {
        return dataSource.exportEmail(request).map{ it.connectUrl }
    }

    override suspend fun insertSubtask(request: RequestFlowSubtaskC001): Flow<BaseResponseK<ResponseFlowSubtaskC001>> {
        return dataSource.insertSubtask(request)
    }

    override suspend fun removeBookmark(request: RequestColabo2BringD001): Flow<BaseResponseK<Unit>> {
        return dataSource.removeBookmark(request)
    }

    override suspend fun removePin(request: RequestColabo2PinD001): Flow<BaseResponseK<Unit>> {
        return dataSource.removePin(request)
    }

    override suspend fun removeSubtask(request: RequestFlowSubtaskD001): Flow<BaseResponseK<Unit>> {
        return dataSource.removeSubtask(request)
    }

    /**
     * mapper converts each raw translation response into the domain TranslatedCommentData.
     * Exceptions thrown by the data source Flow pass through map to the collector.
     */
    override suspend fun translateComment(request: RequestActCommentTranslation): Flow<TranslatedCommentData> {
        return dataSource.translateComment(request).map{ it.mapper() }
    }

    /**
     * Posts map to their own TranslatedPostData rather than the comment type.
     */
    override suspend fun translatePost(request: RequestActPostTranslation): Flow<TranslatedPostData> {
        return dataSource.translatePost(request).map{ it.mapper() }
    }

    /**
     * Replies map to the same TranslatedCommentData as comments, so callers receive one type for
     * both kinds of translation.
     */
    override suspend fun translateReply(request: RequestActReplyTranslation): Flow<TranslatedCommentData> {
        return dataSource.translateReply(request).map{ it.mapper() }
    }

    /**
     * The typed response body is kept, so whatever the server returns for the emotion update
     * reaches the caller without change.
     */
    override suspend fun updateEmotion(request: RequestColabo2PostEmtU001): Flow<BaseResponseK<ResponseColabo2PostEmtU001>> {
        return dataSource.updateEmotion(request)
    }

    override suspend fun updateSubtaskOrder(request: RequestFlowSubtaskU001): Flow<BaseResponseK<Unit>> {
        return dataSource.updateSubtaskOrder(request)
    }

    override suspend fun updateTask(request: RequestColabo2TaskU001): Flow<BaseResponseK<Unit>> {
        return dataSource.updateTask(request)
    }

    override suspend fun updateTaskWorker(request: RequestFlowTaskWorkerU002): Flow<BaseResponseK<Unit>> {
        return dataSource.updateTaskWorker(request)
    }
}
