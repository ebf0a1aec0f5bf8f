/*
 * Shows the attached files of a calendar event being written as a list, and lets the user remove a
 * file, request a camera capture or file pick, or close the list. State lives in an
 * activity-scoped WriteCalendarEventViewModel. The fragment observes calendarEventDataList, maps
 * the first AttachedFiles entry into adapter items, and pops itself once the applied list comes
 * from an entry with no files. Removals and attach requests go back through the view model, so the
 * shown list changes only when the observed data changes.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.AttachedFileListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.AttachEvent
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.WriteCalendarEventViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentAttachedFileListBinding

class AttachedFileListBottomSheetFragment: Fragment() {
    private lateinit var binding: FragmentAttachedFileListBinding
    /**
     * activityViewModels shares one view model with the host activity and its other fragments, so
     * removals and attach events reach whatever owns the event data.
     */
    private val viewModel: WriteCalendarEventViewModel by activityViewModels()
    /**
     * Built with the fragment, before any view exists; tapping an item's remove control passes
     * that item to removeFile.
     */
    private val adapter = AttachedFileListAdapter { attachedFile ->
        removeFile(attachedFile)
    }

    private fun removeFile(attachedFile: AttachedFileListAdapter.AdapterItem.AttachedFile) {
        viewModel.removeAttachedFile(attachedFile.data)
    }

    private fun hideCameraUploadButton() {
        // Any non-empty value of the flag hides the camera button; null or empty leaves it
        // visible.
        if(!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_CAMERA_UPLOAD_BUTTON)) {
            binding.ivCamera.hide()
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }

    private fun onTakePictureClick(view: View) {
        viewModel.updateOpenAttachFileEvent(AttachEvent.TakePictureEvent)
    }

    private fun onAttachFileClick(view: View) {
        viewModel.updateOpenAttachFileEvent(AttachEvent.AttachFileEvent)
    }

    private fun onCalendarEventsChanged(eventList: List<CalendarEventData>) {
        val attachedFilesList = eventList.filterIsInstance<CalendarEventData.AttachedFiles>()
        // Without an AttachedFiles entry the list is left unchanged and the fragment stays open.
        if(attachedFilesList.isEmpty()) {
            return
        }

        // Only the first AttachedFiles entry is shown; any later ones are ignored.
        val attachFiles = attachedFilesList.first()
        val attachedFiles = attachFiles.attachedFiles

        val attachFileAdapterItemList = attachedFiles.map { attachFile ->
            AttachedFileListAdapter.AdapterItem.AttachedFile(attachFile)
        }

        // The check runs in the commit callback, after the diff is applied; removing the only file
        // submits an empty list, then pops the fragment.
        adapter.submitList(attachFileAdapterItemList) {
            popIfNoAttachedFiles(attachFiles)
        }
    }

    private fun popIfNoAttachedFiles(item: CalendarEventData.AttachedFiles) {
        if(item.attachedFiles.isEmpty()) {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAttachedFileListBinding.inflate(inflater, container, false)
        // A tap that reaches the root view acts as back and pops the activity's back stack.
        binding.root.setOnClickListener { view ->
            onBackClick(view)
        }
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.FILEVIEWER_A_004)

        binding.rvAttachedFile.apply {
            adapter = this@AttachedFileListBottomSheetFragment.adapter
            layoutManager =
                LinearLayoutManagerWrapper(context)
            itemAnimator = null
        }

        hideCameraUploadButton()

        binding.ivCamera.setOnClickListener { view ->
            onTakePictureClick(view)
        }

        binding.ivFileAttach.setOnClickListener { view ->
            onAttachFileClick(view)
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // not touched afterwards.
        viewModel.calendarEventDataList.observe(viewLifecycleOwner) { eventList ->
            onCalendarEventsChanged(eventList)
        }
    }
}
