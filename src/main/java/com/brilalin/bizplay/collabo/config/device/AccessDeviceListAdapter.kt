/*
 * Lists the devices through ListAdapter, which diffs each submitted list by deviceId and rebinds
 * only changed rows. Each bind puts the device into the row layout. It also sets the delete button
 * to call the constructor callback with that row's id and name; the removal itself is left to the
 * caller.
 */
package com.brilalin.bizplay.collabo.config.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.databinding.RenewalRegistedDeviceViewBinding
import com.domain.entity.user.AccessDevice

/**
 * The other devices the user signed in on; the delete button hands the device's id and name on.
 */
class AccessDeviceListAdapter(
    private val onDeleteClick: (deviceId: String, deviceNm: String) -> Unit
) : ListAdapter<AccessDevice, AccessDeviceListAdapter.AccessDeviceViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessDeviceViewHolder {
        return AccessDeviceViewHolder(
            RenewalRegistedDeviceViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: AccessDeviceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AccessDeviceViewHolder(
        val binding: RenewalRegistedDeviceViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AccessDevice) {
            binding.deviceInfo = item
            binding.executePendingBindings()
            // The listener captures this bind's item, so after recycling it reports the device now
            // shown, not an earlier one.
            binding.tvDelete.setOnClickListener { onDeleteClick(item.deviceId, item.deviceName) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AccessDevice>() {
        override fun areItemsTheSame(oldItem: AccessDevice, newItem: AccessDevice): Boolean {
            // Identity is the deviceId, so a device whose name changes keeps its row and is only
            // rebound.
            return oldItem.deviceId == newItem.deviceId
        }

        override fun areContentsTheSame(oldItem: AccessDevice, newItem: AccessDevice): Boolean {
            return oldItem == newItem
        }
    }
}
