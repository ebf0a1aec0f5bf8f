/*
 * Shows a bottom sheet for creating a project folder or renaming one, chosen by whether a folder
 * serial number arrived in the arguments. newInstance stores the serial, name and type as
 * arguments, the lazy properties read them back, and initView fills the texts and wires the input
 * and buttons once the view exists. Confirming posts the serial, type and typed name as a fragment
 * result, then dismisses the sheet.
 */
package com.ui.screen.project.folder.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.morningmate.flow.R
import com.ui.base.BaseBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.databinding.FragmentProjectFolderBottomSheetDialogBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener

class RenewalProjectFolderSettingsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentProjectFolderBottomSheetDialogBinding>(R.layout.fragment_project_folder_bottom_sheet_dialog) {

    companion object {
        const val KEY_FOLDER_SRNO = "FOLDER_SRNO"
        const val KEY_FOLDER_NAME = "FOLDER_NAME"
        const val KEY_FOLDER_TYPE = "FOLDER_TYPE"

        /**
         * All three values default to empty, and an empty serial puts the sheet in create mode.
         * For example, newInstance("5", "Work") opens in rename mode with "Work" prefilled.
         */
        fun newInstance(
            folderSrno: String = "",
            folderName: String = "",
            folderType : String = ""
        ): RenewalProjectFolderSettingsBottomSheetDialogFragment = RenewalProjectFolderSettingsBottomSheetDialogFragment().apply {
            val args = Bundle()
            args.putString(KEY_FOLDER_SRNO, folderSrno)
            args.putString(KEY_FOLDER_NAME, folderName)
            args.putString(KEY_FOLDER_TYPE, folderType)

            arguments = args
        }

        const val KEY_RESULT = "RESULT"
        const val KEY_RESULT_FOLDER_SRNO = "RESULT_FOLDER_SRNO"
        const val KEY_RESULT_FOLDER_NAME = "RESULT_FOLDER_NAME"
        const val KEY_RESULT_FOLDER_TYPE = "RESULT_FOLDER_TYPE"


    }

    /** 전달 받은 폴더 명칭 */
    val folderName: String by lazy { arguments?.getString(KEY_FOLDER_NAME) ?: "" }

    /** 전달 받은 폴더 순번 */
    val folderSrno : String by lazy { arguments?.getString(KEY_FOLDER_SRNO) ?: "" }

    /**
     * This value is not shown in the UI and is only passed back unchanged in the confirm result.
     */
    val folderType : String by lazy { arguments?.getString(KEY_FOLDER_TYPE) ?: "" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        // In rename mode the cursor is placed after the prefilled name, which is index 4 for
        // "Work".
        if(folderSrno.isNotEmpty()){
            tvTitle.text = getString(core.conf.R.string.CATEGORY_A_011)
            btnConfirm.text = getString(core.conf.R.string.CATEGORY_A_012)
            cilProjectFolder.text = folderName
            cilProjectFolder.setSelection(folderName.length)
        }else{
            tvTitle.text = getString(core.conf.R.string.CATEGORY_A_000)
            btnConfirm.text = getString(core.conf.R.string.CATEGORY_A_009)
        }
        cilProjectFolder.setHint(getString(core.conf.R.string.CATEGORY_A_008))
        // The confirm button is enabled only while the input is non-empty, and the lambda returns
        // true for every input.
        cilProjectFolder.setCustomValidationCallback { input ->
            val validated = input.isNotEmpty()
            btnConfirm.isEnabled = validated
            true
        }
        ivClose.setOnSingleClickListener { dismiss() }
        btnConfirm.setOnSingleClickListener {
            // The listener must be registered on the parent fragment manager under KEY_RESULT. The
            // name is read from the field at click time, not from the passed-in name.
            parentFragmentManager.setFragmentResult(
                KEY_RESULT, bundleOf(
                    KEY_RESULT_FOLDER_SRNO to folderSrno,
                    KEY_RESULT_FOLDER_TYPE to folderType,
                    KEY_RESULT_FOLDER_NAME to binding.cilProjectFolder.text
                )
            )
            dismiss()
        }
    }

}
