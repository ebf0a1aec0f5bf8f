/*
 * Shows chat notices in a RecyclerView. addNoticeList appends batches to an internal list, and
 * each row is inflated through data binding and bound to its notice. Tapping a row passes that
 * notice's content to the clickListener.
 */
package com.brilalin.bizplay.collabo.chatting.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.notice.model.ChatNotice
import com.brilalin.bizplay.collabo.databinding.ItemChatNoticeBinding

class NoticeListAdapter constructor(
    private val clickListener: (String) -> Unit
) :RecyclerView.Adapter<NoticeListAdapter.NoticeViewHolder>(){

    private val notices = mutableListOf<ChatNotice>()

    inner class NoticeViewHolder(private val binding: ItemChatNoticeBinding):
            RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Looks up the notice by the holder's current adapter position at click time, so
                // the content matches the row even after insertions shift it.
                clickListener.invoke(notices[adapterPosition].content)
            }
        }

        fun bind(_item: ChatNotice){
            binding.executePendingBindings()
            binding.item = _item
        }
    }

    fun addNoticeList(list: List<ChatNotice>){
        // Takes the size before adding so the insert notification covers exactly the new rows. For
        // example, 5 existing plus 3 new notifies positions 5 to 7.
        val startPosition = notices.size
        notices.addAll(list)
        notifyItemRangeInserted(startPosition, list.size)
    }

    override fun getItemCount() = notices.size
    /**
     * Returns a copy, so callers cannot change the adapter's list without a notification.
     */
    fun getNoticeList() = notices.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val binding: ItemChatNoticeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_chat_notice, parent, false
        )
        return NoticeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        holder.bind(notices[position])
    }

}
