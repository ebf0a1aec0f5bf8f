/*
 * Applies the folder listing returned after moving up one folder to the owning fragment. It may
 * prepend the folders to the file list, then retitles the toolbar, refreshes the adapter and drops
 * the top of the folder stack. A transport error, or any exception while applying the listing,
 * pops the fragment's back stack instead.
 */
package com.brilalin.bizplay.collabo.content.file

import android.text.TextUtils
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import org.json.JSONArray

/**
 * Handles the folder response when moving back to the parent folder.
 */
internal class BackFolderMsgTrRecvAdapter(
    private val fragment: ProjectFileListFragment
) : BizInterfaceAdapter() {
    override fun msgTrError(tranCd: String?) {
        super.msgTrError(tranCd)
        fragment.popBackStackImmediate()
    }

    override fun msgTrRecv(
        tranCd: String,
        obj: Any
    ) {
        super.msgTrRecv(tranCd, obj)
        try {
            val res = TX_COLABO2_FILE_FLD_R001_RES(obj as JSONArray)
            // Folders are prepended only when the search text is empty and the search type is "1".
            if (TextUtils.isEmpty(fragment.searchEts) && "1" == fragment.searchType) {
                fragment.fileList.addAll(0, res.getFldDataList())
            }

            // Uses the first folder's parent name when it is set and the stack is not empty; an
            // empty list makes get(0) throw into the catch.
            fragment.binding.simpleToolbar.tvToolbarTitle.text =
                if (TextUtils.isEmpty((res.getFldDataList().get(0) as ProjectFileData).upFileFldNm) == false && fragment.folderStack.size != 0) (res.getFldDataList()
                    .get(0) as ProjectFileData).upFileFldNm else fragment.getString(R.string.FILES_A_000)
            fragment.mAdapter.setFileList(fragment.fileList)

            // Runs last, so the stack shrinks only after every step above has succeeded.
            fragment.folderStack.removeAt(fragment.folderStack.size - 1)

        } catch (e: Exception) {
            PrintLog.printException(e)
            fragment.popBackStackImmediate()
        }
    }
}
