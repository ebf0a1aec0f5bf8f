/*
 * Lists attachment menu entries in a RecyclerView and reports the title of the tapped entry to the
 * onClickMenu callback given to the constructor. addList replaces the whole list and redraws every
 * row. Each holder binds its MenuItem through data binding and wires a single-click listener that
 * passes the title on.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.databinding.ChatAttachMenuItemBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener

class ChatAttachMenuAdapter(private val onClickMenu : (String) -> Unit)
    : RecyclerView.Adapter<ChatAttachMenuAdapter.ChatAttachMenuViewHolder>() {

    /**
     * Changed in place by addList. Changing it directly skips notifyDataSetChanged, so rows won't
     * redraw until something notifies the adapter.
     */
    var list : ArrayList<MenuItem> = arrayListOf()

    class ChatAttachMenuViewHolder(
        private val binding: ChatAttachMenuItemBinding,
        private val onClickMenu : (String) -> Unit
    ): RecyclerView.ViewHolder(binding.root){
        private fun onItemClick(item: MenuItem, view: View) {
            onClickMenu(item.title)
        }
        fun bind(item: MenuItem) {
            // executePendingBindings applies the new item at once, so a recycled row doesn't keep
            // showing the previous item's data.
            binding.setData(item)
            binding.executePendingBindings()
            binding.clMenu.setOnSingleClickListener{
                onItemClick(item, it)
            }
        }
    }

    /**
     * Clears and refills the same list, then notifies a full data change because no per-item
     * difference is computed.
     */
    fun addList(itemList:List<MenuItem>){
        list.clear()
        list.addAll(itemList)
        notifyDataSetChanged()
    }
    override fun getItemCount() =  list.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatAttachMenuViewHolder {
        val binding: ChatAttachMenuItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.chat_attach_menu_item,
            parent,
            false
        )
        return ChatAttachMenuViewHolder(binding, onClickMenu)
    }

    override fun onBindViewHolder(
        holder: ChatAttachMenuViewHolder, position: Int
    ) {
        holder.bind(list[position])
    }

}
