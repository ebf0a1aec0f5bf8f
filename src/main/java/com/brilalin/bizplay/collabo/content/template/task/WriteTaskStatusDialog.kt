/*
 * Bottom sheet for choosing a task status. newInstance puts the current status into the arguments,
 * and taskStatus reads it back lazily. onClickStatus records the choice in a result bundle and
 * dismisses. onDestroyView then publishes that bundle under FRAGMENT_RESULT_WRITE_TASK.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.DialogTaskStatusBinding

class WriteTaskStatusDialog : BaseBottomSheetDialogFragment<DialogTaskStatusBinding>(R.layout.dialog_task_status) {

    // 전달값을 절달 및 결과 값 전달 번들
    val taskStatus by lazy {
        // requireArguments throws if the fragment has no arguments bundle; a bundle without this
        // key gives REQUEST.
        BundleCompat.getSerializable(requireArguments(), TASK_STATUS, WriteTaskStateType::class.java) ?: WriteTaskStateType.REQUEST
    }
    /**
     * Starts empty, so closing the sheet without choosing still sends a bundle that has no
     * TASK_STATUS entry.
     */
    private val getResultBundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.dialog = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sent each time the view is destroyed, not only after a selection.
        setFragmentResult(
            FRAGMENT_RESULT_WRITE_TASK,
            getResultBundle
        )
    }

    /** 클릭 이벤트 */
    fun onClickStatus(status: String) {
        // 선택된 status 값 리턴
        getResultBundle.putString(TASK_STATUS, status)
        // dismiss leads to onDestroyView, so the status has to be in the bundle before this call.
        dismiss()
    }

    companion object {
        const val FRAGMENT_RESULT_WRITE_TASK = "FRAGMENT_RESULT_WRITE_TASK"
        /**
         * The same key holds the enum in the arguments and a String in the result bundle.
         */
        const val TASK_STATUS = "TaskStatus"
        /**
         * The status is stored as a Serializable argument so it survives recreation of the
         * fragment.
         */
        fun newInstance(taskStatus: WriteTaskStateType) = WriteTaskStatusDialog().apply {
            arguments = bundleOf(
                TASK_STATUS to taskStatus
            )
        }
    }
}
