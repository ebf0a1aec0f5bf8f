/*
 * Shows the pending join requests, one row each with a photo, a name, the request time and decline
 * and approve buttons. The owner pushes a whole list through setItems, which replaces the backing
 * list and redraws every row. Each tap passes the row's item and a flag back to the constructor
 * callback: false for decline, true for approve.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.config.adapter.item.AwaitingApprovalData
import com.brilalin.bizplay.collabo.databinding.AwaitingApprovalItemBinding

class AwaitingApprovalAdapter(
    private val onClickJoinChoice: (AwaitingApprovalData, Boolean) -> Unit
) : RecyclerView.Adapter<AwaitingApprovalAdapter.AwaitingApprovalViewHolder>() {
    /**
     * Only setItems changes this list, so getItemCount and onBind always read the same snapshot.
     */
    private val items = arrayListOf<AwaitingApprovalData>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * don't show until setItems is called again.
     */
    fun setItems(list: List<AwaitingApprovalData>) {
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AwaitingApprovalViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AwaitingApprovalViewHolder {
        return AwaitingApprovalViewHolder(
            AwaitingApprovalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class AwaitingApprovalViewHolder(
        val binding: AwaitingApprovalItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled row always reports the item it now
         * shows.
         */
        fun onBind(item: AwaitingApprovalData) {
            binding.ivUserPhoto.displayProfile(item.prflPhtg, isCircle = false, isThumbnail = true)
            binding.tvUserName.text = item.flnm
            binding.tvRequestDttm.text = item.reqDttm

            // The divider is hidden under the last row
            binding.bottomLine.isVisible = bindingAdapterPosition != items.size - 1

            binding.rlDecline.setOnClickListener { onClickJoinChoice(item, false) }
            binding.rlApproval.setOnClickListener { onClickJoinChoice(item, true) }
        }
    }
}
