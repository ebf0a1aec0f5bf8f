/*
 * Copies a voice recording from a content URI into app storage and posts it as a multipart form to
 * the speech-to-text server, returning the parsed reply. The one method works on the IO dispatcher
 * in this order: copy if no copy exists, check that the file is readable, build form fields from
 * the profile and preferences, upload, then delete the local copy. Read and upload failures
 * surface as FlowDeliveryMessageException with one localized message.
 */
package com.talrero.krx.data.datasource

import android.content.Context
import android.net.Uri
import com.data.util.ProgressRequestBodyKt
import com.talrero.krx.data.api.STTSendApi
import com.talrero.krx.data.dto.ResponseSttFileDto
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.R
import core.data.model.FlowDeliveryMessageException
import core.data.pref.BizPref
import core.model.home.ProfilePopupData
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class SttUploadDataSource @Inject constructor(
    private val sttSendApi: STTSendApi,
    @ApplicationContext private val context: Context
) {

    suspend fun sendVoiceRecordFileForSttServer(
        fileUri: String,
        fileName: String,
        userProfilePopupData: ProfilePopupData,
        progressListener: (Int) -> Unit,
    ):ResponseSttFileDto {
        return withContext(Dispatchers.IO) {
            // The copy is keyed only by fileName. A later call with the same name reuses the
            // existing file and skips copying.
            val externalFilesDir = context.getExternalFilesDir(null)?.path
            val file =
                File("$externalFilesDir/$fileName")

            if(!file.exists()) {
                val uri = Uri.parse(fileUri)
                try {
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        val buffer = ByteArray(1024 * 50)
                        var read: Int
                        // read returns -1 at end of stream. The zero check also stops the loop on
                        // an empty read instead of spinning.
                        while (inputStream.read(buffer).also { read = it } != -1) {
                            if (read <= 0) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                    }
                }
                } catch (e: Throwable) {
                    // A partial copy is removed so that the exists check on the next call does not
                    // treat a truncated file as ready.
                    file.delete()
                    throw e
                }
            }

            // This also catches the case where openInputStream returned null, because then no file
            // was ever written.
            if(!file.canRead()) {
                PrintLog.printErrorLog("LMH", "ERROR Can't Read")
                throw FlowDeliveryMessageException(context.getString(R.string.VOICE_MEMO_A_KRX_011))
            }

            // Every upload is labelled video/mp4, whatever the file name. The body is wrapped with
            // progressListener.
            val fileToUpload = file.asRequestBody("video/mp4".toMediaTypeOrNull())
            val progressBody = ProgressRequestBodyKt(
                fileToUpload,
                progressListener
            )

            // The first word of companyName is used as the head department and the rest as the
            // sub-department. For example, "A B C" gives ("A", "B C"), and "A" gives ("A", "").
            val companyDepts = userProfilePopupData.companyName.split(" ").run {
                if(isNotEmpty()) {
                    get(0) to kotlin.runCatching { subList(1, size).joinToString(" ") }.getOrElse { "" }
                } else "" to ""
            }

            // All form fields are plain strings, with the file added last as the only binary part.
            val multipartBody = MultipartBody.Builder().run {
                setType(MultipartBody.FORM)
                addFormDataPart("uploadType", 1.toString())
                addFormDataPart("createUserName", userProfilePopupData.userName)
                addFormDataPart("empNum", userProfilePopupData.idNumber) // 사번 추가
                addFormDataPart("deptName", BizPref.Config.getDVSN_NM(context))
                addFormDataPart("buDeptName", companyDepts.second)
                addFormDataPart("headDeptName", companyDepts.first)
                addFormDataPart("file", file.name, progressBody)
                build()
            }

            return@withContext try {
                // Only part.body, which is the multipart body built above, is sent. The
                // Content-Disposition header created here does not go out.
                val part = MultipartBody.Part.createFormData("UPLOAD", file.name, multipartBody)
                val response = sttSendApi.uploadVoiceRecordFile(part.body)
                val result = response.body()

                PrintLog.printSingleLog("LMH", "STT RESPONSE CODE ${response.code()}")
                PrintLog.printSingleLog("LMH", "STT RESPONSE MESSAGE ${response.message()}")
                PrintLog.printSingleLog("LMH", "STT RESPONSE BODY $result")

                // The local copy is deleted once a response arrives, whether or not it succeeded.
                // A failed delete is ignored.
                kotlin.runCatching {
                    file.delete()
                }

                when {
                    // A success status with an empty body still counts as failure.
                    response.isSuccessful && result!=null -> result
                    else -> throw FlowDeliveryMessageException(context.getString(R.string.VOICE_MEMO_A_KRX_011))
                }
            } catch (e: Throwable) {
                // Any exception, including the one thrown above, is logged and replaced with the
                // same user-facing message.
                PrintLog.printException(e)
                throw FlowDeliveryMessageException(context.getString(R.string.VOICE_MEMO_A_KRX_011))
            }
        }
    }
}
