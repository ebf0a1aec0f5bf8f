/*
 * Shows notification sounds as a RecyclerView list of radio buttons. Each row is inflated with
 * data binding, labelled with its soundName and checked from isSelected. A click only reports the
 * row position to the listener; the adapter never changes isSelected, so the listener must update
 * the items and refresh the rows.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.NotificationSoundListItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class NotificationSoundListAdapter(
    val soundList: ArrayList<NotificationSoundItem>,
    listener: NotificationSoundListClickListener
) : RecyclerView.Adapter<NotificationSoundListAdapter.NotificationSoundListItemViewHolder>() {
    private var listener: NotificationSoundListClickListener?
    init {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return soundList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSoundListItemViewHolder {
        val binding: NotificationSoundListItemBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.notification_sound_list_item,
            parent,
            false
        )
        // The !! makes a null binding fail here, when the row is created, rather than later in
        // bind.
        return NotificationSoundListItemViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: NotificationSoundListItemViewHolder, position: Int) {
        PrintLog.printSingleLog("sds", "NotificationSoundListItemViewHolder // name[${position}] >> ${soundList[position].toString()}")
        holder.bind(soundList[position], position)
    }

    interface NotificationSoundListClickListener {
        fun onClickSoundItem(position: Int)
    }

    inner class NotificationSoundListItemViewHolder(
        var binding: NotificationSoundListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationSoundItem, position: Int) {
            binding.rbtnItem.text = item.soundName
            // The lambda captures the position given at bind time, so the listener receives that
            // index until the row is bound again.
            binding.rbtnItem.setOnClickListener { view ->
                listener?.onClickSoundItem(position)
            }

            // The checked state is set on every bind, so a recycled view does not keep the
            // previous row's state.
            binding.rbtnItem.isChecked = item.isSelected
        }
    }
}
