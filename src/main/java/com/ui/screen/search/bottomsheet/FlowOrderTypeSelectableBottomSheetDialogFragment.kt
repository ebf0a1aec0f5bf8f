/*
 * Bottom sheet for choosing a sort order from a radio group whose buttons carry OrderType constant
 * names as String tags. onViewCreated checks the radio whose tag parses to the OrderType passed
 * through newInstance. onSelectClick parses the checked radio's tag back and posts it to the
 * parent fragment manager under "SCORE_RESULT" with key "SCORE_RETURN". A tag that is not an exact
 * constant name is never matched or returned.
 */
package com.ui.screen.search.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.children
import com.morningmate.flow.R
import com.ui.base.BaseBottomSheetDialogFragment
import com.ui.screen.search.types.OrderType
import com.brilalin.bizplay.collabo.databinding.FragmentFlowOrderTypeSelectableBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.widgets.FlowRadioText
import com.brilalin.sws.comm.debug.PrintLog
import logging.ErrorLogger

class FlowOrderTypeSelectableBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentFlowOrderTypeSelectableBottomSheetDialogBinding>(R.layout.fragment_flow_order_type_selectable_bottom_sheet_dialog) {

    companion object {
        const val ARG_CURRENT_SELECTED_ORDER_TYPE = "CURRENT_SELECTED_ORDER_TYPE"

        fun newInstance(currentSelected: OrderType) =
            FlowOrderTypeSelectableBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CURRENT_SELECTED_ORDER_TYPE, currentSelected)
                }
            }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * When nothing is checked, checkedRadioButtonId is -1, so the lookup finds no view, no result
     * is posted and the sheet still dismisses.
     */
    private fun onSelectClick(view: View) {
        try {
            val selectedRadio =
                binding.rgContainer.findViewById<FlowRadioText?>(binding.rgContainer.checkedRadioButtonId)
            val selectedOrderTypeStr = selectedRadio?.tag as? String
            // valueOf throws on an unknown name; mapping that to null means no result is sent
            // rather than the click failing.
            val selectedOrderType = try {
                selectedOrderTypeStr?.let { OrderType.valueOf(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
            if (selectedOrderType != null) {
                this.parentFragmentManager.setFragmentResult(
                    "SCORE_RESULT", Bundle().apply {
                        putSerializable("SCORE_RETURN", selectedOrderType)
                    })
            }
            dismiss()
        } catch (e: Throwable) {
            ErrorLogger.logError("OrderType getResult Error ", e, "DEV")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentSelected = arguments?.let {
            BundleCompat.getSerializable(
                it,
                ARG_CURRENT_SELECTED_ORDER_TYPE,
                OrderType::class.java
            )
        }
        // A tag that is missing or not a constant name becomes "" or fails to parse, and its radio
        // is treated as null. The first radio whose parsed value equals the current selection gets
        // checked; if none does, the group keeps its layout default.
        binding.rgContainer.children.filterIsInstance<FlowRadioText>().find { radioText ->
            val orderType = try {
                OrderType.valueOf(radioText.tag as? String ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }
            orderType == currentSelected
        }?.let {
            binding.rgContainer.check(it.id)
        }
        PrintLog.printErrorLog("DEV", "current $currentSelected")
        binding.ivClose.setOnSingleClickListener { onCloseClick(it) }
        binding.flSelect.setOnSingleClickListener { onSelectClick(it) }
    }
}
