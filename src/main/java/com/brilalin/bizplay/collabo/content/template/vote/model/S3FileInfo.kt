/*
 * Carries one upload file's metadata and local File handles. It implements Serializable, so it can
 * be written with Java serialization; the File fields are Serializable too.
 */
package com.brilalin.bizplay.collabo.content.template.vote.model

import java.io.File
import java.io.Serializable

data class S3FileInfo(
    val mimeType: String,
    val fileName: String,
    val file: File,
    val fileUri: String,
    val fileSize: String,
    val  pathDivision: String,
    val itemSeqNo: String,
    val width: String? = null,
    val height: String? = null,
    val voiceWaveform: String? = null,
    val playtime: String? = null,
    val thumbName: String? = null,
    val thumbFile: File? = null,
): Serializable
