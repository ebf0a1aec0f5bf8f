/*
 * Shows counselling projects. Each row's layout gets its item and the shared ConfigViewModel, and
 * the click handling lives in that layout's binding expressions, not in this adapter. setItems
 * replaces the list and redraws every row.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.databinding.CounselingProjectListItemBinding
import core.model.CounselingProjectItem

/**
 * Counselling projects of the settings tab; a row click goes to ConfigViewModel through the
 * item layout's binding.
 */
class CounselingProjectListAdapter(
    private val configViewModel: ConfigViewModel
) : RecyclerView.Adapter<CounselingProjectListAdapter.CounselingProjectViewHolder>() {
    /**
     * Private list refilled on each setItems call; changes to the caller's list reach the adapter
     * only through another setItems call.
     */
    private val items = arrayListOf<CounselingProjectItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<CounselingProjectItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CounselingProjectViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounselingProjectViewHolder {
        return CounselingProjectViewHolder(
            CounselingProjectListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class CounselingProjectViewHolder(
        val binding: CounselingProjectListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: CounselingProjectItem) {
            binding.item = item
            binding.configViewModel = configViewModel
            // Pushes both variables into the views at once, so a recycled row is correct before it
            // is drawn.
            binding.executePendingBindings()
        }
    }
}
