/*
 * Runs once the post editor web view has loaded, and feeds it any content shared into the
 * activity. A new post only gets editor focus. A shared post reads the intent's "type" extra and
 * then takes one of two paths. It either sends items from the FILE or IMAGE extra to the web
 * editor in one UPLOAD_FLOW_DRIVE bridge call, or walks local file paths, drawing images inline
 * through DRAW_IMAGE and passing other files to drawFile. Each inline image is first recorded in
 * linkKeyFiles under a fresh key from the view model's counter, and the title field is enabled at
 * the end in every case.
 */
package com.brilalin.bizplay.collabo.content.post

import android.net.Uri
import androidx.core.content.IntentCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.DrawImage
import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.FlowFileReqData
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.sws.comm.debug.PrintLog
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import java.io.File

internal fun EditPost3Activity.loadedEditor(webView: ScrollableWebView) {
    // Other states, and a Share without a "type" extra, skip straight to enabling the title.
    if (viewModel.editorState.value == EditorState.New) {
        binding.swvEditPost.requestFocusFromTouch()
    } else if (viewModel.editorState.value == EditorState.Share && intent.hasExtra("type")) {
        //다른 어플리케이션에서의 공유 item 분기
        val type = intent.getStringExtra("type")
        // A missing or non-string type value comes back as null and falls into the else branch.
        when (type) {
            "text/plain" -> { //일단 처리할게 없음..
            }
            "image/file" -> {
                //플로우 드라이브 에서의 공유
                val flowFileList = arrayListOf<FlowFile>()
                // FILE takes priority over IMAGE; when neither extra is present, the empty list is
                // still sent to the bridge.
                if (intent.hasExtra("FILE")) {
                    // The cast checks only the list, not its elements, and a missing or non-list
                    // extra yields an empty list.
                    @Suppress("UNCHECKED_CAST")
                    val shareFiles: ArrayList<ChatMessageFileItem> =
                        (IntentCompat.getSerializableExtra(intent, "FILE", ArrayList::class.java)
                                as? ArrayList<ChatMessageFileItem>) ?: arrayListOf()
                    // The atchSrno value needs at least three colon-separated segments: for
                    // "a:b:c" the atchSrno field becomes "b" and randKey "c", while a null
                    // atchSrno gives empty strings for both.
                    shareFiles.forEach {shareFile ->
                        flowFileList.add(FlowFile(
                            randKey = shareFile.atchSrno?.split(":")?.get(2) ?: "",
                            drmMsg =  shareFile.drmMsg ?: "",
                            drmYn =  shareFile.drmYn ?: "",
                            fileDownUrl = shareFile.atchUrl ?: "",
                            fileNm =  shareFile.fileName ?: "",
                            fileSize =  shareFile.fileSize ?: "",
                            atchSrno = shareFile.atchSrno?.split(":")?.get(1) ?: "",
                        ))
                    }
                } else if (intent.hasExtra("IMAGE")) {
                    @Suppress("UNCHECKED_CAST")
                    val shareFiles: ArrayList<ChatMessageImageItem> =
                        (IntentCompat.getSerializableExtra(intent, "IMAGE", ArrayList::class.java)
                                as? ArrayList<ChatMessageImageItem>) ?: arrayListOf()
                    shareFiles.forEach {shareFile ->
                        flowFileList.add(FlowFile(
                            randKey = shareFile.atchSrno?.split(":")?.get(2) ?: "",
                            fileDownUrl = shareFile.atchUrl ?: "",
                            fileNm =  shareFile.orcpFileName ?: "",
                            fileSize =  shareFile.fileSize ?: "",
                            fileType = shareFile.mimeType,
                            height = shareFile.imgHeight ?: "",
                            width = shareFile.imgWidth ?: "",
                            atchSrno = shareFile.atchSrno?.split(":")?.get(1) ?: "",
                            thumImgPath = shareFile.thumbImgPath ?: "",
                        ))
                    }
                }
                // All collected items reach the editor in a single bridge call.
                binding.swvEditPost.runBridge(
                    "UPLOAD_FLOW_DRIVE",
                    FlowFileReqData(files = flowFileList)
                )
            }
            else -> {
                if (intent.hasExtra("SHARE_FILE_URL")) {
                    intent.getStringArrayListExtra("SHARE_FILE_URL")?.forEach { path ->
                        if (CommonUtil.isImageFile(path)) {
                            // A failure on one image is logged by the catch below, and the loop
                            // moves on to the next path.
                            try {
                                // File.length() returns 0 for a missing file, so such a path takes
                                // the inline branch rather than the attachment branch.
                                val realFile = File(path)
                                // 20MB 이상은 이미지 대신 파일로 첨부
                                if (realFile.length() >= 20971520L) {
                                    showToastMessage(getString(R.string.CHAT_A_137))
                                    drawFile(Uri.parse("file://$path"))
                                } else {
                                    // Keys come from getAndIncrement, so if the counter is at 3
                                    // this record gets "3" and the next one gets "4".
                                    linkKeyFiles.add(
                                        LinkKeyFileData(
                                            linkKey = viewModel.getKeyAtomicInteger().getAndIncrement().toString(),
                                            name = realFile.name,
                                            size = realFile.length().toString(),
                                            type = viewModel.getMimeType(Uri.fromFile(realFile)),
                                            lastModified = realFile.lastModified().toString(),
                                            url = Uri.fromFile(realFile).toString()
                                        )
                                    )

                                    // linkKeyFiles.last() is the record added just above, so the
                                    // drawn image carries the same key as its file metadata.
                                    webView.runBridge(
                                        event = "DRAW_IMAGE",
                                        data = DrawImage(linkKeyFiles.last().linkKey, "ANDROID_LOCAL_CONTENTS/${realFile.path}")
                                    )
                                }
                            } catch (e: Exception) {
                                PrintLog.printSingleLog("EditPost3Activity", e.toString())
                            }
                        } else {
                            // Non-image paths are always attached as files, whatever their size.
                            drawFile(Uri.parse("file://$path"))
                        }
                    }
                }
            }
        }
    }

    // Runs after every branch, including a New post and a Share without a type.
    binding.edtTitle.isEnabled = true
}
