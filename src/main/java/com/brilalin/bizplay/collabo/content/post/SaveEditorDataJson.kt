/*
 * Decides what happens to collected editor content: confirm dialog, length rejection, draft save,
 * post save or empty-content message.
 */
package com.brilalin.bizplay.collabo.content.post

import android.widget.Toast
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank

suspend fun EditPost3Activity.saveEditorDataJson(
    editorDataJsonResData: EditorDataJsonResData,
    contentsLen: Int,
    contentLimit: Int
) {

    // getAndSet(false) clears the finish flag while reading it, so only one call shows the dialog.
    if (viewModel.isFinish().getAndSet(false)) {
        showSaveDialog(editorDataJsonResData)
    } else if (contentsLen >= contentLimit) {
        // Length equal to the limit is rejected too: with limit 5000, length 5000 ends here.
        UIUtils.CollaboToast.makeText(
            this,
            String.format(getString(R.string.WPOST3_A_017), contentLimit),
            Toast.LENGTH_SHORT
        ).show()
        dismissProgressDialog()
    } else if (viewModel.isTemporary().get()) {
        saveDraft(editorDataJsonResData)
    } else if (editorDataJsonResData.htmlCntn.isNotNullOrBlank()) {
        savePost(editorDataJsonResData)
    } else {
        UIUtils.CollaboToast.makeText(this, R.string.PRJDETAIL_A_139, Toast.LENGTH_SHORT).show()
        dismissProgressDialog()
    }
}
