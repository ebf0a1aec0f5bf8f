/*
 * Renders an outgoing chat message that carries a file attachment, with one of two views: a
 * struck-through "disabled file" block or the normal file card. The bind method picks the view
 * from the first file record's stts value. For the normal card, bindFileItem chooses an icon and
 * description by checking Google Docs extension, then storage type, then file size, and every path
 * ends in setFileInfo. After the content, bind calls the base class helpers for long-click, swipe,
 * theme, message info, reactions and bomb messages, in that order. Any exception during binding is
 * logged and not rethrown.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.graphics.Paint
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleCoroutineScope
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ChatSendFileMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

/**
 * 발신 파일 메시지 뷰 홀더입니다.
 *
 * [ChatSendFileMessageItemBinding]을 사용하여 파일 메시지를 렌더링합니다.
 * 정상 파일과 비활성 파일(Disabled File) 상태를 모두 처리합니다.
 *
 * @param binding 파일 메시지 아이템 레이아웃 바인딩
 * @param lifecycleScope 코루틴 실행을 위한 라이프사이클 스코프
 * @param funcDeployList 기능 배포 정책 정보 (기능 제어)
 * @param dateFormatUtil 시간/날짜 표시 포맷을 수행하는 유틸리티
 * @param callback 파일 클릭 등 이벤트를 전달하는 콜백
 */
