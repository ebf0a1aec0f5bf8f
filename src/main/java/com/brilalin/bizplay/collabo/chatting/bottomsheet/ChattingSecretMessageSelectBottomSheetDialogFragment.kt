/*
 * Lets the user pick a lifetime in seconds for a secret message in a bottom sheet and returns it
 * to the parent fragment manager under KEY_SECRET_CHATTING_SECONDS_SELECT. The starting value
 * comes from the SECRET_TIME argument; setBombMessageOption stores a choice, updates the summary
 * text and restyles the 10, 15, 30 and 60 second options, and onSelectBombMessageOption sends the
 * stored value and closes the sheet.
 */
package com.brilalin.bizplay.collabo.chatting.bottomsheet

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.FragmentChattingSecretMessageSelectBottomSheetDialogBinding

class ChattingSecretMessageSelectBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentChattingSecretMessageSelectBottomSheetDialogBinding>(R.layout.fragment_chatting_secret_message_select_bottom_sheet_dialog) {
    /**
     * Current choice, read by getSecondsColor and getSecondsTypeface to decide which option looks
     * selected.
     */
    private var selectedSeconds: Int = 10

    private fun initView() {
        // data binding variable id of this fragment
        binding.setVariable(16, this)

        setBombMessageOption(selectedSeconds)
    }

    fun onSelectBombMessageOption(view: View) {
        this.parentFragmentManager.setFragmentResult(KEY_SECRET_CHATTING_SECONDS_SELECT, bundleOf(SECRET_TIME to selectedSeconds))
        this.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The 10 fallback applies only when arguments is null; a bundle without SECRET_TIME gives
        // 0 from getInt, which matches none of the four options.
        this.selectedSeconds = this.arguments?.getInt(SECRET_TIME) ?: 10

        initView()
    }

    fun setBombMessageOption(time: Int) {
        // Must be stored before updateSecondOptions, since the styling compares each option
        // against selectedSeconds.
        selectedSeconds = time

        binding.tvNumberPickerSelectedBombMessage.text = getString(com.brilalin.bizplay.collabo.R.string.CHAT_A_067).format(time.toString())

        // ⏱ 옵션별 색상/굵기 업데이트
        updateSecondOptions()
    }

    fun getSecondsColor(seconds: Int): Int {
        return if (selectedSeconds == seconds)
            ContextCompat.getColor(requireContext(), com.brilalin.bizplay.collabo.R.color.text_color_number_picker_selected)
        else
            ContextCompat.getColor(requireContext(), com.brilalin.bizplay.collabo.R.color.text_color_number_picker_not_selected)
    }

    fun getSecondsTypeface(seconds: Int): Int {
        return if (selectedSeconds == seconds)
            Typeface.BOLD
        else
            Typeface.NORMAL
    }

    /**
     * With selectedSeconds 15, only tvSeconds15 gets the selected color and bold; the other three
     * get the not-selected color and normal weight.
     */
    fun updateSecondOptions() {
        binding.apply {
            tvSeconds10.setTextColor(getSecondsColor(10))
            tvSeconds15.setTextColor(getSecondsColor(15))
            tvSeconds30.setTextColor(getSecondsColor(30))
            tvSeconds60.setTextColor(getSecondsColor(60))

            tvSeconds10.setTypeface(null, getSecondsTypeface(10))
            tvSeconds15.setTypeface(null, getSecondsTypeface(15))
            tvSeconds30.setTypeface(null, getSecondsTypeface(30))
            tvSeconds60.setTypeface(null, getSecondsTypeface(60))
        }
    }

    companion object {
        const val KEY_SECRET_CHATTING_SECONDS_SELECT = "KEY_SECRET_CHATTING_SECONDS_SELECT"
        const val SECRET_TIME = "SECRET_TIME"

        fun newInstance(
            time: Int
        ): ChattingSecretMessageSelectBottomSheetDialogFragment {
            return ChattingSecretMessageSelectBottomSheetDialogFragment().apply {
                arguments = bundleOf(SECRET_TIME to time)
            }
        }
    }
}
