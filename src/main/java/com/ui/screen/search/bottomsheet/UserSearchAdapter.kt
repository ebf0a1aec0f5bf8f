package com.ui.screen.search.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.domain.entity.search.UserRec

/**
 * Checkable user rows of the user filters. A tap flips isSelected and asks onItemClick to accept
 * the new state; a refused click (false) flips it back. Selected ids survive new pages and
 * searches until reset.
 */
class UserSearchAdapter(
    private val onItemClick: (Item) -> Boolean,
) : RecyclerView.Adapter<UserSearchAdapter.UserHolder>() {

    /** One user row: the name, the department and position shown beside it, and the check. */
    data class Item(
        val userId: String,
        val flnm: String,
        val description: String,
        var isSelected: Boolean,
    )

    private val items = ArrayList<Item>()
    /**
     * Holds ids checked by the user or passed to addSelectedList. initialize keeps them and only
     * reset clears them, so a user checked on one page stays checked when a later page or search
     * lists them again.
     */
    private val selectedIds = HashSet<String>()

    /** Appends a page of users, checked when their id is selected. */
    fun addList(list: List<UserRec>) {
        items.addAll(list.map { user ->
            Item(
                userId = user.userId,
                flnm = user.flnm,
                description = listOf(user.dvsnNm, user.jbclNm).filter { it.isNotBlank() }.joinToString(" "),
                isSelected = user.userId in selectedIds,
            )
        })
        notifyDataSetChanged()
    }

    /** Marks these ids as selected, for the rows shown and those to come. */
    fun addSelectedList(userIds: List<String>) {
        selectedIds.addAll(userIds)
        // Every row is recomputed from the whole set, so rows already selected stay checked and
        // nothing is unchecked here.
        items.forEach { it.isSelected = it.userId in selectedIds }
        notifyDataSetChanged()
    }

    /** Clears the rows before a new first page. */
    fun initialize() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Unchecks everything. */
    fun reset() {
        selectedIds.clear()
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
        UserHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false))

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val item = items[position]
        // An empty description shows the name alone; otherwise two spaces separate the name from
        // the description.
        holder.text.text = if (item.description.isEmpty()) item.flnm else "${item.flnm}  ${item.description}"
        holder.text.isChecked = item.isSelected
        holder.itemView.setOnClickListener {
            item.isSelected = !item.isSelected
            if (onItemClick(item)) {
                // The set changes only on an accepted tap, so a refused tap leaves the selection
                // for later pages as it was.
                if (item.isSelected) selectedIds.add(item.userId) else selectedIds.remove(item.userId)
            } else {
                item.isSelected = !item.isSelected
            }
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class UserHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: CheckedTextView = view.findViewById<CheckedTextView>(android.R.id.text1)!!
    }
}
