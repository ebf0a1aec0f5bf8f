/*
 * Draws an approval reminder card: profile and name, up to three approval entries, a detail link,
 * and optional action buttons chosen by the item's ApprovalStatus. All taps go to
 * ChattingRenewalCallback. The detail link sends a ChatApprovalInfo built from the raw message
 * record. Each action button sends that button's apiName and the item's roomChatSrno. Holders are
 * recycled, so bind clears the content rows and button listeners before filling them again.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder.enterprise

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.domain.entity.chat.ChatApprovalInfo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.ApprovalReminderContentBinding
import com.brilalin.bizplay.collabo.databinding.ApprovalReminderItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.retrofit.flow.data.ApprovalList
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.model.ApprovalStatus

class ApprovalReminderViewHolder(
    private val binding : ApprovalReminderItemBinding,
    private val callback: ChattingRenewalCallback,
    private val funcDeployList: FUNC_DEPLOY_LIST?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item : ChatMessageItem) {
        val context = binding.root.context
        val inflater = LayoutInflater.from(context)
        binding.llTitle.setBackgroundResource(R.drawable.approval_title_background)
        binding.ivProfile.setProfile(item.prflPhtg)
        binding.tvUserName.text = item.rgsrNm

        // The message record is read at tap time. Its null fields are sent as empty strings, and a
        // missing record sends null instead of an info object.
        binding.tvDetail.setOnClickListener {
            val message = item.chatMsgRec

            if(message != null) {
                callback.onApprovalDetailClick(
                    ChatApprovalInfo(
                        message.approvalButton ?: "",
                        message.approvalFile ?: "",
                        message.approvalList ?: "",
                        message.approvalStatus ?: ""
                    )
                )
            } else {
                callback.onApprovalDetailClick(null)
            }
        }

        // Clearing first stops a recycled holder from keeping the previous item's entry rows,
        // which would pile up on each bind.
        binding.llContent.removeAllViews()
        // At most three entries are shown; for example, five approval items give three rows.
        // Entries that are not ApprovalItem add nothing.
        item.approvalList?.take(3)?.forEach { approvalItem ->
            when (approvalItem) {
                is ApprovalList.ApprovalItem -> {
                    val approvalBinding = ApprovalReminderContentBinding.inflate(inflater)
                    approvalBinding.tvTitle.text = approvalItem.title
                    approvalBinding.tvContent.text = approvalItem.cntn
                    binding.llContent.addView(approvalBinding.root)
                }
                else -> Unit
            }
        }

        // Listeners are removed so a recycled row cannot fire the previous item's actions. The
        // buttons stay inert unless the "0001" branch below attaches new ones.
        binding.btnNegative.setOnClickListener(null)
        binding.btnPositive.setOnClickListener(null)

        val approvalStatus = item.approvalStatus
        // The type check also excludes null. In that case neither result text nor button branch
        // runs.
        if(approvalStatus is ApprovalStatus) {
            val status = approvalStatus

            PrintLog.printSingleLog("sjk", "ApprovalReminderViewHolder roomChatSrno :${item.roomChatSrno}, status :$status")

            if(status.code == "0001") {
                binding.tvResultMsg.hide()

                // At least two buttons are needed. Index 0 drives the negative button and index 1
                // the positive one, and any further entries are ignored.
                if((item.approvalButton ?: emptyList()).size > 1) {
                    val negativeButton = item.approvalButton?.get(0)
                    val positiveButton = item.approvalButton?.get(1)

                    binding.btnNegative.text = negativeButton?.title
                    binding.btnNegative.setOnClickListener {
                        // A missing apiName or roomChatSrno is sent as an empty string, not
                        // skipped.
                        callback.onApprovalButtonClick(negativeButton?.apiName ?: "", item.roomChatSrno ?: "")
                    }

                    binding.btnPositive.text = positiveButton?.title
                    binding.btnPositive.setOnClickListener {
                        callback.onApprovalButtonClick(positiveButton?.apiName ?: "", item.roomChatSrno ?: "")
                    }
                }
            } else if(status.code == "0000") {
                binding.tvResultMsg.show()
                binding.tvResultMsg.text = status.msg
            }
        }

        // Sets the receive time from rgsnDttm, formatted by FormatUtil with the false flag.
        binding.tvMessageReceivetime.text = FormatUtil.getChattingDateTime(
            context,
            item.rgsnDttm,
            false
        )
    }
}
