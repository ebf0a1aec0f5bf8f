/*
 * Lets the user mark a calendar event as open or private, sharing WriteCalendarEventViewModel with
 * the host activity. On view creation it reads the current option from the view model and sets the
 * two icons to match. Tapping a row only changes a local copy and redraws the icons. The select
 * button writes that copy back and pops the back stack, while tapping the root pops without
 * saving.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentCalendarPrivateOptionBottomSheetDialogBinding

class CalendarPrivateOptionBottomSheetDialogFragment() : Fragment() {

    private lateinit var binding: FragmentCalendarPrivateOptionBottomSheetDialogBinding
    private val viewModel: WriteCalendarEventViewModel by activityViewModels()
    /**
     * Working copy of the option; the view model sees changes only when select is tapped.
     */
    private lateinit var accessibilityProject: CalendarEventData.AccessibilityProject

    private fun initView(){
        accessibilityProject = viewModel.projectCalendarPrivateOption
        if(accessibilityProject.isPrivate){
            binding.ivPrivate.setImageResource(R.drawable.btn_030_s)
            binding.ivOpen.setImageResource(R.drawable.btn_029)
        }else{
            binding.ivPrivate.setImageResource(R.drawable.btn_030)
            binding.ivOpen.setImageResource(R.drawable.btn_029_s)
        }
    }

    private fun bindEvent(){
        binding.llOpen.setOnClickListener { view ->
            setPrivate(false)
            updateUI(false)
        }
        binding.llPrivate.setOnClickListener { view ->
            setPrivate(true)
            updateUI(true)
        }
        binding.tvSelect.setOnClickListener { view ->
            viewModel.updateAccessibilityProjectItem(accessibilityProject)

            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCalendarPrivateOptionBottomSheetDialogBinding.inflate(inflater, container, false)
        // Pops without calling updateAccessibilityProjectItem, so any choice not yet selected is
        // dropped.
        binding.root.setOnClickListener {
            super@CalendarPrivateOptionBottomSheetDialogFragment.requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any click can fire, so the lateinit accessibilityProject is set when the
        // handlers read it.
        initView()
        bindEvent()
    }

    /**
     * Sets the title with isPrivate so the two fields in the copy sent on select always agree.
     */
    private fun setPrivate(isPrivate: Boolean){
        // copy keeps the remaining fields of the current option
        accessibilityProject = accessibilityProject.copy(
            title = getString(if(isPrivate) R.string.CALENDAR_EVENT_019 else R.string.CALENDAR_EVENT_018),
            isPrivate = isPrivate
        )
    }

    /**
     * Same icon pairs as initView: the drawable ending in _s goes to the row matching isPrivate;
     * for example, true gives btn_030_s and btn_029.
     */
    private fun updateUI(isPrivate: Boolean){
        if(isPrivate){
            binding.ivPrivate.setImageResource(R.drawable.btn_030_s)
            binding.ivOpen.setImageResource(R.drawable.btn_029)
        }else{
            binding.ivPrivate.setImageResource(R.drawable.btn_030)
            binding.ivOpen.setImageResource(R.drawable.btn_029_s)
        }
    }
}
