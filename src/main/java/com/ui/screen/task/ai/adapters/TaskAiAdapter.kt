/*
 * Drives a chat-style list of TaskAiData entries that the add methods append one at a time, never
 * removing any. Each entry's viewType picks one of three holder kinds. Searching and Creating
 * entries share the progress layout and are told apart by a boolean passed to
 * ProgressSearchViewHolder. The holder created for Searching is kept so that addCreateProgress can
 * stop its animation before the Creating entry is appended. Sent searches and error responses use
 * their own message layouts.
 */
package com.ui.screen.task.ai.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.task.ai.model.TaskAiData
import com.ui.screen.task.ai.types.TaskAiMessageType
import com.ui.screen.task.ai.viewholders.ProgressSearchViewHolder
import com.ui.screen.task.ai.viewholders.ReceiveMessageAiViewHolder
import com.ui.screen.task.ai.viewholders.SendMessageAiViewHolder
import com.brilalin.bizplay.collabo.databinding.ItemProgressSearchAiBinding
import com.brilalin.bizplay.collabo.databinding.ItemReceiveMessageAiBinding
import com.brilalin.bizplay.collabo.databinding.ItemSendMessageAiBinding
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.R

internal class TaskAiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val messages = mutableListOf<TaskAiData>()
    /**
     * Holds the most recently created Searching holder. onCreateViewHolder sets it and
     * addCreateProgress clears it, so a second addCreateProgress call has nothing left to stop.
     */
    private var progressHolder: ProgressSearchViewHolder? = null
    private var searchErrorShown = false

    fun addSearchProgress() {
        messages.add(TaskAiData.Searching)
        notifyItemInserted(messages.size - 1)
    }

    fun addCreateProgress(filterTagStr: String) {
        progressHolder?.stopAnimate()
        progressHolder = null
        messages.add(TaskAiData.Creating(filterTagStr))
        notifyItemInserted(messages.size - 1)
    }

    /**
     * Appends the user's search text and redraws the whole list rather than notifying a single
     * insertion.
     */
    fun addSearchMsg(msg: String) {
        messages.add(TaskAiData.SendSearch(msg))
        notifyDataSetChanged()
    }

    fun addSearchError(errMsg: String) {
        searchErrorShown = true
        messages.add(TaskAiData.ReceiveErrorResponse(errMsg))
        notifyItemInserted(messages.size - 1)
    }

    /**
     * The type int comes from the entry itself, so onCreateViewHolder needs a branch for each type
     * value in use. Any other value falls into the else branch.
     */
    override fun getItemViewType(position: Int): Int = messages[position].viewType.typeInt
    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TaskAiMessageType.Searching.typeInt -> {
                val binding = ItemProgressSearchAiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Passes true for the searching variant and records the holder so that its
                // animation can be stopped later.
                ProgressSearchViewHolder(binding, true).also {
                    progressHolder = it
                }
            }

            TaskAiMessageType.Creating.typeInt -> {
                val binding = ItemProgressSearchAiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Uses the same layout with false. This holder is not recorded in progressHolder,
                // so addCreateProgress never stops it.
                ProgressSearchViewHolder(binding, false)
            }

            TaskAiMessageType.SendSearch.typeInt -> {
                val binding = ItemSendMessageAiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SendMessageAiViewHolder(binding)
            }

            TaskAiMessageType.ReceiveErrorResponse.typeInt -> {
                val binding = ItemReceiveMessageAiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReceiveMessageAiViewHolder(binding)
            }

            else -> {
                // An unknown type still gets a receive-message holder instead of failing. Its bind
                // step then shows the fallback text, because the entry does not cast to
                // ReceiveErrorResponse.
                PrintLog.printErrorLog("LMH", "not valid viewType")
                val binding = ItemReceiveMessageAiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReceiveMessageAiViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Progress holders are bound only for Creating entries, using the filter tag text.
        // Searching entries are left unbound here.
        if (holder is ProgressSearchViewHolder) {
            val item = messages[position] as? TaskAiData.Creating
            item?.let { holder.onBind(it.filterTagStr) }
        }

        else if (holder is SendMessageAiViewHolder) {
            // 1) 지금 position 의 아이템을 꺼낸다
            val item = messages[position] as? TaskAiData.SendSearch
            item?.let {
                holder.onBind(it)
            }
        }

        else if (holder is ReceiveMessageAiViewHolder) {
            val item = messages[position] as? TaskAiData.ReceiveErrorResponse
            // A missing or blank message falls back to the TOAST_A_018 string resource. For
            // example, an error added with "  " displays that resource text instead of empty
            // space.
            when {
                item == null -> {
                    holder.onBind(
                        TaskAiData.ReceiveErrorResponse(
                            msg = holder.itemView.context.getString(R.string.TOAST_A_018)
                        )
                    )
                }

                item.msg.isBlank() -> {
                    holder.onBind(
                        TaskAiData.ReceiveErrorResponse(
                            msg = holder.itemView.context.getString(R.string.TOAST_A_018)
                        )
                    )
                }

                else -> {
                    holder.onBind(item)
                }
            }
        }
    }
}
