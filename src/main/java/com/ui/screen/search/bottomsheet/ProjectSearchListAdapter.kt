package com.ui.screen.search.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.copy.model.CopyProjectListData

/**
 * Checkable project rows of the project filter. A tap flips isClick and asks onItemClick to accept
 * the new state; a refused click (false) flips it back.
 */
class ProjectSearchListAdapter(
    private val onItemClick: (CopyProjectListData) -> Boolean,
) : RecyclerView.Adapter<ProjectSearchListAdapter.ProjectHolder>() {

    private val items = ArrayList<CopyProjectListData>()

    /** Shows the list the view model holds, then runs onCommitted. */
    fun setList(list: List<CopyProjectListData>, onCommitted: () -> Unit) {
        items.clear()
        // Only references are copied, so later isClick flips change the same objects the caller
        // passed in, and the caller's list sees them.
        items.addAll(list)
        notifyDataSetChanged()
        // Runs right after the notify call, before the new rows have been laid out.
        onCommitted()
    }

    /** Clears the rows before a new first page. */
    fun initialize() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Unchecks every row. */
    fun reset() {
        items.forEach { it.isClick = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectHolder =
        ProjectHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false))

    override fun onBindViewHolder(holder: ProjectHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.TTL
        holder.text.isChecked = item.isClick
        holder.itemView.setOnClickListener {
            // The item is flipped before the callback, so onItemClick judges the state the tap
            // would produce.
            item.isClick = !item.isClick
            if (!onItemClick(item)) item.isClick = !item.isClick
            // Redrawn whether the tap was accepted or refused, so the check mark always matches
            // isClick.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class ProjectHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: CheckedTextView = view.findViewById<CheckedTextView>(android.R.id.text1)!!
    }
}
