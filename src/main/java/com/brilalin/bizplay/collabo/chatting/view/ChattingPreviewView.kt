/*
 * Shows a preview of the latest chat message: the sender name, a circular profile image and a
 * short text form of the message. Every constructor inflates the layout through initView, so
 * binding is ready before any setter runs. setLastChattingItem is the public entry point: it
 * prefers the translated content when present and passes the name, photo URL, type code and text
 * to the private setters.
 */
package com.brilalin.bizplay.collabo.chatting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ui.extension.getChattingMessageSimpleDisplayStr
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.databinding.LayoutChattingPreviewBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.substringWithEllipsize

class ChattingPreviewView : ConstraintLayout {

    /* 채팅 메세지 바인딩뷰 */
    private lateinit var binding: LayoutChattingPreviewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        PrintLog.printSingleLog("SG2", "initView inflate")
        // attachToParent true adds the preview layout as this view's child.
        binding = LayoutChattingPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 채팅 메시지 변환 함수
     */
    private fun setMessage(
        msgGb: String?,
        content: String?,
        emoticonPath: String?
    ) {
        binding.tvContent.apply {
            // Only types "R" and "" with a non-blank emoticonPath count as emoticon messages;
            // their content is replaced by "", so the display string gets the type code and empty
            // content.
            val emoticonDisplay =
                (msgGb == "R" || msgGb == "") && emoticonPath.isNotNullOrBlank()
            text = this@ChattingPreviewView.context.getChattingMessageSimpleDisplayStr(
                msgGb ?: "",
                if (emoticonDisplay) {
                    ""
                } else {
                    content ?: ""
                }
            )
            // Codes "", R, W and E get the 555555 color and I, S, F and G get 111111; any other
            // code, null included, leaves the color unchanged, so a reused view can keep the
            // previous message's color.
            when (msgGb) {
                "" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_555555))
                "R" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_555555))
                "W" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_555555))
                "E" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_555555))
                "I" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_111111))
                "S" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_111111))
                "F" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_111111))
                "G" -> setTextColor(ContextCompat.getColor(binding.tvContent.context, R.color.default_text_color_111111))
            }
        }
    }

    private fun setUserName(name: String?) {
        var userName = name
        // Names longer than 10 characters go through substringWithEllipsize(0, 10, "..."); a
        // 10-character name is kept whole, and a null name shows empty text.
        if (name != null && name.length > 10) {
            userName = name.substringWithEllipsize(0, 10, "...")
        }
        binding.tvUserName.text = userName
    }

    private fun setUserProfile(url: String?) {
        binding.ivNewMessageProfile.displayProfile(url, isCircle = true)
    }

    /**
     * 마지막 채팅 목록으로 셋팅하는 함수
     */
    fun setLastChattingItem(item: ChatMessageItem?) {
        // A null item is accepted: every field reads as null, so the name and photo receive null,
        // the message text is built from "" and "", and the text color stays unchanged.
        this.setUserName(item?.rgsrNm)
        this.setUserProfile(item?.prflPhtg)
        val msgGb = item?.msgGb
        // Translated content is used when it is non-empty; an empty or missing translation falls
        // back to the original cntn.
        val cntn = if (item?.translationData?.cntn.isNullOrEmpty()) {
            item?.cntn
        } else {
            item?.translationData?.cntn
        }
        this.setMessage(msgGb, cntn, item?.emoticonPath)
    }

}
