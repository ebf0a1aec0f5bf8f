/*
 * Shows a list of participants with a checkbox, highlighting the current search word in the name,
 * job title, company and division. The adapter never changes selection itself. A tap on the row or
 * the checkbox passes the item and its inverted selection state to onClick. The checkbox changes
 * only when a new list with updated isSelected values is submitted. DiffUtil then matches rows by
 * user id and rebinds those whose data-class value differs.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.toHighlightSpannable
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalUserRowLeftCheckboxBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

class CheckableParticipantListAdapter(
    private val onClick: (participant: AdapterItem.Participant, isChecked: Boolean) -> Unit
) : ListAdapter<CheckableParticipantListAdapter.AdapterItem, CheckableParticipantListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Every bind reads this value, and only submitListWithSearchWord sets it, so it stays paired
     * with the list it came with. It is not part of item equality, so rows that DiffUtil finds
     * unchanged are not rebound and keep the highlight from their last bind.
     */
    var searchWord: String = ""
        private set

    fun submitListWithSearchWord(list: List<AdapterItem>, searchWord: String = ""){
        // Set before submitList so that rows bound from the diff of this list already see the new
        // word.
        this.searchWord = searchWord
        submitList(list)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DepartmentVerticalUserRowLeftCheckboxBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Rows match by user id, so a participant whose selection flips is treated as the same
            // row with changed content and is updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Data-class equality covers both the wrapped participant and isSelected.
            return oldItem == newItem
        }
    }

    sealed class AdapterItem{
        abstract val id: String

        data class Participant(val participant: com.brilalin.bizplay.collabo.participant.Participant, val isSelected: Boolean = false): AdapterItem(){
            /**
             * The row identity used for diffing comes from the wrapped participant's user id.
             */
            override val id: String get() = participant.getUSER_ID()
            val flnm: String get() = participant.getFLNM()
            val jbclNm: String get() = participant.getJBCL_NM()
            val cmnm: String get() = participant.getCMNM()
            val dvsn: String get() = participant.getDVSN_NM()
            val prfLPHTG: String get() = participant.getPRFL_PHTG()

            companion object{
                fun from(participant: com.brilalin.bizplay.collabo.participant.Participant, isSelected: Boolean): Participant = Participant(participant, isSelected)
            }
        }
    }

    inner class ViewHolder(val binding: DepartmentVerticalUserRowLeftCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onRowClick(adapter: CheckableParticipantListAdapter, item: AdapterItem, view: View) {
            val data = item as AdapterItem.Participant
            // Passes the inverted state, so a participant with isSelected = true is reported with
            // false. The checkbox click below does the same.
            adapter.onClick.invoke(data,!data.isSelected )
        }

        private fun onCheckBoxClick(adapter: CheckableParticipantListAdapter, item: AdapterItem, view: View) {
            val data = item as AdapterItem.Participant
            adapter.onClick.invoke(data,
                !data.isSelected )
        }

        fun bind(item: AdapterItem){
            when(item){
                is AdapterItem.Participant -> item.bindParticipant()
            }
        }

        private fun AdapterItem.Participant.bindParticipant() = binding.run {
            val adapter = this@CheckableParticipantListAdapter
            val item = this@bindParticipant
            // The checkbox look comes from a background drawable chosen from isSelected, not from
            // a checked state on the view.
            cbSelect.setBackgroundResource(
                if(item.isSelected) R.drawable.ic_selected_check_box_22
                else R.drawable.ic_un_selected_check_box_66px
            )
            ivUser.setProfile(item.prfLPHTG)

            // 하단 구분선 비표시
            bottomDivider.hide()
            bottomDividerFillParent.hide()

            tvUserName.text = item.flnm.toHighlightSpannable(adapter.searchWord)
            tvUserJbcl.text = item.jbclNm.toHighlightSpannable(adapter.searchWord)

            val cmnm = item.cmnm
            val dvsn = item.dvsn
            tvCompany.text = cmnm.toHighlightSpannable(adapter.searchWord)
            tvDvsn.text = dvsn.toHighlightSpannable(adapter.searchWord)

            // The separator between company and division shows only when both are non-blank. For
            // example, company "A" with an empty division hides it.
            if(cmnm.isNotBlank() && dvsn.isNotBlank()){
                ivDivider.show()
            }else{
                ivDivider.hide()
            }

            // Listeners are reassigned on every bind, so a recycled holder never calls back with
            // the item it showed before.
            cbSelect.setOnClickListener { view ->
                onCheckBoxClick(adapter, item, view)
            }

            root.setOnClickListener { view ->
                onRowClick(adapter, item, view)
            }
        }
    }
}
