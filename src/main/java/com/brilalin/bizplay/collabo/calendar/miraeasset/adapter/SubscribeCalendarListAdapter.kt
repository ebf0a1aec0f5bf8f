/*
 * Renders a sectioned, expandable calendar-subscription list from one ListAdapter list of sealed
 * AdapterItem values: section headers, group headers, and personal, group-member and project
 * calendar rows. getItemViewType maps each item class to a ViewType int, onCreateViewHolder builds
 * the matching holder, and each holder's bind returns early for items of another class. User
 * actions go out only through onHeaderClick and onCalendarCheckedChanged. The adapter never edits
 * its own list, so the caller must submit a new list before a changed state shows. Team and
 * department rows share selectedPosition so that checking one reports the previously remembered
 * one as unchecked.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.getCalendarType
import com.brilalin.bizplay.collabo.calendar.miraeasset.types.SubscribeCalendarType
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.SubscribeCalendarHeaderBinding
import com.brilalin.bizplay.collabo.databinding.SubscribeCalendarItemBinding
import core.model.ResponseActGetSubscribeData.SubscribeGroupRec.SubscribeGroupChildRec
import core.model.ResponseActGetSubscribeData.SubscribeProjectRec
import core.model.ResponseActGetSubscribeData.SubscribeRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SimpleSubscribeCalendarData
import core.conf.Conf

/**
 * onHeaderClick receives a Header's id, a GroupHeader's groupCode, or a calendar row's id from its
 * filter icon; onCalendarCheckedChanged receives the tapped item (or a previously selected one)
 * with its new state.
 */
