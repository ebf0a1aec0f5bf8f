/*
 * Shows a list of AdapterItem entries as selectable section rows and reports taps on a row back
 * through onClick. ListAdapter compares each new list with the current one using DiffCallback and
 * rebinds only the rows that changed. Each item's type is turned into an Int view type, and
 * onCreateViewHolder uses that Int to inflate the matching holder. bind then styles the row by its
 * selected flag and attaches the click listener.
 */
package com.brilalin.bizplay.collabo.content.template.task.tasksettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.SectionSettingItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

/**
 *     설명         : TaskSettingsListAdapter
 */
class TaskSettingsListAdapter(
    private val onClick: (item: AdapterItem) -> Unit
) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * RecyclerView receives the Int, not the enum, as the view type, and onCreateViewHolder
     * compares its argument against this number.
     */
    enum class ViewType(val viewType : Int) {
        Section(0)
    }

    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(
            oldItem: AdapterItem,
            newItem: AdapterItem
        ) : Boolean {
            // Rows with the same id count as one row. So an item whose selected flag flips is
            // updated in place rather than removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AdapterItem,
            newItem: AdapterItem
        ) : Boolean {
            // Any difference reported by AdapterItem's equals makes DiffUtil rebind that row,
            // which reapplies the selection styling.
            return oldItem == newItem
        }

    }

    /**
     * This when has no else branch, so it compiles only while Section is the sole AdapterItem
     * subtype. Adding a subtype needs a new ViewType entry and a branch here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is AdapterItem.Section -> ViewType.Section
    }.viewType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only section holders are created today, so this check filters out nothing.
        if(holder is SectionSettingViewHolder){
            val item = getItem(position)
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than Section's 0 throws, with the number as the message.
        return when (viewType) {
            ViewType.Section.viewType ->
                SectionSettingViewHolder(
                    binding = SectionSettingItemBinding.inflate(inflater,parent,false)
                )
            else -> throw IllegalArgumentException("$viewType")
        }
    }

    inner class SectionSettingViewHolder(
        val binding : SectionSettingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item : AdapterItem) {
            when (item) {
                is AdapterItem.Section -> {
                    val context = binding.root.context
                    // A selected row gets the highlight background, bold name and a visible check
                    // icon; the else branch resets all three, since recycled views keep earlier
                    // styling.
                    if(item.selected){
                        binding.root.setBackgroundColor(context.getColor(R.color.color_section_selected))
                        binding.tvSectionName.typeface = ResourcesCompat.getFont(context,R.font.custom_font_bold)
                        binding.ivCheck.show()
                    }else{
                        binding.root.setBackgroundColor(context.getColor(R.color.white))
                        binding.tvSectionName.typeface = ResourcesCompat.getFont(context,R.font.custom_font_medium)
                        binding.ivCheck.hide(true)
                    }
                    // The listener is replaced on every bind, so a recycled holder reports the
                    // item it was last bound to.
                    binding.root.setOnClickListener {
                        onClick(item)
                    }
                    binding.tvSectionName.text = item.sectionName
                }
            }
        }
    }
}
