package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data

/**
 * 파일 크기 설정 조회 성공 시 문자열 형태의 mbProjSize 를 Long 으로 변환해 저장.
 * 변환 실패(`toLongOrNull()` null) 시에는 -1L 로 처리.
 */
internal inline fun WriteCalendarEventViewModel.onFileSizeConfLoaded(
    data: ResponseColabo2FileSizeConfR001Data
) {
    // A non-numeric mbProjSize such as "abc" is stored as -1.
    checkFileSize = data.mbProjSize.toLongOrNull() ?: -1L
}