class SubscribeCalendarListAdapter(
    private val onHeaderClick: (headerId: String) -> Unit,
    private val onCalendarCheckedChanged: (item: AdapterItem, isChecked: Boolean) -> Unit
) : ListAdapter<SubscribeCalendarListAdapter.AdapterItem, SubscribeCalendarListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Adapter position of the last bound subscribed team/department row, or -1 when none is
     * remembered. It is written during bind and in updateTeamSelection, so it holds positions from
     * the list as last bound and can point elsewhere after a new list is submitted.
     */
    private var selectedPosition: Int = -1

    /**
     * Every subtype supplies id, which DiffCallback uses to decide whether two entries are the
     * same row across list updates.
     */
    sealed class AdapterItem {
        abstract val id: String

        /**
         * The title is chosen from the first true flag, checked in the order isOwner, isGroup,
         * isProject, isTeamDepartment; when none is set it falls back to a default string.
         */
        data class Header(
            override val id: String,
            val isExpanded: Boolean,
            val isOwner: Boolean,
            val isTeamDepartment: Boolean = false,
            val isGroup: Boolean = false,
            val isProject: Boolean = false,
        ) : AdapterItem()

        /**
         * isActive drives the checkbox and check mark. groupCode, not id, is what the filter area
         * reports through onHeaderClick.
         */
        data class GroupHeader(
            override val id: String,
            val isExpanded: Boolean,
            val orderNum: String,
            val groupCode: String,
            val isActive: Boolean = false,
            val groupName: String,
            var showDivider: Boolean = false
        ) : AdapterItem()

        /**
         * Built from a SubscribeRec through from(). type decides whether the team/department
         * single-selection rules apply when the row is toggled.
         */
        data class SubscribeCalendarItem(
            val userId: String,
            val useInttId: String,
            val subscribeUser: String,
            val colorString: String,
            val type: SubscribeCalendarType,
            val name: String,
            val subscribeYn: String,
            val isSubscribed: Boolean,
            val otptSqnc: String,
            var showDivider: Boolean = false,
            val authorize: String
        ) : AdapterItem() {
            /**
             * Concatenated with no separator. For example, userId "u1", useInttId "i9" and
             * subscribeUser "s3" give "u1i9s3".
             */
            override val id: String
                get() = "$userId$useInttId$subscribeUser"
            companion object {
                /**
                 * Null strings become "", a missing color becomes "#FFFFFF", and isSubscribed is
                 * true only when subscribeYn is exactly "Y".
                 */
                fun from(subscribeRec: SubscribeRec) = SubscribeCalendarItem(
                    subscribeRec.userId ?: "",
                    subscribeRec.useInttId ?: "",
                    subscribeRec.subscribeUser ?: "",
                    subscribeRec.bgColorCd ?: "#FFFFFF",
                    subscribeRec.getCalendarType(),
                    subscribeRec.flnm ?: "",
                    subscribeRec.subscribeYn ?: "",
                    subscribeRec.subscribeYn == "Y",
                    try { subscribeRec.otptSqnc ?: "" } catch (e: Exception) { "" },
                    authorize = subscribeRec.authorize ?: ""
                )
            }
        }

        /**
         * groupCode is the first part of id, so the same user listed under two groups produces two
         * distinct rows for DiffUtil.
         */
        data class SubscribeGroupCalendarItem(
            val userId: String,
            val useInttId: String,
            val subscribeUser: String,
            val colorString: String,
            val isOwner: Boolean,
            val name: String,
            val subscribeYn: String,
            val otptSqnc: Int,
            val isSubscribed: Boolean,
            var groupCode: String = "",
            var showDivider: Boolean = false
        ) : AdapterItem() {
            override val id: String
                get() = "${groupCode}$userId$useInttId$subscribeUser"
            companion object {
                /**
                 * A null or non-numeric otptSqnc becomes 0. For example, "12" gives 12 and "a"
                 * gives 0.
                 */
                fun from(subscribeRec: SubscribeGroupChildRec) = SubscribeGroupCalendarItem(
                    subscribeRec.userId ?: "",
                    subscribeRec.useInttId ?: "",
                    subscribeRec.subscribeUser ?: "",
                    subscribeRec.bgColorCd ?: "#FFFFFF",
                    subscribeRec.ownerYn == "Y",
                    subscribeRec.flnm ?: "",
                    subscribeRec.subscribeYn ?: "",
                    try { subscribeRec.otptSqnc?.toInt() ?: 0 } catch (e: Exception) { 0 },
                    subscribeRec.subscribeYn == "Y",
                    subscribeRec.groupCd ?: ""
                )
            }
        }

        /**
         * from() always sets isOwner false and isProject true and fills name from the record's
         * ttl.
         */
        data class SubscribeProjectCalendarItem(
            val colorString: String,
            val isOwner: Boolean = false,
            val isProject: Boolean = true,
            val subscribeYn: String,
            val isSubscribed: Boolean,
            val otptSqnc: Int,
            val colaboSrno: String,
            val name: String,
            var showDivider: Boolean = false

        ) : AdapterItem() {
            /**
             * For example, colaboSrno "100" with otptSqnc 2 gives "1002".
             */
            override val id: String
                // colaboSrno, otptSqnc 값으로만 id 생성
                get() = "$colaboSrno$otptSqnc"
            companion object {
                fun from(subscribeRec: SubscribeProjectRec) = SubscribeProjectCalendarItem(
                    subscribeRec.bgColorCd ?: "#FFFFFF",
                    false,
                    true,
                    subscribeRec.subscribeYn ?: "",
                    subscribeRec.subscribeYn == "Y",
                    try { subscribeRec.otptSqnc?.toInt() ?: 0 } catch (e: Exception) { 0 },
                    subscribeRec.colaboSrno ?: "",
                    subscribeRec.ttl ?: ""
                )
            }
        }
    }

    /**
     * Identity is decided by id. Contents use data-class equality, which covers constructor
     * properties such as showDivider and isSubscribed but not the computed id.
     */
    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is AdapterItem.Header -> ViewType.Header.value
            is AdapterItem.SubscribeCalendarItem -> ViewType.SubscribeCalendarItem.value
            is AdapterItem.GroupHeader -> ViewType.GroupHeader.value
            is AdapterItem.SubscribeGroupCalendarItem -> ViewType.SubscribeGroupCalendarItem.value
            is AdapterItem.SubscribeProjectCalendarItem -> ViewType.SubscribeProjectCalendarItem.value
            else -> throw IllegalArgumentException("SubscribeCalendarListAdapter // invalid item :$item")
        }

    /**
     * Header rows get their own layout. Every other type reuses SubscribeCalendarItemBinding, and
     * each holder decides which parts of that layout to show or change.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        
        return when(viewType) {
            ViewType.Header.value -> {
                val binding = SubscribeCalendarHeaderBinding.inflate(layoutInflater, parent, false)
                SubscribeCalendarHeaderViewHolder(binding)
            }
            ViewType.SubscribeCalendarItem.value -> {
                val binding = SubscribeCalendarItemBinding.inflate(layoutInflater, parent, false)
                SubscribeCalendarViewHolder(binding)
            }
            ViewType.GroupHeader.value -> {
                val binding = SubscribeCalendarItemBinding.inflate(layoutInflater, parent, false)
                GroupCalendarHeaderViewHolder(binding)
            }
            ViewType.SubscribeGroupCalendarItem.value -> {
                val binding = SubscribeCalendarItemBinding.inflate(layoutInflater, parent, false)
                GroupCalendarViewHolder(binding)
            }
            ViewType.SubscribeProjectCalendarItem.value -> {
                val binding = SubscribeCalendarItemBinding.inflate(layoutInflater, parent, false)
                SubscribeProjectCalendarViewHolder(binding)
                
            }
            else -> throw IllegalArgumentException("Invalid viewType :$viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    
    /**
     * Each concrete holder keeps its typed binding and exposes context from the root view for
     * string lookups and toasts.
     */
    abstract inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: AdapterItem)

        val context: Context
            get() = binding.root.context
    }

    inner class SubscribeCalendarHeaderViewHolder(val binding: SubscribeCalendarHeaderBinding) : ViewHolder(binding) {
        override fun bind(item: AdapterItem) {
            if(item !is AdapterItem.Header) return

            val titleResId = when {
                item.isOwner -> R.string.CALENDAR_EVENT_002
                item.isGroup -> R.string.CALENDAR_EVENT_015
                item.isProject -> R.string.CALENDAR_EVENT_016
                item.isTeamDepartment -> R.string.CALENDAR_EVENT_022
                else -> R.string.CALENDAR_EVENT_003
            }

            binding.tvTitle.text = context.getString(titleResId)
            // The arrow sits at 0° when expanded and 180° when collapsed. This is the reverse of
            // the group header's arrow.
            if (item.isExpanded) {
                binding.ivExpandCollapse.rotation = 0f
            } else {
                binding.ivExpandCollapse.rotation = 180f
            }

            // The whole header row reports only its id; expanding and collapsing happen outside
            // this adapter.
            binding.root.setOnClickListener { onHeaderClick(item.id) }
        }
    }


    /**
     * Binds a personal, team or department calendar row. Team and department rows apply the shared
     * selection rules; every other type reports its toggle directly.
     */
    inner class SubscribeCalendarViewHolder(val binding: SubscribeCalendarItemBinding) : ViewHolder(binding) {
        override fun bind(item: AdapterItem) {
            if(item !is AdapterItem.SubscribeCalendarItem) return

            // 구독 중인 팀/부서 캘린더의 위치 기억
            if ((item.type == SubscribeCalendarType.TEAM || item.type == SubscribeCalendarType.DEPARTMENT) && item.isSubscribed) {
                // Only set, never cleared, during bind. After a full pass it holds the position of
                // the last subscribed team or department row that was bound.
                selectedPosition = bindingAdapterPosition
            }


            // If the color string cannot be parsed, the failure is logged and the checkbox keeps
            // whatever tint it already had.
            try {
                val newColor = Color.parseColor(item.colorString)
                binding.cbSubscribeCalendar.backgroundTintList = ColorStateList.valueOf(newColor)
            } catch (e: IllegalArgumentException) {
                Log.e("dev", "Invalid colorString :" + item.colorString)
            }

            binding.tvCalendarName.text = item.name
            // This runs before the listener is replaced, so the previous bind's listener may fire
            // here; its pressed check stops it from reporting this programmatic change.
            binding.cbSubscribeCalendar.isChecked = item.isSubscribed
            binding.ivChecked.isVisible = item.isSubscribed
            binding.divider.isVisible = item.showDivider

            // Reports only changes made while the checkbox or the row is pressed. This filters out
            // setChecked calls from bind and the revert below.
            binding.cbSubscribeCalendar.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed || binding.root.isPressed) {
                    if (item.type == SubscribeCalendarType.TEAM || item.type == SubscribeCalendarType.DEPARTMENT) {
                        // Checking is refused when more than one team/department row is already
                        // subscribed in the submitted list.
                        if (canToggleSubscription(isChecked)) {
                            updateTeamSelection(item, isChecked)
                        } else {
                            // The refused change is undone on the box and a toast is shown;
                            // onCalendarCheckedChanged is not called.
                            buttonView.isChecked = !buttonView.isChecked
                            UIUtils.CollaboToast.makeText(context, R.string.CALENDAR_EVENT_023, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        onCalendarCheckedChanged(item, isChecked)
                    }
                }
            }

            // The filter icon reports this row's composite id through onHeaderClick.
            binding.ivFilterDown.setOnClickListener {
                onHeaderClick(item.id)
            }

            // A tap anywhere on the row is routed through the checkbox click, and root.isPressed
            // lets the listener accept it.
            binding.root.setOnClickListener {
                binding.cbSubscribeCalendar.performClick()
            }
            
        }

        /**
         * Counts subscribed TEAM/DEPARTMENT rows in currentList, which is the submitted data
         * rather than the live checkbox states. Unchecking is always allowed. When checking, a
         * count of 0 or 1 returns true and a count of 2 returns false.
         */
        fun canToggleSubscription(isChecked: Boolean): Boolean {
            // 현재 리스트에서 팀/부서 구독 항목만 확인
            val subscribedTeamDeptItems = currentList
                .filterIsInstance<AdapterItem.SubscribeCalendarItem>()
                .filter { it.type == SubscribeCalendarType.TEAM || it.type == SubscribeCalendarType.DEPARTMENT }
                .count { it.isSubscribed }

            // 체크를 시도하는데 이미 2개 이상 체크되어 있으면 막기
            return !(isChecked && subscribedTeamDeptItems > 1)
        }

        /**
         * Applies a team/department toggle so that at most one such calendar is reported as
         * selected. Re-tapping the remembered row reports only that row's new state. Unchecking
         * another row reports only that row as unchecked. Checking another row first reports the
         * previously remembered row as unchecked, then reports this row as checked, and this row
         * becomes the remembered one.
         */
        fun updateTeamSelection(item: AdapterItem.SubscribeCalendarItem, isChecked: Boolean) {
            if (selectedPosition == bindingAdapterPosition) {
                selectedPosition = if (isChecked) bindingAdapterPosition else -1
                onCalendarCheckedChanged(item, isChecked)
            } else if (!isChecked) {
                onCalendarCheckedChanged(item, false)
            } else {
                // The range check skips a -1 or out-of-range remembered position, so no uncheck is
                // reported for it.
                if (selectedPosition in 0 until itemCount) {
                    // The remembered position may no longer hold a SubscribeCalendarItem if the
                    // list has changed, so other item types are skipped.
                    val previousItem = getItem(selectedPosition) as? AdapterItem.SubscribeCalendarItem
                    if (previousItem != null && (previousItem.type == SubscribeCalendarType.TEAM || previousItem.type == SubscribeCalendarType.DEPARTMENT)) {
                        onCalendarCheckedChanged(previousItem, false)
                    }
                }
                selectedPosition = bindingAdapterPosition
                // If the holder is no longer bound to a position, bindingAdapterPosition is -1. In
                // that case no check is reported, and the remembered selection has already been
                // cleared.
                if (selectedPosition != -1) {
                    onCalendarCheckedChanged(getItem(selectedPosition), true)
                }
            }
        }
    }
    
    /**
     * Shows a group as a checkable row. It always uses the colorPrimary tint, isActive sets the
     * checkbox, and the filter area expands or collapses the group.
     */
    inner class GroupCalendarHeaderViewHolder(val binding: SubscribeCalendarItemBinding) : ViewHolder(binding) {
        override fun bind(item: AdapterItem) {
            if(item !is AdapterItem.GroupHeader) return

            try {
                val defaultColor = binding.root.resources.getColor(R.color.colorPrimary)
                val colorStateList = ColorStateList.valueOf(defaultColor)
                binding.cbSubscribeCalendar.backgroundTintList = colorStateList
            } catch (e: IllegalArgumentException) {
            }

            binding.tvCalendarName.text = item.groupName
            binding.cbSubscribeCalendar.isChecked = item.isActive
            binding.ivChecked.isVisible = item.isActive
            binding.layoutFilter.isVisible = true
            binding.divider.isVisible = item.showDivider


            // 180° when expanded and 0° when collapsed, the opposite of the section header's
            // arrow.
            if (item.isExpanded) {
                binding.ivFilterDown.rotation = 180f
            } else {
                binding.ivFilterDown.rotation = 0f
            }

            // Reports groupCode rather than id, so the handler receives the group's code.
            binding.layoutFilter.setOnClickListener {
                onHeaderClick(item.groupCode)
            }

            // Group toggles are reported directly, with none of the team/department limits.
            binding.cbSubscribeCalendar.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed || binding.root.isPressed) {
                    onCalendarCheckedChanged(item, isChecked)
                }
            }

            binding.root.setOnClickListener {
                binding.cbSubscribeCalendar.performClick()
            }

        }
    }
    
    /**
     * Binds a member calendar of a group and indents it under its group header.
     */
    inner class GroupCalendarViewHolder(val binding: SubscribeCalendarItemBinding) : ViewHolder(binding) {
        override fun bind(item: AdapterItem) {
            if(item !is AdapterItem.SubscribeGroupCalendarItem) return

            try {
                val newColor = Color.parseColor(item.colorString)
                binding.cbSubscribeCalendar.backgroundTintList = ColorStateList.valueOf(newColor)
            } catch (e: IllegalArgumentException) {
                Log.e("dev", "Invalid colorString :" + item.colorString)
            }

            // Applied on every bind: 56dp on the left and the other sides set to 0, replacing any
            // padding from the layout or an earlier bind.
            binding.layoutContent.setPadding(CommonUtil.dpToPx(binding.layoutContent.context, 56), 0, 0, 0)
            binding.tvCalendarName.text = item.name
            binding.cbSubscribeCalendar.isChecked = item.isSubscribed
            binding.ivChecked.isVisible = item.isSubscribed
            binding.divider.isVisible = item.showDivider
            
            binding.cbSubscribeCalendar.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed || binding.root.isPressed) {
                    onCalendarCheckedChanged(item, isChecked)
                }
            }
            binding.root.setOnClickListener {
                binding.cbSubscribeCalendar.performClick()
            }
            
        }
    }
    
    /**
     * Binds a project calendar. Toggles are reported directly, and the filter icon reports the
     * project's id.
     */
    inner class SubscribeProjectCalendarViewHolder(val binding: SubscribeCalendarItemBinding) : ViewHolder(binding) {
        override fun bind(item: AdapterItem) {
            if(item !is AdapterItem.SubscribeProjectCalendarItem) return

            try {
                val newColor = Color.parseColor(item.colorString)
                binding.cbSubscribeCalendar.backgroundTintList = ColorStateList.valueOf(newColor)
            } catch (e: IllegalArgumentException) {
                Log.e("dev", "Invalid colorString :" + item.colorString)
            }

            binding.tvCalendarName.text = item.name
            binding.cbSubscribeCalendar.isChecked = item.isSubscribed
            binding.ivChecked.isVisible = item.isSubscribed
            binding.divider.isVisible = item.showDivider

            binding.cbSubscribeCalendar.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed || binding.root.isPressed) {
                    onCalendarCheckedChanged(item, isChecked)
                }
            }

            binding.ivFilterDown.setOnClickListener {
                onHeaderClick(item.id)
            }

            binding.root.setOnClickListener {
                binding.cbSubscribeCalendar.performClick()
            }

        }
    }

    /**
     * getItemViewType returns these ints and onCreateViewHolder matches them, so each value must
     * stay unique.
     */
    enum class ViewType(val value: Int) {
        Header(0),
        SubscribeCalendarItem(1),
        GroupHeader(2),
        SubscribeGroupCalendarItem(3),
        SubscribeProjectCalendarItem(4)
    }

    /**
     * Each value's string is the same as its constant's name.
     */
    enum class HeaderId(val value: String) {
        MyCalendar("MyCalendar"),
        TeamDepartmentCalendar("TeamDepartmentCalendar"),
        SubscribeCalendar("SubscribeCalendar"),
        GroupCalendar("GroupCalendar"),
        SubscribeGroupCalendar("SubscribeGroupCalendar"),
        SubscribeProjectCalendar("SubscribeProjectCalendar");
    }
}

/**
 * Both branches make the same comparison, so the result is type == OWNER whatever Conf.IS_KRX is.
 */
fun SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem.isMyCalendar(): Boolean {
    return if (Conf.IS_KRX) {
        type == SubscribeCalendarType.OWNER
    } else {
        type == SubscribeCalendarType.OWNER
    }
}

/**
 * True only when Conf.IS_KRX is set and the type is TEAM or DEPARTMENT; false in every other
 * build.
 */
fun SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem.isTeamDepartment(): Boolean {
    return if (Conf.IS_KRX) {
        type == SubscribeCalendarType.TEAM || type == SubscribeCalendarType.DEPARTMENT
    } else {
        false
    }
}

/**
 * Keeps only subscribeUser (as subscribeUserId), name and colorString; the other fields are
 * dropped.
 */
fun SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem.toSimpleSubscribeCalendarData(): SimpleSubscribeCalendarData {
    return SimpleSubscribeCalendarData(
        subscribeUserId = subscribeUser,
        name = name,
        colorString = colorString
    )
}
