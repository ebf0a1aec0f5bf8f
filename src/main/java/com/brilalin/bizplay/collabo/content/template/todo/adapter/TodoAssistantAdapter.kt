/*
 * Lists Participant rows for picking a to-do assignee and diffs list updates by USER_ID. Each
 * bound row shows the profile photo and FLNM, plus a line joined from CMNM and DVSN_NM. A row
 * shows a check mark when its USER_ID equals the selected assistant's RQST_USER_ID, and a tap
 * hands that row's participant to onSelected.
 */
package com.brilalin.bizplay.collabo.content.template.todo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData
import com.brilalin.bizplay.collabo.databinding.ItemTodoAssistantBinding
import com.brilalin.bizplay.collabo.participant.Participant
import kotlinx.coroutines.flow.StateFlow

/**
 * The people a to-do can be assigned to. The current assignee is checked; a tapped row is handed
 * to onSelected.
 */
class TodoAssistantAdapter(
    private val searchWord: StateFlow<String>,
    private val selectedAssistant: ToDoAssistantData?,
    private val onSelected: (Participant) -> Unit
) : ListAdapter<Participant, TodoAssistantAdapter.ViewHolder>(DiffCallback) {

    /**
     * Two rows are the same person when USER_ID matches. Their content counts as unchanged only if
     * FLNM and PRFL_PHTG also match, so a changed name or photo rebinds that row.
     */
    object DiffCallback : DiffUtil.ItemCallback<Participant>() {
        override fun areItemsTheSame(oldItem: Participant, newItem: Participant): Boolean = oldItem.USER_ID == newItem.USER_ID
        override fun areContentsTheSame(oldItem: Participant, newItem: Participant): Boolean =
            oldItem.USER_ID == newItem.USER_ID && oldItem.FLNM == newItem.FLNM && oldItem.PRFL_PHTG == newItem.PRFL_PHTG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTodoAssistantBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemTodoAssistantBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Participant) {
            binding.ivProfile.setProfile(item.PRFL_PHTG)
            binding.tvName.text = item.FLNM
            // Null or blank parts are dropped before joining. For example, a participant with only
            // DVSN_NM shows that value without a leading space.
            binding.tvInfo.text = listOf(item.CMNM, item.DVSN_NM).filter { !it.isNullOrBlank() }.joinToString(" ")
            // The comparison uses the selectedAssistant given to the constructor. With null, no
            // row is checked.
            binding.ivCheck.isVisible = selectedAssistant != null && selectedAssistant.RQST_USER_ID == item.USER_ID
            // The listener is set again on every bind, so a recycled view reports the item it
            // shows now.
            binding.root.setOnClickListener { onSelected(item) }
        }
    }
}
