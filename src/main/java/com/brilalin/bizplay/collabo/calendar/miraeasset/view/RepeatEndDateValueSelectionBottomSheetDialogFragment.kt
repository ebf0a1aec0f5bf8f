/*
 * Shows a bottom sheet for choosing how a repeating event ends, then writes the choice back into
 * the activity-scoped repeat data. The activity's RepeatEndDateViewModel supplies the starting
 * values, and endDateType selects the behaviour: 1 picks a repeat count, 2 holds an end date. For
 * type 1, onViewCreated seeds the local selection from itrtCycl. Each row tap selects that count
 * again, and the repeatTimes observer resubmits the list to the adapter. Tapping select copies the
 * selection into repeatData and then calls the listener.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.AdapterItem2
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CheckableTextListAdapter2
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CheckableTextItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.RepeatEndDateValueSelectionViewModel
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.RepeatEndDateViewModel
import com.brilalin.bizplay.collabo.show

/**
 * 종료횟수 또는 종료날짜 값 선택 View
 * */
class RepeatEndDateValueSelectionBottomSheetDialogFragment()
    : TopRoundedCornersBottomSheetDialogFragment() {

    /**
     * The host gets this callback only after repeatData has been replaced, so it can read the new
     * value straight away.
     */
    interface OnSelectClickListener {
        fun onClick(bottomSheet: RepeatEndDateValueSelectionBottomSheetDialogFragment)
    }
    companion object {
        /**
         * The arguments bundle is left empty because every input comes from the activity-scoped
         * view model.
         */
        fun newInstance() =
            RepeatEndDateValueSelectionBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * When this is null, select still updates repeatData but nobody is notified.
     */
    var listener : OnSelectClickListener? = null
    override fun isDraggable(): Boolean {
        return false
    }

    private val valueSelectionViewModel : RepeatEndDateValueSelectionViewModel by viewModels()
    /**
     * This view model is shared with the host activity, so changes made here are visible after the
     * sheet closes.
     */
    private val repeatViewModel : RepeatEndDateViewModel by activityViewModels()

    private val adapter = CheckableTextListAdapter2 { item ->
        onItemClicked(item)
    }

    /**
     * Only type 1 observes the list, so for other types the list stays empty.
     */
    private fun initLiveData(){
        when(repeatViewModel.repeatData?.endDateType) {
            1 -> {
                valueSelectionViewModel.apply {
                    repeatTimes.observe(viewLifecycleOwner) { items ->
                        onRepeatTimesChanged(items)
                    }
                }
            }
        }
    }

    /**
     * The row's id is used directly as the repeat count. Taps are ignored unless the type is 1.
     */
    private fun onItemClicked(item : AdapterItem2){

        when(repeatViewModel.repeatData?.endDateType) {
            1 -> {
                valueSelectionViewModel.selectRepeatTimes(item.id)
            }
        }
    }

    /**
     * submitList lets the adapter diff the new checked states against the rows it already shows.
     */
    private fun onRepeatTimesChanged(repeatTimes : List<CheckableTextItem>){
        val adapterItems = repeatTimes.map { repeatTime ->
            AdapterItem2.Text.from(repeatTime)
        }
        adapter.submitList(adapterItems)
    }

    /**
     * If repeatData is null, copy is never called and it stays null. The listener still fires for
     * every type, including types other than 1 and 2.
     */
    private fun onSelectClicked(view: View){
        when(repeatViewModel.repeatData?.endDateType) {
            1 -> {
                repeatViewModel.apply {
                    repeatData = repeatData?.copy(
                        itrtCycl = valueSelectionViewModel.selectedRepeatTime
                    )

                }
            }
            // Type 2 stores the end date seeded from repeatData when the sheet opened; the sheet
            // offers no date to pick, so the stored end date is kept.
            2 -> {
                repeatViewModel.apply {
                    repeatData = repeatData?.copy(
                        endDate = valueSelectionViewModel.selectedDate
                    )

                }
            }
        }
        listener?.onClick(this@RepeatEndDateValueSelectionBottomSheetDialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is attached only when the host context implements the interface. Otherwise
        // any listener assigned earlier is kept.
        if(context is OnSelectClickListener)
            listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSelect.show()
        binding.rvItems.apply {
            adapter = this@RepeatEndDateValueSelectionBottomSheetDialogFragment.adapter
            layoutManager = LinearLayoutManagerWrapper(context)
            // With no item animator, checked-state changes redraw at once, without change
            // animations.
            itemAnimator = null
        }
        binding.tvSelect.setOnClickListener {
            onSelectClicked(it)
        }

        initLiveData()

        when(repeatViewModel.repeatData?.endDateType){
            1 -> {
                // A null itrtCycl falls back to 1. For example, itrtCycl 5 checks row 5, and the
                // observer then pushes the updated list to the adapter.
                valueSelectionViewModel.selectRepeatTimes(repeatViewModel.repeatData?.itrtCycl ?: 1)
                binding.tvTitle.setText(getString(R.string.REPEAT_SETTING_017))
            }
            2 -> {
                valueSelectionViewModel.selectedDate = repeatViewModel.repeatData?.endDate
                binding.tvTitle.setText(getString(R.string.REPEAT_SETTING_018))
            }
        }
    }
}
