package com.dorroro.calendar.event.common.model

import androidx.compose.runtime.Immutable
import core.model.calendar.FlowCalendarEventEntity

/**
 * 이벤트 첨부파일을 위한 UI 모델 클래스.
 *
 * [FlowCalendarEventEntity.File]의 UI 레이어 대응 모델로,
 * Compose 리컴포지션 최적화를 위해 [@Immutable] 어노테이션이 적용되었습니다.
 *
 * @property atchSrno 첨부 파일의 일련번호
 * @property fileDownUrl 파일 다운로드용 URL
 * @property fileName 표시용 파일 이름
 * @property fileSize 파일 크기 (문자열 형식)
 * @property randKey 파일 다운로드를 위한 임의의 키
 * @property imgPath 미리보기 이미지 경로
 * @property thumbImgPath 썸네일 이미지 경로
 * @property mimeType 파일의 MIME 타입, 기본값은 빈 문자열
 * @property isImage 이 파일이 이미지인지 나타냄 (단순 파일: false, 이미지 파일: true), 기본값은 false
 * @property extension 파일 확장자, 기본값은 빈 문자열
 */
@Immutable
data class EventFile(
    val atchSrno: String,
    val fileDownUrl: String,
    val fileName: String,
    val fileSize: String,
    val randKey: String,
    val imgPath: String,
    val thumbImgPath: String,
    val mimeType: String = "",
    val isImage: Boolean = false,
    val extension: String = "",
) {
    /** Domain Model로 변환합니다. */
    fun toDomain() = FlowCalendarEventEntity.File(
        atchSrno = atchSrno,
        fileDownUrl = fileDownUrl,
        fileName = fileName,
        fileSize = fileSize,
        randKey = randKey,
        imgPath = imgPath,
        thumbImgPath = thumbImgPath,
        extension = extension,
    )
}

/** Domain의 File 데이터를 UI Model의 File 객체로 변환합니다. */
internal fun FlowCalendarEventEntity.File.toUiModel() = EventFile(
    atchSrno = atchSrno,
    fileDownUrl = fileDownUrl,
    fileName = fileName,
    fileSize = fileSize,
    randKey = randKey,
    imgPath = imgPath,
    thumbImgPath = thumbImgPath,
    extension = extension,
)
