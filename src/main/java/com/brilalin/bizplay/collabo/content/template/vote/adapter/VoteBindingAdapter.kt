/*
 * Data Binding adapters that turn vote post state into view text, visibility, colors, typefaces,
 * drawables, progress and images. Layout attributes call these functions by name. Several
 * attribute names are registered for more than one view class, and Data Binding picks the overload
 * that matches the bound view. Most decisions compare string flags against "Y", "N" or "end",
 * check isVoteEnd, and check whether the signed-in user id from BizPref equals the post's creator.
 * The functions keep no state of their own: each writes only to the view it receives, and some
 * branches leave a property untouched so the view keeps its earlier value.
 */
package com.brilalin.bizplay.collabo.content.template.vote.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.vote.CenteredImageSpan
import com.brilalin.bizplay.collabo.content.template.vote.ResultOpenType
import com.brilalin.bizplay.collabo.content.template.vote.RoundedBackgroundSpan
import com.brilalin.bizplay.collabo.content.template.vote.VoteOption
import com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteType
import com.brilalin.sws.comm.util.isNull
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref

/**
 * Only the exact string "Y" sets the label; null, "N" or any other value hides the view.
 * bind_post_vote_multiple_yn below follows the same rule with its own string.
 */
@BindingAdapter("bind_post_vote_anonymous_yn")
fun bindPostVoteAnonymousYn(view: TextView, anonymousYn: String?) {
    if (anonymousYn == "Y") {
        view.text = view.context.getString(R.string.VOTE_036)
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bind_post_vote_multiple_yn")
fun bindPostVoteMultipleYn(view: TextView, multipleYn: String?) {
    if (multipleYn == "Y") {
        view.text = view.context.getString(R.string.VOTE_035)
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Shows the deadline as a label and recolors it once its day is reached while the vote is still
 * open.
 */
@BindingAdapter("bind_post_vote_end_time")
fun bindPostVoteEndTime(view: TextView, postVoteItem: PostVoteItem) {
    if (isNull(postVoteItem.deadline)) {
        view.visibility = View.GONE
    } else {
        // A deadline of exactly eight characters is formatted as date only (DateDay); any other
        // length gets the date-plus-time format.
        val formatType = if (postVoteItem.deadline.length == 8)
            DateFormatUtil.FormatType.DateDay()
        else
            DateFormatUtil.FormatType.DateDayDotTime()

        var timeStr = DateFormatUtil.Builder()
            .inputDateTime(postVoteItem.deadline)
            .formatType(formatType)
            .context(view.context)
            .build()
            .getTranslatedTime()

        // In English flow the label string comes first, joined by " - ". Otherwise the time comes
        // first, followed by a space and the label.
        timeStr = if (LanguageUtil.isFlowLanguageEnglish(view.context)) {
            view.context.getString(R.string.COMM_A_021) + " - " + timeStr
        } else {
            "$timeStr " + view.context.getString(R.string.COMM_A_021)
        }
        view.text = timeStr

        // Only the first eight characters of the deadline and of the current time string are
        // compared, as integers. A deadline whose first eight characters equal now's counts as
        // reached even if its remaining part is later. A deadline shorter than eight characters
        // makes substring throw, and non-digits make parseInt throw NumberFormatException.
        val deadlineTime =
            Integer.parseInt(postVoteItem.deadline.substring(0, 8))
        val nowTime =
            Integer.parseInt(FormatUtil.getNowTime_yyyyMMddHHmm().substring(0, 8))

        // This is the only case that sets a color; otherwise the current text color is left as it
        // is.
        if (deadlineTime <= nowTime && !postVoteItem.isVoteEnd) {
            view.setTextColor(Color.parseColor("#FF6B6B"))
        }
    }
}

/**
 * The text always shows postVoteItem.totalCount. The summed per-option counts only choose which of
 * the two format strings is used.
 */
@BindingAdapter("bind_post_vote_join_count")
fun bindPostVoteJoinCount(view: TextView, postVoteItem: PostVoteItem) {
    // The underline flag is ORed in so the existing paint flags are kept.
    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    var totalVoteCount = 0

    // Blank counts add 0, and any other non-numeric count makes toInt throw. Example: counts "2",
    // "" and "1" sum to 3, which is above 1, so VOTE_061 is chosen; a lone vote sums to 1 and
    // picks VOTE_027.
    postVoteItem.voteListRec.forEach {
        totalVoteCount += if (it.count.isNotBlank()) it.count.toInt() else 0
    }

    if (totalVoteCount > 1) {
        view.text = String.format(view.context.getString(R.string.VOTE_061), postVoteItem.totalCount)
    } else {
        view.text = String.format(view.context.getString(R.string.VOTE_027), postVoteItem.totalCount)
    }
}


@BindingAdapter("bind_post_vote_description")
fun bindPostVoteDescription(view: TextView, description: String?) {
    if (isNull(description)) {
        view.hide()
    } else {
        // The description is wrapped in a builder and passed to UIUtils.getUrlLinkSpannable.
        // CustomLinkMovementMethod is installed so touches on the view go through it, and then the
        // builder is shown.
        val spannableString = SpannableStringBuilder(description)
        UIUtils.getUrlLinkSpannable(view.context, spannableString)
        view.movementMethod = CustomLinkMovementMethod.getInstance()
        view.text = spannableString
    }
}

/**
 * Only "A" and "M" set text; any other value leaves the current text in place.
 */
@BindingAdapter("bind_post_open_type")
fun TextView.bindPostOpenType(type: String) {
    when (type) {
        "A" -> setText(R.string.WPOST_A_002)
        "M" -> setText(R.string.WPOST_A_003)
    }
}

/**
 * This line needs a deadline plus at least one of the anonymous or multiple flags. The second line
 * needs both flags, and the container bound by bind_post_vote_option needs just one of the three.
 */
@BindingAdapter("bind_post_vote_option_line1")
fun bindPostVoteOptionLine1(view: View, item: PostVoteItem) {
    val visibility = if(item.deadline.isNotNullOrEmpty() && (item.anonymousYn == "Y" || item.multipleYn == "Y")) View.VISIBLE else View.GONE
    view.visibility = visibility
}

@BindingAdapter("bind_post_vote_option_line2")
fun bindPostVoteOptionLine2(view: View, item: PostVoteItem) {
    val visibility = if(item.anonymousYn == "Y" && item.multipleYn == "Y") View.VISIBLE else View.GONE
    view.visibility = visibility
}

@BindingAdapter("bind_post_vote_title")
fun bindPostVoteTitle(view: TextView, item: PostVoteItem) {
    val content = if(item.isVoteEnd) {
        view.context.getString(R.string.VOTE_057)
    } else {
        view.context.getString(R.string.VOTE_056)
    }

    // The status word gets a 12 dp size, converted to pixels because AbsoluteSizeSpan takes pixels
    // by default, and a RoundedBackgroundSpan over its full length. The exclusive flags keep both
    // spans from spreading onto text appended after it.
    val stateFormattedString = SpannableStringBuilder().apply {
        append(content)
        setSpan(AbsoluteSizeSpan(CommonUtil.dpToPx(view.context, 12)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RoundedBackgroundSpan(item.isVoteEnd, content), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val titleFormattedString = SpannableStringBuilder().apply {
        append(stateFormattedString)
        // Six non-breaking spaces separate the badge from the title, and the line cannot break
        // inside this gap.
        append("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0")
        append(item.title)
    }
    view.setText(titleFormattedString)
}

/**
 * REAL_TIME maps to VOTE_048, and every other ResultOpenType maps to VOTE_049.
 */
@BindingAdapter("convert_result_open_type")
fun convertResultOpenType(view: TextView,  type: ResultOpenType) {
    if(type == ResultOpenType.REAL_TIME) {
        view.text = view.context.getString(R.string.VOTE_048)
    } else {
        view.text = view.context.getString(R.string.VOTE_049)
    }
}

/**
 * The same attribute is bound on the TextView, ConstraintLayout and ImageView of each choice. Each
 * overload compares the view's own id with the selected choice to decide how to render. Here the
 * selected label turns bold and the other label gets custom_font_medium.
 */
@BindingAdapter("bind_select_result_open_type")
fun bindSelectResultOpenType(view: TextView,  type: ResultOpenType) {
    when (type) {
        ResultOpenType.REAL_TIME -> {
            if(view.id == R.id.tv_real_time) {
                // A null family with BOLD applies the bold style to the default typeface.
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(ResourcesCompat.getFont(view.context, R.font.custom_font_medium))
            }
        }
        ResultOpenType.AFTER_END -> {
            if(view.id == R.id.tv_after_end) {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(ResourcesCompat.getFont(view.context, R.font.custom_font_medium))
            }
        }
    }
}

/**
 * Only cl_real_time is checked by id. Any other ConstraintLayout bound with this attribute is
 * treated as the after-end row, so it gets the highlight color exactly when cl_real_time does not.
 */
@BindingAdapter("bind_select_result_open_type")
fun bindSelectResultOpenType(view: ConstraintLayout, type: ResultOpenType) {
    when(type) {
        ResultOpenType.REAL_TIME -> {
            view.setBackgroundColor(if(view.id == R.id.cl_real_time) {
                Color.parseColor("#EFEBFF")
            } else {
                Color.parseColor("#FFFFFF")
            })
        }
        ResultOpenType.AFTER_END -> {
            view.setBackgroundColor(if(view.id == R.id.cl_real_time) {
                Color.parseColor("#FFFFFF")
            } else {
                Color.parseColor("#EFEBFF")
            })
        }
    }
}

/**
 * Only the check icon whose id matches the selected type is shown; every other image bound with
 * this attribute is hidden.
 */
@BindingAdapter("bind_select_result_open_type")
fun bindSelectResultOpenType(view: ImageView,  type: ResultOpenType) {
    when(type) {
        ResultOpenType.REAL_TIME -> {
            view.visibility =  if(view.id != R.id.iv_real_time_check) View.GONE else View.VISIBLE

        }
        ResultOpenType.AFTER_END -> {
            view.visibility = if(view.id != R.id.iv_after_end_check) View.GONE else View.VISIBLE
        }
    }
}

/**
 * A null EmptyType leaves the view untouched, and any non-null value makes it visible. ALL_VOTING
 * gets ic_all_voting, and all other values get ic_non_voting.
 */
@BindingAdapter("bind_empty_view_type")
fun bindEmptyViewType(view: ImageView,  emptyType: VotersStatusViewModel.EmptyType?) {
    emptyType?.let {
        view.visibility = View.VISIBLE

        when(it){
            VotersStatusViewModel.EmptyType.ALL_VOTING -> {
                view.setImageResource(R.drawable.ic_all_voting)
            }
            else -> {
                view.setImageResource(R.drawable.ic_non_voting)
            }
        }
    }
}

/**
 * Each listed EmptyType selects its own message. The when is a statement, so a value without a
 * branch would leave the text unchanged.
 */
@BindingAdapter("bind_empty_view_type")
fun bindEmptyViewType(view: TextView,  emptyType: VotersStatusViewModel.EmptyType?) {
    emptyType?.let {
        view.visibility = View.VISIBLE

        when(it){
            VotersStatusViewModel.EmptyType.EMPTY -> {
                view.text = view.context.getString(R.string.VOTE_020)
            }
            VotersStatusViewModel.EmptyType.ANONYMOUS -> {
                view.text = view.context.getString(R.string.VOTE_021)
            }
            VotersStatusViewModel.EmptyType.END_OPEN -> {
                view.text = view.context.getString(R.string.VOTE_022)
            }
            VotersStatusViewModel.EmptyType.ALL_VOTING -> {
                view.text = view.context.getString(R.string.VOTE_023)
            }
        }
    }
}

/**
 * Visible when any one of deadline, anonymous or multiple is set, the loosest of the three
 * option-visibility rules. It shares its name with the TextView adapter above and is told apart by
 * parameter type.
 */
@BindingAdapter("bind_post_vote_option")
fun bindPostVoteAnonymousYn(view: ConstraintLayout, item: PostVoteItem) {
    view.visibility = if(item.deadline.isNotNullOrEmpty() || item.anonymousYn == "Y" || item.multipleYn == "Y")
        View.VISIBLE else View.GONE
}

/**
 * The end check runs last, so an ended vote hides the button even when anyoneYn is "Y".
 */
@BindingAdapter("bind_visible_add_vote_button")
fun bindVisibleAddVoteButton(view: View, item: PostVoteItem) {
    view.visibility = if(item.anyoneYn == "Y") View.VISIBLE else View.GONE
    if(item.isVoteEnd) {
        view.visibility = View.GONE
    }
}

/**
 * Shown while the vote is open and votingYn is exactly "N"; any other votingYn, including blank,
 * hides it.
 */
@BindingAdapter("bind_visible_vote_check_icon")
fun bindVisibleVoteCheckIcon(view: View, item: PostVoteItem) {
    if(!item.isVoteEnd && item.votingYn == "N") {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Comparing creator with the user id stored in BizPref means only the creator of an open vote sees
 * this view.
 */
@BindingAdapter("bind_visible_vote_force_end")
fun bindVisibleVoteForceEnd(view: View, item: PostVoteItem) {
    if(!item.isVoteEnd && item.creator == BizPref.Config.getUserId(view.context)) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("bind_visible_after_vote_end")
fun bindVisibleAfterVoteEnd(view: View, item: PostVoteItem) {
    if(!item.isVoteEnd) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * Only "N" selects the off image; every other value, including an empty string, shows the on
 * image.
 */
@BindingAdapter("bind_vote_check")
fun bindVoteCheck(view: ImageView, checkYn: String) {
    view.setImageResource(if(checkYn == "N") R.drawable.ic_check_button_off else R.drawable.ic_check_button_on)
}

@BindingAdapter("bind_vote_check_yn", "bind_voting_yn")
fun bindVoteCheckYN(view: TextView, item: VoteItem, votingYn: String) {
    if (item.checkYn == "Y" && votingYn == "Y") {
        // A single non-breaking space is prepended and covered by a CenteredImageSpan over range 0
        // to 1, so the check icon is drawn in place of that character ahead of the option text.
        val spannableString = SpannableStringBuilder().apply {
            append("\u00A0")
            append(item.content)

        val drawable = CenteredImageSpan(view.context, R.drawable.ic_vote_check)

        setSpan(
            drawable, 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        }
        view.text = spannableString
        // Gravity is set only in this branch; the plain-text branch leaves gravity as it was.
        view.gravity = Gravity.CENTER_VERTICAL
    } else {
        view.text = item.content
    }
}

/**
 * ImageView counterpart of the icon span above: shown under the same condition, both flags "Y".
 */
@BindingAdapter("bind_vote_check_yn", "bind_voting_yn")
fun bindVoteCheckYN(view: ImageView, checkYn: String, votingYn: String) {
    view.visibility = if (checkYn == "Y" && votingYn == "Y") View.VISIBLE else View.GONE
}

/**
 * Null, empty and blank dates show ic_vote_arrow; any other value shows ic_end_date_delete.
 */
@BindingAdapter("bind_vote_end_date_icon")
fun bindVoteEndDateIcon(view: ImageView, date: String?) {
    if(date.isNullOrBlank()) {
        view.setImageResource(R.drawable.ic_vote_arrow)
    } else {
        view.setImageResource(R.drawable.ic_end_date_delete)
    }
}

/**
 * Branch order matters. Private results on an open "end" vote are tested first, so that case wins
 * over the private-only and end-only messages. Example: privateYn "Y", resultOpenType "end" and an
 * ended vote fail the first test and show VOTE_012.
 */
@BindingAdapter("bind_vote_option_message")
fun bindVoteOptionMessage(view: TextView, item: PostVoteItem) {
    if(item.privateYn == "Y" && item.resultOpenType == "end" && item.isVoteEnd.not()) {
        view.text = view.context.getText(R.string.VOTE_055)
    } else if(item.privateYn == "Y") {
        view.text = view.context.getText(R.string.VOTE_012)
    } else if(item.resultOpenType == "end" && item.isVoteEnd.not()) {
        view.text = view.context.getText(R.string.VOTE_014)
    } else {
        view.visibility = View.GONE
    }
}

/**
 * The content is set in both branches, so it shows whatever isEnable is. When enabling, the view
 * is enabled before setText; when disabling, it is disabled after.
 */
@BindingAdapter("bind_vote_content", "bind_isEnable")
fun bindVoteContent(view: EditText, content: String, isEnable: Boolean) {

    if (isEnable) {
        view.isEnabled = true
        view.setTextColor(Color.parseColor("#333333"))
        view.setText(content)
    } else {
        view.setTextColor(Color.parseColor("#999999"))
        view.setText(content)
        view.isEnabled = false
    }
}

/**
 * Setter side of a two-way binding: the VoteOption is written to the switch using isChecked from
 * VoteOption's scope.
 */
@BindingAdapter("convert_vote_option_yn")
fun Switch.convertResultOpenType(option: VoteOption) {
    this.isChecked = with(VoteOption) { option.isChecked() }
}

/**
 * Getter side: data binding calls this after the attrChanged hook fires and maps checked to CHECK
 * and unchecked to UNCHECK.
 */
@InverseBindingAdapter(attribute = "convert_vote_option_yn")
fun changeVoteOption(switch: Switch): VoteOption {
    val value = switch.isChecked
    return if(value) VoteOption.CHECK else VoteOption.UNCHECK
}

/**
 * Supplies the change hook data binding needs for convert_vote_option_yn.
 * setOnCheckedChangeListener replaces any listener already on the switch, so a listener set
 * elsewhere stops receiving events.
 */
@BindingAdapter("convert_vote_option_ynAttrChanged")
fun Switch.setCheckChangedListener(attrChange: InverseBindingListener) {
    this.setOnCheckedChangeListener { _, _ ->
        attrChange.onChange()
    }
}

/**
 * The remove icon swaps to a separate drawable when disabled instead of being tinted.
 */
@BindingAdapter("bind_isEnable")
fun bindIsEnable(view: ImageView, isEnable: Boolean) {
    if (isEnable) {
        view.isEnabled = true
        view.setImageResource(R.drawable.ic_remove_vote_item)
    } else {
        view.isEnabled = false
        view.setImageResource(R.drawable.ic_remove_vote_item_disable)
    }
}

@BindingAdapter("bind_option_switch_isEnable")
fun Switch.bindOptionSwitchIsEnable(_isEnable: Boolean) {
    this.isEnabled = _isEnable
}

@BindingAdapter("bind_isEnable")
fun bindIsEnable(view: ConstraintLayout, isEnable: Boolean) {
    if (isEnable) {
        view.isEnabled = true
        view.setBackgroundResource(R.drawable.round_frame_gray)
    } else {
        view.isEnabled = false
        view.setBackgroundResource(R.drawable.round_frame_vote_disable)
    }
}

/**
 * This has its own name because bindIsEnable(TextView, Boolean) already exists for
 * bind_option_text_isEnable, and two top-level functions with identical signatures cannot coexist.
 * Text color changes only when disabling. setPadding in both branches sets a 10 dp left padding
 * and zeroes the other three sides.
 */
@BindingAdapter("bind_isEnable")
fun bindIsEnableTextViewBackGround(view: TextView, isEnable: Boolean) {
    if (isEnable) {
        view.isEnabled = true
        view.setBackgroundResource(R.drawable.round_frame_gray)
        view.setPadding(CommonUtil.dpToPx(view.context, 10),0,0,0)
    } else {
        view.isEnabled = false
        view.setTextColor(Color.parseColor("#999999"))
        view.setBackgroundResource(R.drawable.round_frame_vote_disable)
        view.setPadding(CommonUtil.dpToPx(view.context, 10),0,0,0)
    }
}

/**
 * Both the enabled and clickable properties follow the flag.
 */
@BindingAdapter("bind_type_click_isEnable")
fun bindIsEnable(view: LinearLayout, isEnable: Boolean) {
    view.isEnabled = isEnable
    view.isClickable = isEnable
}

@BindingAdapter("bind_option_text_isEnable")
fun bindIsEnable(view: TextView, isEnable: Boolean) {
    if (isEnable) {
        view.setTextColor(Color.parseColor("#333333"))
    } else {
        view.setTextColor(Color.parseColor("#999999"))
    }
}

/**
 * A blank date shows VOTE_009 in gray at 14 sp. Otherwise the date is formatted like the post
 * deadline (eight characters as date only, any other length with time) at 15 sp; textSize is in
 * sp.
 */
@BindingAdapter("bind_vote_date")
fun bindVoteDate(view: TextView, date: String) {
    if(date.isBlank()) {
        view.text = view.context.getString(R.string.VOTE_009)
        view.setTextColor(Color.parseColor("#999999"))
        view.textSize = 14.0f
    } else {
        val formatType = if (date.length == 8)
            DateFormatUtil.FormatType.DateDay()
        else
            DateFormatUtil.FormatType.DateDayDotTime()
        view.text = DateFormatUtil.Builder()
            .inputDateTime(date)
            .formatType(formatType)
            .context(view.context)
            .build()
            .getTranslatedTime()
        view.setTextColor(Color.parseColor("#333333"))
        view.textSize = 15.0f
    }
}

/**
 * Unlike bindVoteDate, this reads formattedTime rather than getTranslatedTime. A null date has
 * length null, which is not 8, and ?: "" supplies a non-null argument for the nullable parameter.
 */
@BindingAdapter("bind_vote_end_date")
fun bindVoteEndDate(view: TextView, date: String?) {
    if(isNull(date)) {
        view.setTextColor(Color.parseColor("#777777"))
        view.text = view.context.getString(R.string.VOTE_026)
    } else {
        view.setTextColor(Color.parseColor("#333333"))
        val formatType = if (date?.length == 8)
            DateFormatUtil.FormatType.DateDay()
        else
            DateFormatUtil.FormatType.DateDayDotTime()

        view.text = DateFormatUtil.Builder()
            .inputDateTime(date ?: "")
            .formatType(formatType)
            .context(view.context)
            .build()
            .formattedTime
    }
}

/**
 * Checks run in order and the first match wins. The creator sees a plain VOTE_028 count, with no
 * plural form, once the vote has ended, or while it is open if privateYn is "Y" and resultOpenType
 * is not "end". Otherwise public results show when resultOpenType is not "end" and the vote is not
 * private, or after an ended "end" vote that is not private. These use VOTE_062 for counts above
 * 1.
 */
@BindingAdapter("bind_vote_count", "bind_vote_option")
fun bindVoteCount(view: TextView, postVoteItem: PostVoteItem, voteItem: VoteItem) {
    val count = if (voteItem.count.isNotBlank()) voteItem.count.toInt() else 0
    view.visibility = View.VISIBLE

    if (postVoteItem.creator == BizPref.Config.getUserId(view.context)
        && (postVoteItem.isVoteEnd || postVoteItem.privateYn == "Y")
        && (postVoteItem.isVoteEnd || postVoteItem.resultOpenType != "end")) {
        view.text = String.format(view.context.getString(R.string.VOTE_028), count)
    } else if (postVoteItem.resultOpenType != "end" && postVoteItem.privateYn != "Y") {
        if (count > 1) {
            view.text = String.format(view.context.getString(R.string.VOTE_062), count)
        } else {
            view.text = String.format(view.context.getString(R.string.VOTE_028), count)
        }
    } else if (postVoteItem.resultOpenType == "end" && postVoteItem.isVoteEnd && postVoteItem.privateYn != "Y") {
        if (count > 1) {
            view.text = String.format(view.context.getString(R.string.VOTE_062), count)
        } else {
            view.text = String.format(view.context.getString(R.string.VOTE_028), count)
        }
    } else if (voteItem.checkYn == "Y") {
        if (postVoteItem.votingYn == "Y") {
            view.text = String.format(view.context.getString(R.string.VOTE_028), 1)
        }
    } else {
        // Reached only when results are hidden and this option is not checked.
        view.visibility = View.GONE
    }
}

/**
 * Percent is count divided by totalCount as a Double, times 100, truncated by toInt. For example,
 * count 3 of totalCount 8 gives 37.5 and shows 37; the Double conversion keeps the division from
 * being integer division.
 */
@BindingAdapter("bind_vote_progress", "bind_vote_option")
fun bindVoteProgress(view: ProgressBar, postVoteItem: PostVoteItem, voteItem: VoteItem) {
    val count = if (voteItem.count.isNotBlank()) voteItem.count.toInt() else 0
    // The creator sees percentages for every ended vote. On an open vote, the creator sees them
    // only when results are not "end" and the option has votes.
    if (postVoteItem.creator == BizPref.Config.getUserId(view.context)) {
        if (postVoteItem.isVoteEnd) {
            view.progress = (count / postVoteItem.totalCount.toDouble() * 100).toInt()
        } else if (postVoteItem.resultOpenType != "end" && count > 0) {
            view.progress = (count / postVoteItem.totalCount.toDouble() * 100).toInt()
        } else {
            view.progress = 0
        }
    } else {
        // Other users need privateYn to be exactly "N", not merely other than "Y" as in
        // bindVoteCount, and a count above 0. An open vote also needs resultOpenType other than
        // "end". Every other case shows 0.
        if (postVoteItem.isVoteEnd) {
            if (postVoteItem.privateYn == "N" && count > 0) {
                view.progress = (count / postVoteItem.totalCount.toDouble() * 100).toInt()
            } else {
                view.progress = 0
            }
        } else if (postVoteItem.privateYn == "N" && postVoteItem.resultOpenType != "end" && count > 0) {
            view.progress = (count / postVoteItem.totalCount.toDouble() * 100).toInt()
        } else {
            view.progress = 0
        }
    }
}

/**
 * Null or blank paths load ic_vote_default, and a path that fails to load falls back to the same
 * drawable through error().
 */
@BindingAdapter("bind_vote_image")
fun bindVoteImage(view: ImageView, path: String?) {
    if (path.isNullOrBlank()) {
        Glide.with(view)
            .load(R.drawable.ic_vote_default)
            .centerCrop()
            .into(view)
    } else {
        Glide.with(view)
            .load(path)
            .centerCrop()
            .error(R.drawable.ic_vote_default)
            .into(view)
    }
}

/**
 * The placeholder uses centerInside so it is not cropped, while a chosen image is cropped to fill
 * the view.
 */
@BindingAdapter("bind_vote_write_image")
fun bindVoteWriteImage(view: ImageView, path: String?) {
    if (path.isNullOrBlank()) {
        Glide.with(view)
            .load(R.drawable.ic_vote_image)
            .centerInside()
            .into(view)
    } else {
        Glide.with(view)
            .load(path)
            .centerCrop()
            .error(R.drawable.ic_vote_image)
            .into(view)
    }
}

/**
 * Same attribute on the card: its stroke color depends only on whether an image path is present.
 */
@BindingAdapter("bind_vote_write_image")
fun bindVoteWriteImage(view: MaterialCardView, path: String?) {
    if (path.isNullOrBlank()) {
        view.strokeColor = Color.parseColor("#999999")
    } else {
        view.strokeColor = Color.parseColor("#1A000000")
    }
}

/**
 * The TEXT and DATE radios share this adapter. iv_text is "on" for TEXT, and every other id is
 * "on" for DATE. isEnable picks the normal or _disable drawable, which is set as the background
 * rather than the image source.
 */
@BindingAdapter("bind_vote_type", "bind_type_isEnable")
fun bindVoteType(view: ImageView, type: VoteType, isEnable: Boolean) {
    view.isEnabled = isEnable
    when (type) {
        VoteType.TEXT -> {
            if(isEnable) {
                if(view.id == R.id.iv_text) {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_on)
                } else {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_off)
                }
            } else {
                if(view.id == R.id.iv_text) {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_on_disable)
                } else {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_off_disable)
                }
            }
        }
        VoteType.DATE -> {
            if(isEnable) {
                if(view.id == R.id.iv_text) {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_off)
                } else {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_on)
                }
            } else {
                if(view.id == R.id.iv_text) {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_off_disable)
                } else {
                    view.setBackgroundResource(R.drawable.ic_vote_radio_on_disable)
                }
            }

        }
    }
}

@BindingAdapter("bind_upload_button_enable")
fun bindUploadButtonEnable(view: TextView, isEnable: Boolean) {
    if(isEnable) {
        view.isEnabled = true
        view.setTextColor(Color.parseColor("#FFFFFF"))
    } else {
        view.isEnabled = false
        view.setTextColor(Color.parseColor("#999999"))
    }
}

/**
 * Hidden for ALL_VOTING and shown for every other value; a null type leaves visibility unchanged.
 */
@BindingAdapter("bind_send_alarm_visible")
fun bindSendAlarmVisible(view: FrameLayout, emptyType: VotersStatusViewModel.EmptyType?) {
    emptyType?.let {
        when(it) {
            VotersStatusViewModel.EmptyType.ALL_VOTING -> view.visibility = View.GONE
            else -> view.visibility = View.VISIBLE
        }
    }
}
