/*
 * Backs a multi-image picker. It reads image (and optionally video) rows from MediaStore through
 * an AsyncQueryHandler, groups them by parent directory on an IO coroutine, and publishes a
 * combined folder followed by the per-directory folders to imageFolders on the main thread.
 * Selection is an ordered list of paths in selectedImages. addImage and removeImage change that
 * list, then emit count and button events and rebuild selectedFolder so each image carries its
 * position in the selection. One-shot UI actions go out through two event flows.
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
import com.brilalin.bizplay.collabo.imagepicker.model.ImageFolderItem
import com.brilalin.bizplay.collabo.imagepicker.model.ImageItem
import com.brilalin.bizplay.collabo.imagepicker.model.ImageQueryModel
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
class RenewalImageMultiSelectViewModel @Inject constructor(
    @ApplicationContext context: Context,
    stateHandle: SavedStateHandle,
    private val getGalleryEditEnableUseCase: GetGalleryEditEnableUseCase
) : BaseViewModel() {

    /**
     * Holds the view model only through a WeakReference, so a query still in flight does not keep
     * a cleared view model reachable.
     */
    class ImageAsyncQueryHandler(contentResolver: ContentResolver, viewModel: RenewalImageMultiSelectViewModel) : AsyncQueryHandler(contentResolver){
        val viewModelRef = WeakReference(viewModel)

        private val job = Job()
        /**
         * Cursor processing runs on Dispatchers.IO in this scope, tied to the handler's own Job
         * rather than to viewModelScope.
         */
        private val scope = CoroutineScope(Dispatchers.IO + job)

        // Returns the name of the directory that contains the file at this path
        private fun String.resolveFolderName() : String{
            val splits = this.split("/")

            // For example, "/storage/emulated/0/DCIM/Camera/a.jpg" splits into [..., "DCIM",
            // "Camera", "a.jpg"], and size - 2 picks "Camera".
            return if (splits.isNotEmpty()) {
                splits[splits.size - 2]
            }
            else {
                ""
            }
        }

        /**
         * Turns each (folder name, folder id) key and its images into one ImageFolderItem, keeping
         * the map's iteration order.
         */
        fun HashMap<Pair<String, Int>, List<ImageItem>>.toFolderItems(): List<ImageFolderItem> {
            val imageFolderItems = ArrayList<ImageFolderItem>(this.size)

            entries.forEach{
                imageFolderItems.add(
                    ImageFolderItem(it.key.first, it.key.second, it.value)
                )
            }

            return imageFolderItems
        }

        override fun onQueryComplete(
            token: Int,
            cookie: Any?,
            cursor: Cursor?
        ) {
            super.onQueryComplete(token, cookie, cursor)

            // A null cursor leaves imageFolders unchanged.
            if (cursor == null) return

            // Stops quietly if the view model has already been collected.
            val viewModel = viewModelRef.get() ?: return

            // Reads the localized name here, before the work moves to the IO scope.
            val viewAllImageFolder = viewModel.viewAllFolderName

            scope.launch {
                try {
                    // These column indexes depend on the order of PROJECTION: path, id, then
                    // parent.
                    val dataColumn = cursor.getColumnIndex(PROJECTION[0])
                    val idColumn = cursor.getColumnIndex(PROJECTION[1])
                    val folderKeyColumn = cursor.getColumnIndex(PROJECTION[2])

                    val excludeExtension = ServiceUtil.excludeExtensionFromAlbum

                    // The synthetic folder that lists every image, identified by the sentinel
                    // viewAllFolderId.
                    var allImageFolder = ImageFolderItem(viewAllImageFolder, viewAllFolderId, listOf())

                    val queryModels = ArrayList<ImageQueryModel>()

                    for (index in 0 until cursor.count) {
                        cursor.moveToPosition(index)

                        val imagePath = cursor.getString(dataColumn)
                        val imageId = cursor.getLong(idColumn)
                        val folderName = imagePath.resolveFolderName()
                        val folderKey = cursor.getInt(folderKeyColumn)

                        // Lowercasing with Locale.ROOT keeps the extension check independent of
                        // the device locale.
                        val extension = imagePath.lowercase(Locale.ROOT)

                        // Rows whose lowercased path matches endsWithMulti against
                        // ServiceUtil.excludeExtensionFromAlbum are skipped, both here and in
                        // every folder.
                        if (!extension.endsWithMulti(*excludeExtension)){
                            queryModels.add(
                                ImageQueryModel(
                                    id = imageId,
                                    folderName = folderName,
                                    folderKey = folderKey,
                                    imagePath = imagePath
                                )
                            )
                        }
                    }

                    // Keeps cursor order, which is DATE_MODIFIED descending as requested in
                    // queryImages.
                    val allImageItems = queryModels.map{ model ->
                        ImageItem(id = model.id, imagePath = model.imagePath)
                    }

                    allImageFolder = allImageFolder.copy(images = allImageItems)

                    // The key pairs the directory name with its PARENT id, so two directories with
                    // the same name stay separate. LinkedHashMap orders folders by their first,
                    // most recently modified, image.
                    val folderMap = LinkedHashMap<Pair<String, Int>, MutableList<ImageQueryModel>>()
                    queryModels.forEach{model ->
                        folderMap.getOrPut(model.folderName to model.folderKey) { mutableListOf() }
                            .add(model)
                    }

                    val folderItems = folderMap.map{ entry ->
                        ImageFolderItem(
                            folderName = entry.key.first,
                            folderId = entry.key.second,
                            images = entry.value.map { ImageItem(it.id, it.imagePath) }
                        )
                    }

                    // LiveData.value must be set on the main thread, so the result is switched
                    // back to Main before it is published.
                    withContext(Dispatchers.Main){
                        // The combined folder always comes first, followed by the per-directory
                        // folders.
                        viewModel._imageFolders.value = listOf(allImageFolder) + folderItems
                    }
                }
                catch (e : Exception){
                    PrintLog.printException(e)
                }finally {
                    // The cursor is closed here whether processing succeeded or threw.
                    cursor.close()
                }
            }
        }
    }

    companion object{
        /**
         * The order of these columns is relied on by the column lookups in onQueryComplete.
         */
        val PROJECTION = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Files.FileColumns.PARENT)

        /**
         * Sentinel folder id for the combined folder built in onQueryComplete.
         */
        const val viewAllFolderId = Int.MIN_VALUE
    }

    /**
     * Falls back to 0 when "cnt" is absent, while maxSize falls back to -999 when "MAX_COUNT" is
     * absent.
     */
    val maxCount = stateHandle.get<Int>("cnt").orZero()
    val maxSize = stateHandle.get<Int>("MAX_COUNT") ?: -999
    val isMultiImage = stateHandle.get<Boolean>("IS_MULTI_IMAGE").orFalse()

    private val _galleryEditEnabled : MutableLiveData<Boolean> = MutableLiveData()
    val isGalleryEditEnabled = _galleryEditEnabled as LiveData<Boolean>

    private val _imageFolders : MutableLiveData<List<ImageFolderItem>> = MutableLiveData()
    val imageFolders = _imageFolders as LiveData<List<ImageFolderItem>>

    private val _selectedFolder : MutableLiveData<ImageFolderItem> = MutableLiveData()
    val selectedFolder = _selectedFolder as LiveData<ImageFolderItem>

    private val _selectedImages : MutableLiveData<List<String>> = MutableLiveData()
    val selectedImages = _selectedImages as LiveData<List<String>>

    private val _imageSelectEvent = MutableEventFlow<ImageSelectEvent>()
    val imageSelectEvent: EventFlow<ImageSelectEvent>
        get() = _imageSelectEvent.asEventFlow()

    private val _requestImageSelectEvent = MutableEventFlow<RequestImageSelectEvent>()
    val requestImageSelectEvent: EventFlow<RequestImageSelectEvent>
        get() = _requestImageSelectEvent.asEventFlow()

    /**
     * Passes this view model to the handler during construction; the handler keeps it only weakly.
     */
    private val queryHandler = ImageAsyncQueryHandler(context.contentResolver, this)

    /**
     * Display name of the combined folder, read once from resources.
     */
    private val viewAllFolderName = context.getString(R.string.WPOST_A_020)

    init {
        viewModelScope.launch {
            fetchGalleryEditEnabled()
        }
    }

    private suspend fun fetchGalleryEditEnabled(){
        val galleryEditEnable = getGalleryEditEnableUseCase()
        _galleryEditEnabled.value = galleryEditEnable
    }

    /**
     * Re-marks the selected folder's images against the current selection. With a selection of [a,
     * b], image b gets 1 and an unselected image gets -1. Does nothing when no folder is selected.
     */
    fun syncSelectedFolderImages(){
        _selectedFolder.value = _selectedFolder.value?.let { selectedFolder ->
            val images = selectedFolder.images ?: emptyList()

            selectedFolder.copy(images = images.map{ image ->
                val selectedIndex = selectedImages.value?.indexOf(image.imagePath) ?: -1

                image.copy(selectedIndexOfPosition = selectedIndex)
            }.toMutableList())
        }
    }

    /**
     * Appends without checking for duplicates. A path added twice counts twice, and indexOf
     * reports its first position.
     */
    fun addImage(path : String){
        PrintLog.printErrorLog("DEV", "addImage $path\ncurrent Selected : ${selectedImages.value ?: listOf<String>()}")

        val currentImages = _selectedImages.value

        // When nothing has been selected yet, the value is null and a one-element list is created.
        _selectedImages.value = currentImages?.toMutableList()?.apply {
            add(path)
        } ?: listOf(path)

        // These run after the selection is set, because each one reads selectedImages.value.
        updateEnableButton()
        updateImageCount()
        syncSelectedFolderImages()
    }

    fun updateEnableButton(){
        viewModelScope.launch {
            // The count is read when the coroutine runs, not when the method is called.
            val totalCount = selectedImages.value?.size.orZero()
            _imageSelectEvent.emit(ImageSelectEvent.UpdateEnableButton(totalCount))
        }
    }

    fun complete(){
        viewModelScope.launch {
            // Copies the selection so the event carries a snapshot that later add or remove calls
            // cannot alter.
            val selectedImages = selectedImages.value?.toList() ?: listOf()
            _imageSelectEvent.emit(ImageSelectEvent.CompleteSelection(selectedImages))
        }
    }

    fun updateImageCount(){
        viewModelScope.launch {
            val totalCount = selectedImages.value?.size.orZero()
            _imageSelectEvent.emit(ImageSelectEvent.UpdateImageCount(totalCount))
        }
    }

    /**
     * Starts an asynchronous query, with token 0 and no cookie, over the external files table.
     * Results arrive in ImageAsyncQueryHandler.onQueryComplete.
     */
    fun queryImages(
        onlyImage: Boolean
    ){
        // Images only by default. When onlyImage is false, videos are also matched through an OR
        // on MEDIA_TYPE.
        var selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
        if (!onlyImage) {
            selection += " OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
        }

        queryHandler.startQuery(
            0,
            null,
            MediaStore.Files.getContentUri("external"),
            PROJECTION,
            selection,
            null,
            "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        )
    }

    /**
     * Removes the first occurrence of the path. Images selected after it move down one position on
     * the next sync.
     */
    fun removeImage(path : String){

        val currentImages = _selectedImages.value
        _selectedImages.value = currentImages?.toMutableList()?.apply {
            remove(path)
        } ?: listOf()

        updateEnableButton()
        updateImageCount()
        syncSelectedFolderImages()
    }

    /**
     * Only asks the UI to finish. complete is what emits the selected paths.
     */
    fun requestComplete(){
        viewModelScope.launch {
            _requestImageSelectEvent.emit(RequestImageSelectEvent.RequestCompleteSelection)
        }
    }

    /**
     * Publishes the chosen folder as selectedFolder, with each image given its index in the
     * selection, or -1 if it is not selected.
     */
    fun selectImageFolder(imageFolder : ImageFolderItem){
        val imageItems = imageFolder.images ?: emptyList()

        val images = imageItems.map{ imageItem ->
            val selectedIndex = selectedImages.value?.indexOf(imageItem.imagePath) ?: -1

            imageItem.copy(selectedIndexOfPosition = selectedIndex)
        }

        _selectedFolder.value = imageFolder.copy(images = images)
    }

    /**
     * Emits a one-shot event telling the UI to show or hide the bottom menu.
     */
    fun showBottomMenu(visible : Boolean){
        viewModelScope.launch {
            _imageSelectEvent.emit(ImageSelectEvent.ShowBottomMenu(visible))
        }
    }

}
