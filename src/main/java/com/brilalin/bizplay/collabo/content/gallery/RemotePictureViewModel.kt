/*
 * Holds an ordered list of image records for a picture viewer, seeded from ImageHolder.pictureList
 * and grown by project attachment pages or chat message searches. The init block reads saved-state
 * flags to pick a view type, builds the state object, starts collecting viewModelEvents through
 * RemotePictureEventCollector and sets up pagination. The load requests wrap fileRepository flows
 * with collector and handler classes, and pagination.trSending marks a load in flight so
 * overlapping chat and page loads are skipped. Saving downloads the chosen images, emits a success
 * or failure event, then records download history, while loadFileViewer posts its checked viewer
 * data to responseActFileCheck.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.custom.library.ui.SwipeBack.SizeLogger
import com.data.remote.dto.file.RequestFlowFileDownHstrC001
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.repository.FileRepository
import com.domain.usecase.BaseUseCase
import com.domain.usecase.file.ActFileCheckUseCase
import com.domain.usecase.file.CreateFileDownloadHistory
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckAtchRec
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.content.gallery.PictureViewModel.PictureViewModelEvent
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import logging.ErrorLogger

/**
 * savedStateHandle is a plain constructor parameter, not a property, so it can be read only in the
 * init block below.
 */
@HiltViewModel
class RemotePictureViewModel @Inject constructor(
    private val actFileCheckUseCase: ActFileCheckUseCase,
    private val createFileDownloadHistory: CreateFileDownloadHistory,
    private val fileRepository: FileRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {
    /**
     * These requests go through setViewModelEvent into viewModelEvents and are handled by the
     * collector started in handleEvent, which is why they extend PictureViewModelEvent.
     */
    interface RemotePictureViewModelEvent: PictureViewModelEvent {
        data class FetchProjectImages(val colaboSrno: String): RemotePictureViewModelEvent
        /**
         * Carries the same four values that requestChatData takes as parameters.
         */
        data class FetchChatImages(
            val roomSrno: String,
            val beforeOriginalPosition: Int,
            val nowOriginalPosition: Int,
            val nowRoomChatSrno: String
        ): RemotePictureViewModelEvent
        data class FetchChatGalleryImages(val roomSrno: String): RemotePictureViewModelEvent
    }
    /**
     * DownloadSuccess echoes back the index list given to saveToAlbum, so the screen can match the
     * result to the pages it picked.
     */
    interface PictureEvent : BaseEvent {
        data class AddAllItem(val list : List<ProjectFileData>, val currentPosition : Int) : PictureViewModel.PictureEvent
        object DownloadFail : PictureEvent
        data class DownloadSuccess(val indexList: List<Int>) : PictureEvent
        data class ClearAndAddAllItem(val currentPosition : Int, val beforeSetViewPager: Boolean) : PictureViewModel.PictureEvent
    }
    /**
     * The read-only view exposed to the UI; the mutable list and MutableLiveData stay reachable
     * only through viewStateImpl.
     */
    interface PictureViewState {
        val pictureViewType : PictureViewType
        val canGoDetailView: Boolean
        val canGoCollectMenu: Boolean
        val galleryDataList: List<ProjectFileData>
        val funcDeployList: FUNC_DEPLOY_LIST
        val responseActFileCheck : LiveData<ActFileCheckData>
    }
    data class PictureViewStateImpl(
        override val pictureViewType: PictureViewType,
        override val canGoDetailView: Boolean,
        override val canGoCollectMenu: Boolean,
        override val galleryDataList: ArrayList<ProjectFileData>,
        override val funcDeployList: FUNC_DEPLOY_LIST,
        override val responseActFileCheck: MutableLiveData<ActFileCheckData>
    ): PictureViewState
    /**
     * Picked in init from two flags: chatting plus gallery gives CHATTING_GALLERY, chatting alone
     * CHATTING, gallery alone PROJECT_GALLERY, neither ONLY_LOCAL.
     */
    enum class PictureViewType {
        CHATTING,
        CHATTING_GALLERY,
        PROJECT_GALLERY,
        ONLY_LOCAL
    }
    /**
     * Assigned once in init and the same object as viewState, so changes made through it show up
     * through viewState.
     */
    internal val viewStateImpl : PictureViewStateImpl
    val viewState : PictureViewState
    internal val mutableEvent = MutableEventFlow<BaseEvent>()
    val event: EventFlow<BaseEvent> = mutableEvent
    /**
     * With no replay, an event emitted while nothing collects is not kept; the unbounded extra
     * buffer with DROP_OLDEST keeps emit from suspending.
     */
    private val viewModelEvents = MutableSharedFlow<PictureViewModelEvent>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Page size string; init uses the same 100 to work out the starting page for a preloaded
     * project gallery.
     */
    internal val pagination = Pagination("100")
    /**
     * Indexes outside the list are skipped and the result follows indexList order, so duplicates
     * repeat; with 3 items, [0, 5, 0] gives [item0, item0].
     */
    private fun getSelectedFiles(indexList: List<Int>): List<ProjectFileData> {
        val selectedFiles : List<ProjectFileData> = mutableListOf<ProjectFileData>().apply {
            indexList.forEach { i ->
                viewStateImpl.galleryDataList.getOrNull(i)?.let { item ->
                    add(item)
                }
            }
        }
        return selectedFiles
    }
    // fileStrgPath가 비어 있으면 atchUrl을 사용함.
    private fun getFilePaths(indexList: List<Int>): List<String> {
        return getSelectedFiles(indexList).map {
            // The fallback is written back into the record, so later calls and getSelectedFiles
            // see atchUrl stored as fileStrgPath.
            if(it.fileStrgPath.isEmpty())
                it.fileStrgPath = it.atchUrl
            it.fileStrgPath
        }
    }
    /**
     * Called once from init; the collection lives as long as viewModelScope and hands each event
     * to a collector built around this view model.
     */
    private fun handleEvent() {
        viewModelScope.launch {
            viewModelEvents.collect(RemotePictureEventCollector(this@RemotePictureViewModel))
        }
    }
    /**
     * Download history is requested only after a successful download, and only after
     * DownloadSuccess has been emitted.
     */
    fun saveToAlbum(indexList: List<Int>) {
        viewModelScope.launch {
            val result = fileRepository.downloadImage(getFilePaths(indexList))
            if (!result.isSuccess) {
                mutableEvent.emit(PictureEvent.DownloadFail)
            } else {
                mutableEvent.emit(PictureEvent.DownloadSuccess(indexList))
                requestDownloadHistory(indexList)
            }
        }
    }
    /**
     * Sends one history record per selected file in a single params list, each with the stored
     * user id and rgsnDttm and download type "IMG"; success needs no handling.
     */
    private fun requestDownloadHistory(indexList: List<Int>) {
        createFileDownloadHistory.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = getSelectedFiles(indexList).map {
                RequestFlowFileDownHstrC001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    downloadType = "IMG",
                    fileNm = it.orcpFileNm,
                    fileSize = it.fileSize
                )
            },
            onSuccess = { },
            onError = { throwable ->
                if (throwable is ResponseErrorException) {
                    // Only ResponseErrorException sets the global error message; every error, of
                    // any type, is logged.
                    setGlobalErrorMessage(throwable.isResponseError)
                }
                ErrorLogger.log("writeDownloadHistory // onError // error >> ", throwable, "$TAG : DownloadHistory")
            }
        )
    }
    fun getImageSize() = viewStateImpl.galleryDataList.size

    /**
     * Returns null for an index outside the list instead of throwing.
     */
    fun getIndexOfImage(index: Int): ProjectFileData? = viewStateImpl.galleryDataList.getOrNull(index)

    /**
     * Null appends to the end; otherwise the items are inserted before position, so with 3 items,
     * position 0 and 2 new items, the old ones move to indexes 2 to 4. ArrayList throws
     * IndexOutOfBoundsException for a position below 0 or above the size.
     */
    fun addGalleryData(position : Int? = null, list : List<ProjectFileData>){
        if(position != null){
            viewStateImpl.galleryDataList.addAll(position, list)
        } else {
            viewStateImpl.galleryDataList.addAll(list)
        }
    }

    /**
     * Every null field becomes an empty string and type is always "2", so later code can compare
     * fields without null checks.
     */
    private fun imgRecToFile(imgRec: ResponseColabo2ChatMsgR001MsgRec.ImgRec, roomSrno: String?, roomChatSrno: String?, msgGb : String?,useInttId: String?, rgsnDttm : String?): ProjectFileData {
        return ProjectFileData().apply {
            type = "2"
            atchSrno = imgRec.atchSrno ?: ""
            orcpFileNm = imgRec.orcpFileName ?: ""
            fileStrgPath = imgRec.fileStrgPath ?: ""
            thumImgPath = imgRec.thumImgPath ?: ""
            expryYn = imgRec.expryYn ?: ""
            atchUrl = imgRec.atchUrl ?: ""
            fileSize = imgRec.fileSize ?: ""
            this.roomSrno = roomSrno ?: ""
            this.roomChatSrno = roomChatSrno ?: ""
            this.msgGb = msgGb ?: ""
            this.useInttId = useInttId ?: ""
            this.rgsnDttm = rgsnDttm ?: ""
        }
    }

    /**
     * A null imgRec gives an empty list; every produced record gets the same nextYn and prevYn.
     * Unlike chatMsgsToFiles, this keeps image order, doesn't drop empty atchSrno and doesn't look
     * at bombYn.
     */
    fun chatMsgToFiles(msgRec : ResponseColabo2ChatMsgR001MsgRec, nextYn: String, prevYn: String) : List<ProjectFileData> {
        return msgRec.imgRec?.map {
            imgRecToFile(it, msgRec.roomSrno, msgRec.roomChatSrno, msgRec.msgGb, msgRec.rgsrUseInttId, msgRec.rgsnDttm).apply {
                this.nextYn = nextYn
                this.prevYn = prevYn
            }
        } ?: emptyList()
    }

    /**
     * Builds a request with a single attachment record; rgsnDttm null becomes an empty string,
     * while the other nullable serial numbers pass through as given.
     */
    fun loadFileViewer(
        mode: String,
        atchSrno: String, // 파일 일련번호
        randKey: String, // 랜덤키
        colaboSrno: String? = "", // 프로젝트 일련번호
        routinePostSrno: String? = "", // 루틴 일련번호
        colaboCommtSrno: String? = "",
        roomSrno: String? = "", // 대화방 일련번호
        roomChatSrno: String? = "", // 대화방 대화 일련번호
        useInttId : String = "",
        rgsnDttm: String? = "", //등록일시
        orcpFileNm: String = "", // 파일명
        dataCode: String,
        messageSrno: String?,
        intent: Intent?,
    ) {
        // The mapper destructures the response pair and carries the caller's intent into
        // ActFileCheckData. postValue may be called from any thread, and if several posts land
        // before the main thread runs, observers see only the last one.
        actFileCheckUseCase.execute (
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestActFileCheckReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                null,
                atchRec = arrayListOf(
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
                mode = mode
            ),
            mapper = { (data, key) ->
                PrintLog.printSingleLog("$TAG : ACT_FILE_CHECK", "get map $data $key")

                ActFileCheckData(
                    data.errMsg,
                    data.randKey,
                    data.viewerUrl,
                    data.filePath,
                    data.downloadFile,
                    intent,
                    key,
                    data.externalFileUrl
                )
            },
            onSuccess = { viewStateImpl.responseActFileCheck.postValue(it) },
            onError = { throwable ->
                if (throwable is ResponseErrorException) {
                    setGlobalErrorMessage(throwable.isResponseError)
                }
                ErrorLogger.log("getFileViewInfo // onError // error >> ", throwable, "$TAG : ACT_FILE_CHECK")
            },
            onComplete = { }
        )
    }

    /**
     * Messages keep their given order, images within each message are reversed, messages with
     * bombYn "Y" add nothing, and images with a null or empty atchSrno are dropped. For A [a1,
     * a2], bombed B, C [c1] the result is [a2, a1, c1].
     */
    fun chatMsgsToFiles(msgRec : List<ResponseColabo2ChatMsgR001MsgRec>) : List<ProjectFileData> {
        val list = ArrayList<ProjectFileData>()
        msgRec.forEach { msg ->
            val imgRecOrEmpty = ( msg.imgRec ?: emptyList() )
            val imgRecList = if (msg.bombYn != "Y") {
                imgRecOrEmpty.reversed().filter { !it.atchSrno.isNullOrEmpty() }.map { imgRecToFile(it, msg.roomSrno, msg.roomChatSrno, msg.msgGb, msg.rgsrUseInttId,msg.rgsnDttm) }
            } else {
                emptyList()
            }
            list.addAll(imgRecList)
        }
        return list
    }

    /**
     * Rescans from the start and removes one matching record per pass until none is left,
     * returning how many were removed; for roomChatSrno values [1, 2, 1] and srno "1" it returns 2
     * and leaves [2].
     */
    fun removeGalleryItemsByRoomChatSrno(srno : String) : Int {
        var removeCount = 0
        var isEnd = false
        while(!isEnd) {
            isEnd = true
            viewStateImpl.galleryDataList.firstOrNull { it.roomChatSrno == srno }?.let {
                    ++removeCount
                    if(viewStateImpl.galleryDataList.remove(it)){
                        isEnd = false
                    }
                }
        }
        return removeCount
    }

    /**
     * Each call emits from its own coroutine, so the caller never waits on the collector.
     */
    fun setViewModelEvent(event : PictureViewModelEvent) {
        viewModelScope.launch {
            viewModelEvents.emit(event)
        }
    }

    /**
     * Requests the page named by pagination.pageNo with pageCnt records, limited to images.
     */
    fun requestAllFileList(colaboSrno: String) {
        viewModelScope.launch {
            val source = fileRepository.requestColabo2AtchR001(
                RequestColabo2AtchR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno = colaboSrno,
                    pgNo = pagination.pageNo,
                    pgPerCnt = pagination.pageCnt,
                    searchEts = "IMG", // 이미지 형태만
                    searchType = "1",
                    fileFldSrno = null,
                    srchRec = ArrayList()
                )
            )
            // onEach sits upstream of catch, so an exception from the source, from the collector
            // or from the cast to ResponseColabo2AtchR001Data reaches requestAllFileListError;
            // onCompletion runs after both success and failure.
            flow<Any?> { source.collect(AllFileListMapCollector(this, this@RemotePictureViewModel)) }
                .onEach { requestAllFileListSuccess(it as ResponseColabo2AtchR001.ResponseColabo2AtchR001Data) }
                .catch { requestAllFileListError(it) }
                .onCompletion { requestAllFileListFinally() }
                .collect()
        }
    }

    /**
     * Same flow shape as requestAllFileList but against the L101 list; loadMoreFiles chooses it
     * when FILE_STORE is empty.
     */
    fun requestAttachFileList(colaboSrno: String) {
        viewModelScope.launch {
            val source = fileRepository.requestColabo2AtchL101(
                RequestColabo2AtchL101(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    searchFileType = "IMG",
                    searchType = "1",
                    searchEts = "IMG",
                    searchText = "",
                    pgPerCnt = pagination.pageCnt,
                    pgNo = pagination.pageNo,
                    colaboSrno = colaboSrno,
                )
            )
            flow<Any?> { source.collect(AttachFileListMapCollector(this, this@RemotePictureViewModel)) }
                .onEach { requestAttachFileListSuccess(it as ResponseColabo2AtchL101.ResponseColabo2AtchL101Data) }
                .catch { requestAttachFileListError(it) }
                .onCompletion { requestAttachFileListFinally() }
                .collect()
        }
    }

    fun requestChatData(roomSrno: String,
                        beforeOriginalPosition: Int,
                        nowOriginalPosition: Int, nowRoomChatSRno: String) {
        // A chat load already in flight makes this call return with nothing sent; the flag is set
        // before the launch so a second call on the main thread sees it at once.
        if(pagination.trSending) return
        pagination.trSending = true
        PrintLog.printSingleLog("LMH","_galleryDataList.size!!>>> ${getImageSize()}")
        viewModelScope.launch {
            val source = fileRepository.requestColabo2ChatMsgR001(
                RequestColabo2ChatMsgR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    roomSrno = roomSrno,
                    chatSrchGb = "IC",
                    roomChatSrno = nowRoomChatSRno,
                    renewalYn = ""
                )
            )
            // The handler gets both the before and now positions and the anchor roomChatSrno;
            // onCompletion clears trSending after success or error, so a failed load does not
            // block later ones.
            ChatDataFlow(source, this@RemotePictureViewModel)
                .onEach { ChatDataHandler(this@RemotePictureViewModel, nowOriginalPosition, beforeOriginalPosition, nowRoomChatSRno)(it) }
                .catch { ChatDataSendingReset(this@RemotePictureViewModel)(this, it) }
                .onCompletion { pagination.trSending = false }
                .collect()
        }
    }

    /**
     * Unlike requestChatData this does not test or set trSending, but it clears the flag when its
     * flow completes.
     */
    fun requestChatGalleryData(roomSrno: String) {
        PrintLog.printSingleLog("jsh", "_galleryDataList.size!!>>> ${getImageSize()}")
        viewModelScope.launch {
            // The search continues from the roomChatSrno of the last record in the list, or an
            // empty string when the list is empty; with 5 records it reads index 4.
            val source = fileRepository.requestColabo2ChatMsgR001(
                RequestColabo2ChatMsgR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    roomSrno = roomSrno,
                    chatSrchGb = "CI",
                    roomChatSrno = if(getImageSize() > 0) viewStateImpl.galleryDataList[getImageSize()-1].roomChatSrno else "",
                    renewalYn = ""
                )
            )
            ChatGalleryMapFlow(source, this@RemotePictureViewModel)
                .onEach { ChatGalleryHandler(this@RemotePictureViewModel)(it) }
                .catch { ChatGalleryCatchAction(this, it) }
                .onCompletion { pagination.trSending = false }
                .collect()
        }
    }
    /**
     * Runs only when no load is in flight and more pages remain; trSending is set here, before
     * either list request is launched.
     */
    fun loadMoreFiles(colaboSrno : String){

        if (!pagination.trSending && pagination.morePageYN) {
            pagination.trSending = true
            if (viewStateImpl.funcDeployList.FILE_STORE.isEmpty()) requestAttachFileList(colaboSrno)
            else requestAllFileList(colaboSrno)
        }
    }

    /**
     * Helpers that just hand back Unit or the Unit they receive.
     */
    companion object {
        @JvmStatic
        fun handleUnitDone(unit: Unit) = unit

        @JvmStatic
        fun handleUnitResult(unit: Unit) = unit

        @JvmStatic
        fun noopUnit() = Unit

        const val TAG = "PictureViewModel"
    }

    init {
        // get returns null when the key is missing, and comparing with true turns that into false.
        val isFromChatting: Boolean = savedStateHandle.get<Boolean>("IS_FROM_CHATTING") == true
        val isGallery: Boolean = savedStateHandle.get<Boolean>("IS_GALLERY") == true
        val pictureViewType: PictureViewType = if (isFromChatting) if (isGallery) PictureViewType.CHATTING_GALLERY else PictureViewType.CHATTING else if (isGallery) PictureViewType.PROJECT_GALLERY else PictureViewType.ONLY_LOCAL
        val canGoDetailView: Boolean = savedStateHandle["IS_DETAIL_EXIST"] ?: false
        val canGoCollectMenu: Boolean = savedStateHandle["IS_COLLECT_MENU"] ?: false
        // ArrayList copies the holder's list, so adding to or removing from the gallery does not
        // change ImageHolder.pictureList, though both lists share the same record objects.
        viewStateImpl = PictureViewStateImpl(
            pictureViewType,
            canGoDetailView,
            canGoCollectMenu,
            ArrayList(ImageHolder.pictureList),
            getFuncDeployListUseCase(),
            MutableLiveData()
        )
        viewState = viewStateImpl
        // Started only after viewState is assigned, so the collector begins against a fully built
        // state.
        handleEvent()
        // Set before any loading so the first loadMoreFiles call passes its morePageYN check.
        pagination.morePageYN = true
        // Picks the next page for a preloaded project gallery: 250 records give 250 / 100 + 1 = 3,
        // exactly 100 gives 2, and under 100 the page number is left unchanged.
        if (viewState.pictureViewType == PictureViewType.PROJECT_GALLERY && viewState.galleryDataList.size >= 100) pagination.setPageNo(viewState.galleryDataList.size / 100 + 1)
        SizeLogger.log("init Image Holder List ", viewStateImpl.galleryDataList.size, "LMH")

    }
}
