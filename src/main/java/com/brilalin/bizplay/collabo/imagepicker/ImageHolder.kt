/*
 * Keeps three process-wide lists (image paths, selected image items, project file data) behind
 * lazy holders, each created empty on first access and reused afterwards. The put methods replace
 * contents in place rather than swapping the list, so a reference taken earlier from a getter sees
 * the new items.
 */
package com.brilalin.bizplay.collabo.imagepicker

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData

object ImageHolder {
    /**
     * Kotlin's lazy runs newPathList once, on the first read of value; every later read returns
     * that same list.
     */
    @JvmField
    val imagePathListLazy = lazy<ArrayList<String>> { newPathList() }

    @JvmField
    val selectImageListLazy = lazy<MutableList<SelectImageItem>> { newSelectImageList() }

    @JvmField
    val pictureListLazy = lazy<MutableList<ProjectFileData>> { newPictureList() }

    /** The shared lists again, in property form for Kotlin callers. */
    val imagePathList: ArrayList<String>
        /**
         * Reads through the same lazy holder as getImagePathList, so both return one list.
         */
        @JvmName("imagePathListValue") get() = imagePathListLazy.value

    val pictureList: MutableList<ProjectFileData>
        @JvmName("pictureListValue") get() = pictureListLazy.value

    @JvmStatic
    fun newPathList(): ArrayList<String> {
        return ArrayList()
    }

    @JvmStatic
    fun newSelectImageList(): MutableList<SelectImageItem> {
        return ArrayList()
    }

    @JvmStatic
    fun newPictureList(): MutableList<ProjectFileData> {
        return ArrayList()
    }

    fun getImagePathList(): ArrayList<String> {
        return imagePathListLazy.value
    }

    fun getPictureList(): MutableList<ProjectFileData> {
        return pictureListLazy.value
    }

    fun getSelectImageList(): MutableList<SelectImageItem> {
        return selectImageListLazy.value
    }


    fun clearImagePathList() {
        getImagePathList().clear()
    }

    fun clearPictureList() {
        getPictureList().clear()
    }

    /**
     * Clearing and then adding keeps the list's identity; for example, a held list of 3 paths
     * becomes exactly the 2 paths passed in.
     */
    fun putImagePathList(pathList: List<String>) {
        getImagePathList().clear()
        getImagePathList().addAll(pathList)
    }

    fun putPictureList(pathArray: List<ProjectFileData>) {
        getPictureList().clear()
        getPictureList().addAll(pathArray)
    }

    fun putSelectImageList(imageList: List<SelectImageItem>) {
        getSelectImageList().clear()
        getSelectImageList().addAll(imageList)
    }

}
