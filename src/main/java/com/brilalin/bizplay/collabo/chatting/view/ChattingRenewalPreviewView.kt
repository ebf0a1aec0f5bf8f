/*
 * Shows a preview of a chat message: the author's name, their profile image and a one-line summary
 * of the content. Each constructor inflates the binding into this frame, so the binding exists
 * before any setter runs. setLastChattingItem is the entry point: it stores the room chat serial
 * number, then fills the name, the profile and the message, preferring translated text over the
 * original content. Whether the profile image loads through Glide depends on a deploy-list flag
 * read through the injected use case.
 */
package com.brilalin.bizplay.collabo.chatting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ui.extension.getChattingMessageSimpleDisplayStr
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.databinding.LayoutRenewalChattingPreviewBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.substringWithEllipsize
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 대화방의 마지막 메시지(작성자 이름, 프로필, 내용)를 미리 보여주는 View
 */
@AndroidEntryPoint
class ChattingRenewalPreviewView: Hilt_ChattingRenewalPreviewView {
    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase
    /**
     * Evaluated only once, on the first profile set, so this view does not see later changes to
     * the deploy list.
     */
    private val funcDeployList by lazy { getFuncDeployListUseCase() }
    private lateinit var binding: LayoutRenewalChattingPreviewBinding
    /**
     * Stays empty until an item is set, and is reset to empty when a null item or null serial
     * number arrives.
     */
    var roomChatSrno = ""
        private set
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }
    private fun setUserName(name: String?) {
        with(binding) {
            // Names longer than ten characters are shortened by substringWithEllipsize(0, 10,
            // "..."). Names of ten characters or fewer, and null, are set as they are.
            tvUserName.text = name.takeIf { (it?.length ?: 0) > 10 }?.substringWithEllipsize(0, 10, "...")  ?: name
        }
    }

    private fun setUserProfile(url: String?) {
        // Glide is requested only when IMAGE_PICASSO_TO_GLIDE_AOS is non-null and non-empty.
        val displayGlide = isNotNullOrEmpty(funcDeployList.IMAGE_PICASSO_TO_GLIDE_AOS)
        binding.ivNewMessageProfile.displayProfile(url, picassoToGlide = displayGlide)
    }
    fun setLastChattingItem(item: ChatMessageItem?){
        roomChatSrno = item?.roomChatSrno ?: ""
        setUserName(item?.rgsrNm) //length > 10 subString ...
        setUserProfile(item?.prflPhtg)
        val msgGb = item?.msgGb
        // An empty translation counts as none, so the original cntn is used instead, and that may
        // itself be null.
        val translateCntn = item?.translationData?.cntn?.takeIf { it.isNotEmpty() }
        val cntn = if(translateCntn == null || translateCntn.isEmpty()) item?.cntn else translateCntn
        setMessage(msgGb, cntn, item?.emoticonPath)
    }
    fun setMessage(msgGb: String?, content: String?, emoticonPath: String?){
        // With msgGb "R" or "" and a non-blank emoticon path, the fallback content is emptied.
        // Otherwise the content is used, or "" when it is null. A null msgGb becomes "" in the
        // first argument but fails the emoticon check.
        binding.tvContent.text = context.getChattingMessageSimpleDisplayStr(
            msgGb ?: "",
            defaultCntn = if((msgGb == "R" || msgGb == "") && emoticonPath.isNotNullOrBlank()) "" else content ?: ""
        )
    }
    private fun initView(){
        PrintLog.printSingleLog("SG2", "initView inflate")
        // attachToParent is true, so the layout becomes a child of this frame. Because binding is
        // lateinit, this must run before any setter.
        binding = LayoutRenewalChattingPreviewBinding.inflate(LayoutInflater.from(context), this,true)
    }
}
