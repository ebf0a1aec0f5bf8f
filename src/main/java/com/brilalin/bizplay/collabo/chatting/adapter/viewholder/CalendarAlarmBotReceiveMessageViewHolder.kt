/*
 * Renders a received calendar-alarm bot message in a chat list. bind first fills the profile and
 * message-info areas through base-class helpers, then reads only the first card of the first line
 * of the bot payload. That card's type decides the styling: "CANCEL" turns the text gray with a
 * strikethrough, and any other type uses dark text. Title, state and the optional date, place and
 * attendee rows are then filled from the card. Any exception while binding is logged, and the
 * views set before it stay as they are.
 */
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

    /**
     * Keeps the constructor's typed binding as a property so bind and the overrides can reach the
     * calendar-specific views.
     */
    val binding = binding

    /**
     * Safe-call chains mean a missing payload, line or card skips all card styling and text, so
     * the views keep whatever an earlier bind left in them.
     */
    fun bind(item: ChatMessageItem) {
        try {
            binding.run {
                displayUserInfo(binding.cvProfile, binding.ivProfile, item, false)
                displayMessageInfo(binding.layoutMessageInfo, item, false, true)

                // Only the first card of the first line is shown; if the payload has more lines or
                // cards, they are ignored.
                item.chatBotMessageItem?.lines?.firstOrNull()?.cards?.firstOrNull()?.run {
                    // Both branches set every color explicitly so the style from an earlier bind
                    // of this holder, such as a cancelled card's gray, is overwritten.
                    if (type == "CANCEL") {
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_999
                            )
                        )
                        // The strikethrough marks a cancelled event on the title only; the date,
                        // place and attendee rows are just grayed.
                        binding.tvTitle.setStrike(true)
                        binding.tvDate.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_999
                            )
                        )
                        binding.tvPlace.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_999
                            )
                        )
                        binding.tvAttendee.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_999
                            )
                        )
                    } else {
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_333
                            )
                        )
                        // Clears any strikethrough left from a cancelled card bound earlier.
                        binding.tvTitle.setStrike(false)
                        binding.tvDate.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_333
                            )
                        )
                        binding.tvPlace.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_333
                            )
                        )
                        binding.tvAttendee.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_gray_333
                            )
                        )
                    }
                    // title is dereferenced without a null check here, so a missing value throws
                    // and lands in the catch below, skipping the remaining rows.
                    binding.tvState.text = title.notificationText
                    // Becomes null text when the card has no event, which empties the title.
                    binding.tvTitle.text = event?.eventTitle
                    // The date row is visible only when the event exists and its time is
                    // non-empty; otherwise it is hidden.
                    event?.run {
                        if (eventTime.isNotNullOrEmpty()) {
                            binding.llDate.show()
                            binding.tvDate.text = eventTime
                        } else {
                            binding.llDate.hide()
                        }
                    } ?: let {
                        binding.llDate.hide()
                    }
                    // The place row follows the same rule: shown only with a non-empty location
                    // detail, hidden when the location or its text is missing.
                    location?.run {
                        if (locationDetails.isNotNullOrEmpty()) {
                            binding.llPlace.show()
                            binding.tvPlace.text = locationDetails
                        } else {
                            binding.llPlace.hide()
                        }
                    } ?: let {
                        binding.llPlace.hide()
                    }
                    // The attendee row is shown only when the participant text is non-empty, and
                    // hidden otherwise or when participants are absent.
                    participants?.run {
                        if (participantsList.isNotNullOrEmpty()) {
                            binding.llAttendee.show()
                            binding.tvAttendee.text = participantsList
                        } else {
                            binding.llAttendee.hide()
                        }
                    } ?: let {
                        binding.llAttendee.hide()
                    }
                }
            }
        } catch (e: Exception) {
            // Binding errors are logged instead of propagated, so a malformed card cannot crash
            // the list.
            PrintLog.printException(e)
        }
    }

    /**
     * Points the base class at this layout's user-info section, which displayUserInfo and
     * displayMessageInfo can then use.
     */
    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    /**
     * This layout has no link, message, reaction, secret or swipe sections, so these overrides
     * return null.
     */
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
