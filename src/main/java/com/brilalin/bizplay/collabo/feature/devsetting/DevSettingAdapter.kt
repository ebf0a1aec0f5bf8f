package com.brilalin.bizplay.collabo.feature.devsetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.feature.devsetting.databinding.ItemDevContentBinding
import core.model.DeveloperSettings

/** Rows of the developer settings: a title and a switch; a tap hands the row's setting back. */
class DevSettingAdapter(
    private val onToggle: (DeveloperSettings) -> Unit,
) : ListAdapter<DeveloperSettings, DevSettingAdapter.DevSettingViewHolder>(DevSettingDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevSettingViewHolder =
        DevSettingViewHolder(ItemDevContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DevSettingViewHolder, position: Int) = holder.bind(getItem(position))

    inner class DevSettingViewHolder(private val binding: ItemDevContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeveloperSettings) {
            binding.tvTitle.text = item.title
            // The switch shows the stored state; a tap asks for the change, and the list shows it
            // once the stored value comes back.
            binding.swContents.setOnCheckedChangeListener(null)
            binding.swContents.isChecked = item.isEnabled
            binding.swContents.setOnClickListener {
                binding.swContents.isChecked = item.isEnabled
                onToggle(item)
            }
            // A tap anywhere on the row asks for the same change as a tap on the switch.
            binding.root.setOnClickListener { onToggle(item) }
        }
    }

    private object DevSettingDiff : DiffUtil.ItemCallback<DeveloperSettings>() {
        /**
         * Rows are matched by type, so a changed isEnabled updates the existing row in place.
         */
        override fun areItemsTheSame(oldItem: DeveloperSettings, newItem: DeveloperSettings) = oldItem.type == newItem.type
        override fun areContentsTheSame(oldItem: DeveloperSettings, newItem: DeveloperSettings) = oldItem == newItem
    }
}
