/*
 * Shows a bottom sheet listing four report reasons. Picking a reason opens a confirmation dialog.
 * Confirming shows a short toast and closes both the confirmation and the sheet. In onViewCreated,
 * the reasons are read from string resources into items, the list view is wired to a lazily
 * created adapter, and then items is handed to that adapter. When the dialog appears, its sheet
 * container is stretched to the full real screen height and opened expanded.
 */
package com.brilalin.bizplay.collabo.content

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ReportContentBottomSheetDialogFragmentBinding

class ReportContentBottomSheetDialogFragment : BottomSheetDialogFragment() {
    internal lateinit var binding: ReportContentBottomSheetDialogFragmentBinding

    /**
     * Holds the reasons for the adapter; initData fills it before loadData hands it over.
     */
    private val items = mutableListOf<ReportContentItem>()

    /**
     * The adapter is built on first access of adapter, so its click callback is bound once per
     * fragment instance.
     */
    private val adapterLazy = lazy { createAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // apply bottom dialog
        dialog.setOnShowListener {
            setupBottomSheet(it as BottomSheetDialog)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the dialog attaches the returned root itself.
        binding = ReportContentBottomSheetDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: items is filled first, then the RecyclerView is wired, then the list is
        // passed to the adapter.
        initData()
        initView()
        loadData()
    }

    private fun initData() {
        listOf(
            getString(R.string.POSTDETAIL_A_GKT_007),
            getString(R.string.POSTDETAIL_A_GKT_008),
            getString(R.string.POSTDETAIL_A_GKT_009),
            getString(R.string.POSTDETAIL_A_GKT_010)
        ).forEach {
            // Every reason starts with isChecked false.
            items.add(ReportContentItem(it, false))
        }
    }

    private fun initView() {
        with(binding) {
            rvReportContentList.layoutManager = LinearLayoutManager(rvReportContentList.context)
            // This first read of adapter creates it through adapterLazy.
            rvReportContentList.adapter = adapter
            tvClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun loadData() {
        adapter.setItems(items)
    }

    /**
     * bottom sheet 적용을 위한 구성
     */
    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // A null lookup result makes this non-null cast throw, so the sheet is never sized in that
        // case.
        val bottomSheetInternal =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout


        bottomSheetInternal.let {
            val behavior = BottomSheetBehavior.from(it)

            val layoutParams = it.layoutParams

            // For example, a 1080x2400 display gives a height of 2400 px, so the sheet covers the
            // whole screen.
            layoutParams.height = measuredHeight

            it.layoutParams = layoutParams

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down goes straight past the peek state to
            // hidden.
            behavior.skipCollapsed = true
        }
    }

    /**
     * getRealSize counts system bar areas too, so this can be taller than the app window; it is
     * read again on each access.
     */
    val measuredHeight: Int get() {
        val window = requireActivity().windowManager
            val windowDisplay = window.defaultDisplay
            val windowPoint = Point()
            windowDisplay.getRealSize(windowPoint)
            return windowPoint.y
    }

    private fun createAdapter() =
        ReportContentAdapter { i -> onReportItemClicked(i) }

    private val adapter get() = adapterLazy.value

    /**
     * Positive closes the confirmation and then this sheet after the toast; negative only closes
     * the confirmation.
     */
    private fun onReportItemClicked(position: Int) {
        MaterialDialog.Builder(requireContext())
            .content(R.string.POSTDETAIL_A_GKT_005)
            .positiveText(R.string.POSTDETAIL_A_GKT_001)
            .onPositive { dialog, _ ->
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    R.string.POSTDETAIL_A_GKT_006,
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
                dismiss()
            }
            .negativeText(R.string.ANOT_A_002)
            .onNegative { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {
        /** Negative button of the report confirmation: only closes the dialog. */
        @JvmStatic
        fun onDialogButtonClick(dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) = dialog.dismiss()
    }
}