class SendFileMessageViewHolder(
    private val binding: ChatSendFileMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback,
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    /**
     * Link, message-text and user-info sections are reported as null here, while the swipe,
     * reactions and secret-message sections come from this item's own binding.
     */
    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    /**
     * 파일 클릭 시 전송이 완료된 메시지만 콜백으로 전달합니다.
     */
    private fun onFileClick(item: ChatMessageItem, view: View) {
        // Clicks on messages that have not been sent successfully are dropped, so the callback
        // only receives completed sends; the view argument is not used.
        if (!item.isSendingSuccessful()) return
        callback.onClickFile(item)
    }

    /**
     * 비활성 파일에 대한 고정된 안내 메시지 토스트를 띄웁니다.
     */
    private fun showDisabledFileToast(view: View) {
        // Shows the same text and toast length as the companion's onDisabledFileClick.
        val message = view.context.getString(R.string.POSTDETAIL_A_BGF_001)
        UIUtils.CollaboToast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 파일 정보(이름, 크기, 아이콘)를 데이터에 맞춰 바인딩합니다.
     */
    private fun bindFileItem(item: ChatMessageItem) {
        // A null or empty fileRec falls to the placeholder branch, which uses the CHAT_A_030 and
        // CHAT_A_031 strings and the default file-box icon.
        if (!item.fileRec.isNullOrEmpty()) {
            val file = item.fileRec?.firstOrNull() ?: return
            // Destructuring assigns by component position, not by name, so these three values
            // depend on the declaration order of the record's first three properties.
            val (storage, fileName, fileSize) = file
            val fileExtension = (file.extension ?: "")

            // The Google Docs check runs before the storage checks, so a matching extension wins
            // even when storage names a cloud provider.
            val googleDocsIcon = FileUiUtil.FileExtensionEnum.googleDocsIconOf(fileExtension)
            if (googleDocsIcon != null) {
                val googleDocsDescription =
                    googleDocsIcon.getGoogleDocsDescriptionResIdIfGoogleDocs(binding.root.context)
                        ?: ""
                setFileInfo(
                    fileName,
                    googleDocsDescription,
                    googleDocsIcon.iconDrawableResId
                )
                return
            } else {
                // Storage is matched by substring in the order Dropbox, Google Drive, OneDrive,
                // and the first match returns, so a value containing two provider names shows the
                // earlier one.
                if (storage?.contains("DROPBOX") == true) {
                    val fileDesc = binding.root.resources.getString(R.string.CHAT_A_032)
                    setFileInfo(fileName, fileDesc, R.drawable.ic_filebox_dropbox)
                    return
                }

                if (storage?.contains("GOOGLEDRIVE") == true) {
                    val fileDesc = binding.root.resources.getString(R.string.CHAT_A_033)
                    setFileInfo(fileName, fileDesc, R.drawable.svg_file_024)
                    return
                }

                if (storage?.contains("ONEDRIVE") == true) {
                    val fileDesc = binding.root.resources.getString(R.string.CHAT_A_188)
                    setFileInfo(fileName, fileDesc, R.drawable.ic_filebox_onedrive)
                    return
                }

                // Drops the fraction only from KB sizes: "12.5KB" has its '.' at index 2, so
                // substring(0, 2) gives "12" and the result is "12KB". A value such as "1.2MB" is
                // left unchanged.
                var size = FormatUtil.fileSize(fileSize)
                if (size.contains("KB") && size.contains(".")) {
                    val index = size.indexOf('.')
                    size = size.substring(0, index) + "KB"
                }
                // No drawable is passed, so setFileInfo derives the icon from the file name.
                setFileInfo(fileName, size)
                return
            }
        } else {
            val fileName = binding.root.resources.getString(R.string.CHAT_A_030)
            val fileDesc = binding.root.resources.getString(R.string.CHAT_A_031)
            setFileInfo(fileName, fileDesc, R.drawable.ic_filebox_default)
        }
    }

    /**
     * 파일 아이콘, 파일명, 설명을 UI에 표시합니다.
     * 아이콘 리소스가 없으면 파일명으로 아이콘을 정합니다.
     */
    private fun setFileInfo(
        fileName: String?,
        fileDesc: String,
        @DrawableRes drawableResId: Int? = null
    ) {
        // An explicit drawable takes precedence; otherwise UIUtils picks the icon from fileName,
        // which may be null here.
        if (drawableResId != null) {
            binding.ivMessageFiletype.setImageResource(drawableResId)
        } else {
            UIUtils.splitAttachFileAtViewGroup(fileName, binding.ivMessageFiletype)
        }
        binding.tvMessageFilename.text = fileName
        binding.tvMessageFiledescription.text = fileDesc
    }

    /**
     * 파일 아이템을 바인딩합니다.
     */
    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try {
            with(binding) {
                clMessageFileContent.setOnSingleClickListener { view ->
                    onFileClick(item, view)
                }
                val file = item.fileRec?.firstOrNull()

                // 정상 데이터가 수신된 경우 가이드 텍스트/레이아웃을 처리합니다
                if (file != null) {
                    // A null stts becomes "", which is neither "D" nor "Y", so the file is shown
                    // as normal.
                    val stateStts = file.stts ?: ""
                    // For "D" or "Y" only the disabled block is shown and bindFileItem is skipped,
                    // so the file card's name, description and icon are not updated on this path.
                    if (stateStts == "D" || stateStts == "Y") {
                        rlDisableFile.show()
                        clMessageFileContent.hide()

                        // 텍스트 취소선 적용
                        tvFileDisable.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                        // 공통 Disabled File 클릭 리스너 설정
                        rlDisableFile.setOnSingleClickListener { view ->
                            showDisabledFileToast(view)
                        }
                    } else {
                        rlDisableFile.hide()
                        clMessageFileContent.show()
                        bindFileItem(item)
                    }

                } else {
                    // Both visibilities are set on every bind because a ViewHolder is reused for
                    // different rows, and a previous disabled state would otherwise remain.
                    rlDisableFile.hide()
                    clMessageFileContent.show()
                    val fileName = binding.root.resources.getString(R.string.CHAT_A_030)
                    val fileDesc = binding.root.resources.getString(R.string.CHAT_A_031)
                    // 데이터가 수신되지 않은 상태 예외 처리
                    setFileInfo(fileName, fileDesc, R.drawable.ic_filebox_default)
                }

                // The long-click option is attached to both the normal card and the disabled
                // block, so it works whichever one is visible.
                applyLongClickOption(true, item, clMessageFileContent, rlDisableFile)
                applySwipeLayout(item)
                displayChattingTheme(item, theme, binding.layoutMessageInfo)
                displayMessageInfo(binding.layoutMessageInfo, item, true)
                displayReactions(item)
                displayBombMessage(item)
            }
        } catch (e: Exception) {
            // A failure part-way through leaves the row with whatever was bound before the
            // exception.
            PrintLog.printException(e)
        }
    }


    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers; it shows the same toast as
         * showDisabledFileToast without needing a holder instance.
         */
        @JvmStatic
        fun onDisabledFileClick(view: android.view.View) {
            com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast.makeText(
                view.context,
                view.context.getString(com.brilalin.bizplay.collabo.R.string.POSTDETAIL_A_BGF_001),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
