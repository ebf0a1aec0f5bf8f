package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.CountingRequestBody
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.model.ChatMessageImageItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class UploadImgResTask(
    private val item: ChatMessageItem,
    private val uploadCount: Ref.IntRef,
    private val viewModel: UploadViewModel,
    private val uploadIndex: Ref.IntRef,
    private val progress: Ref.IntRef,
    private val uuid: String,
    private val funcDeployList: FUNC_DEPLOY_LIST,
    private val progressCallback: CountingRequestBody.Listener,
    private val isException: Ref.BooleanRef
) {
    suspend fun run(scope: CoroutineScope) {
        if (item.imgRec.isNotNullOrEmpty()) {
            // The count is only updated when imgRec has elements. Otherwise the previous value
            // stays in place.
            uploadCount.element = item.imgRec?.size.orZero()
        }
        // A null result means an upload failed, and imgRec is then left unchanged.
        val imageItems = uploadImages(scope)
        if (imageItems != null) {
            val usFlag =
                viewModel.getFuncDeployListUseCase.invoke(true).CHAT_S2S.isNotNullOrEmpty()
            if (usFlag) {
                // Skipped images map to null and are dropped. imgRec is therefore replaced only by
                // the images uploaded in this run.
                item.imgRec = ArrayList(imageItems)
            }
        }
        // The temp cache is cleared whether the upload succeeded or failed.
        FilePathUtil.removeTempCache(viewModel.context)
    }

    // Returns null when an upload fails; images already present in imgCloudRec are skipped.
    private suspend fun uploadImages(scope: CoroutineScope): List<ChatMessageImageItem>? {
        return if (item.imgRec != null) {
            item.imgRec?.mapIndexedNotNull { index, uri ->
                if (index < (item.imgCloudRec?.size.orZero())) {
                    PrintLog.printSingleLog(
                        "SG2",
                        "UUU uploadFile() 이미 전송된 파일!"
                    )
                    null
                } else {
                    uploadIndex.element = index
                    // Progress is the share of images finished before this one, as a whole
                    // percent. For example, index 2 of 4 gives 200 / 4 = 50. uploadCount is at
                    // least 1 here, because this branch only runs when imgRec has elements.
                    progress.element = (uploadIndex.element * 100) / uploadCount.element
                    viewModel.setUploadState(
                        item.roomSrno ?: "",
                        ChatUploadState.UploadProgress(
                            uuid,
                            progress.element,
                            uploadIndex.element,
                            uploadCount.element
                        )
                    )
                    PrintLog.printSingleLog(
                        "SG2",
                        "UUU uploadFile() index : $index, isActive : ${scope.isActive}"
                    )
                    val uploadFile =
                        FileMultiPartUtil(uri.bitmapUri.toString(), viewModel.context).run {
                            getImageRequestBody(
                                index,
                                funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS.isNotNullOrEmpty(),
                                progressCallback
                            )?.let {
                                viewModel.fileUploadRepository.uploadFile(
                                    it.first,
                                    it.second,
                                    progressCallback
                                ).getOrNull()
                            }
                        }
                    if (uploadFile != null) {
                        // After a success, uploadIndex holds the number of images finished so far.
                        uploadIndex.element = index + 1
                        PrintLog.printSingleLog(
                            "SG2",
                            "UUU uploadFile() 이미지 업로드 성공!"
                        )
                        // The list is created lazily so the first success has somewhere to be
                        // recorded.
                        item.imgCloudRec = item.imgCloudRec ?: arrayListOf()
                        item.imgCloudRec?.add(
                            ChatMessageItem.FileCloudRec(
                                randKey = uploadFile.randKey,
                                fileNm = uploadFile.fileNm,
                                fileSize = uploadFile.fileSize,
                                atchSrno = uploadFile.atchSrno,
                                atchUrl = uploadFile.atchUrl.takeIf { !it.isNullOrBlank() }
                                    ?: uploadFile.fileDownUrl,
                                imgPath = uploadFile.imgPath,
                                thumImgPath = uploadFile.thumImgPath,
                                width = uploadFile.width,
                                height = uploadFile.height,
                                fileDownUrl = uploadFile.fileDownUrl,
                                fileType = uploadFile.fileType,
                                cloudYn = uploadFile.cloudYn,
                                stts = uploadFile.stts,
                                rgsnDttm = uploadFile.rgsnDttm,
                                fileIdntId = uploadFile.randKey
                            )
                        )
                        // Each success reports the whole cloud list so far, not just this file.
                        viewModel.setUploadState(
                            item.roomSrno ?: "",
                            ChatUploadState.UploadSuccess(
                                uuid, true, item.imgCloudRec ?: emptyList()
                            )
                        )
                        ChatMessageImageItem(
                            atchSrno = uploadFile.atchSrno,
                            imageUrl = uploadFile.imgPath.takeIf { !it.isNullOrBlank() }
                                ?: uploadFile.fileDownUrl.takeIf { !it.isNullOrBlank() }
                                ?: uploadFile.atchUrl,
                            fileSize = uploadFile.fileSize,
                            thumbImgPath = uploadFile.thumImgPath,
                            cloudYn = uploadFile.cloudYn,
                            atchUrl = uploadFile.atchUrl,
                            randKey = uploadFile.randKey.takeIf { !it.isNullOrBlank() }
                                ?: uploadFile.fileIdntId,
                            imgWidth = uploadFile.width,
                            imgHeight = uploadFile.height,
                            stts = uploadFile.stts
                        )
                    } else {
                        // This flag tells the caller the batch failed, since the return value
                        // alone does not say which image failed.
                        isException.element = true
                        viewModel.setUploadState(
                            item.roomSrno ?: "",
                            ChatUploadState.UploadFail(
                                uuid,
                                progress.element,
                                uploadIndex.element,
                                uploadCount.element
                            )
                        )
                        // This is a non-local return, because mapIndexedNotNull is inline. It ends
                        // uploadImages at the first failure, so later images are not tried.
                        // Entries already added to imgCloudRec are kept.
                        return null
                    }
                }
            }
        } else {
            // When imgRec is null the result is an empty list rather than null, so run still
            // checks the deploy flag.
            emptyList()
        }
    }
}
