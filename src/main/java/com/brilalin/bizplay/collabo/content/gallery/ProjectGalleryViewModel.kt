/*
 * Loads one page at a time of image entries for a project gallery and publishes each page through
 * a StateFlow of GalleryUiState. The launching Intent, read from SavedStateHandle, picks the
 * source: chat messages when IS_CHATTING is set, otherwise project attachments. For attachments,
 * the deploy flag FILE_STORE picks between the L101 list search and the R001 attachment query. All
 * three paths share one Pagination. After each response they emit Empty or Success, then set the
 * next page number, morePageYN and trSending. Each Success carries only the newly loaded page, not
 * the items gathered so far.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.content.Context
import android.content.Intent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.domain.repository.FileRepository
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.gallery.model.mapper
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.debug.PrintLog

import core.data.manager.FuncDeployListManager
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.pref.BizPref
import core.data.utils.isResponseError

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import logging.ErrorLogger

@HiltViewModel
class ProjectGalleryViewModel @Inject constructor(
    private val fileRepository: FileRepository,
    private val funcDeployListManager: FuncDeployListManager,
    @ApplicationContext private val context: Context,
    stateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Read once at construction, so a later change to the deploy list does not switch the
     * attachment request path for this ViewModel.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()
    /**
     * Starts as Idle and is replaced by each response, or by updateUiState; callers get it
     * read-only through getProjectFileDataUiState.
     */
    private val uiState = MutableStateFlow<GalleryUiState<List<ProjectFileData>>>(GalleryUiState.Idle)

    /**
     * Shared by every request path: its pageNo and pageCnt go into the attachment requests, and
     * its pageNoByInt decides whether an empty result counts as Empty.
     */
    private val pagination = Pagination("100")

    // roomChatSrno of the last message on a chat page that had no images.
    private var chatCursor = ""



    /**
     * Idle is the initial state. Empty is emitted only when the first page has no items. Success
     * holds one page's list, and its isConsume is mutable so a consumer can flag that page as
     * handled.
     */
    sealed class GalleryUiState<out T> {
        data object Idle: GalleryUiState<Nothing>()
        data object Empty: GalleryUiState<Nothing>()
        data class Success<T> (val data: T, var isConsume: Boolean = false): GalleryUiState<T>()
    }

    /**
     * May be null; then both flags below are false and the attachment path is used.
     */
    private val intent: Intent? = stateHandle["com.brilalin.bizplay.collabo.content.gallery.key_project_gallery"]
    val isFromChatting: Boolean = intent?.getBooleanExtra("IS_CHATTING", false) ?: false
    val isCollectMenu: Boolean = intent?.getBooleanExtra("IS_COLLECT_MENU", false) ?: false

    fun getPage(): Pagination {
        return pagination
    }

    fun getProjectFileDataUiState(): StateFlow<GalleryUiState<List<ProjectFileData>>> = uiState.asStateFlow()

    /**
     * Drops messages whose bombYn is "Y" and image records with a null or empty atchSrno, and tags
     * every entry with type "2". Image records are reversed within each message while message
     * order is kept, so a message with images a, b, c yields c, b, a.
     */
    private fun toProjectFileList(msgRec: List<ResponseColabo2ChatMsgR001MsgRec>): List<ProjectFileData> {
        return buildList {
            msgRec.forEach {
                if ("Y" == it.bombYn) {
                    return@forEach
                }
                it.imgRec.orEmpty().reversed().forEach { imgRec ->
                    if (imgRec.atchSrno.isNotNullOrEmpty()) {
                        add(
                            ProjectFileData(
                                type = "2",
                                atchSrno = imgRec.atchSrno ?: "",
                                orcpFileNm = imgRec.orcpFileName ?: "",
                                fileStrgPath = imgRec.fileStrgPath ?: "",
                                thumImgPath = imgRec.thumImgPath ?: "",
                                expryYn = imgRec.expryYn .orEmpty(),
                                atchUrl = imgRec.atchUrl .orEmpty(),
                                fileSize = imgRec.fileSize ?: "",
                                roomSrno = it.roomSrno ?: "",
                                roomChatSrno = it.roomChatSrno .orEmpty(),
                                msgGb = it.msgGb .orEmpty(),
                                useInttId = it.rgsrUseInttId .orEmpty(),
                                rgsnDttm = it.rgsnDttm .orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call requests the page currently held in pagination and emits only that page. Page
     * flags are updated only when a response arrives, not when the flow fails.
     */
    fun requestProjectGalleryData() {

        if (isFromChatting) {
            // The last loaded item's roomChatSrno is the cursor for the next chat page. An empty
            // list on a later page sends the last message's roomChatSrno, otherwise "".
            val list = (getProjectFileDataUiState().value as? GalleryUiState.Success)?.data.orEmpty()
            // Example: if the current Success ends with an item whose roomChatSrno is "105", "105"
            // is sent. If page 2 came back with no images and chatCursor is "880", the list is
            // empty and "880" is sent. On page 1 with no items, "" is sent.
            val request = RequestColabo2ChatMsgR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                extraChat.Param.roomSrno,
                "CI",
                roomChatSrno = if (list.isNotEmpty()) list[list.size - 1].roomChatSrno else if (getPage().pageNoByInt > 1) chatCursor else "",
                renewalYn = ""
            )

            viewModelScope.launch {
                fileRepository.requestColabo2ChatMsgR001(request)
                    .map {
                        isResponseError(it.resultCd ?: "", it.resultMsg ?: "", it.debug)
                        // Yields null when respData is null or empty. In that case nothing is
                        // emitted, but the page flags below are still updated, and a null nextYn
                        // ends paging.
                        it.respData?.firstOrNull()
                    }
                    .onEach {
                        it?.let {
                            // The mapping and emit run in a separate coroutine of viewModelScope,
                            // so the page-flag updates that follow do not wait for them.
                            viewModelScope.launch {
                                val projectFileList = toProjectFileList(it.msgRec.orEmpty())
                                // Empty is emitted only on the first page. A later page without
                                // images still emits Success with an empty list, so items already
                                // shown are kept.
                                if (projectFileList.isEmpty() && getPage().pageNoByInt <= 1) {
                                    uiState.emit(GalleryUiState.Empty)
                                } else {
                                    // Only a page without images sets the cursor. The next call
                                    // then sees an empty Success list and, past page 1, sends this
                                    // last message's roomChatSrno, so scrolling continues past
                                    // messages that have no images.
                                    if (projectFileList.isEmpty()) chatCursor = it.msgRec.orEmpty().lastOrNull()?.roomChatSrno.orEmpty()
                                    uiState.emit(GalleryUiState.Success(projectFileList))
                                }
                            }
                        }
                        // Only "Y" advances the page number and keeps loading open; any other
                        // value, including null, stops further pages.
                        if ("Y" == it?.nextYn) {
                            getPage().addPageNo()
                            getPage().morePageYN = true
                        } else {
                            getPage().morePageYN = false
                        }
                        // Cleared here after a response is handled. When the flow throws, this is
                        // skipped and trSending keeps its current value.
                        getPage().trSending = false
                    }
                    .catch {
                        // Logs and swallows the error; uiState is not changed, so the screen keeps
                        // its last state. onCompletion still hides the progress bar.
                        ErrorLogger.log("get ERROR ",it,"LMH")
                    }
                    .onStart { setVisibleProgressBar(true) }
                    .onCompletion { setVisibleProgressBar(false) }
                    .collect()
            }
        }
        else
        {
            // An empty FILE_STORE value selects the L101 list search; any other value selects the
            // R001 attachment query.
            if (funcDeployList.FILE_STORE.length == 0)
            {
                val request = RequestColabo2AtchL101(
                    userId =  BizPref.Config.getUserId(context),
                    rgsnDttm =  BizPref.Config.getRGSN_DTTM(context),
                    searchFileType = "IMG",
                    searchType = "1",
                    searchEts = "IMG",
                    searchText = "",
                    pgPerCnt = pagination.pageCnt,
                    pgNo = pagination.pageNo,
                    colaboSrno = extraDetailView.Param.collaboSrNo

                )
                viewModelScope.launch {
                    fileRepository.requestColabo2AtchL101(request)
                        .map {
                            // An error result is turned into an exception so the catch below logs
                            // it and onEach is skipped.
                            if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                                throw IllegalStateException(it.resultMsg.toString())
                            }
                            // Throws when respData is empty; that exception is also caught and
                            // logged below.
                            it.respData.first()

                        }
                        .onEach {
                            // Each myRec entry is converted with the model's mapper extension.
                            val projectFileList = it.myRec.map { res ->
                                res.mapper()
                            }
                            PrintLog.printErrorLog("LMH","get List ${projectFileList.size}")
                            // Same rule as the chat path: only an empty first page becomes Empty.
                            if (projectFileList.isEmpty() && getPage().pageNoByInt <= 1) {
                                uiState.emit(GalleryUiState.Empty)
                            } else {
                                uiState.emit(GalleryUiState.Success(projectFileList))
                            }

                            // Only "Y" advances pagination and keeps more pages available.
                            if ("Y" == it.nextYn) {
                                getPage().addPageNo()
                                getPage().morePageYN = true
                            } else {
                                getPage().morePageYN = false
                            }
                            getPage().trSending = false

                        }
                        .catch {
                            ErrorLogger.log("get ERROR ",it,"LMH")
                        }
                        .onStart { setVisibleProgressBar(true) }
                        .onCompletion { setVisibleProgressBar(false) }
                        .collect()
                }
            }
            else
            {


                // Sends no folder and an empty search list, so only the colaboSrno, page and
                // IMG/"1" filters apply.
                val request = RequestColabo2AtchR001(
                    userId =  BizPref.Config.getUserId(context),
                    rgsnDttm =  BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno = extraDetailView.Param.collaboSrNo,
                    pgNo =  pagination.pageNo,
                    pgPerCnt =  pagination.pageCnt,
                    searchEts =   "IMG",
                    searchType =   "1",
                    fileFldSrno =   null,
                    srchRec = arrayListOf<RequestColabo2AtchR001.SearchRec>()

                )
                viewModelScope.launch {
                    fileRepository.requestColabo2AtchR001(request)
                        .map {
                            // A failing result becomes an exception, which the catch below logs.
                            if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                                throw IllegalStateException(it.resultMsg.toString())
                            }
                            it.respData.first()

                        }
                        .onEach {
                            // Attachment records are mapped with the same mapper extension name as
                            // the L101 path, applied to this response's atchRec type.
                            val projectFileList = it.atchRec.map { res ->
                                res.mapper()
                            }
                            // An empty result on the first page gives Empty; on later pages it
                            // gives an empty Success.
                            if (projectFileList.isEmpty() && getPage().pageNoByInt <= 1) {
                                uiState.emit(GalleryUiState.Empty)
                            } else {
                                uiState.emit(GalleryUiState.Success(projectFileList))
                            }

                            // Only "Y" advances pagination and keeps more pages available.
                            if ("Y" == it.nextYn) {
                                getPage().addPageNo()
                                getPage().morePageYN = true
                            } else {
                                getPage().morePageYN = false
                            }
                            getPage().trSending = false

                        }
                        .catch {
                            ErrorLogger.log("get ERROR ",it,"LMH")
                        }
                        .onStart { setVisibleProgressBar(true) }
                        .onCompletion { setVisibleProgressBar(false) }
                        .collect()
                }
            }
        }
    }

    /**
     * Declared after intent, so intent already holds its value when these are built from it. Their
     * Param values give collaboSrNo and roomSrno to the requests above.
     */
    val extraDetailView = Extra_DetailView(context, intent)
    val extraChat = Extra_Chat(context, intent)

    /**
     * Hold the same values as the literals passed in the attachment requests above.
     */
    companion object {
        const val TYPE_SEARCH_FILE = "IMG"
        const val TYPE_SARCH = "1"
        const val TYPE_ETS = "IMG"
    }

    /**
     * Replaces the state outright, ignoring the previous value, so a caller can reset to Idle or
     * re-emit a Success.
     */
    fun updateUiState(state: GalleryUiState<List<ProjectFileData>> ) {
        uiState.update { state }
    }
}
