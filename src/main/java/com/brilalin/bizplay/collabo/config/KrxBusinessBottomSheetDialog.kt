/*
 * Shows a business-card list in a dialog window that sits at the bottom at full width on phones
 * and is 360dp wide elsewhere. The user id passed to newInstance travels in the fragment
 * arguments. The layout is inflated through view binding, and every list emitted by the view
 * model's businessCard flow is turned into a BusinessListDialog whose items open their link in an
 * external viewer.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.config.viewmodel.KrxBusinessViewModel
import com.brilalin.bizplay.collabo.databinding.KrxBusinessBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KrxBusinessBottomSheetDialog : Hilt_KrxBusinessBottomSheetDialog(R.layout.krx_business_bottom_sheet) {

    companion object {

        /**
         * Stores userId in the arguments under KEY_SRCH_USER so it is kept when the fragment is
         * re-created.
         */
        fun newInstance(userId: String) = KrxBusinessBottomSheetDialog().apply {
            val bundle = Bundle()
            bundle.putString(KEY_SRCH_USER, userId)
            arguments = bundle
        }

        const val KEY_SRCH_USER = "KEY_SRCH_USER"
    }

    lateinit var binding: KrxBusinessBottomSheetBinding

    private val viewModelDelegate: KrxBusinessViewModel by viewModels()

    private fun initView() {
        // Each value collected from businessCard builds a new BusinessListDialog. Choosing an item
        // fires an ACTION_VIEW intent for its link, which the system routes to whatever app
        // handles that URI.
        this.repeatOnStarted {
            viewModel.businessCard.collect {
                BusinessListDialog(
                    context = requireContext(),
                    items = it,
                    action = { link ->
                        startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(link)
                            }
                        )
                    }
                )
            }
        }
    }

    val viewModel: KrxBusinessViewModel
    get() = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if(Collabo.isPhone()){
            // The title feature must be requested before the dialog's content is set, so this runs
            // ahead of inflation.
            requireDialog().window?.let{ window ->
                window.requestFeature(Window.FEATURE_NO_TITLE)
                window.setGravity(Gravity.BOTTOM)
            }
        }

        binding = KrxBusinessBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        requireDialog().window?.let { window ->
            if(Collabo.isPhone()){
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corners_top_10dp))
            }else {
                // 360dp is converted to pixels by screen density, so at density 2.0 the window is
                // 720px wide, while the height still follows the content.
                var dpWidth = 360f
                var pxWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpWidth,
                    resources.displayMetrics
                )
                window.setLayout(pxWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corners_10dp))
            }
        }
    }
}
