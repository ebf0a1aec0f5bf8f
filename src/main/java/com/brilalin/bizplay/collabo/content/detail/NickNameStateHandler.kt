/*
 * Reacts to nickname states for the detail view: only the missing-nickname state produces UI, a
 * dialog whose positive button raises the main view model's back-press event.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R

/**
 * 닉네임 상태 처리
 */

private class NickNameStateHandler(
    private val fragment: DetailViewFragment
) {
    /**
     * Used as the dialog's positive-button callback through a function reference, so its parameter
     * list must match what onPositive expects.
     */
    private fun onNickNameDialogPositive(dialog: MaterialDialog, action: DialogAction) {
        goBackFromNickNameDialog(dialog, action)
    }

    private fun goBackFromNickNameDialog(dialog: MaterialDialog, action: DialogAction) {
        // Leaving the screen is requested through the main view model rather than by the fragment
        // directly.
        fragment.mainViewModel.callOnBackPressedEvent()
    }

    suspend operator fun invoke(state: NickNameState) {
        when (state) {
            NickNameState.Pass -> {

            }
            NickNameState.NotHasNickName -> {
                // cancelable(false) stops back press and outside touches from dismissing the
                // dialog, so the positive button is the only way out.
                MaterialDialog.Builder(fragment.requireContext())
                    .content(R.string.POSTDETAIL_A_POSCO_002)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(::onNickNameDialogPositive)
                    .cancelable(false)
                    .show()
            }

            NickNameState.NotWithinSixMonthOfEdtrdttm -> {

            }
            else -> {}
        }
    }
}
