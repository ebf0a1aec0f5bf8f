/*
 * Shows the section selector only when the deploy list's TASK_SECTION is non-empty and isSortType
 * is true, filling it with the task's own section or a default group entry. In every other case
 * the selector is hidden.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrEmpty

internal fun WriteTask3Fragment.applySectionVisibility(isSortType : Boolean) {
    if (viewModel.getFuncDeployList().TASK_SECTION.length > 0) {
        if (isSortType) {
            // A SECTION_SRNO of "0" is treated like a null or empty value, meaning the task has no
            // section.
            if (isNotNullOrEmpty(viewModel.getTaskItem().SECTION_SRNO) && viewModel.getTaskItem().SECTION_SRNO != "0") {
                onSetSection(viewModel.getTaskItem().SECTION_NAME, viewModel.getTaskItem().SECTION_SRNO)
            } else {
                // 기본 그룹항목으로 노출
                onSetSection(getString(R.string.GROUP_001), viewModel.getSectionSrno())
            }
            binding.llSelectSection.show()
        } else {
            binding.llSelectSection.hide()
        }
    } else {
        binding.llSelectSection.hide()
    }
}
