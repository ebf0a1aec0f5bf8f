/*
 * Bottom sheet for picking a task priority; a choice passes its string to onSelect and then closes
 * the sheet.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.DialogTaskPriorityBinding

class WriteTaskPriorityDialog(
    val taskPriority:WriteTaskPriorityType,
    private val onSelect:((String) -> Unit)
): BaseBottomSheetDialogFragment<DialogTaskPriorityBinding>(R.layout.dialog_task_priority) {

    fun onClickPriority(priority:String){
        // The callback runs before dismissal.
        onSelect(priority)
        dismiss()
    }

    /** Fragment 최초 생성 (return View 존재 ) */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Exposes this dialog to the layout's data binding so click handlers can reach
        // onClickPriority.
        binding.dialog = this
        return binding.root
    }

}
