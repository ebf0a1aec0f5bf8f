package com.brilalin.bizplay.collabo.tran

import android.net.Uri

/**
 * 업로드할 데이터
 */
data class UploadData(
    val uri: Uri,
    val url: String,
    val mimeType: String,
    val isImage: Boolean
)
