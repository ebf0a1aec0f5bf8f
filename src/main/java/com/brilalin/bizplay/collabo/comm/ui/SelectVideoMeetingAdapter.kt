/*
 * Shows one row per string in videoList, binding each row's layout to the string as its data and
 * to the dialog as its view, so the layout can reach the dialog; every holder shares that one
 * dialog.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.customDialog.SelectVideoMeetingDialog
import com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingItemBinding

class SelectVideoMeetingAdapter (
    var videoList:ArrayList<String>,
    var dialog:SelectVideoMeetingDialog
) : RecyclerView.Adapter<SelectVideoMeetingAdapter.SelectVideoMeetingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectVideoMeetingViewHolder {
        val binding = DataBindingUtil.inflate<SelectVideoMeetingItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.select_video_meeting_item,
            parent,
            false
        )
        return SelectVideoMeetingViewHolder(binding!!, dialog)
    }

    override fun onBindViewHolder(holder: SelectVideoMeetingViewHolder, position: Int) {
        holder.bind(videoList[position])
    }

    override fun getItemCount(): Int {
        // Both properties are vars, and swapping or editing the list does not notify the
        // RecyclerView, so the caller must call a notify method.
        return videoList.size
    }

    class SelectVideoMeetingViewHolder(
        var binding: SelectVideoMeetingItemBinding,
        var dialog:SelectVideoMeetingDialog
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.data = item
            binding.view = dialog
            // Applies the new values at once, so a recycled row does not keep showing its previous
            // item until the next frame.
            binding.executePendingBindings()
        }
    }

}
