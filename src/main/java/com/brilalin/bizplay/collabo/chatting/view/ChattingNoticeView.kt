/*
 * Shows a chat room notice in one of two layouts and changes its look by a one-letter mode code.
 * The layout is chosen once in init from the first attribute of the ChattingNoticeLayout
 * styleable. After that, every method branches on the runtime type of binding, so each has a
 * renewal arm and a legacy arm. setChatNotice fills the text and visibility, then assigns
 * noticeMode, whose setter calls refreshNoticeStyle to run the matching apply method.
 * setOnNoticeClickCallback gives the callback to whichever binding was inflated.
 */
package com.brilalin.bizplay.collabo.chatting.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.listener.ChattingNoticeCallback
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.LayoutChattingNoticeBinding
import com.brilalin.bizplay.collabo.databinding.LayoutRenewalChattingNoticeBinding
import com.brilalin.bizplay.collabo.hide

class ChattingNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reads the text currently shown in the content view, not a stored copy; the else arm returns
     * "" only when binding is null, which cannot happen after init.
     */
    val noticeContent: String
        get() = when (binding) {
            is LayoutRenewalChattingNoticeBinding -> {
                (binding as LayoutRenewalChattingNoticeBinding).tvChattingNoticeContent.text.toString()
            }

            is LayoutChattingNoticeBinding -> {
                (binding as LayoutChattingNoticeBinding).tvChattingNoticeContent.text.toString()
            }

            else -> ""
        }
    // Notice UI 버전 변경에 따른 layout 변경관련 값 사용
    private var useRenewalLayout: Boolean = false

    /* 채팅 메세지 바인딩뷰 */
    private var binding: ViewBinding? = null

    /**
     * Set by setOnNoticeClickCallback together with the binding's own callback variable.
     */
    private var noticeCallback: ChattingNoticeCallback? = null
    // 채팅 메세지 관련 변수
    var noticeSrno = ""
    /**
     * Every assignment, even of the same value, restyles the view through refreshNoticeStyle; the
     * "" initializer writes the backing field directly, so no restyle runs before binding exists.
     */
    var noticeMode = ""
        set(value) {
            field = value
            refreshNoticeStyle()
        }

    /**
     * Must stay below the useRenewalLayout declaration: property initializers and init blocks run
     * in source order, so moving this block up would let the false initializer overwrite the
     * attribute value.
     */
    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ChattingNoticeLayout)
            // Index 0 is the first attribute of the ChattingNoticeLayout styleable; if the
            // attribute is absent, the legacy layout is used.
            useRenewalLayout = ta.getBoolean(0, false)
        }
        inflateBinding()
    }

    private fun inflateBinding() {
        // attachToParent true adds the inflated root as a child of this view, so no separate
        // addView is needed.
        binding = if (useRenewalLayout) {
            LayoutRenewalChattingNoticeBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )
        } else {
            LayoutChattingNoticeBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )
        }
    }

    /**
     * Public so callers can reapply the current mode; a null binding matches neither branch and
     * does nothing.
     */
    fun refreshNoticeStyle() {
        when (binding) {
            is LayoutRenewalChattingNoticeBinding -> {
                applyRenewalNoticeStyle(binding as LayoutRenewalChattingNoticeBinding)
            }

            is LayoutChattingNoticeBinding -> {
                applyLegacyNoticeStyle(binding as LayoutChattingNoticeBinding)
            }
        }
    }

    /**
     * Codes other than D, F, M and N match no branch, so the view keeps the look of the last valid
     * mode.
     */
    fun applyRenewalNoticeStyle(binding: LayoutRenewalChattingNoticeBinding) {
        when (noticeMode) {
            "D" -> {    // 닫기
                binding.ivChattingNoticeOpen.visibility = View.GONE
                binding.llChattingNoticeContent.visibility = View.VISIBLE
                binding.llChattingNoticeInfo.visibility = View.GONE
                binding.ivChattingNoticeLine.visibility = View.GONE
                binding.llChattingNoticeContentSetting.visibility = View.GONE
                // Content is limited to two lines in D and three in F; M leaves maxLines as it
                // was, because it hides the content row.
                binding.tvChattingNoticeContent.maxLines = 2
                binding.llChattingNotice.background = ContextCompat.getDrawable(
                    context, R.drawable.shape_border_c8c8c8
                )
                binding.llChattingNoticeButton.setImageResource(R.drawable.chat_notice_open)
            }
            "F" -> {    // 열기
                binding.ivChattingNoticeOpen.visibility = View.GONE
                binding.llChattingNoticeContent.visibility = View.VISIBLE
                binding.llChattingNoticeInfo.visibility = View.VISIBLE
                binding.ivChattingNoticeLine.visibility = View.VISIBLE
                binding.llChattingNoticeContentSetting.visibility = View.VISIBLE
                binding.tvChattingNoticeContent.maxLines = 3
                binding.llChattingNotice.background = ContextCompat.getDrawable(
                    context, R.drawable.shape_border_c8c8c8
                )
                binding.llChattingNoticeButton.setImageResource(R.drawable.chat_notice_close)
            }
            "M" -> {  // 미니모드
                binding.ivChattingNoticeOpen.visibility = View.VISIBLE
                binding.llChattingNoticeContent.visibility = View.GONE
                binding.llChattingNoticeInfo.visibility = View.GONE
                binding.ivChattingNoticeLine.visibility = View.GONE
                binding.llChattingNoticeContentSetting.visibility = View.GONE
                // M replaces the border drawable with a transparent color, so D and F must each
                // set the border drawable again, which both do.
                binding.llChattingNotice.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.transparent
                    )
                )
                binding.llChattingNoticeButton.setImageResource(R.drawable.chat_notice_open)
            }
            "N" -> {
                // The D, F and M branches never set this view's own visibility, so after N the
                // view stays as hide() left it until setChatNotice runs with isChangeSTTS false.
                this.hide()
                noticeSrno = ""
            }
        }
    }

    /**
     * Uses the same state table as the renewal method, except that this layout has no info row,
     * toggles tvChattingNoticeDate in its place, and uses the icon_noti images.
     */
    fun applyLegacyNoticeStyle(binding: LayoutChattingNoticeBinding) {
        when (noticeMode) {
            "D" -> {    // 닫기
                binding.ivChattingNoticeOpen.visibility = View.GONE
                binding.llChattingNoticeContent.visibility = View.VISIBLE
                binding.tvChattingNoticeDate.visibility = View.GONE
                binding.ivChattingNoticeLine.visibility = View.GONE
                binding.llChattingNoticeContentSetting.visibility = View.GONE
                binding.tvChattingNoticeContent.maxLines = 2
                binding.llChattingNotice.background = ContextCompat.getDrawable(
                    context, R.drawable.shape_border_c8c8c8
                )
                binding.llChattingNoticeButton.setImageResource(R.drawable.icon_noti_open)
            }
            "F" -> {    // 열기
                binding.ivChattingNoticeOpen.visibility = View.GONE
                binding.llChattingNoticeContent.visibility = View.VISIBLE
                binding.tvChattingNoticeDate.visibility = View.VISIBLE
                binding.ivChattingNoticeLine.visibility = View.VISIBLE
                binding.llChattingNoticeContentSetting.visibility = View.VISIBLE
                binding.tvChattingNoticeContent.maxLines = 3
                binding.llChattingNotice.background = ContextCompat.getDrawable(
                    context, R.drawable.shape_border_c8c8c8
                )
                binding.llChattingNoticeButton.setImageResource(R.drawable.icon_noti_close)
            }
            "M" -> {  // 미니모드
                binding.ivChattingNoticeOpen.visibility = View.VISIBLE
                binding.llChattingNoticeContent.visibility = View.GONE
                binding.tvChattingNoticeDate.visibility = View.GONE
                binding.ivChattingNoticeLine.visibility = View.GONE
                binding.llChattingNoticeContentSetting.visibility = View.GONE
                binding.llChattingNotice.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.transparent
                    )
                )
                binding.llChattingNoticeButton.setImageResource(R.drawable.icon_noti_open)
            }
            "N" -> {
                this.hide()
                noticeSrno = ""
            }
        }
    }

    /**
     * With isChangeSTTS true, only the mode changes and the text and visibility are left as they
     * were; otherwise noticeYN must equal "Y" exactly for VISIBLE, and any other value, "y"
     * included, gives GONE.
     */
    @SuppressLint("SetTextI18n")
    fun setChatNotice(
        stts: String,
        noticeYN: String,
        cntn: String,
        rgsnNM: String,
        date: String,
        isChangeSTTS: Boolean
    ) {
        if (!isChangeSTTS) {
            val visible = "Y" == noticeYN
            // The renewal layout shows the name and the formatted date in separate views; the
            // legacy layout joins them, e.g. name A gives "A | " followed by the formatted date.
            when (binding) {
                is LayoutRenewalChattingNoticeBinding -> {
                    (binding as LayoutRenewalChattingNoticeBinding).tvChattingNoticeContent.text = cntn
                    (binding as LayoutRenewalChattingNoticeBinding).tvChattingNoticeUserName.text = rgsnNM.toString()
                    (binding as LayoutRenewalChattingNoticeBinding).tvChattingNoticeDate.text = FormatUtil.getDateTimeUtilToNotice(date).toString()
                }

                is LayoutChattingNoticeBinding -> {
                    (binding as LayoutChattingNoticeBinding).tvChattingNoticeContent.text = cntn
                    (binding as LayoutChattingNoticeBinding).tvChattingNoticeDate.text = rgsnNM + " | " + FormatUtil.getDateTimeUtilToNotice(date)
                }
            }
            this.visibility = if (visible) VISIBLE else GONE
        }
        // Assigned last and also when isChangeSTTS is true, so the restyle runs on the new text;
        // e.g. noticeYN "Y" with stts "N" first sets VISIBLE above, then the N branch calls
        // hide().
        noticeMode = stts
    }

    /**
     * Stores the callback and assigns it to the inflated binding's callback variable; a second
     * call replaces both.
     */
    fun setOnNoticeClickCallback(noticeCallback: ChattingNoticeCallback) {
        this.noticeCallback = noticeCallback
        when (binding) {
            is LayoutRenewalChattingNoticeBinding -> {
                (binding as LayoutRenewalChattingNoticeBinding).callback = noticeCallback
            }

            is LayoutChattingNoticeBinding -> {
                (binding as LayoutChattingNoticeBinding).callback = noticeCallback
            }
        }
    }
}
