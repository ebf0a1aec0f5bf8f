/*
 * Prepares a file viewer lookup and returns the repository's flow of a file record paired with a
 * nullable string. It reads the first attachment and splits a prefixed atchSrno into a serial
 * number and a random key. It then picks a document viewer mode for cloud keys and sends a copied
 * request holding only that rewritten attachment.
 */
package com.domain.usecase.file

import com.domain.repository.FileRepository
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 *  파일 뷰어에서 사용되는 파일 확인 정보를 조회하기 위한 유즈 케이스.
 * */
@ViewModelScoped
class ActFileCheckUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    @Dispatcher(FlowDispatcher.IO)
    mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActFileCheckReqData, Pair<ResponseActFileCheckFileRec, String?>>(
    mappingUpStreamDispatcher = mappingUpStreamDispatcher) {

    override suspend fun buildUseCase(params: RequestActFileCheckReqData): Flow<Pair<ResponseActFileCheckFileRec, String?>> {
        /**
         * atchSrno 에 "FC:", "ECA:", "EA:" 접두어가 있으면 "접두어{randKey}:{atchSrno}" 형태로 보고 분리한다.
         * 접두어가 없거나 분리에 실패하면 요청의 atchSrno/randKey 를 그대로 사용한다.
         * */

        val requestAtachItem = params.atchRec.first()
        // An empty atchRec makes first() throw before this point. Any exception inside the split
        // falls back to the request's own values: "FC:77" has no second colon, so the randKey end
        // index precedes its start.
        val (paramAtchSrno: String, paramRandKey: String) = runCatching {
            when {
                // indexOf matches the marker anywhere, and randKey runs to the last colon.
                // "FC:K9:77" gives randKey "K9" and atchSrno "77"; FC wins if several markers
                // appear.
                requestAtachItem.atchSrno.indexOf("FC:") > -1 -> {
                    val atchSrno = requestAtachItem.atchSrno.substring(requestAtachItem.atchSrno.lastIndexOf(":").plus(1), requestAtachItem.atchSrno.length)
                    val randKey = requestAtachItem.atchSrno.substring(requestAtachItem.atchSrno.indexOf("FC:").plus(3), requestAtachItem.atchSrno.lastIndexOf(":"))
                    atchSrno to randKey
                }

                // This is the same split, but the key starts four characters after the start of
                // "ECA:".
                requestAtachItem.atchSrno.indexOf("ECA:") > -1 -> {
                    val atchSrno = requestAtachItem.atchSrno.substring(requestAtachItem.atchSrno.lastIndexOf(":").plus(1), requestAtachItem.atchSrno.length)
                    val randKey = requestAtachItem.atchSrno.substring(requestAtachItem.atchSrno.indexOf("ECA:").plus(4), requestAtachItem.atchSrno.lastIndexOf(":"))
                    atchSrno to randKey
                }

                requestAtachItem.atchSrno.indexOf("EA:") > -1 -> {
                    val atchSrno = requestAtachItem.atchSrno.substring(requestAtachItem.atchSrno.lastIndexOf(":").plus(1), requestAtachItem.atchSrno.length)
                    val randKey = requestAtachItem.atchSrno.substring(requestAtachItem.atchSrno.indexOf("EA:").plus(3), requestAtachItem.atchSrno.lastIndexOf(":"))
                    atchSrno to randKey
                }

                else -> {
                    requestAtachItem.atchSrno to requestAtachItem.randKey
                }
            }
        }.getOrElse {
            requestAtachItem.atchSrno to requestAtachItem.randKey
        }

        /**
         * DropBox, Google Drive, OneDrive 첨부 문서일 경우 문서 뷰어로 요청
         * */

        val docViewYN: Boolean = paramRandKey
            .uppercase()
            .let {
                // Uppercasing makes the match ignore case, so a key like "GoogleDrive01" switches
                // mode to DOC-VIEWER.
                it.contains("DROPBOX") || it.contains("GOOGLEDRIVE") || it.contains("ONEDRIVE")
            }


        // A blank serial, as from "EA:K9:", is sent as "0". Mode changes only when a cloud key
        // matched.
        return fileRepository.getFileViewerInfo(
            params.copy(
                atchRec = arrayListOf(
                    requestAtachItem.copy(
                        atchSrno = paramAtchSrno.ifBlank { "0" },
                        randKey = paramRandKey
                    )
                ),
                mode = if(docViewYN) "DOC-VIEWER" else params.mode
            )
        )
    }
}
