/*
 * Bottom sheet offering a choice between two KsfcOtp kinds. It reports the picked kind to the
 * parent fragment manager as a fragment result and then closes. Click listeners are attached in
 * onViewCreated, so no choice can be made before the view exists.
 */
package com.talrero.ksfc.login

import android.os.Bundle
import android.view.View
import com.talrero.ksfc.types.KsfcOtp
import com.morningmate.flow.R
import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.databinding.FragmentKsfcOtpSelectBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener

class KsfcOtpSelectBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentKsfcOtpSelectBottomSheetDialogBinding>(R.layout.fragment_ksfc_otp_select_bottom_sheet_dialog) {

    companion object{
        const val KEY_RESULT = "RESULT"
        const val KEY_KSFC_OTP_TYPE = "KSFC_OTP_TYPE"
        fun newInstance(): KsfcOtpSelectBottomSheetDialogFragment {
            return KsfcOtpSelectBottomSheetDialogFragment()
        }
    }

    private fun initView() {
        binding.tvMOtp.setOnSingleClickListener {
            returnOtpResult(KsfcOtp.M_OTP)
        }

        binding.tvWOtp.setOnSingleClickListener {
            returnOtpResult(KsfcOtp.W_OTP)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The result is keyed by KEY_RESULT on parentFragmentManager, and the receiver reads the
     * KsfcOtp back with getSerializable under KEY_KSFC_OTP_TYPE. dismiss follows, so one choice
     * closes the sheet.
     */
    fun returnOtpResult(ksfcOtp: KsfcOtp) {
        val bundle = Bundle()
        bundle.putSerializable(KEY_KSFC_OTP_TYPE, ksfcOtp)
        parentFragmentManager.setFragmentResult(KEY_RESULT, bundle)
        dismiss()
    }
}
