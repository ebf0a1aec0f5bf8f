package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData

/**
 * 강제로 삭제해야 하는 업로드 파일 목록을 처리하는 클래스
 */
class RemoveKeysAction(
    private val uploadFiles: ArrayList<LinkKeyFileData>,     // 일반 업로드 파일 목록
    private val uploadImages: ArrayList<LinkKeyFileData>,    // 이미지 업로드 파일 목록
    private val keys: List<String>                           // 유지할 파일의 링크 키 목록
) {
    /**
     * 업로드 파일 및 이미지 목록에서 유지할 키 목록에 없는 항목을 제거합니다.
     */
    operator fun invoke() {
        // 1) 업로드 파일과 이미지 목록에서 유지할 키 목록에 없는 항목 필터링
        val removeItems = (uploadFiles + uploadImages)
            .filterNot { keys.contains(it.linkKey) }
            .toList()

        // 2) 제거 대상 항목이 있으면 원본 목록에서 제거
        if (removeItems.isNotEmpty()) {
            // Both lists are cleaned with the combined set, so a key missing from keys is dropped
            // from whichever list holds it.
            uploadImages.removeAll(removeItems)
            // Matching is by equals on LinkKeyFileData, and the lists are changed in place for the
            // caller.
            uploadFiles.removeAll(removeItems)
        }
    }
}
