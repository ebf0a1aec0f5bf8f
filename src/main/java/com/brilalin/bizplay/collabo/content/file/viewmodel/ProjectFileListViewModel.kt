/*
 * Loads the file and folder list of a collaboration space, or the files shared in a chat room, and
 * feeds the merged result to the screen. The screen sets the public search fields, such as
 * keyword, typeSearch, typeEts, currentFolderSrno and the isFrom flags, then calls search().
 * search() starts one file request and searchFolders(). dispatchSearch() picks the file request by
 * reading the funcDeployList flags. The external collectors and handlers deliver results into
 * fileListEvents and folderListEvents, and zipList pairs them in order. The shared paging state
 * decides which page is requested and whether folders are fetched at all.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.MutableEventFlow
import com.domain.repository.FileRepository
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileList
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2FileFldR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectFileListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FileRepository,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    internal val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    internal val setFuncDeployListUseCase: SetFuncDeployListUseCase,
) : BaseViewModel() {
    var isUpload = false
    var isSearchFolder = false
    var isFromChatting = false
    var isFromActivity = false
    var selectedFileType: ArrayList<ProjectFileTypeData>? = null
    var selectedFormatType: ArrayList<ProjectFileTypeData>? = null
    /**
     * Read once when the view model is built, and replaced only by requestBuyR001(). The flags in
     * it pick both the file endpoint and whether folders are fetched.
     */
    var funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    val paging = Pagination()
    //파일관리 검색, ets, ets검색 구분용
    var typeSearch = "1"
    /**
     * A non-empty value turns off the folder search and is sent as searchEts on both collaboration
     * file requests.
     */
    var typeEts = ""
    var collaboSrNo = ""
    var keyword = ""
    /**
     * "-1" and the empty string both mean no parent folder, and every request sends null for them.
     */
    var currentFolderSrno = "-1"
    var roomSrno = ""
    /**
     * fileList also serves as the paging cursor for chat searches, because its last item's
     * roomChatSrno is the point the next chat page continues from.
     */
    var selectFileList = arrayListOf<ProjectFileData>()

    var fileList = arrayListOf<ProjectFileData>()

    /**
     * Being a SingleLiveEvent, each deploy list posted here is delivered to observers once.
     */
    internal val responseBuyR001Source = SingleLiveEvent<FUNC_DEPLOY_LIST>()
    val responseBuyR001: LiveData<FUNC_DEPLOY_LIST> = responseBuyR001Source

    // file results paired with the isBackFolder flag of the search that produced them
    internal val fileListEvents = MutableEventFlow<Pair<ArrayList<ProjectFileData>, Boolean>>()
    internal val folderListEvents = MutableEventFlow<ArrayList<ProjectFileData>>()
    /**
     * zip pairs the nth file emission with the nth folder emission, so each search has to yield
     * exactly one emission on each flow. That is why searchFolders emits an empty list rather than
     * nothing when folders don't apply. In each merged list the folders come first, followed by
     * the files, and the Boolean is the isBackFolder flag carried by the file result.
     */
    val zipList: Flow<Pair<ArrayList<ProjectFileData>, Boolean>> =
        fileListEvents.zip(folderListEvents) { files, folders ->
            Pair(ArrayList(folders + files.first), files.second)
        }

    /**
     * With "Y", the page number is advanced for the next request and more pages are marked as
     * available. With any other value, including null, the page number stays the same and more
     * pages are marked as unavailable.
     */
    fun applyNextYn(nextYn: String?) {
        if ("Y" == nextYn) {
            paging.addPageNo()
            paging.setMorePageYN(true)
        } else {
            paging.setMorePageYN(false)
        }
    }

    /**
     * This returns at once. The coroutine only calls functions that each launch their own
     * coroutine, so the file and folder requests run concurrently, and their results reach the two
     * event flows in whatever order the responses arrive.
     */
    fun search(isBackFolder: Boolean = false) {
        viewModelScope.launch {
            PrintLog.printSingleLog("SG2", "zip test : search()")
            // The paging is flagged before any request is dispatched, on both the chat and the
            // collaboration paths.
            paging.setTrSending(true)
            if (isFromChatting) {
                searchChattingFiles()
            } else {
                dispatchSearch(isBackFolder)
            }
            searchFolders()
        }
    }

    fun searchFolders() {
        viewModelScope.launch {
            // Folders are requested only when all five conditions hold, that is, on the first page
            // of a plain search in a space that has a file store. For example, when page 2 loads,
            // pageNoByInt is 2, so an empty list is emitted and zip pairs the page-2 files with no
            // folders.
            if (!isSearchFolder ||
                "1" != typeSearch ||
                typeEts.isNotEmpty() ||
                !funcDeployList.FILE_STORE.isNotNullOrBlank() ||
                paging.pageNoByInt != 1
            ) {
                PrintLog.printSingleLog("SG2", "zip test : searchFolders empty")
                folderListEvents.emit(arrayListOf())
                return@launch
            }


            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            // The mode depends on isEmpty, while searchRec below depends on isNotNullOrBlank. So a
            // keyword of "  " sends SRCH_ALL with an empty srchRec.
            val searchMode = if (keyword.isEmpty()) "DOWN_ONE_DEPTH" else "SRCH_ALL"
            val parentFldSrno =
                if (currentFolderSrno.isNotEmpty() && "-1" != currentFolderSrno) currentFolderSrno else null

            val searchRec: ArrayList<RequestColabo2FileFldR001.SearchRec> =
                if (keyword.isNotNullOrBlank()) {
                    arrayListOf(
                        RequestColabo2FileFldR001.SearchRec("ITEM_NM", keyword)
                    )
                } else arrayListOf()
            val request =
                RequestColabo2FileFldR001(
                    userId = userId,
                    rgsnDttm = rgsnDttm,
                    mode = searchMode,
                    colaboSrno = collaboSrNo,
                    fileFldSrno = parentFldSrno,
                    pgNo = "1",
                    pgPerCnt = "200",
                    srchRec = searchRec
                )
            val source = fileRepository.requestColabo2FileFldR001(request)
            // A failure raised upstream still reaches onCompletion first, with its cause, before
            // catch handles it. So the completion step runs on success and on error alike.
            flow { source.collect(SearchFoldersResponseCollector(this, this@ProjectFileListViewModel)) }
                .onEach { emitSearchFolders(it) }
                .onCompletion { onSearchFoldersCompleted() }
                .catch { emitSearchFoldersError(it) }
                .collect()
        }
    }

    private fun searchChattingFiles() {
        viewModelScope.launch {

            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            // "CF" is sent when there is no keyword and "CFS" when there is one, and the keyword
            // itself goes in chatSrchWrd.
            val chatSrchGb = if (keyword.isEmpty()) "CF" else "CFS"
            // With an empty fileList, for instance just after initialData(), the cursor is "" and
            // the chat search starts from the beginning.
            val roomChatSrno = if (fileList.size > 0) fileList.last().roomChatSrno else ""
            val chatSrchWrd = if (keyword.isEmpty()) "" else keyword


            val request = RequestColabo2ChatMsgR001(
                userId,
                rgsnDttm,
                roomSrno,
                chatSrchGb,
                roomChatSrno,
                "",
                chatSrchWrd,
                "",
            )
            SearchChatMsgR001Flow(fileRepository.requestColabo2ChatMsgR001(request), this@ProjectFileListViewModel)
                .onEach { onSearchChatMsgR001Data(it) }
                .onCompletion { onSearchChatMsgR001Complete() }
                .catch { onSearchChatMsgR001Error(it) }
                .collect()
        }
    }

    /**
     * This re-runs only the chat file search, using the current keyword and fileList cursor, and
     * does not start a folder search.
     */
    fun reloadChattingFiles() {
        searchChattingFiles()
    }

    /**
     * The order of the checks matters. An empty FILE_STORE always selects L101 whatever
     * NEW_FILE_COLLECTION holds, and searchFolders never fetches folders in that case. ActFileList
     * is used only when both flags are non-empty.
     */
    fun dispatchSearch(isBackFolder: Boolean = false) {
        if (funcDeployList.FILE_STORE.isEmpty()) {
            searchAttachmentList(isBackFolder)
        } else if (funcDeployList.NEW_FILE_COLLECTION.isEmpty()) {
            searchAttachmentsR001(isBackFolder)
        } else {
            searchActFiles(isBackFolder)
        }
    }

    fun searchAttachmentList(isBackFolder: Boolean = false) {
        viewModelScope.launch {

            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

            // This is the only file request that sends typeSearch, typeEts and keyword as flat
            // fields with no folder serial, so it stays at the space's top level.
            val request = RequestColabo2AtchL101(
                userId = userId,
                rgsnDttm = rgsnDttm,
                searchFileType = "FILE",
                searchType = typeSearch,
                searchEts = typeEts,
                searchText = keyword,
                pgPerCnt = paging.pageCnt,
                pgNo = paging.pageNo,
                colaboSrno = collaboSrNo)
            val source = fileRepository.requestColabo2AtchL101(request)
            // isBackFolder is handed unchanged to the data and error steps, so that the pair
            // emitted for zip can carry it.
            flow { source.collect(SearchL101ResponseCollector(this, this@ProjectFileListViewModel)) }
                .onEach { emitSearchL101(it, isBackFolder) }
                .onCompletion { onSearchL101Completed() }
                .catch { emitSearchL101Error(it, isBackFolder) }
                .collect()
        }
    }

    /**
     * This resets paging and also clears the chat cursor that fileList provides. It should be
     * called before a fresh search, or the next request continues from the old page.
     */
    fun initialData() {
        paging.initialize()
        fileList.clear()
    }

    fun searchAttachmentsR001(isBackFolder: Boolean = false) {
        viewModelScope.launch {

            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val collaboSrno = collaboSrNo
            val pageNo = paging.pageNo
            val pageCnt = paging.pageCnt

            val parentFldSrno =
                if (currentFolderSrno.isNotEmpty() && "-1" != currentFolderSrno) currentFolderSrno else null
            val searchMode = typeEts
            val searchGubun = typeSearch
            val searchWord = keyword
            val searchRec: ArrayList<RequestColabo2AtchR001.SearchRec> =
                if (searchWord.isNotNullOrBlank()) {
                    arrayListOf(
                        RequestColabo2AtchR001.SearchRec("ITEM_NM", searchWord)
                    )
                } else arrayListOf()

            // Unlike searchFolders, this sends the current page number and page size from paging,
            // so the files are paged while the folders are not.
            val request = RequestColabo2AtchR001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                colaboSrno = collaboSrno,
                pgNo = pageNo,
                pgPerCnt = pageCnt,
                searchEts = searchMode,
                searchType = searchGubun,
                fileFldSrno = parentFldSrno,
                srchRec = searchRec,
            )
            val source = fileRepository.requestColabo2AtchR001(request)
            flow { source.collect(SearchR001MapCollector<ResponseColabo2AtchR001>(this, this@ProjectFileListViewModel)) }
                .onEach { SearchR001DataHandler(this@ProjectFileListViewModel, isBackFolder).invoke(it) }
                .onCompletion { SearchR001CompletionHandler(this@ProjectFileListViewModel).invoke(this, it) }
                .catch { SearchR001ErrorHandler(this@ProjectFileListViewModel, isBackFolder).invoke(this, it) }
                .collect()
        }
    }

    fun searchActFiles(isBackFolder: Boolean = false) {
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

            // This is the only request that sends the useInttId from preferences.
            val useInttId = BizPref.Config.getUseInttId(context)
            val collaboSrno = collaboSrNo
            val parentFldSrno =
                if (currentFolderSrno.isNotEmpty() && "-1" != currentFolderSrno) currentFolderSrno else null
            val pageNo = paging.pageNo
            val pageCnt = paging.pageCnt
            val searchMode = typeEts
            val searchGubun = typeSearch

            val searchWord = keyword
            val searchRec: ArrayList<RequestActFileList.SearchRec> = if (searchWord.isNotNullOrBlank()) {
                arrayListOf(
                    RequestActFileList.SearchRec("ITEM_NM", searchWord)
                )
            } else arrayListOf()

            val request = RequestActFileList(
                userId = userId,
                rgsnDttm = rgsnDttm,
                useInttId = useInttId,
                colaboSrno = collaboSrno,
                fileFldSrno = parentFldSrno,
                pgNo = pageNo,
                pgPerCnt = pageCnt,
                searchEts = searchMode,
                searchType = searchGubun,
                srchRec = searchRec,
            )
            val source = fileRepository.requestActFileList(request)
            // The collector and handler objects receive the view model itself, so they can read
            // and update its state, such as paging, fileList and the event flows.
            flow { source.collect(SearchRenewalCollector(this, this@ProjectFileListViewModel)) }
                .onEach { SearchRenewalDataHandler(this@ProjectFileListViewModel, isBackFolder).invoke(it) }
                .onCompletion { SearchRenewalCompletionHandler(this@ProjectFileListViewModel).invoke(this, it) }
                .catch { SearchRenewalErrorHandler(this@ProjectFileListViewModel, isBackFolder).invoke(this, it) }
                .collect()
        }
    }

    fun requestBuyR001() {
        viewModelScope.launch {
            // The value returned by the buy use case is discarded. map reads the deploy list again
            // through getFuncDeployListUseCase, on the assumption that the call has refreshed it.
            getBuyR001Usecase()
                .map { getFuncDeployListUseCase() }
                .onEach {
                    funcDeployList = it
                    // viewModelScope runs on the main thread, so setting value directly is allowed
                    // here.
                    responseBuyR001Source.value = it
                }
                .catch { it.printStackTrace() }
                .collect()
        }
    }
}
