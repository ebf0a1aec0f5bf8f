/*
 * Gson-mapped payload holding two JSON strings, DRIVE_ID and URL, both declared non-null in
 * Kotlin.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class ResponseGDriveEditorData constructor(@SerializedName("DRIVE_ID") val driveId : String,
                                                @SerializedName("URL") val url : String)
