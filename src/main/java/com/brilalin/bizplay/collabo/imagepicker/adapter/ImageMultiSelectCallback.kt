package com.brilalin.bizplay.collabo.imagepicker.adapter

/**
 * Receives the paths of images added to or removed from a multi-selection.
 */
interface ImageMultiSelectCallback {

    // 멀티이미지 선택 추가
    fun addImage(path: String)

    // 멀티이미지 선택 삭제
    fun removeImage(path: String)
}
