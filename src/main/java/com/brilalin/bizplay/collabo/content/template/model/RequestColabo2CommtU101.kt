package com.brilalin.bizplay.collabo.content.template.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for a Gson-serialized timeline post update. Every string field defaults to "" and
 * every list to null. Gson omits null fields by default, so unset lists leave out their keys
 * entirely, while unset strings are sent as empty values.
 */
data class RequestColabo2CommtU101(
    // 타임라인 일련번호
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    // 타임라인 글 일련번호
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    // 사용자 ID
    @SerializedName("USER_ID")
    val userId: String = "",
    // 등록일시
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("CNTN")
    val cntn: String = "",
    @SerializedName("COMMT_TTL")
    val commtTtl: String = "",
    // 글 등록/첨부파일 리스트
    @SerializedName("FILE_REC")
    val fileRec: List<AttachFileRecord>? = null,
    // 이미지 등록/첨부파일 리스트
    @SerializedName("IMG_FILE_REC")
    val imgFileRec: List<AttachImageFileRecord>? = null,
    // 미리보기 컨텐츠명
    @SerializedName("OBJ_CNTN_NM")
    val objCntnNm: String = "",
    // 글 상세 내용 리스트
    @SerializedName("COMMT_EDITOR_REC")
    val commtEditorRec: List<EditorRecord>? = null,
    // 글 첨부파일 리스트
    @SerializedName("COMMT_ATCH_REC")
    val commtAtchRec: List<AtchRecord>? = null,
    @SerializedName("PREVIEW_TYPE")
    val previewType: String = "",
    // 미리보기GB
    @SerializedName("PREVIEW_GB")
    val previewGb: String = "",
    // 미리보기 링크
    @SerializedName("PREVIEW_LINK")
    val previewLink: String = "",
    // 미리보기 제목
    @SerializedName("PREVIEW_TTL")
    val previewTtl: String = "",
    // 미리보기 이미지 주소
    @SerializedName("PREVIEW_IMG")
    val previewImg: String = "",
    @SerializedName("PREVIEW_CNTN")
    val previewCntn: String = "",
    // 비디오주소
    @SerializedName("PREVIEW_VIDEO")
    val previewVideo: String = "",
    // 할일 등록 유무
    @SerializedName("TODO_YN")
    val todoYn: String = "",
    // 할일 타이틀
    @SerializedName("TODO_TTL")
    val todoTtl: String = "",
    // 할 일 등록 리스트
    @SerializedName("TODO_REC")
    val todoRec: List<ToDoRecord>? = null,
    // 일정 등록 리스트
    @SerializedName("SCHD_REC")
    val schdRec: List<ScheduleRecord>? = null,
    // 업무등록 리스트
    @SerializedName("TASK_REC")
    val taskRec: List<TaskRecord>? = null,
    // 화면 번호
    @SerializedName("SCRN_NO")
    val scrnNo: String = "",
    @SerializedName("RANGE_TYPE")
    val rangeType: String = "",
    // 서브테스크 리스트
    @SerializedName("SUBTASK_REC")
    val subtaskRec: List<SubTaskRecord>? = null,
    @SerializedName("HTML_CNTN")
    val htmlCntn: String = "", // HTML 내용
    @SerializedName("HASH_TAG")
    val hashTag: String = "", // 해쉬태그
    @SerializedName("TMPL_TYPE")
    val tmplType: String = ""
) {
    // API_KEY is a body property, not a constructor parameter, so it is left out of equals,
    // hashCode, toString and copy, yet Gson still serializes it. It always carries this fixed
    // value, and a caller cannot override it.
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_COMMT_U101"

    // Keys each file by ATCH_SRNO plus a name under FILE_NAME. The image and editor records use
    // ORG_FILE_NM and FILE_NM for the name, so these three classes cannot share one record type.
    data class AttachFileRecord (
        @SerializedName("ATCH_SRNO")
        val atchSrno: String = "", // 첨부파일 일련번호
        @SerializedName("FILE_NAME")
        val fileName: String = ""
    )

    // OTPT_SQNC is sent as a string, so any ordering by it happens on the receiving side, not in
    // this class.
    data class AttachImageFileRecord(
        // 원본 파일명
        @SerializedName("ORG_FILE_NM")
        val orgFileNm: String = "",
        // 첨부 일련번호
        @SerializedName("ATCH_SRNO")
        val atchSrno: String = "",
        // 사진 순번
        @SerializedName("OTPT_SQNC")
        val otptSqnc: String = ""
    )

    // Differs from AtchRecord only in THUM_IMG_PATH and the absence of the DRM fields. The two
    // must be kept separate so each list serializes its own key set.
    data class EditorRecord(
        // 첨부파일 일련번호
        @SerializedName("ATCH_SRNO")
        val atchSrno: String = "",
        // 파일 식별자
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String = "",
        @SerializedName("FILE_NM")
        val fileNm: String = "",
        // 파일 사이즈
        @SerializedName("FILE_SIZE")
        val fileSize: String = "",
        // 이미지 경로
        @SerializedName("IMG_PATH")
        val imgPath: String = "",
        // 썸네일 이미지 경로
        @SerializedName("THUM_IMG_PATH")
        val thumImgPath: String = "",
        // 파일 다운 URL
        @SerializedName("FILE_DOWN_URL")
        val fileDownUrl: String = "",
        // Cloud 첨부여부
        @SerializedName("CLOUD_YN")
        val cloudYn: String = ""
    )

    // FILE_SIZE is a string here as well, so callers must format the number themselves before
    // building the record.
    data class AtchRecord(
        // 첨부파일 일련번호
        @SerializedName("ATCH_SRNO")
        val atchSrno: String = "",
        // 파일 식별자
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String = "",
        @SerializedName("FILE_NM")
        val fileNm: String = "",
        // 파일 사이즈
        @SerializedName("FILE_SIZE")
        val fileSize: String = "",
        @SerializedName("IMG_PATH")
        val imgPath: String = "",
        // 파일 다운 URL
        @SerializedName("FILE_DOWN_URL")
        val fileDownUrl: String = "",
        // DRM 유무
        @SerializedName("DRM_YN")
        val drmYn: String = "",
        // DRM 메시지
        @SerializedName("DRM_MSG")
        val drmMsg: String = "",
        @SerializedName("CLOUD_YN")
        val cloudYn: String = ""
    )
}
