/*
 * Base bottom sheet fragment whose top rounded corners come from its theme. Its content view is a
 * binding inflated lazily from the fragment's layoutInflater on first use. Subclasses fill that
 * binding's title and list. On each start, the sheet opens collapsed at a fixed peek height.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.FragmentTopRoundedCornersBottomSheetDialogBinding

open class TopRoundedCornersBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val bindingLazy = lazy { inflateBinding() }

    private fun inflateBinding() = FragmentTopRoundedCornersBottomSheetDialogBinding.inflate(layoutInflater)

    val binding: FragmentTopRoundedCornersBottomSheetDialogBinding by bindingLazy

    open fun isDraggable() = true

    override fun getTheme(): Int = R.style.TopRoundedBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet view is looked up in the dialog by the Material id; if it is absent, nothing
        // is changed.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight = resources.getDimensionPixelOffset(R.dimen.dp_216)
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
