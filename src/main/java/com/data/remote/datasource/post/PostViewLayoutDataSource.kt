package com.data.remote.datasource.post

import android.content.Context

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
import com.data.remote.dto.task.ResponseEmailExportC001
import com.data.remote.dto.task.ResponseFlowSubtaskC001
import com.data.remote.dto.translate.RequestActCommentTranslation
import com.data.remote.dto.translate.RequestActPostTranslation
import com.data.remote.dto.translate.RequestActReplyTranslation
import com.data.remote.dto.translate.ResponseActCommentTranslation
import com.data.remote.dto.translate.ResponseActPostTranslation
import com.data.remote.dto.translate.ResponseActReplyTranslation
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.model.BaseResponseK
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * One instance is shared app-wide, holding only the application context and the service, so no
 * screen context is kept alive by it.
 */
@Singleton
class PostViewLayoutDataSource @Inject constructor(
    @ApplicationContext val context: Context,
    val flowService: FlowService) {

    /**
     * 태스크 댓글 삭제
     * @param request RequestColabo2CommtD101
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun deletePost(request: RequestColabo2CommtD101): Flow<BaseResponseK<Unit>> = flow {
        // Every request passes through FlowApiUtils.addCommonData with its own apiKey before
        // sending; skipping it would send the body without the shared fields the other calls
        // carry.
        emit(flowService.deletePost(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 태스크 댓글 번역
     * @param request RequestActCommentTranslation
     * @return Flow<ResponseActCommentTranslation>
     */
    suspend fun translateComment(request: RequestActCommentTranslation): Flow<ResponseActCommentTranslation> = flow {
        // No flowOn here, so the request runs on the collector's dispatcher; emitRemote emits the
        // unwrapped response type rather than a BaseResponseK wrapper as the emit-based methods
        // do.
        emitRemote(flowService.translateComment(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * 태스크 게시글 번역
     * @param request RequestActPostTranslation
     * @return Flow<ResponseActPostTranslation>
     */
    suspend fun translatePost(request: RequestActPostTranslation): Flow<ResponseActPostTranslation> = flow {
        // Same pattern as comment translation: no IO dispatcher switch, and emitRemote decides
        // what reaches the collector.
        emitRemote(flowService.translatePost(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * 태스크 상세 게시글 댓글 번역
     * @param request RequestActReplyTranslation
     * @return Flow<ResponseActReplyTranslation>
     */
    suspend fun translateReply(request: RequestActReplyTranslation): Flow<ResponseActReplyTranslation> = flow {
        // Reply translation follows the comment and post translation pattern, including running in
        // the collector's context.
        emitRemote(flowService.translateReply(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * 하단 뷰 메일 내보내기
     * @param request RequestEmailExportC001
     * @return Flow<ResponseEmailExportC001>
     */
    fun exportEmail(request: RequestEmailExportC001): Flow<ResponseEmailExportC001> = flow {
        // Unlike its neighbours this is not suspend, since building a cold flow needs no
        // suspension; the call still runs only when collected, and on the collector's dispatcher
        // because there is no flowOn.
        emitRemote(flowService.exportEmail(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * 구글 캘린더에 내보내기
     * @param request RequestFlowGoogleCalendarC001
     * @return Flow<Unit>
     */
    suspend fun applyGoogleCalendar(request: RequestFlowGoogleCalendarC001): Flow<Unit> = flow {
        // The result type is Flow<Unit>, so a collector learns only that the call completed; with
        // no flowOn the network call runs in the collector's context.
        emitRemote(flowService.applyGoogleCalendar(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }

    /**
     * 하단 뷰 태스크 업데이트
     * @param request RequestColabo2TaskU001
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun updateTask(request: RequestColabo2TaskU001): Flow<BaseResponseK<Unit>> = flow {
        // flowOn(Dispatchers.IO) moves the upstream call off the collector's thread; the full
        // BaseResponseK is emitted, so callers must check its status themselves.
        emit(flowService.patchColabo2TaskU001(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 감정 배지 업데이트
     * @param request RequestColabo2PostEmtU001
     * @return Flow<BaseResponseK<ResponseColabo2PostEmtU001>>
     */
    suspend fun updateEmotion(request: RequestColabo2PostEmtU001): Flow<BaseResponseK<ResponseColabo2PostEmtU001>> = flow {
        // The emotion response body is wrapped in BaseResponseK, so the updated badge data is read
        // from the wrapper.
        emit(flowService.updateEmotion(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 북마크 등록
     * @param request RequestColabo2BringC001
     * @return Flow<BaseResponseK<ResponseColabo2BringC001>>
     */
    suspend fun addBookmark(request: RequestColabo2BringC001): Flow<BaseResponseK<ResponseColabo2BringC001>> = flow {
        // Each collection sends a new add request; collecting the flow twice registers the
        // bookmark twice.
        emit(flowService.addBookmark(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 북마크 삭제
     * @param request RequestColabo2BringD001
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun removeBookmark(request: RequestColabo2BringD001): Flow<BaseResponseK<Unit>> = flow {
        emit(flowService.removeBookmark(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 핀 등록
     * @param request RequestColabo2PinC001
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun addPin(request: RequestColabo2PinC001): Flow<BaseResponseK<Unit>> = flow {
        emit(flowService.addPin(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 핀 삭제
     * @param request RequestColabo2PinD001
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun removePin(request: RequestColabo2PinD001): Flow<BaseResponseK<Unit>> = flow {
        emit(flowService.removePin(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 반복 태스크 삭제
     * @param request RequestActRepeatDeleteOn
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun deleteRepeatCalendar(request: RequestActRepeatDeleteOn): Flow<BaseResponseK<Unit>> = flow {
        // The flow is cold, so nothing is deleted until a collector subscribes.
        emit(flowService.deleteRepeatCalendar(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 서브태스크 순서 변경
     * @param request RequestFlowSubtaskU001
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun updateSubtaskOrder(request: RequestFlowSubtaskU001): Flow<BaseResponseK<Unit>> = flow {
        // Order changes go through the same U001 update endpoint; the request alone determines the
        // new order.
        emit(flowService.updateFlowSubtaskU001(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 서브태스크 삭제
     * @param request RequestFlowSubtaskD001
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun removeSubtask(request: RequestFlowSubtaskD001): Flow<BaseResponseK<Unit>> = flow {
        emit(flowService.removeFlowSubtaskD001(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 서브태스크 추가
     * @param request RequestFlowSubtaskC001
     * @return Flow<BaseResponseK<ResponseFlowSubtaskC001>>
     */
    suspend fun insertSubtask(request: RequestFlowSubtaskC001): Flow<BaseResponseK<ResponseFlowSubtaskC001>> = flow {
        // The created subtask comes back inside BaseResponseK as ResponseFlowSubtaskC001.
        emit(flowService.insertFlowSubtaskC001(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)

    /**
     * 하단 뷰 태스크 담당자 업데이트
     * @param request RequestFlowTaskWorkerU002
     * @return Flow<BaseResponseK<Unit>>
     */
    suspend fun updateTaskWorker(request: RequestFlowTaskWorkerU002): Flow<BaseResponseK<Unit>> = flow {
        emit(flowService.updateFlowTaskWorkerU002(FlowApiUtils.addCommonData(context, request, request.apiKey)))
    }.flowOn(Dispatchers.IO)
}
