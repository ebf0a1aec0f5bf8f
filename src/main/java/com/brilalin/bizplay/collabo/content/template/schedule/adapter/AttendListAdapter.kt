/*
 * Shows a list of participants in a RecyclerView, one data-bound row each. setAttendList copies
 * the given participants into the adapter's own list and redraws everything. Each row gets its
 * participant, the shared view model and the adapter as binding variables, plus a profile photo, a
 * colored status mark and a divider line. showNamePopup passes a user id on to the callback given
 * at construction.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel
import com.brilalin.bizplay.collabo.databinding.AttendListItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.show

class AttendListAdapter (
    private var viewModel: AttendListViewModel,
    private val nameCardCallback: (userId: String) -> Unit
) :
    RecyclerView.Adapter<AttendListAdapter.AttendListViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * each holder keeps its own binding.
     */
    lateinit var binding: AttendListItemBinding
    lateinit var activity: Activity
    private var participants = arrayListOf<Participant>()

    override fun getItemCount() = participants.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AttendListViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.attend_list_item,
            parent,
            false
        )
        // The cast needs the parent's context to be an Activity, or it throws ClassCastException.
        activity = binding.root.context as Activity
        return AttendListViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAttendList(data: ArrayList<Participant>) {
        // Copies the entries instead of keeping the caller's list, so later changes to that list
        // show up only after another call.
        this.participants.clear()
        this.participants.addAll(data)
        notifyDataSetChanged()
    }

    fun showNamePopup(userId: String) {
        nameCardCallback(userId)
    }

    override fun onBindViewHolder(holder: AttendListViewHolder, position: Int) {
        holder.bind(participants[position], viewModel, this@AttendListAdapter)
    }


    inner class AttendListViewHolder(
        var binding: AttendListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Participant, mViewModel: AttendListViewModel, mAdapter: AttendListAdapter) {
            binding.data = item
            binding.vm = mViewModel
            binding.adapter = mAdapter

            binding.singleProfileView.setProfile(item.getPRFL_PHTG().orEmpty())
            binding.singleProfileView.showMark()
            // Status "1", "2" and "3" each pick a mark color; any other value, null included,
            // hides the mark that was just shown.
            when (item.getSTATUS()){
                "1" -> binding.singleProfileView.setMarkColor(Color.parseColor("#00B695"))
                "2" -> binding.singleProfileView.setMarkColor(Color.parseColor("#FB2A2A"))
                "3" -> binding.singleProfileView.setMarkColor(Color.parseColor("#999999"))
                else -> binding.singleProfileView.hideMark()
            }
            // With 5 participants only position 4 gets the fill-parent line. Both branches set
            // both views because a recycled row keeps its earlier visibility.
            if (absoluteAdapterPosition == (participants.size - 1)) {
                binding.ivLine.hide()
                binding.ivLineFillParent.show()
            } else {
                binding.ivLine.show()
                binding.ivLineFillParent.hide()
            }
            // Applies the binding variables now, so the row is correct before it is measured.
            binding.executePendingBindings()
        }
    }
}
