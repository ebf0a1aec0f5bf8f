/*
 * Gathers the values sent as one JSON object to set up an editor, each property under its
 * annotated upper-case key; all values are strings, flags included.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * The three Google Drive properties have no default, so callers must pass them; the rest fall back
 * to empty strings, except viewHeight, which defaults to "500" and is sent as CORRECTION_HEIGHT.
 */
data class LoadEditorReqData(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("LINK_SRNO")
    val linkSrno: String = "",
    @SerializedName("HTML_CNTN")
    val htmlCntn: String = "",
    @SerializedName("FONT_SIZE")
    val fontSize: String = "",
    @SerializedName("LANG_CODE")
    val langCode: String = "",
    @SerializedName("CORRECTION_HEIGHT")
    val viewHeight: String = "500",
    @SerializedName("CONTENTS_PLACEHOLDER")
    val contentsPlaceholder: String = "",
    @SerializedName("POST_TYPE")
    val postType: String = "",
    @SerializedName("GDRIVE_IS_INTEGRATED")
    val isIntegratedGoogleDrive: String,
    @SerializedName("GDRIVE_IS_SUGGESTED")
    val isIntegratedGoogleDriveTooltipShowed: String,
    @SerializedName("GOOGLE_WORKSPACE_LINKTOFILE")
    val googleWorkspaceLinkToFile : String
)
