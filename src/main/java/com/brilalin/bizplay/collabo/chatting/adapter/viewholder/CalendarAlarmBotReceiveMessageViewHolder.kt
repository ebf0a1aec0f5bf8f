package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.databinding.ItemChatReceiveAlarmCalendarBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setStrike
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty

class CalendarAlarmBotReceiveMessageViewHolder(
    binding: ItemChatReceiveAlarmCalendarBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback,
): BaseChatViewHolder(
    binding,
    lifecycleScope,
    funcDeployList,
    callback,
    dateFormatUtil
) {

    val binding20 = binding

    /**
     * Every branch below resets colour, strike and visibility both ways because recycled holders
     * keep the state of whichever message they showed before.
     */
    fun bind(item: ChatMessageItem) {
        // Any exception while binding is logged and swallowed, so a malformed bot payload leaves
        // the row partly filled instead of crashing the list.
        try {
            binding20.run {
                displayUserInfo(binding20.cvProfile, binding20.ivProfile, item, false)
                displayMessageInfo(binding20.layoutMessageInfo, item, false, true)

                // Only the first card of the first line is drawn; when any link in this chain is
                // null, none of the card fields are touched and the old values stay.
                item.chatBotMessageItem?.lines?.firstOrNull()?.cards?.firstOrNull()?.run {
                    // A cancelled event greys out every text field and strikes through the title;
                    // any other type restores the normal colour and clears the strike.
                    if (type == "CANCEL") {
                        binding20.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_999
                            )
                        )
                        binding20.tvTitle.setStrike(true)
                        binding20.tvDate.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_999
                            )
                        )
                        binding20.tvPlace.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_999
                            )
                        )
                        binding20.tvAttendee.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_999
                            )
                        )
                    } else {
                        binding20.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_333
                            )
                        )
                        binding20.tvTitle.setStrike(false)
                        binding20.tvDate.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_333
                            )
                        )
                        binding20.tvPlace.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_333
                            )
                        )
                        binding20.tvAttendee.setTextColor(
                            ContextCompat.getColor(
                                binding20.root.context,
                                R.color.color_gray_333
                            )
                        )
                    }
                    // title is dereferenced without a null check here, so a missing value throws
                    // and lands in the catch below, skipping the remaining rows.
                    binding20.tvState.text = title.notificationText
                    binding20.tvTitle.text = event?.eventTitle
                    // A null event and an event with an empty time both hide the date row, so the
                    // layout never shows a blank label.
                    event?.run {
                        if (eventTime.isNotNullOrEmpty()) {
                            binding20.llDate.show()
                            binding20.tvDate.text = eventTime
                        } else {
                            binding20.llDate.hide()
                        }
                    } ?: let {
                        binding20.llDate.hide()
                    }
                    // Same rule as the date row: the place row appears only when locationDetails
                    // is non-empty.
                    location?.run {
                        if (locationDetails.isNotNullOrEmpty()) {
                            binding20.llPlace.show()
                            binding20.tvPlace.text = locationDetails
                        } else {
                            binding20.llPlace.hide()
                        }
                    } ?: let {
                        binding20.llPlace.hide()
                    }
                    // Same rule again for attendees: the row appears only for a non-empty
                    // participantsList.
                    participants?.run {
                        if (participantsList.isNotNullOrEmpty()) {
                            binding20.llAttendee.show()
                            binding20.tvAttendee.text = participantsList
                        } else {
                            binding20.llAttendee.hide()
                        }
                    } ?: let {
                        binding20.llAttendee.hide()
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * This layout has user info but no link, text, reaction, secret or swipe sections, so the base
     * class gets null for those and skips them.
     */
    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding20.layoutUserInfo

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding?
        get() = null

    override val layoutChatSecret: LayoutChatSecretMessageBinding?
        get() = null

    override val layoutSwipe: SwipeLayout?
        get() = null
}
