/*
 * Shows the view model's subscribe calendar list in a bottom sheet and lets the user pick one
 * calendar for the event. The list comes from the activity-scoped view model's live data. It is
 * mapped to colored text rows and fed to a checkable adapter whose row click calls selectItem. If
 * the picked calendar has a different type while more than one attendee is selected, a
 * confirmation dialog appears first.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.AdapterItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CheckableTextListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel

/**
 * 리시버 캘린더 선택 시트
 */
class SubscribeCalendarListBottomSheetDialogFragment : TopRoundedCornersBottomSheetDialogFragment() {
    /** 이벤트 작성 뷰모델 */
    val writeViewModel by activityViewModels<WriteCalendarEventViewModel>()

    /** 어댑터 */
    private val adapter = CheckableTextListAdapter { adapterItem, position ->
        selectItem(adapterItem, position)
    }.also {
        it.useColorView(true)
    }

    /**
     * 데이터를 초기화한다.
     */
    private fun initData(){
        // The observer is bound to the view lifecycle, so each list change re-submits the rows
        // while the view exists.
        writeViewModel.subscribeCalendarList.observe(viewLifecycleOwner) {
            adapter.submitList(AdapterItem.TextWithColor.getTextWithColorList(it))
        }
    }

    /**
     * 리사이클러뷰를 설정한다.
     */
    private fun setupRecyclerView(): RecyclerView {
        return binding.apply {
            tvTitle.text = getString(R.string.WRITE_CALENDAR_EVENT_006)
            rvItems.adapter = adapter
            rvItems.layoutManager = LinearLayoutManagerWrapper(rvItems.context)
            (rvItems.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }.rvItems
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is registered before the view is returned. The binding is created by the
        // base class on first access.
        initData()
        setupRecyclerView()
        return binding.root
    }

    override fun isDraggable(): Boolean {
        return true
    }

    /**
     * 리시버 캘린더를 선택한다.
     */
    fun selectItem(adapterItem: AdapterItem, position: Int) {
        // If either the current selection or the list is still null, this returns without
        // selecting anything, and the sheet stays open.
        val selectedSubscribeCalendar = writeViewModel.selectedSubscribeCalendar.value ?: return
        val personalAndOrganizationCalendars = writeViewModel.subscribeCalendarList.value ?: return

        // This relies on the row position matching the index in the view model list that the rows
        // were built from.
        val calendar = personalAndOrganizationCalendars[position]
        val isSelectedNewCalendarType = selectedSubscribeCalendar.type != calendar.type
        /** 선택한 캘린더의 타입이 변경되면서 참석자가 지워지는 경우 */
        if(isSelectedNewCalendarType && writeViewModel.getSelectedAttendeesCount() > 1) {
            // For example, switching to another calendar type with 2 selected attendees shows this
            // dialog, while with 1 attendee the else branch selects directly.
            MaterialDialog
                .Builder(requireContext())
                .content(R.string.CALENDAR_EVENT_020)
                .positiveText(R.string.ANOT_A_001)
                .onPositive { materialDialog, dialogAction ->
                    if (adapterItem is AdapterItem.TextWithColor) {
                        // Only the positive button changes the calendar and clears the attendees.
                        // The negative button just closes the sheet.
                        writeViewModel.selectSubscribeCalendar(position)
                        writeViewModel.clearAttendees()
                    }
                    dismiss()
                }
                .negativeText(R.string.ANOT_A_002)
                .onNegative { materialDialog, dialogAction ->
                    dismiss()
                }
                .show()
        }
        else {
            // A row that is not TextWithColor only closes the sheet without selecting anything.
            if (adapterItem is AdapterItem.TextWithColor) {
                writeViewModel.selectSubscribeCalendar(position)
            }
            dismiss()
        }
    }
}
