/*
 * Static data binding adapters that layout XML reaches through the attribute names in each
 * @BindingAdapter. Each adapter takes a view plus a notification item or one of its fields, then
 * sets visibility, text, maxLines or background. Most hide their view when the relevant field is
 * null or empty. Attachment and confirmation flags are compared against the exact strings "Y" and
 * "N". Mention markup in content and task names is turned into plain text through UIUtils.Mention
 * before display.
 */
package com.brilalin.bizplay.collabo.notification.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.setEmotionCode
import com.brilalin.bizplay.collabo.adapter.item.AlarmConst
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import l0.DateFormatHelper
import kotlin.jvm.JvmStatic

object NotificationListBindingAdapter {
    @JvmStatic
    @BindingAdapter("bindImageViewByEmtCd")
    fun bindImageViewByEmtCd(imageView: ImageView, emtCd: String?) {
        try {
            // The emotion code is applied before the visibility is set. Any exception is only
            // logged through PrintLog, which leaves the view in whatever state it had reached.
            imageView.setEmotionCode(emtCd)
            imageView.visibility = if (emtCd.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationAlarmMsg")
    fun bindNotificationAlarmMsg(textView: TextView, item: CollaboNotificationItem) {
        textView.visibility =
            if (item.ALAM_MSG.orEmpty().trim().isNotNullOrEmpty()) View.VISIBLE else View.GONE
        textView.text = item.ALAM_MSG.orEmpty()
        // When a description exists, the message gets one line instead of two.
        textView.maxLines = if (item.DESC.isNotNullOrEmpty()) 1 else 2
    }

    @JvmStatic
    @BindingAdapter("bindNotificationChangeBackground")
    fun bindNotificationChangeBackground(view: View, confirmYn: String) {
        // Only the exact value "N" gets the unread colour. Anything else, including an empty
        // string, gets the theme's selectableItemBackground, resolved with references followed so
        // resourceId names the drawable.
        if("N" == confirmYn) {
            view.setBackgroundResource(R.color.colorNotificationItemNotRead)
        }
        else {
            val outValue = TypedValue()
            view.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue, true
            )
            view.setBackgroundResource(outValue.resourceId)
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationContent")
    fun bindNotificationContent(textView: TextView, item: CollaboNotificationItem) {
        // The "VT" type is checked first, so it wins even when ALAM_CNTN is empty; it shows the
        // VOTE_064 label followed by COMMT_TTL.
        if(item.ALARM_TYPE == "VT") {
            textView.visibility = View.VISIBLE
            textView.maxLines = 2
            textView.text = "${textView.context.getString(R.string.VOTE_064)} : ${item.COMMT_TTL}"
        }
        else if(TextUtils.isEmpty(item.ALAM_CNTN).not()) {
            textView.visibility = View.VISIBLE
            // Content that is non-empty but blank, such as "  ", shows the POSTDETAIL_A_110 string
            // in parentheses instead of the text.
            textView.text = if (item.ALAM_CNTN.orEmpty().trim().isNotBlank()) {
                UIUtils.Mention.getMentionTextToNormalText(item.ALAM_CNTN)
            } else {
                textView.rootView.context.getString(R.string.POSTDETAIL_A_110).let { "(${it})" }
            }

            when {
                "Y" == item.IMG_ATCH_YN || "Y" == item.ATCH_YN -> textView.maxLines = 1
                else -> textView.maxLines = 2
            }
        }
        else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationDesc")
    fun bindNotificationDesc(textView: TextView, item: CollaboNotificationItem?) {
        // A null item or an empty DESC hides the view and stops here, so the prefixes below are
        // never built for them.
        if(item?.DESC.isNotNullOrEmpty().not()) {
            textView.hide()
            return
        }
        textView.show()
        val desc = item?.DESC.orEmpty()
        textView.text = when {
            // The task prefix wins over the vote prefix: an item with TASK_NM "x" and ALARM_TYPE
            // "VT" gets the HOME_A_139 prefix.
            item?.ALARM_STATUS == AlarmConst.Status.REGISTER_REMARK_TASK || item?.TASK_NM.isNotNullOrEmpty() ->
                "${textView.context.getString(R.string.HOME_A_139)} : $desc"
            item?.ALARM_TYPE == "VT" ->
                "${textView.context.getString(R.string.HOME_A_140)} : $desc"
            else -> desc
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationRgsnDttm")
    fun bindNotificationRgsnDttm(textView: TextView, rgsnDttm: String) {
        textView.text =
            when {
                // Timestamps from today show a time relative to now. Older ones go through the
                // DateFormatHelper builder with the DateTime format type.
                DateFormatUtil.isToday(rgsnDttm) -> FormatUtil.differenceFromCurrentTime(
                    textView.context,
                    rgsnDttm
                )

                else -> DateFormatHelper.createBuilder(rgsnDttm)
                    .context(textView.context)
                    .formatType(DateFormatUtil.FormatType.DateTime())
                    .build().translatedTime
            }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationTaskTitle")
    fun bindNotificationTaskTitle(textView: TextView, taskName: String?) {
        if (taskName.isNullOrEmpty().not()) {
            textView.visibility = View.VISIBLE
            textView.text =
                UIUtils.Mention.getMentionTextToNormalText(taskName)
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationTextBoldOnlyName")
    fun bindNotificationTextBoldOnlyName(textView: TextView, item:CollaboNotificationItem) {
        // Unlike bindNotificationAlarmMsg, this check does not trim, so a message of only spaces
        // keeps the view visible.
        if (item.ALAM_MSG.isNullOrEmpty().not()) {
            textView.visibility = View.VISIBLE
            textView.text = item.ALAM_MSG
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationTitle")
    fun bindNotificationTitle(textView: TextView, title: String) {
        textView.text = when {
            // An empty title falls back to the NOTI_A_007 string.
            title.isEmpty() -> textView.context.getString(R.string.NOTI_A_007)
            else -> title
        }
    }

    @JvmStatic
    @BindingAdapter("bindFriendlyNotificationVisibleByFileAttachYn")
    fun bindFriendlyNotificationVisibleByFileAttachYn(view: View, item: CollaboNotificationItem) {
        // The file indicator shows only when ATCH_YN is "Y" and the trimmed message is empty, so
        // items with message text never show it.
        view.visibility = if ("Y" == item.ATCH_YN && item.ALAM_MSG.orEmpty().trim().isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationVisibleByFileAttachYn")
    fun bindNotificationVisibleByFileAttachYn(view: View, fileAttachYn: String) {
        // Only the exact uppercase "Y" shows the view; any other value hides it.
        view.visibility = if ("Y" == fileAttachYn) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindFriendlyNotificationVisibleByImageAttachYn")
    fun bindFriendlyNotificationVisibleByImageAttachYn(view: View, item: CollaboNotificationItem) {
        // This follows the same rule as the file indicator, using IMG_ATCH_YN: it shows only when
        // there is no message text.
        view.visibility = if("Y" == item.IMG_ATCH_YN && item.ALAM_MSG.orEmpty().trim().isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindNotificationVisibleByImageAttachYn")
    fun bindNotificationVisibleByImageAttachYn(view: View, imageAttachYn: String) {
        view.visibility = if ("Y" == imageAttachYn) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
