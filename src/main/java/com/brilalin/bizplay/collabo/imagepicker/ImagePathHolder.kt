package com.brilalin.bizplay.collabo.imagepicker

/**
 *  해당 ImagePathHolder 싱글톤 클래스의 역활은 이미지피커에서 선택한 이미지리스트를
 *  넘겨주는 역활을 한다.
 * **/
object ImagePathHolder {
    /**
     * Shared process-wide state: each put replaces the whole previous list rather than appending.
     */
    val imagePathList = arrayListOf<String>()
    val selectImageList = arrayListOf<SelectImageItem>()

    fun putImagePathList(pathArray : List<String>) {
        imagePathList.run {
            clear()
            addAll(pathArray)
        }
    }

    fun putSelectImageList(pathArray : List<SelectImageItem>) {
        selectImageList.run {
            clear()
            addAll(pathArray)
        }
    }
}
