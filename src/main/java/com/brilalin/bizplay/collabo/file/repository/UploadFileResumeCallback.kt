/*
 * Turns a callback-style upload result into a resumed coroutine. The callback receives file and
 * image JSON arrays and resumes the continuation with a Result<FileRec>. The first file entry
 * takes priority over the first image entry. Empty arrays or parse errors resume with a failure,
 * and UploadFileResumeHandler is passed as resume's onCancellation.
 */
package com.brilalin.bizplay.collabo.file.repository

import com.talrero.ksfc.SsoLogger
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONArray

internal class UploadFileResumeCallback(private val continuation: CancellableContinuation<Result<FileRec>>) : (JSONArray, JSONArray) -> Unit {
    override fun invoke(fileArray: JSONArray, imageArray: JSONArray) {
        continuation.resume(
            try {
                // Only element 0 is parsed; any later entries in either array are ignored.
                if (fileArray.length() > 0) {
                    Result.success(Gson().fromJson(fileArray.getJSONObject(0).toString(), FileRec::class.java))
                } else if (imageArray.length() > 0) {
                    Result.success(Gson().fromJson(imageArray.getJSONObject(0).toString(), FileRec::class.java))
                }
                else {
                    Result.failure(Throwable())
                }
            } catch (e: Exception) {
                SsoLogger.log("uploadFile suspendCancellableCoroutine catch: ", e.message, " ", "SG2")
                Result.failure(Throwable())
            },
            UploadFileResumeHandler
        )
    }
}
