/*
 * Drives a document picker that browses folders and files level by level, pages through a folder's
 * files and tracks which files the user has checked. Navigation keeps a depth counter and a map
 * from each depth to the folder entered there. Moving forward or back resets pagination, announces
 * the folder through selectItemEvent and starts a load, and going back also cancels every running
 * load. Results reach the UI through documentState, and documentItemList is the shared list that
 * the selection methods mutate. The root listing is requested once on construction.
 */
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
import com.domain.entity.documentcentral.isSelected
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
    internal val context: Context,
    internal val repository: DocumentCentralRepository
): BaseViewModel() {
    /**
     * Starts as Idle. updateSelectedFileItem emits Success wrapping documentItemList itself, so
     * the UI receives the same mutable list instance rather than a copy.
     */
    internal val mutableDocumentState = MutableStateFlow<UiState<List<DocumentItem>>>(UiState.Idle)
    val documentState: StateFlow<UiState<List<DocumentItem>>> = mutableDocumentState.asStateFlow()
    /**
     * These job handles are kept so getBackFolderFileList can cancel loads in flight. Starting a
     * new load overwrites its handle without cancelling the earlier job.
     */
    private var rootFolderJob: Job? = null
    /**
     * 탐색한 깊이
     */
    private var depth = 0
    private var folderFileJob: Job? = null
    private var moreFileJob: Job? = null
    /**
     * 문서 아이템 리스트
     */
    internal val documentItemList: MutableList<DocumentItem> = mutableListOf()
    /**
     * Checked files in the order they were checked. No method here clears it, so it outlives
     * navigation and can be re-applied to a freshly loaded folder by markCheckedDocuments.
     */
    val selectedDocumentItemList: MutableList<DocumentItem> = mutableListOf()
    /**
     * Supplies page number and size to loadEcmDriveFileList. Forward and back navigation call
     * initialize on it before loading.
     */
    val pagination = Pagination("20")
    internal val mutableSelectItemEvent = MutableEventFlow<SelectedEvent>()
    val selectItemEvent: EventFlow<SelectedEvent> = mutableSelectItemEvent.asEventFlow()
    /**
     * Maps each depth to the folder entered at that depth. Depth 0 is never written, so
     * getCurrentItem returns null at the root. Example: root to A to B stores 1=A and 2=B. Going
     * back twice reloads A, then finds null at 0 and reloads the root.
     */
    private val depthItemMap = hashMapOf<Int, DocumentItem>()

    init {
        loadRootFolderList()
    }

    private fun decrementDepth(){
        depth --
    }

    /** The back entry shown above the items, empty at the root. */
    internal val backButtonList: List<DocumentItem>
        get() = if (depth == 0){
            listOf()
        } else {
            // A fresh synthetic entry is built on every read of this property, flagged as the
            // back-button folder.
            val item = DocumentFolder("...").apply { isBackButtonFolder = true }
            listOf(DocumentItem(2, documentFolder = item))
        }

    /**
     * EcmDrive 파일 목록을 조회한다.
     */
    fun loadEcmDriveFileList(folderOID: String) {
        // Page number and size are read from pagination when the call is made. onStart marks a
        // request in flight before the first response arrives.
        moreFileJob = viewModelScope.launch {
            repository.getFolderDocuments(
                userId = BizPref.Config.getUserId(context),
                fileFldNm = folderOID,
                pgNo = pagination.getPageNo(),
                pagePerCnt = pagination.getPageCnt()
            ).onStart {
                mutableDocumentState.emit(UiState.Loading)
                pagination.trSending = true
            }.onEach {
                handleEcmDriveFileList(this@DocumentCentralViewModel, it)
            }.catch { cause ->
                handleEcmDriveFileListError(this@DocumentCentralViewModel, cause)
            }.onCompletion {
                finishEcmDriveFileList(this@DocumentCentralViewModel)
            }.collect()
        }
    }

    fun clearDocumentItemList() {
        documentItemList.clear()
    }

    private fun loadRootFolderList() {
        // The root listing ignores pagination and always asks for page 1 with 20 entries.
        rootFolderJob = viewModelScope.launch {
            // Lists whose first folder has no OID are dropped by the filter.
            RootFolderFilterFlow(
                repository.getRootFolderList(
                    userId = BizPref.Config.getUserId(context),
                    pgNo = "1",
                    pagePerCnt = "20"
                )
            ).onEach {
                handleEcmDriveRootFolderList(this@DocumentCentralViewModel, it)
            }.catch {
                handleEcmDriveRootFolderListError(it)
            }.collect()
        }
    }

    fun loadFolderFileDocumentList(item: DocumentItem) {
        // zip pairs the n-th folder emission with the n-th file emission. It completes as soon as
        // either producer finishes, so an emission without a partner is never shown.
        folderFileJob = viewModelScope.launch {
            // The child folders and the first page of documents are requested side by side and
            // shown together, folders first.
            callbackFlow {
                collectFolderList(item, this)
            }.zip(
                callbackFlow {
                    collectCallbackFileList(this@DocumentCentralViewModel, item)
                }
            ) { folderItems, fileItems ->
                combineFolderFileDocuments(folderItems, fileItems)
            }.onStart {
                emitFolderFileLoading(this@DocumentCentralViewModel)
            }.onEach {
                handleFolderFileDocumentList(this@DocumentCentralViewModel, it)
            }.catch {
                handleFolderFileError(it)
            }.onCompletion {
                onFolderFileCompletion(it)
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
        // Depth is lowered before the lookup, so getCurrentItem returns the parent folder, or null
        // once back at the root.
        decrementDepth()
        pagination.initialize()
        val item = getCurrentItem()
        // All loaders are cancelled so a late response from the folder being left cannot append
        // into documentItemList after navigation.
        folderFileJob?.cancel()
        moreFileJob?.cancel()
        rootFolderJob?.cancel()
        if (item == null) {
            // RootFolder
            mutableSelectItemEvent.emit(SelectedEvent.SelectedFolder(""))
            loadRootFolderList()
        } else {
            mutableSelectItemEvent.emit(SelectedEvent.SelectedFolder(item.documentFolder.folderName))
            loadFolderFileDocumentList(item)
        }
    }

    fun getDocumentDepth(): Int {
        return depth
    }

    fun getFrontFolderFileList(item: DocumentItem) = viewModelScope.launch {
        // Depth is raised before putDepthItem, so the folder is stored under its new level, which
        // is where getCurrentItem later reads it.
        incrementDepth()
        putDepthItem(item)
        pagination.initialize()
        mutableSelectItemEvent.emit(SelectedEvent.SelectedFolder(item.documentFolder.folderName))
        loadFolderFileDocumentList(item)
    }

    fun getMoreFileList() {
        // Does nothing at the root, because no item is stored for depth 0. It also does nothing
        // when the current entry is not a folder. Otherwise it requests the next page of that
        // folder's files.
        getCurrentItem()?.let { item ->
            if (item.isFolder()){
                loadEcmDriveFileList(item.documentFolder.folderOID)
            }
        }
    }

    fun getSelectedProjectFileDataList(): ArrayList<ProjectFileData> {
        // Builds an ArrayList in selection order. OID and name come from the item, while size,
        // uploader name and creation time come from its documentFile.
        return selectedDocumentItemList.map {
            ProjectFileData(
                atchSrno = it.getOID(),
                orcpFileNm = it.getFileName(),
                fileSize = it.documentFile.getFileSizeString(),
                rgsrNm = it.documentFile.userName,
                rgsnDttm = it.documentFile.createdAt
            )
        }.toCollection(arrayListOf())
    }

    private fun putDepthItem(item: DocumentItem) {
        depthItemMap[depth] = item
    }

    internal fun markCheckedDocuments() {
        // Compares every selected file with every listed one by documentOID and sets isChecked on
        // matches. It only sets checks and never clears them. With 3 selected and 20 listed, 60
        // comparisons run.
        selectedDocumentItemList.map { selectedItem ->
            documentItemList.map { documentItem ->
                if (documentItem.documentFile.documentOID == selectedItem.documentFile.documentOID) {
                    documentItem.documentFile.isChecked = true
                }
            }
        }
    }

    fun updateSelectedFileItem(item: DocumentItem) = viewModelScope.launch {
        // The new state is the inverse of the item's current isSelected. The listed entry with the
        // same OID is updated, the passed item is added to or removed from the selected list, and
        // then the whole list is re-emitted.
        val isSelected = !item.isSelected()
        documentItemList.find { it.getOID() == item.getOID() }?.documentFile?.isChecked = isSelected
        // Set selectedItemList
        if (isSelected){
            selectedDocumentItemList.add(item)
        } else {
            selectedDocumentItemList.remove(item)
        }
        mutableDocumentState.emit(UiState.Success(documentItemList))
    }

    companion object {
        private const val LOAD_ECMDRIVE_FILE_LIST = "LOAD_ECMDRIVE_FILE_LIST"
        private const val LOAD_ECMDRIVE_FOLDER_LIST = "LOAD_ECMDRIVE_FOLDER_LIST"
    }
}
