/*
 * Fills a shared chat layout with a message's first attached file, showing either a normal file
 * row or a disabled placeholder. Implementers supply only the binding, and the default method does
 * the rest. It first shows the root and content panel with the disabled panel hidden. It then
 * swaps to the disabled panel when the file status is "D" or "Y", or when the extension maps to no
 * icon enum.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

interface GoogleFileDisplayable<T : BaseChatViewHolder> {
    val layoutChatFile: LayoutChatGoogleFileBinding
    fun displayGoogleFileUi(item: ChatMessageItem) {
        layoutChatFile.root.show()
        layoutChatFile.clMessageFileContent.show()
        layoutChatFile.clDisableFileContent.hide()

        val firstFile = item.fileRec?.firstOrNull()
        // A missing file or extension becomes an empty string, so the icon lookup still runs.
        val fileExtension = firstFile?.extension ?: ""
        val fileResEnum = FileUiUtil.FileExtensionEnum.googleDocsIconOf(fileExtension)

        // An explicit resId wins; without one, UIUtils picks the icon from the file name.
        fun setFileMessage(fileName: String?, description: String?, resId: Int? = null) {
            if (resId != null) {
                layoutChatFile.ivMessageFiletype.setImageResource(resId)
            } else {
                UIUtils.splitAttachFileAtViewGroup(fileName, layoutChatFile.ivMessageFiletype)
            }
            layoutChatFile.tvMessageFilename.text = fileName
            layoutChatFile.tvMessageFiledescription.text = description
        }

        // With no attachment, the placeholder texts and the default icon are shown, and the
        // content panel stays visible.
        if (firstFile == null) {
            setFileMessage(
                layoutChatFile.root.resources.getString(R.string.CHAT_A_030),
                layoutChatFile.root.resources.getString(R.string.CHAT_A_031),
                R.drawable.ic_filebox_default)
        } else if ((firstFile.stts ?: "") != "D" &&
            (firstFile.stts ?: "") != "Y" &&
            fileResEnum != null
        ) {
            // When this flag is false, no icon or text is set here. The description falls back to
            // "0" when the lookup yields null.
            if (item.isFileNotEmptyAndGoogleDocsFile) {
                setFileMessage(
                    firstFile.fileName,
                    fileResEnum.getGoogleDocsDescriptionResIdIfGoogleDocs(layoutChatFile.root.context)
                        ?: "0", fileResEnum.iconDrawableResId)
            }
        } else {
            // File status "D" or "Y", or not a Google Docs type: show the disabled layout
            layoutChatFile.clDisableFileContent.show()
            layoutChatFile.clMessageFileContent.hide()
        }
    }
}
