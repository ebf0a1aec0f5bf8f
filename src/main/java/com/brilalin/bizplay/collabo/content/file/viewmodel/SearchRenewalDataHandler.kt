/*
 * Maps the atchRec entries of a renewal file-list response into ProjectFileData, filters and marks
 * them against view-model state, logs the count, and emits the list paired with isBackFolder.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel

import com.custom.library.ui.SwipeBack.SizeLogger
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.gallery.model.mapper

/**
 * 성공 핸들러
 * 데이터 처리
 */
class SearchRenewalDataHandler(
    private val viewModel: ProjectFileListViewModel,
    private val isBackFolder: Boolean
) {

    suspend fun invoke(value: ResponseActFileList.ResponseActFileListData?) {
        // nextYn is passed even when value is null, and a null value also results in an empty list
        // being emitted.
        viewModel.applyNextYn(value?.nextYn)

        val fileList = ArrayList<ProjectFileData>()
        value?.atchRec?.forEach {
            fileList.add(it.mapper())
        }

        // 업로드 중이면 prjAuth가 Y인 파일은 제외
        val copyArrayList = ArrayList<ProjectFileData>()
        // Example: with isUpload true, files with prjAuth values Y, N and null leave two files;
        // with isUpload false, every file stays.
        fileList.forEach { data ->
            if (!(viewModel.isUpload && data.prjAuth == "Y")) {
                copyArrayList.add(data)
            }
        }

        // 이미 중복된 경우에는 click 처리 !!!
        viewModel.selectFileList.forEach { clickData ->
            copyArrayList.forEach {
                // A match needs both atchSrno and editorSrno to be equal, and isClick is only ever
                // set to true here.
                if(it.atchSrno == clickData.atchSrno && it.editorSrno == clickData.editorSrno) {
                    // 이미 중복은 된
                    it.isClick = true
                }
            }
        }

        SizeLogger.log("zip test : searchRenewal : ", copyArrayList.size, "SG2")
        viewModel.fileListEvents.emit(Pair(copyArrayList, isBackFolder))
    }
}
