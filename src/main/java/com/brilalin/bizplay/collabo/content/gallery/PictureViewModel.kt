/*
 * Backs a picture gallery screen: it builds a view state from saved navigation arguments, loads
 * file-viewer info and saves chosen pictures to the album. The picture list comes either from
 * ImageHolder or from a single chat-bot image URL, and it sits in galleryDataList. selectFiles and
 * collectFilePaths both turn indexes into items of that list. A save request goes through
 * setViewModelEvent into the internal viewModelEvents flow. The collector started by handleEvent
 * in init passes it to saveToAlbum, which downloads the files, emits DownloadSuccess or
 * DownloadFail on event, and after a success records download history.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.data.remote.dto.file.RequestFlowFileDownHstrC001
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.repository.FileRepository
import com.domain.usecase.BaseUseCase
import com.domain.usecase.file.ActFileCheckUseCase
import com.domain.usecase.file.CreateFileDownloadHistory
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckAtchRec
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import logging.ErrorLogger

@HiltViewModel
class PictureViewModel @Inject constructor(
    private val fileRepository: FileRepository,
    private val actFileCheckUseCase: ActFileCheckUseCase,
    private val createFileDownloadHistory: CreateFileDownloadHistory,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {
    // - 이벤트 타입
    sealed interface PictureEvent: BaseEvent {
        /**
         * Carries the same indexes the save was requested with, including any that did not resolve
         * to a picture.
         */
        data class DownloadSuccess(val indexList: List<Int>): PictureEvent
        /**
         * Emitted when fileRepository.downloadImage returns a failed Result; no download history
         * is written in that case.
         */
        object DownloadFail: PictureEvent
    }
    // - 뷰 이벤트 타입
    sealed interface PictureViewModelEvent: BaseEvent {
        /**
         * Internal request routed through viewModelEvents to saveToAlbum, not sent to the view.
         */
        data class SaveToAlbum(val indexList: List<Int>): PictureViewModelEvent
    }

    // - 뷰 상태
    sealed interface PictureViewState {
        /**
         * Set only to ONLY_LOCAL by init.
         */
        val pictureViewType: RemotePictureViewModel.PictureViewType
        val canGoDetailView: Boolean
        val canGoCollectMenu: Boolean
        val galleryDataList: LiveData<List<ProjectFileData>>
        val funcDeployList: FUNC_DEPLOY_LIST // 기능배치

        // 파일 뷰어
        val responseActFileCheck: LiveData<ActFileCheckData>
    }

    /**
     * These helpers return their argument, or Unit, unchanged.
     */
    companion object {
        @JvmStatic
        fun forwardUnit(unit: Unit) = unit

        @JvmStatic
        fun relayUnit(unit: Unit) = unit

        @JvmStatic
        fun unitValue() = Unit

        /**
         * Used as the prefix of every log tag in this class.
         */
        const val TAG = "PictureViewModel"
    }

    // - ViewModel 상태
    // 뷰 상태 구현 클래스
    data class PictureViewStateImpl (
        override val pictureViewType: RemotePictureViewModel.PictureViewType,
        override val canGoDetailView: Boolean,
        override val canGoCollectMenu: Boolean,
        override val galleryDataList: MutableLiveData<List<ProjectFileData>>,
        override val funcDeployList: FUNC_DEPLOY_LIST, // 기능배치
        override val responseActFileCheck: MutableLiveData<ActFileCheckData>
    ): PictureViewState

    // 파일 뷰어 조회 결과
    private val mutableResponseActFileCheck = MutableLiveData<ActFileCheckData>()
    /**
     * loadFileViewer posts its results here, not to the separate responseActFileCheck LiveData
     * held in viewStateImpl.
     */
    val responseActFileCheck: LiveData<ActFileCheckData>
        get() = mutableResponseActFileCheck

    /**
     * Kept as the concrete type so the ViewModel can read its MutableLiveData gallery list;
     * viewState exposes the same object through the read-only interface.
     */
    private val viewStateImpl: PictureViewStateImpl
    // ViewState,
    val viewState: PictureViewState
    // ViewModel 이벤트
    // EventFlow, MutableEventFlow
    private val mutableEventFlow: MutableEventFlow<BaseEvent>
    /**
     * One-shot events for the view: DownloadSuccess and DownloadFail are emitted here by
     * saveToAlbum.
     */
    val event: EventFlow<BaseEvent>
        get() = mutableEventFlow

    // 내부 이벤트
    private val viewModelEvents: MutableSharedFlow<PictureViewModelEvent>


    // - init
    init {
        val pictureViewType =
            RemotePictureViewModel.PictureViewType.ONLY_LOCAL

        // A missing IS_DETAIL_EXIST argument counts as false, so the detail view is disabled
        // unless the caller sets the flag.
        val isDetailEnable = savedStateHandle.get<Boolean>("IS_DETAIL_EXIST") ?: false
        // Without CHAT_BOT_IMAGE_URL the list comes from ImageHolder; with it, a single item is
        // built whose URL and file name are that same value. The `?: ""` fallbacks cannot
        // apply here because this branch runs only when the key is non-null.
        val savedImage =
            (if(savedStateHandle.get<String>("CHAT_BOT_IMAGE_URL") == null) ImageHolder.getPictureList()
            else {
                // 챗봇에서 넘어온 이미지의 경우
                listOf(
                    ProjectFileData(
                        atchUrl = savedStateHandle.get<String?>("CHAT_BOT_IMAGE_URL") ?: "",
                        orcpFileNm = savedStateHandle.get<String?>("CHAT_BOT_IMAGE_URL") ?: "",
                    )
                )
            })
        // Index lookups in selectFiles and collectFilePaths resolve against this list's current
        // value.
        val savedImageLive = MutableLiveData<List<ProjectFileData>>(
            savedImage
        )
        // The feature deployment list is read once, at construction, and is not refreshed later.
        val funcList = getFuncDeployListUseCase()

        // 초기값 설정을 포함하여 viewStateImpl 초기화
        // 뷰 상태
        viewStateImpl = PictureViewStateImpl(
            pictureViewType = pictureViewType,
            canGoDetailView = isDetailEnable,
            canGoCollectMenu = false,
            galleryDataList = savedImageLive,
            funcDeployList = funcList,
            responseActFileCheck = MutableLiveData()
        )
        // Must be assigned before handleEvent runs, like the flows below.
        viewState = viewStateImpl

        // 외부 전송용 EventFlow
        mutableEventFlow = MutableEventFlow()

        // 내부 이벤트용 SharedFlow 초기화
        viewModelEvents = MutableSharedFlow(
            extraBufferCapacity = Int.MAX_VALUE,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // Called last in init because the collector reads viewModelEvents. viewModelScope runs on
        // the immediate main dispatcher, so collection can start before init returns. The buffer
        // of Int.MAX_VALUE means emit never suspends, so DROP_OLDEST does not come into play in
        // practice.
        handleEvent()
    }

    // - 이벤트 핸들러

    fun handleEvent() {
        // The collector lives as long as viewModelScope and handles events one at a time, in emit
        // order.
        viewModelScope.launch {
            viewModelEvents.collect { event ->
                when(event) {
                    is PictureViewModelEvent.SaveToAlbum -> {
                        // saveToAlbum launches its own coroutine, so the collector returns at once
                        // and is not held up by the download.
                        saveToAlbum(indexList = event.indexList)
                    }
                    else -> Unit
                }
            }
        }
    }

    // - PRIVATE FUNCTION

    private fun selectFiles(indexList: List<Int>) = mutableListOf<ProjectFileData>().apply {
        // Indexes outside the list, or a null list value, are skipped. For example, [0, 5] on a
        // three-item list yields only item 0.
        indexList.forEach {
            viewStateImpl.galleryDataList.value?.getOrNull(it)?.let { data -> add(data) }
        }
    }

    /**
     * Returns one storage path per resolvable index, in index order, for
     * fileRepository.downloadImage.
     */
    private fun collectFilePaths(indexList: List<Int>) = mutableListOf<String>().apply {
        indexList.forEach {
            viewStateImpl.galleryDataList.value?.getOrNull(it)?.let { data ->
                if (data.fileStrgPath.isEmpty()) data.fileStrgPath = data.atchUrl
                add(data.fileStrgPath)
            }
        }
    }

    // - PUBLIC FUNCTION

    /**
     * 뷰어 조회
     */
    fun loadFileViewer(
        mode: String, atchSrno: String, randKey: String, colaboSrno: String? = "", routinePostSrno: String? = "", colaboCommtSrno: String? = "",
        roomSrno: String? = "", roomChatSrno: String? = "", useInttId: String = "", rgsnDttm: String? = "",
        orcpFileNm: String = "", dataCode: String, messageSrno: String?,
        intent: Intent?
    ) {

        // Sends a single attachment record, together with the user id and RGSN_DTTM from
        // preferences and mode as the last argument. The mapper destructures the result pair into
        // ActFileCheckData, stores fileRec.downloadFile as mode and attaches the caller's intent
        // unchanged.
        actFileCheckUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestActFileCheckReqData(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                null,
                arrayListOf(
                    RequestActFileCheckAtchRec(
                        atchSrno = atchSrno,
                        randKey = randKey,
                        useInttId = useInttId,
                        orcpFileNm = orcpFileNm,
                        colaboSrno = colaboSrno,
                        routinePostSrno = routinePostSrno,
                        colaboCommtSrno = colaboCommtSrno,
                        roomSrno = roomSrno,
                        roomChatSrno = roomChatSrno,
                        rgsnDttm = rgsnDttm ?: "",
                        fileType = dataCode,
                        messageSrno = messageSrno
                    )
                ),
                mode
            ),
            mapper = { (fileRec, errorOrCanSave) ->
                PrintLog.printSingleLog(TAG + " : ACT_FILE_CHECK", "get map $fileRec $errorOrCanSave")
                ActFileCheckData(
                    errMsg = fileRec.errMsg,
                    randKey = fileRec.randKey,
                    viewerUrl = fileRec.viewerUrl,
                    filePath = fileRec.filePath,
                    mode = fileRec.downloadFile,
                    intentData = intent,
                    errorOrCanSave = errorOrCanSave,
                    externalFileUrl = fileRec.externalFileUrl
                )
            },
            // 파일 조회 성공
            onSuccess = {
                PrintLog.printSingleLog(TAG + " : ACT_FILE_CHECK", "get onEach $it")
                mutableResponseActFileCheck.postValue(it)
            },
            // 파일 조회 실패
            onError = { error ->
                if (error is ResponseErrorException) {
                    // Only a ResponseErrorException sets the global error message. Every error, of
                    // any type, is logged on the next line.
                    setGlobalErrorMessage(error.isResponseError)
                }
                ErrorLogger.log("getFileViewInfo // onError // error >> ", error, TAG + " : ACT_FILE_CHECK")
            },
            onComplete = {}
        )

    }

    /**
     * 이미지 저장 요청
     */
    private fun saveToAlbum(indexList: List<Int>) {
        // History is recorded only after a successful download, and only after DownloadSuccess has
        // been emitted.
        viewModelScope.launch {
            // Paths come from collectFilePaths, so the empty-path fallback to atchUrl happens
            // before the download starts.
            fileRepository.downloadImage(collectFilePaths(indexList = indexList)).onSuccess {
                mutableEventFlow.emit(PictureEvent.DownloadSuccess(indexList = indexList))
                recordDownloadHistory(indexList = indexList)
            }.onFailure {
                mutableEventFlow.emit(PictureEvent.DownloadFail)
            }
        }
    }

    /**
     * 이미지 저장 이력 남김
     */
    private fun recordDownloadHistory(indexList: List<Int>) {
        // Built with selectFiles, so indexes that did not resolve produce no history record.
        val imageList = selectFiles(indexList)
        createFileDownloadHistory.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = imageList.map {
                // One request per picture, each tagged downloadType IMG and carrying its original
                // file name and size.
                RequestFlowFileDownHstrC001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    downloadType = "IMG",
                    fileNm = it.orcpFileNm,
                    fileSize = it.fileSize
                )
            },
            onSuccess = { },
            // 다운로드 이력 추가 실패 처리
            onError = { error ->
                if (error is ResponseErrorException) {
                    setGlobalErrorMessage(error.isResponseError)
                }
                ErrorLogger.log("writeDownloadHistory // onError // error >> ", error, TAG + " : DownloadHistory")
            }
        )
    }
    /**
     * Public entry point for view events. It emits from a launched coroutine so callers need not
     * be in a coroutine; handleEvent's collector receives the event.
     */
    fun setViewModelEvent(event: PictureViewModelEvent) {
        viewModelScope.launch {
            viewModelEvents.emit(event)
        }
    }



}
