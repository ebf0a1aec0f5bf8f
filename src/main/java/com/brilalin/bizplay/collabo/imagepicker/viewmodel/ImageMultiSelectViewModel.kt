/*
 * Loads the device's images, and optionally videos, from the media store, groups them into
 * folders, and passes selection events on to the screen. queryImages starts an async query through
 * ImageAsyncQueryHandler. Its onQueryComplete reads the cursor on an IO coroutine and files each
 * entry under its directory name plus PARENT id. It also files each entry under a combined
 * view-all folder, then publishes the list to imageFolders on the main thread. The other methods
 * emit one-shot events from viewModelScope so callers need not suspend.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel

import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.imagepicker.ImageFolder
import com.brilalin.bizplay.collabo.imagepicker.SelectImage
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.endsWithMulti
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import core.domain.usecase.GetGalleryEditEnableUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ImageMultiSelectViewModel @Inject constructor(
    @ApplicationContext context: Context,
    stateHandle: SavedStateHandle,
    private val getGalleryEditEnableUseCase : GetGalleryEditEnableUseCase
): BaseViewModel() {

    companion object {
        /**
         * Parent id for the combined folder's key; it is paired with viewAllFolderName, while real
         * folders use the cursor's PARENT value.
         */
        const val viewAllFolderId = Integer.MIN_VALUE

        /**
         * Order matters: onQueryComplete reads index 0 as the file path, 1 as the row id and 2 as
         * the parent id.
         */
        @JvmField
        val mediaColumns = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.PARENT
        )
    }

    private val queryHandler : ImageAsyncQueryHandler
    private val viewAllFolderName : String

    /**
     * Falls back to 0 when "cnt" is absent from the saved state; maxSize below falls back to -999.
     */
    val maxCount = stateHandle.get<Int>("cnt").orZero()
    val maxSize = stateHandle.get<Int>("MAX_COUNT") ?: -999
    val isMultiImage = stateHandle.get<Boolean>("IS_MULTI_IMAGE").orFalse()

    private val _galleryEditEnabled = MutableLiveData<Boolean>()
    val isGalleryEditEnabled : LiveData<Boolean> get() = _galleryEditEnabled

    private val _imageFolders = MutableLiveData<List<ImageFolder>>()
    val imageFolders : LiveData<List<ImageFolder>> get() = _imageFolders

    private val _selectedFolder = MutableLiveData<ImageFolder>()
    val selectedFolder : LiveData<ImageFolder> get() = _selectedFolder

    private val _imageSelectEvent = MutableEventFlow<ImageSelectEvent>()
    val imageSelectEvent : EventFlow<ImageSelectEvent> get() = _imageSelectEvent.asEventFlow()

    private val _requestImageSelectEvent = MutableEventFlow<RequestImageSelectEvent>()
    val requestImageSelectEvent : EventFlow<RequestImageSelectEvent> get() = _requestImageSelectEvent.asEventFlow()

    init {
        queryHandler = ImageAsyncQueryHandler(context.contentResolver, this@ImageMultiSelectViewModel)
        viewAllFolderName = context.getString(R.string.WPOST_A_020)
        viewModelScope.launch {
            fetchEditorLogEnable()
        }
    }

    /**
     * Sets the LiveData value directly, so a caller must be on the main thread, as viewModelScope
     * in init is.
     */
    suspend fun fetchEditorLogEnable(){
        _galleryEditEnabled.value = getGalleryEditEnableUseCase()
    }

    class ImageAsyncQueryHandler(
        contentResolver: ContentResolver,
        viewModel: ImageMultiSelectViewModel
    ): AsyncQueryHandler(contentResolver) {

        /**
         * Held weakly so a query that finishes after the view model is gone does not keep it
         * alive; onQueryComplete then drops the result.
         */
        val viewModelRef = WeakReference(viewModel)
        private val job = Job()
        /**
         * Cursor rows are processed on this IO scope, off the main thread.
         */
        private val scope = CoroutineScope(Dispatchers.IO + job)

        // Name of the directory that contains the file
        private fun extractFolderName(uri: String): String {
            // Takes the second-to-last path segment, e.g. "/storage/emulated/0/DCIM/Camera/a.jpg"
            // gives "Camera".
            return uri.split("/").toTypedArray().let {
                if (it.isNotEmpty()) it[it.size - 2] else ""
            }
        }

        /**
         * Keeps the map's iteration order, so with the linked map built in onQueryComplete the
         * view-all folder comes first and the others follow in order of first appearance.
         */
        fun HashMap<Pair<String, Int>, ArrayList<SelectImage>>.toImageFolders(): List<ImageFolder> {
            return ArrayList<ImageFolder>(size).apply {
                this@toImageFolders.entries.forEach { (key, images) ->
                    add(ImageFolder(key.first, key.second).also {
                        it.addAllImages(images)
                    })
                }
            }
        }

        override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
            super.onQueryComplete(token, cookie, cursor)
            // A null cursor or a collected view model ends the callback without publishing
            // anything.
            cursor ?: return
            val viewModel = viewModelRef.get() ?: return
            // The view-all entry is inserted first so it leads the published list and the non-null
            // assertion below always finds it.
            val folderMap = linkedMapOf<Pair<String, Int>, ArrayList<SelectImage>>().apply {
                put(viewModel.viewAllFolderName to viewAllFolderId, ArrayList())
            }

            scope.launch {
                val dataIndex = cursor.getColumnIndex(mediaColumns[0])
                val idIndex = cursor.getColumnIndex(mediaColumns[1])
                val parentIndex = cursor.getColumnIndex(mediaColumns[2])

                with(ServiceUtil.getExcludeExtensionFromAlbum()) {
                    val size = cursor.count
                    for (i in 0 until size) {
                        cursor.moveToPosition(i)

                        val path = cursor.getString(dataIndex)
                        val imageId = cursor.getLong(idIndex)

                        // Skips any file whose lower-cased path ends with one of the excluded
                        // extensions, passed as the varargs receiver of with.
                        if (path!!.lowercase(Locale.ROOT).endsWithMulti(*this)) continue

                        val selectImage = SelectImage(path, imageId)
                        val parentId = cursor.getInt(parentIndex)
                        // Keying on name and parent id keeps two directories that share a name
                        // apart.
                        val key = extractFolderName(selectImage.imagePath) to parentId
                        val images = folderMap[key]
                        if (images != null) {
                            images.add(selectImage)
                        } else {
                            folderMap[key] = arrayListOf(selectImage)
                        }
                        // Every kept file is also added to the combined folder, so the same
                        // SelectImage object appears in two lists.
                        folderMap[viewModel.viewAllFolderName to viewAllFolderId]!!.add(selectImage)
                    }
                }

                // The cursor is closed once all rows are read and before results are posted.
                cursor.close()

                // LiveData.value may only be set on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    viewModel._imageFolders.value = folderMap.toImageFolders()
                }
            }
        }
    }

    fun complete(paths: List<String>) {
        viewModelScope.launch {
            _imageSelectEvent.emit(ImageSelectEvent.CompleteSelection(paths))
        }
    }

    override fun onCleared() {
        PrintLog.printErrorLog("LMH","onCleared()")
        super.onCleared()
    }

    /**
     * Builds a selection that matches images only, or images OR videos when onlyImage is false.
     * The result arrives later in ImageAsyncQueryHandler.onQueryComplete, which ignores the token
     * 0 and null cookie passed here.
     */
    fun queryImages(onlyImage: Boolean) {
        // 전체 가져오기
        val selection =
            StringBuilder("${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}").also {
                if (!onlyImage) it.append(" OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}")
            }.toString()
        val fileUri = MediaStore.Files.getContentUri("external")  // 쿼리 대상이 되는 컬럼 이름 및 ID 목록.
        val columns = mediaColumns // 쿼리 결과를 어떻게 정렬할 것이냐?
        // Newest modification first, which also fixes the order of images inside each folder.
        val orderBy = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        queryHandler.startQuery(0,
            null,
            fileUri,
            columns,
            selection,
            null,
            orderBy
        )
    }

    /**
     * Uses a flow separate from imageSelectEvent, so a completion request and the actual
     * completion reach observers independently.
     */
    fun requestComplete() {
        viewModelScope.launch {
            _requestImageSelectEvent.emit(RequestImageSelectEvent.RequestCompleteSelection)
        }
    }

    fun selectImageFolder(imageFolder: ImageFolder) {
        _selectedFolder.value = imageFolder
    }

    fun showBottomMenu(visible: Boolean) {
        viewModelScope.launch {
            _imageSelectEvent.emit(ImageSelectEvent.ShowBottomMenu(visible))
        }
    }

    fun updateEnableButton(count: Int) {
        viewModelScope.launch {
            _imageSelectEvent.emit(ImageSelectEvent.UpdateEnableButton(count))
        }
    }

    fun updateImageCount(count : Int) {
        viewModelScope.launch {
            _imageSelectEvent.emit(ImageSelectEvent.UpdateImageCount(count))
        }
    }

}
