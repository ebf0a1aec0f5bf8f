/*
 * Domain contract for the actions a post view offers: emotions, deletion, bookmarks, pins,
 * subtasks, task workers and task updates, calendar entries, email export and translation. Twelve
 * of the seventeen calls wrap their payload in BaseResponseK, while applyGoogleCalendar,
 * exportEmail and the three translation calls emit plain values. Every call suspends except
 * exportEmail, which returns its Flow directly.
 */
package com.domain.repository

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
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow

/**
 * Each call takes its own request DTO, so implementations map one action to one remote request
 * type.
 */
interface PostViewLayoutRepository {
    /**
     * Only this call, addBookmark and insertSubtask carry a typed body inside BaseResponseK; the
     * other wrapped calls carry Unit.
     */
    suspend fun updateEmotion(request: RequestColabo2PostEmtU001): Flow<BaseResponseK<ResponseColabo2PostEmtU001>>
    suspend fun deletePost(request: RequestColabo2CommtD101): Flow<BaseResponseK<Unit>>
    /**
     * Bookmarks come as an add and remove pair with different request DTOs, and only adding
     * returns a body.
     */
    suspend fun addBookmark(request: RequestColabo2BringC001): Flow<BaseResponseK<ResponseColabo2BringC001>>
    suspend fun removeBookmark(request: RequestColabo2BringD001): Flow<BaseResponseK<Unit>>
    /**
     * Pins also come as a create and delete pair, both answering BaseResponseK<Unit>.
     */
    suspend fun addPin(request: RequestColabo2PinC001): Flow<BaseResponseK<Unit>>
    suspend fun removePin(request: RequestColabo2PinD001): Flow<BaseResponseK<Unit>>
    /**
     * insertSubtask returns ResponseFlowSubtaskC001, while updateSubtaskOrder and removeSubtask
     * return only Unit in the wrapper.
     */
    suspend fun insertSubtask(request: RequestFlowSubtaskC001): Flow<BaseResponseK<ResponseFlowSubtaskC001>>
    suspend fun updateSubtaskOrder(request: RequestFlowSubtaskU001): Flow<BaseResponseK<Unit>>
    suspend fun updateTaskWorker(request: RequestFlowTaskWorkerU002): Flow<BaseResponseK<Unit>>
    /**
     * Emits Unit with no BaseResponseK wrapper, unlike deleteRepeatCalendar below.
     */
    suspend fun applyGoogleCalendar(request: RequestFlowGoogleCalendarC001): Flow<Unit>
    suspend fun deleteRepeatCalendar(request: RequestActRepeatDeleteOn): Flow<BaseResponseK<Unit>>
    /**
     * Not suspend, so the Flow can be obtained outside a coroutine, and it emits a plain String
     * rather than a wrapped response.
     */
    fun exportEmail(request: RequestEmailExportC001): Flow<String>
    suspend fun updateTask(request: RequestColabo2TaskU001): Flow<BaseResponseK<Unit>>
    suspend fun removeSubtask(request: RequestFlowSubtaskD001): Flow<BaseResponseK<Unit>>
    /**
     * Comments and replies share TranslatedCommentData as their result, while posts get
     * TranslatedPostData.
     */
    suspend fun translateComment(request: RequestActCommentTranslation): Flow<TranslatedCommentData>
    suspend fun translateReply(request: RequestActReplyTranslation): Flow<TranslatedCommentData>
    suspend fun translatePost(request: RequestActPostTranslation): Flow<TranslatedPostData>
}
