/*
 * Describes the request body for the COLABO2_COMMT_C101 call as plain Kotlin data that Gson turns
 * into JSON, with each property written under the upper-case key in its @SerializedName
 * annotation. A caller builds one instance with named arguments, and any argument it leaves out
 * falls back to an empty string or a null list. Nested record types give the shape of each list
 * entry: attachments, editor files, projects and open users. With Gson's default settings, null
 * lists are left out of the JSON, while empty strings are still sent.
 */
package com.brilalin.bizplay.collabo.content.template.model

import com.google.gson.annotations.SerializedName

/**
 * Callers pass only the fields a request needs. objCntnNm is the only scalar property whose
 * default is not empty; it is "mobile".
 */
data class RequestColabo2CommtC101(
        @SerializedName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerializedName("USER_ID")
        val userId: String = "",
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String = "",
        @SerializedName("RANGE_TYPE")
        val rangeType: String = "",
        @SerializedName("COMMT_TTL")
        val commtTtl: String = "",
        @SerializedName("CNTN")
        val cntn: String = "",
        @SerializedName("IMG_FILE_REC")
        val imgFileRec: List<AttachImageFileRecord>? = null,
        @SerializedName("FILE_REC")
        val fileRec: List<AttachFileRecord>? = null,
        @SerializedName("OBJ_CNTN_NM")
        val objCntnNm: String = "mobile",
        @SerializedName("COLABO_GB")
        val colaboGb: String = "",
        @SerializedName("COMMT_EDITOR_REC")
        val commtEditorRec: List<EditorRecord>? = null,
        @SerializedName("COMMT_ATCH_REC")
        val commtAtchRec: List<AtchRecord>? = null,
        @SerializedName("PREVIEW_CNTN")
        val previewCntn : String = "",
        @SerializedName("PREVIEW_GB")
        val previewGb : String = "",
        @SerializedName("PREVIEW_IMG")
        val previewImg : String = "",
        @SerializedName("PREVIEW_LINK")
        val previewLink : String = "",
        @SerializedName("PREVIEW_TTL")
        val previewTtl : String = "",
        @SerializedName("PREVIEW_TYPE")
        val previewType : String = "",
        @SerializedName("PREVIEW_VIDEO")
        val previewVideo : String = "",
        @SerializedName("TODO_YN")
        val todoYn : String = "",
        @SerializedName("TODO_TTL")
        val todoTtl : String = "",
        @SerializedName("TODO_REC")
        val todoRec : List<ToDoRecord>? = null,
        @SerializedName("SCHD_REC")
        val schdRec : List<ScheduleRecord>? = null,
        @SerializedName("TASK_REC")
        val taskRec : List<TaskRecord>? = null,
        @SerializedName("OPEN_REC")
        val openRec : List<OpenRecord>? = null,
        @SerializedName("SCRN_NO")
        val scrnNo : String = "",
        @SerializedName("PRJ_REC")
        val prjRec : List<PrjRecord>? = null,
        @SerializedName("SUBTASK_REC")
        val subtaskRec : List<SubTaskRecord>? = null,

        @SerializedName("TEMPORARY_SRNO")
        val temporarySrno : String = "",
        @SerializedName("HTML_CNTN")
        val htmlCntn : String = "",
        @SerializedName("EDITOR_YN")
        val editorYn : String = "",

        @SerializedName("HASH_TAG")
        val hashTag : String = "",
        @SerializedName("TMPL_TYPE")
        val tmplType : String = "",
        @SerializedName("FORMAT_COLLS_YN")
        val formatCollsYn : String = ""
) {
        // apiKey is declared in the class body rather than the constructor, so callers can never
        // set it and copy() always keeps the constant. It is also not part of equals, hashCode or
        // toString. Gson still writes it as API_KEY because it has a backing field.
        @SerializedName("API_KEY")
        val apiKey: String = "COLABO2_COMMT_C101"

        // fileDownUrl is the one property here without a default, so every AtchRecord must be
        // built with a download URL. Two of its fields, DRM_YN and DRM_MSG, are not in
        // EditorRecord.
        data class AtchRecord(
                @SerializedName("ATCH_SRNO")
                val atchSrno: String = "",
                @SerializedName("FILE_IDNT_ID")
                val fileIdntId: String = "",
                @SerializedName("FILE_NM")
                val fileNm: String = "",
                @SerializedName("FILE_SIZE")
                val fileSize: String = "",
                @SerializedName("IMG_PATH")
                val imgPath: String = "",
                @SerializedName("FILE_DOWN_URL")
                val fileDownUrl: String,
                @SerializedName("DRM_YN")
                val drmYn: String = "",
                @SerializedName("DRM_MSG")
                val drmMsg: String = ""
        )

        // AttachFileRecord and AttachImageFileRecord hold the same three keys. Keeping them as
        // separate types means the file list and the image list cannot be swapped by mistake.
        data class AttachFileRecord(
                @SerializedName("ORG_FILE_NM")
                val orgFileNm: String = "",
                @SerializedName("SAVE_FILE_NM")
                val saveFileNm: String = "",
                @SerializedName("FILE")
                val file: String = ""
        )

        // It serializes exactly like AttachFileRecord; only the outer IMG_FILE_REC key sets its
        // entries apart.
        data class AttachImageFileRecord(
                @SerializedName("ORG_FILE_NM")
                val orgFileNm: String = "",
                @SerializedName("SAVE_FILE_NM")
                val saveFileNm: String = "",
                @SerializedName("FILE")
                val file: String = ""
        )

        // EditorRecord has the same keys as AtchRecord without the DRM pair, and adds
        // THUM_IMG_PATH. Here every field defaults to an empty string.
        data class EditorRecord(
                @SerializedName("ATCH_SRNO")
                val atchSrno: String = "",
                @SerializedName("FILE_IDNT_ID")
                val fileIdntId: String = "",
                @SerializedName("FILE_NM")
                val fileNm: String = "",
                @SerializedName("FILE_SIZE")
                val fileSize: String = "",
                @SerializedName("IMG_PATH")
                val imgPath: String = "",
                @SerializedName("THUM_IMG_PATH")
                val thumImgPath: String = "",
                @SerializedName("FILE_DOWN_URL")
                val fileDownUrl: String = ""
        )

        // colaboSrno has no default, so each project entry must name its serial number. It uses
        // the same COLABO_SRNO key as the outer request.
        data class PrjRecord(
                @SerializedName("COLABO_SRNO")
                val colaboSrno: String
        )

        // Each OpenRecord carries one user id, so a list of two users becomes two objects under
        // OPEN_REC.
        data class OpenRecord(
                @SerializedName("OPEN_USER_ID")
                val openUserId: String = ""
        )
}
