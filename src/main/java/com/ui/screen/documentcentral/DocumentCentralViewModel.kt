package com.ui.screen.documentcentral

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.documentcentral.DocumentFolder
import com.domain.entity.documentcentral.DocumentItem
import com.domain.entity.documentcentral.getFileName
import com.domain.entity.documentcentral.getFileSizeString
import com.domain.entity.documentcentral.getOID
import com.domain.entity.documentcentral.isFolder
import com.domain.repository.DocumentCentralRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentCentralViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val repository: DocumentCentralRepository
): BaseViewModel() {
    private val _documentState = MutableStateFlow<UiState<List<DocumentItem>>>(UiState.Idle)
    val documentState: StateFlow<UiState<List<DocumentItem>>> = _documentState.asStateFlow()
    private var rootFolderJob: Job? = null
    /**
     * 탐색한 깊이
     */
    private var depth = 0
    private var folderFileJob: Job? = null
    /**
     * 문서 아이템 리스트
     */
    private val documentItemList: MutableList<DocumentItem> = mutableListOf()
    val selectedDocumentItemList: MutableList<DocumentItem> = mutableListOf()
    val pagination = Pagination("20")
    private val _selectItemEvent = MutableEventFlow<SelectedEvent>()
    val selectItemEvent: EventFlow<SelectedEvent> = _selectItemEvent.asEventFlow()
    /**
     * Maps each navigation depth to the folder opened at that depth; entries for deeper levels are
     * overwritten rather than removed when going back.
     */
    private val depthItemMap = hashMapOf<Int, DocumentItem>()

    init {
        loadRootFolderList()
    }

    private fun decrementDepth(){
        depth --
    }

    fun getBackButtonList(): List<DocumentItem> {
        return if (depth == 0){
            listOf()
        } else {
            // At depth 0 no back entry is offered; deeper levels get one placeholder folder
            // labelled "..." flagged as the back button.
            val item = DocumentFolder("...").apply { backButtonFolder = true }
            listOf(DocumentItem(2, documentFolder = item))
        }
    }

    /**
     * EcmDrive 파일 목록을 조회한다.
     */
    fun loadEcmDriveFileList(folderOID: String) {
        viewModelScope.launch {
            val accessToken = BizPref.Config.getUserId(context)
            repository.getFolderDocuments(
                id = accessToken,
                folderOID = folderOID,
                pageNo = pagination.getPageNo(),
                pageCnt = pagination.getPageCnt()
            ).onStart {
                _documentState.emit(UiState.Loading)
                pagination.trSending = true
            }.onEach { (fileItems, _) ->
                documentItemList.addAll(fileItems)
                // Items freshly fetched from the server arrive unchecked; this restores the check
                // mark on any whose documentOID is already in selectedDocumentItemList.
                markCheckedDocuments()
            }.catch { cause ->
                onFailure(LOAD_ECMDRIVE_FILE_LIST, cause)
            }.onCompletion {
                // Emitted on completion whether or not the request failed, so the screen leaves
                // Loading even after an error and shows whatever items were already loaded.
                _documentState.emit(UiState.Success(documentItemList))
            }.collect()
        }
    }

    fun clearDocumentItemList() {
        documentItemList.clear()
    }

    private fun loadRootFolderList() {
        rootFolderJob = viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            repository.getRootFolderList(
                accessToken = userId,
                pageNo = "1",
                pageCnt = "20"
            ).filter{
                // Only folder-list results are handled; any other result type reaching this flow
                // is dropped before onEach.
                it is DocumentCentralFolderList
            }.onEach { result ->
                result.onFolderListSuccess { list, _ ->
                    val folderItemList = list.itemList.map {
                        DocumentItem(1, documentFolder = it)
                    }
                    documentItemList.addAll(folderItemList)
                    // The same mutable list instance is emitted each time, so a StateFlow may
                    // treat a later emission as equal to the previous one and skip it.
                    _documentState.emit(UiState.Success(documentItemList))
                }.onFileListSuccess { _, _ ->

                }.onFailure { exception ->
                    onFailure(LOAD_ECMDRIVE_FOLDER_LIST, exception)
                }
            }.catch {

            }.collect()
        }
    }

    fun loadFolderFileDocumentList(item: DocumentItem) {
        folderFileJob = viewModelScope.launch {
            callbackFlow {
                // The screen shows Loading before either request is sent; the onStart below emits
                // Loading again, which a StateFlow ignores as an equal value only if
                // UiState.Loading is a single object.
                _documentState.emit(UiState.Loading)
                pagination.trSending = true
                val accessToken = BizPref.Config.getUserId(context)
                repository.getFolderList(
                    id = accessToken,
                    authorization = null,
                    folderOID = item.documentFolder.folderOID,
                    pageNo = "1",
                    pageCnt = "1000",
                    callback = {
                        trySend(it)
                    }
                )
                // Keeps the flow open after the callback fires so zip can pair it with the file
                // request; neither side ever closes, so collection ends only when folderFileJob is
                // cancelled.
                awaitClose {

                }
            }.zip(
                callbackFlow {
                    val accessToken = BizPref.Config.getUserId(context)
                    val response = repository.getFolderDocuments(
                        id = accessToken,
                        authorization = null,
                        folderOID = item.documentFolder.folderOID,
                        pageNo = pagination.getPageNo(),
                        pageCnt = "1000"
                    ).first()
                    // Only the first page of documents is taken and sent once, so this side yields
                    // exactly one value for zip to pair with the folder result.
                    send(response)
                    awaitClose {

                    }
                }
            ) { t1, t2 ->
                t1 to t2
            }.onEach { (t1, t2) ->
                t1.onSuccess{ response ->
                    val folderItemList = response.itemList.map {
                        DocumentItem(1, documentFolder = it)
                    }
                    pagination.setData(folderItemList, documentItemList, response.rtCode, response.rtMessage)
                }.onFailure {
                    onFailure(LOAD_ECMDRIVE_FOLDER_LIST, it)
                    // When the folder request fails, the documents in t2 are dropped too and no
                    // Success state is emitted for this pairing.
                    return@onEach
                }

                // Folders are added through pagination.setData before documents, so folders come
                // first in the list shown.
                documentItemList.addAll(t2.first)
                markCheckedDocuments()
                _documentState.emit(UiState.Success(documentItemList))
            }.catch {

            }.onStart {
                _documentState.emit(UiState.Loading)
            }.onCompletion {

            }.collect()
        }
    }

    fun getCurrentItem(): DocumentItem? {
        return depthItemMap[depth]
    }

    private fun incrementDepth() {
        depth ++
    }

    fun getBackFolderFileList() = viewModelScope.launch {
        // Depth is lowered before reading getCurrentItem, so the item looked up is the parent
        // folder; at depth 0 the map has no entry and the root list is reloaded.
        decrementDepth()
        pagination.initialize()
        val item = getCurrentItem()
        // Both loaders are cancelled so a late response from the folder being left cannot append
        // into documentItemList after navigation.
        folderFileJob?.cancel()
        rootFolderJob?.cancel()
        if (item == null) {
            // RootFolder
            _selectItemEvent.emit(SelectedEvent.SelectedFolder(""))
            loadRootFolderList()
        } else {
            _selectItemEvent.emit(SelectedEvent.SelectedFolder(item.documentFolder.folderName))
            loadFolderFileDocumentList(item)
        }
    }

    fun getDocumentDepth(): Int {
        return depth
    }

    fun getFrontFolderFileList(item: DocumentItem) = viewModelScope.launch {
        // Depth must be raised before putDepthItem, since the item is stored under the new depth;
        // for example, opening a folder from the root stores it under key 1.
        incrementDepth()
        putDepthItem(item)
        pagination.initialize()
        _selectItemEvent.emit(SelectedEvent.SelectedFolder(item.documentFolder.folderName))
        loadFolderFileDocumentList(item)
    }

    fun getMoreFileList() {
        getCurrentItem()?.let { item ->
            if (item.isFolder()){
                loadEcmDriveFileList(item.documentFolder.folderOID)
            }
        }
    }

    fun getSelectedProjectFileDataList(): ArrayList<ProjectFileData> {
        return selectedDocumentItemList.map {
            ProjectFileData(
                strFileOID = it.getOID(),
                editTitleString = it.getFileName(),
                strFileName = it.getFileName(),
                strSize = it.documentFile.getFileSizeString(),
                strUserName = it.documentFile.userName,
                createDate = it.documentFile.createdAt
            )
        }.toCollection(arrayListOf())
    }

    private fun putDepthItem(item: DocumentItem) {
        depthItemMap[depth] = item
    }

    private fun markCheckedDocuments() {
        // For every selected item the whole document list is scanned, so cost grows with selected
        // count times listed count; matches are only ever set to checked, never cleared.
        selectedDocumentItemList.map { selectedItem ->
            documentItemList.map { documentItem ->
                if (documentItem.documentFile.documentOID == selectedItem.documentFile.documentOID) {
                    documentItem.documentFile.checked = true
                }
            }
        }
    }

    fun updateSelectedFileItem(item: DocumentItem) = viewModelScope.launch {
        // The new state is the inverse of the tapped item's current state, so each call toggles
        // it.
        val isSelected = !item.isSelected()
        // The matching entry in the visible list is found by OID, since the tapped item may be a
        // different instance from the one in documentItemList.
        documentItemList.find { it.getOID() == item.getOID() }?.documentFile?.checked = isSelected
        // Set selectedItemList
        if (isSelected){
            selectedDocumentItemList.add(item)
        } else {
            // Removal relies on the equality of DocumentItem; if it does not match the stored
            // instance, the item stays in the selected list.
            selectedDocumentItemList.remove(item)
        }
        _documentState.emit(UiState.Success(documentItemList))
    }

    companion object {
        private const val LOAD_ECMDRIVE_FILE_LIST = "LOAD_ECMDRIVE_FILE_LIST"
        private const val LOAD_ECMDRIVE_FOLDER_LIST = "LOAD_ECMDRIVE_FOLDER_LIST"
    }
}
