/*
 * Shows the message being replied to: a title naming the author, or a fixed string when the author
 * is the signed-in user, an optional image card and a content summary. Construction calls
 * initView, which touches the lazy binding and so inflates the layout right away. The host
 * registers a cancel callback with setOnCancelListener and fills the view with setReplyContent;
 * cancel clicks before a callback is set do nothing. Content is either a video-conference text or
 * a summary built by getChattingReplyDisplayStr from the item's message type, file, image and
 * emoticon fields.
 */
package com.brilalin.bizplay.collabo.chatting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ui.extension.getChattingReplyDisplayStr
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.LayoutChattingReplyViewBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.data.pref.BizPref

/**
 * 답장하기 View
 * 1. text
 * 2. file
 * 3. image
 * 4. emoticon
 */
class ChattingReplyView: ConstraintLayout {
    /**
     * First accessed in initView during construction, so inflation happens then rather than on
     * first use.
     */
    private val binding : LayoutChattingReplyViewBinding by lazy {
        LayoutChattingReplyViewBinding.inflate(LayoutInflater.from(context), this,true)
    }
    private var cancelCallback: (()->Unit)? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set,0)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyle: Int) : super(context, attrs, defStyle) {
       initView()
    }
    private fun initView() {
        binding.ivChattingReplyCancel.setOnClickListener {
            cancelCallback?.invoke()
        }
    }

    fun setOnCancelListener(callback: () -> Unit) {
        this.cancelCallback = callback
    }
    fun setReplyContent(item: ChatMessageItem, defaultCntn: String) {
        with(binding) {
            // Compares the stored user id with the item's author id to decide between the self
            // title and the named title.
            val title = if(BizPref.Config.getUserId(context) == item.rgsrId){
                context.getString(R.string.CHAT_A_159)
            } else {
               // Names over ten characters are cut to ten plus "...". For example, a 12-character
               // name shows its first 10 characters followed by "...". A null name is passed to
               // format unchanged.
               context.getString(R.string.CHAT_A_158).format(
                   item.rgsrNm?.takeIf { it.length.orZero() > 10 }?.take(10)?.let { "$it..." } ?: item.rgsrNm
               )
            }
            binding.tvChattingReplyTitle.text = title
            // An emoticon loads through its prefixed path and shows the card. Without one the card
            // is hidden, though onDetailClick can show it again.
            if(isNotNullOrEmpty(item.emoticonPath)){
                Glide.with(binding.ivChattingReply.context).load(
                    UIUtils.setPrefixEmoticonPath(context, item.emoticonPath)
                )
                    .into(binding.ivChattingReply)
                binding.cvChattingReply.show()
            } else {
                binding.cvChattingReply.hide()
            }
            // Passed to getChattingReplyDisplayStr so that code can reveal the image card.
            val onDetailClick: () -> Unit = { binding.cvChattingReply.show() }
            binding.tvChattingReplyContent.text =
                if(isNotNullOrEmpty(item.vcSrno) && item.vcSrno != "0"){
                    StringUtil.textZoomConferenceWithPersonBracket.format(item.rgsrNm)
                } else {
                    // The image count is -1 when imgRec is null, and the thumbnail path is
                    // preferred over atchUrl. The last flag is true only when there is at least
                    // one file and the first file's extension is not a Google Docs type.
                    context.getChattingReplyDisplayStr(
                        item.msgGb ?: "",
                        defaultCntn,
                        item.fileRec?.firstOrNull()?.fileName ?: "",
                        item.imgRec?.size ?: -1,
                        item.imgRec?.firstOrNull()?.thumbImgPath ?: item.imgRec?.firstOrNull()?.atchUrl ?: "",
                        binding.ivChattingReply,
                        onDetailClick,
                        item.emoticonPath ?: "",
                        !item.fileRec.isNullOrEmpty() && FileUiUtil.FileExtensionEnum.isGoogleDocsFile(item.fileRec?.firstOrNull()?.extension ?: "").not()
                    )
                }
        }
    }

}
