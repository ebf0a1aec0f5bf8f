/*
 * Carries one mapped file-check result to observers, pairing the server's fields with the intent
 * that launched the check.
 */
package com.brilalin.bizplay.collabo.content.file

import android.content.Intent

data class ActFileCheckData(
    val errMsg: String,
    val randKey: String,
    val viewerUrl: String,
    val filePath: String,
    val mode: String,
    val intentData: Intent?,
    val errorOrCanSave: String?,
    val externalFileUrl: String? = null
)
