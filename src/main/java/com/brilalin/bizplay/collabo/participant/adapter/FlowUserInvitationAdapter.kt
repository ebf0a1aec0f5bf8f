/*
 * Backs a RecyclerView list of Participant rows for picking users, using one of two row layouts
 * chosen by useLeftCheckbox for every position. Each bind takes a row's checked state from
 * selectedParticipants. Row or checkbox clicks flip Participant.isSelected and pass the
 * participant to onItemSelected. Users given through setUsers cannot be toggled in the
 * right-checkbox layout, where a click only shows a toast. An optional empty view is shown
 * whenever the list has no items, refreshed by setLists and by an observer that setEmptyView
 * registers.
 */
package com.brilalin.bizplay.collabo.participant.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorroro.calendar.event.detail.ToastUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.databinding.DepartmentVerticalUserRowLeftCheckboxBinding
import com.brilalin.bizplay.collabo.databinding.ParticipantSelectActivityItemBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

/**
 * participants is replaced by setLists, while selectedParticipants is kept by reference and read
 * on every bind, so a caller's changes to it appear only after the next rebind.
 */
class FlowUserInvitationAdapter(private var participants: List<Participant>,
                                private val selectedParticipants: List<Participant>,
                                private val useLeftCheckbox: Boolean = false,
                                private val onItemSelected: (Participant) -> Unit
) : RecyclerView.Adapter<FlowUserInvitationAdapter.HolderView>(
) {

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder.
     */
    enum class ViewType(val value: Int) {
        LEFT_CHECK_BOX(1),
        RIGHT_CHECK_BOX(2),
    }

    private var emptyView: View? = null

    /**
     * Shows emptyView when itemCount is 0 and hides it otherwise; does nothing until setEmptyView
     * has supplied a view.
     */
    fun checkEmptyData() {
        emptyView?.let {
            it.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
        }
    }
    /**
     * Every position gets the same type, fixed by useLeftCheckbox, so a list never mixes the two
     * row layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (useLeftCheckbox) {
            ViewType.LEFT_CHECK_BOX.value
        } else {
            ViewType.RIGHT_CHECK_BOX.value
        }
    }

    /**
     * Reacts only to whole-list changes such as notifyDataSetChanged; item-level notifications
     * don't re-check the empty state.
     */
    private val dataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            checkEmptyData()
        }
    }

    fun getObserver(): RecyclerView.AdapterDataObserver {
        return dataObserver
    }

    /**
     * Refreshes the first row matching target: a target with ITEM_TYPE "DVSN_LIST" is matched by
     * DVSN_CD, any other by USER_ID. If nothing matches, no row is notified.
     */
    fun notifyItemChangedByValue(target : Participant){
        try{
            val isTitle = "DVSN_LIST" == target.ITEM_TYPE
            if( isTitle ){
                for (position in participants.indices) {
                    val departmentItem = participants[position]
                    if (target.DVSN_CD.equals(departmentItem.DVSN_CD)) {
                        notifyItemChanged(position)
                        break
                    }
                }
            } else {
                for (position in participants.indices) {
                    val departmentItem = participants[position]
                    if (target.USER_ID.equals(departmentItem.USER_ID)) {
                        notifyItemChanged(position)
                        break
                    }
                }
            }
        }catch(e: IndexOutOfBoundsException){
            PrintLog.printException(e)
        }
    }

    /**
     * Registers dataObserver only when the adapter has no observers at all. A RecyclerView already
     * holding this adapter counts as one, so the empty-view observer is added only if this runs
     * before the adapter is attached.
     */
    fun setAdapterDataObserver(){
        if(!hasObservers()) registerAdapterDataObserver(dataObserver)
    }

    /**
     * A null argument is ignored and keeps any earlier empty view.
     */
    fun setEmptyView(emptyView: View?){
        if(emptyView != null) {
            this.emptyView = emptyView
            setAdapterDataObserver()
        }
    }


    /**
     * USER_IDs whose rows refuse toggling in the right-checkbox layout; setUsers replaces the
     * whole list.
     */
    private val selectedUserIds = mutableListOf<String>()

    /**
     * Stores a copy of list, so later changes to the caller's list don't reach the adapter until
     * setLists is called again.
     */
    fun setLists(list : List<Participant>){
        participants = list.toMutableList()
        PrintLog.printSingleLog("sds","participants.size() >> ${participants.size}")
        notifyDataSetChanged()
        checkEmptyData()
    }

    /**
     * Copies only the isSelected flag at index from list into the adapter's item. index must be
     * valid in both lists, because nothing here catches an out-of-range value.
     */
    fun setSelect(list: ArrayList<Participant>, index: Int){
        participants[index].isSelected = list[index].isSelected
        notifyItemChanged(index)
    }

    fun setUsers(users: List<String>) {
        selectedUserIds.clear()
        selectedUserIds.addAll(users)
    }

    /**
     * A user in selectedUserIds gets the toast and keeps their state. Otherwise isSelected flips,
     * the checkbox follows, and onItemSelected receives the participant. The binding cast holds
     * because only the ParticipantSelectActivityItemBinding branch calls this.
     */
    private fun handleMenuItemClick(holder: FlowUserInvitationAdapter, participant: Participant, context: Context, binding: ViewBinding, it: View) {
        if (holder.selectedUserIds.contains(participant.USER_ID)) {
            ToastUtil.showToast(context, R.string.TOAST_A_006, context, 0)
            return
        }

        participant.isSelected = !participant.isSelected
        (binding as ParticipantSelectActivityItemBinding).chk.isChecked = participant.isSelected
        onItemSelected(participant)
    }

    override fun onBindViewHolder(viewHolder: HolderView, position: Int) {
        val item = participants[position]
        val binding = viewHolder.binding
        val context = binding.root.context
        when (binding) {
            is ParticipantSelectActivityItemBinding -> {
                // The checked state comes from selectedParticipants through Participant's equals,
                // overwriting any earlier toggle unless the caller reflected it in that list.
                item.isSelected = selectedParticipants.contains(item)
                binding.apply {
                    chk.isChecked = item.isSelected
                    if(!TextUtils.isEmpty(item.PRFL_PHTG)){
                        binding.ivProfile.displayProfile(item.PRFL_PHTG)
                    }else{
                        // Rows without a photo fall back to default_profile.
                        ivProfile.setImageBitmap(null)
                        ivProfile.setImageResource(R.drawable.default_profile)
                    }
                    tvNm.text = participants[position].FLNM
                    tvSubDescription.text = ContactUtils.getUserSubDescription(item.CMNM, participants[position].DVSN_NM)
                    MenuItemLayout.setOnClickListener { view: View ->
                        handleMenuItemClick(this@FlowUserInvitationAdapter, item, context, binding, view)
                    }
                }
            }
            is DepartmentVerticalUserRowLeftCheckboxBinding -> {
                item.isSelected = selectedParticipants.contains(item)
                binding.apply {
                    cbSelect.isChecked = item.isSelected
                    ivUser.setProfile(item.PRFL_PHTG)
                    bottomDivider.hide()
                    bottomDividerFillParent.hide()
                    tvUserName.text = item.FLNM
                    tvUserJbcl.text = item.JBCL_NM
                    val companyName = item.CMNM
                    val divisionName = item.DVSN_NM
                    tvCompany.text = companyName
                    tvDvsn.text = divisionName
                    // The divider between company and division shows only when both are non-blank.
                    if(companyName!!.isNotBlank() && divisionName!!.isNotBlank()) {
                        ivDivider.show()
                    }else{
                        ivDivider.hide()
                    }

                    // 전체 아이템 클릭 이벤트 처리
                    item.isSelected = selectedParticipants.contains(item)
                    cbSelect.isChecked = item.isSelected
                    // The checkbox background drawable also tracks the state, so isChecked and the
                    // background are always updated together.
                    cbSelect.setBackgroundResource(
                        if (item.isSelected) R.drawable.ic_selected_check_box_22
                        else R.drawable.ic_un_selected_check_box_66px
                    )

                    // Row and checkbox clicks run the same flip, update and callback sequence.
                    // Unlike the right layout, selectedUserIds isn't consulted here.
                    root.setOnClickListener { view ->
                        item.isSelected = !item.isSelected
                        cbSelect.isChecked = item.isSelected
                        cbSelect.setBackgroundResource(
                            if (item.isSelected) R.drawable.ic_selected_check_box_22
                            else R.drawable.ic_un_selected_check_box_66px
                        )
                        onItemSelected(item)
                    }

                    // 체크박스 직접 클릭 이벤트 처리
                    cbSelect.setOnClickListener { view ->
                        item.isSelected = !item.isSelected
                        cbSelect.isChecked = item.isSelected
                        cbSelect.setBackgroundResource(
                            if (item.isSelected) R.drawable.ic_selected_check_box_22
                            else R.drawable.ic_un_selected_check_box_66px
                        )
                        onItemSelected(item)
                    }

                    // In the global profile layout the company/division row is hidden, and a
                    // non-empty job title is moved under the name in grey.
                    if(ServiceUtil.isProfileGlobalLayout(context))
                    {
                        llCompanyDvsn.visibility = View.GONE
                        if(!TextUtils.isEmpty(tvUserJbcl.text)) {
                            // The new params replace the old ones, so only these two constraints
                            // and wrap_content sizing apply to tvUserJbcl.
                            val params = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.startToStart = tvUserName.id
                            params.topToBottom = tvUserName.id
                            tvUserJbcl.layoutParams = params
                            tvUserJbcl.setTextColor(context.getColor(R.color.color999999))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderView {
        // Type 1 inflates the left-checkbox row; any other value, including 2, inflates the
        // right-checkbox row.
        val binding: ViewBinding = when (viewType) {
            ViewType.LEFT_CHECK_BOX.value -> DepartmentVerticalUserRowLeftCheckboxBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            else -> ParticipantSelectActivityItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
        return HolderView(binding)
    }


    override fun getItemCount(): Int {
        return participants.size
    }
    /**
     * Holds the binding as a plain ViewBinding, and onBindViewHolder picks its branch by the
     * binding's concrete type.
     */
    inner class HolderView(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
