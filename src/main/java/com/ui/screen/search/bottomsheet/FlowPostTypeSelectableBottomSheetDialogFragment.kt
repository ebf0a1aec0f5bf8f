/*
 * Shows a bottom sheet of post-type checkboxes, starts them from the list passed to newInstance,
 * and hands the chosen types back to the parent fragment manager under "POST_TYPE_RESULT". The
 * incoming TemplateType list becomes a mutable list of strings, and each checkbox's tag is matched
 * against it, so a box's tag must equal the string form of its type. Check changes edit that list,
 * and the select button turns it back into TemplateType values before dismissing. The "all" box
 * and the individual boxes exclude each other: checking "all" clears the rest, and checking every
 * individual box moves the selection to "all".
 */
package com.ui.screen.search.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.children
import com.morningmate.flow.R
import com.ui.base.BaseBottomSheetDialogFragment
import com.ui.screen.search.types.TemplateType
import com.brilalin.bizplay.collabo.databinding.FragmentFlowPostTypeSelectableBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.widgets.FlowRadioCheckBox
import com.brilalin.sws.comm.debug.PrintLog

/**
 * 게시물 유형(TemplateType)을 선택하는 FlowRadioCheckBox 기반 BottomSheet
 * - 선택 완료 시 결과는 setFragmentResult()로 전달
 * - 초기 상태는 newInstance 파라미터로 주입받음
 */
class FlowPostTypeSelectableBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentFlowPostTypeSelectableBottomSheetDialogBinding>(R.layout.fragment_flow_post_type_selectable_bottom_sheet_dialog) {

    /**
     * Built once, on first access, from the arguments; later edits live only in this list, and
     * missing arguments give an empty list.
     */
    private val selectedTags: MutableList<String> by lazy {
        arguments?.let { BundleCompat.getSerializable(it, CURRENT_SELECTED_LIST_KEY, ArrayList::class.java) as ArrayList<TemplateType>? }
            .orEmpty()
            .map { it.toString() }
            .toMutableList()
    }

    /**
     * Keeps each tag at most once, so unchecking removes its single entry.
     */
    private fun updateSelectedTag(tag: String, isChecked: Boolean) {
        if (isChecked) {
            if (!selectedTags.contains(tag)) selectedTags.add(tag)
        } else {
            selectedTags.remove(tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        ivClose.setOnSingleClickListener {
            dismiss()
        }

        flSelect.setOnSingleClickListener {
            val result = Bundle().apply {
                // Tags that match no TemplateType constant, such as the empty string used for an
                // untagged box, are dropped rather than failing the click.
                val selectedList = selectedTags.mapNotNull { tagString ->
                    try {
                        TemplateType.valueOf(tagString)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                putSerializable("POST_TYPE_RETURN", ArrayList(selectedList))
            }
            parentFragmentManager.setFragmentResult("POST_TYPE_RESULT", result)
            dismiss()
        }

        val checkBoxList = llGroupContainer.children
            .filterIsInstance<FlowRadioCheckBox>()

        val defaultStateCheckBoxes = checkBoxList
            .filter { it.id != frcAll.id }

        // The restored check is set before this box's listener is attached, so restoring state
        // does not call updateSelectedTag again for that box.
        checkBoxList
            .forEach { radioText ->
                if (selectedTags.contains((radioText.tag ?: "").toString())) {
                    radioText.isChecked = true
                }

                radioText.setOnCheckedChangeListener { _, isChecked ->
                    updateSelectedTag(radioText.tag?.toString() ?: "", isChecked)
                    if (isChecked) {
                        // 전체 선택 시 나머지 해제
                        if (radioText.id == frcAll.id) {
                            defaultStateCheckBoxes
                                .asSequence()
                                .filter { radio -> radio.isChecked }
                                .forEach { radio -> radio.isChecked = false }
                        } else {
                            // 개별 항목이 모두 선택된 상태일 때 전체 선택으로 이동
                            val remainAllChecked = defaultStateCheckBoxes.all { radio -> radio.isChecked }
                            PrintLog.printErrorLog("LMH", "remainAllChecked $remainAllChecked")
                            // This also unchecks "all" when an individual box is checked while not
                            // every individual box is, for example after "all" was restored from
                            // the arguments.
                            frcAll.isChecked = remainAllChecked
                            if (remainAllChecked) {
                                // Replaces the individual tags with the single tag of the "all"
                                // box; for example, with two individual boxes both checked, the
                                // list goes from their two tags to just that one.
                                selectedTags.clear()
                                selectedTags.add(frcAll.tag?.toString() ?: "")
                            }
                        }
                    }
                }
            }
    }

    companion object {
        @JvmStatic
        fun isBoxCheckedHelper(box: FlowRadioCheckBox): Boolean = box.isChecked

        const val CURRENT_SELECTED_LIST_KEY = "CURRENT_SELECTED_LIST"

        fun newInstance(
            currentSelectedList: List<TemplateType>
        ): FlowPostTypeSelectableBottomSheetDialogFragment {
            return FlowPostTypeSelectableBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CURRENT_SELECTED_LIST_KEY, ArrayList(currentSelectedList))
                }
            }
        }
    }
}
