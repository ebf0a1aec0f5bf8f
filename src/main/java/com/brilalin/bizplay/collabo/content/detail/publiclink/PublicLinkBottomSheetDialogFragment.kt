/*
 * Shows a public-link bottom sheet whose content is a Compose PublicLinkScreen backed by
 * PublicLinkViewModel, and reports the user's choices to the caller through the fragment result
 * API under KEY_RESULT. Callers build it with newInstance, which packs the view type, identifiers,
 * title, link message and restriction flags into the arguments. The back key and taps outside the
 * sheet do not close it directly; both are sent to the view model as BackPress. The screen answers
 * with UI events that handleUiEvent turns into dismissal, a fragment result or the QR code
 * activity.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkUiEvent
import com.brilalin.bizplay.collabo.content.detail.publiclink.screen.PublicLinkScreen
import com.brilalin.bizplay.collabo.ga.EventUtil
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme

@AndroidEntryPoint
class PublicLinkBottomSheetDialogFragment : Hilt_PublicLinkBottomSheetDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "RenewalInviteBottomSheetDialogFragment"
        const val KEY_RESULT = "RESULT"
        const val KEY_VIEW_TYPE = "VIEW_TYPE"
        const val KEY_RESULT_BANNER = "RESULT_BANNER"
        const val KEY_RESULT_TYPE = "RESULT_TYPE"

        /**
         * Apart from KEY_VIEW_TYPE, the keys are plain string literals that readers must match
         * exactly; ShareLink handling reads "DATA" back from these arguments.
         */
        fun newInstance(
            viewType: ViewType,
            colaboSrno: String,
            colaboCommtSrno: String? = null,
            projectTitle: String = "",
            linkMessage: String = "",
            restrictAdmin: Boolean = false,
            restrictReadable: Boolean = false,
            restrictModify: Boolean = false,
            restrictLegacyEditor: Boolean = false
        ) = PublicLinkBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                KEY_VIEW_TYPE to viewType,
                "COLABO_SRNO" to colaboSrno,
                "COLABO_COMMT_SRNO" to colaboCommtSrno,
                "TITLE" to projectTitle,
                "DATA" to linkMessage,
                "RESTRICT_PROJECT_ADMIN" to restrictAdmin,
                "RESTRICT_PROJECT_READABLE" to restrictReadable,
                "RESTRICT_POST_MODIFY" to restrictModify,
                "RESTRICT_POST_LEGACY_EDITOR" to restrictLegacyEditor,
            )
        }
    }

    enum class ViewType {
        Invite,
        Setting,
        SharePost
    }

    /**
     * Tells the KEY_RESULT listener which action produced the bundle; RefreshBanner results carry
     * no result type and hold KEY_RESULT_BANNER and KEY_VIEW_TYPE instead.
     */
    enum class ResultType {
        Employee,
        QRCode,
        ShareLink
    }

    /**
     * Serves as the outside-touch click listener, so the view parameter exists only to fit the
     * listener signature.
     */
    private fun dispatchBackPress(view: View) {
        viewModel.event(PublicLinkEvent.BackPress)
    }

    /*** 뒤로가기 키 처리 ***/
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onBackPressed does not call super, so the back key never closes the dialog on its own;
        // the dialog closes only when the screen answers with Finish.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                viewModel.event(PublicLinkEvent.BackPress)
            }
        }
    }

    /*** UI 뷰 ***/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = ComposeView(requireContext())
        layout.apply {
            // Disposes the composition with the fragment's view lifecycle instead of on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FlowTheme {
                    // The ComposeView is passed along so RefreshBanner can resolve string
                    // resources with its context.
                    PublicLinkScreen(
                        viewModel = viewModel,
                        uiEvent = {
                            handleUiEvent(layout, it)
                        }
                    )
                }
            }
            // Keeps the ComposeView from painting over the sheet background that the dialog theme
            // supplies.
            setBackgroundColor(Color.TRANSPARENT)
        }
        return layout
    }

    /**
     * onCreateDialog passes this style to BottomSheetDialog through the theme property.
     */
    override fun getTheme(): Int = R.style.TopRoundedBottomSheetDialog

    override fun onStart() {
        super.onStart()
        // The light bar colour is paired with dark navigation icons so the icons stay visible.
        dialog?.window?.let { window ->
            window.navigationBarColor = ContextCompat.getColor(window.context, R.color.color_gray_fff)

            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = true
        }


        // design_bottom_sheet is the container that Material's BottomSheetDialog wraps the content
        // in; the null check covers the case where it is not found.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            // Together with skipCollapsed and isDraggable set to false, the sheet opens fully and
            // cannot be swiped down to collapse or hide.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            behavior.skipCollapsed = true
            // WRAP_CONTENT sizes the sheet to the Compose content rather than to the screen.
            sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // 화면 밖 터치 시 종료 하도록 리스너 세팅.
        val view = dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
        // Replaces the default cancel-on-outside-tap with the same BackPress event the back key
        // sends.
        view?.setOnClickListener(::dispatchBackPress)
    }

    /**
     * Scoped to this fragment's own store, so the view model is not shared with the activity.
     * Fragment implements HasDefaultViewModelProviderFactory, so the casts succeed and the
     * fragment's default factory and extras are used.
     */
    private val viewModel by createViewModelLazy(
        viewModelClass = PublicLinkViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Only Finish and ShareLink dismiss the sheet; InviteEmployee and RefreshBanner post a result
     * and leave it open, and QRCode starts an activity on top of it.
     */
    private fun handleUiEvent(layout: View, event: PublicLinkUiEvent) {
        when (event) {
            PublicLinkUiEvent.Finish -> {
                this@PublicLinkBottomSheetDialogFragment.dismiss()
            }
            PublicLinkUiEvent.InviteEmployee -> {
                // The analytics event is logged only when Conf.isCloud() is true, but the result
                // is posted either way.
                if (Conf.isCloud()) {
                    val params =
                        bundleOf("func" to "employee")
                    EventUtil.logGAEvent("MOBILE_POST_SHARE", params)
                }
                val bundle = Bundle()
                bundle.putSerializable(KEY_RESULT_TYPE, ResultType.Employee)
                // A result set under the same key replaces any earlier one that no listener has
                // taken yet.
                setFragmentResult(KEY_RESULT, bundle)
            }
            PublicLinkUiEvent.RefreshBanner -> {
                val bundle = Bundle()
                // The banner text is an empty string when openRange is null; otherwise its
                // bannerResId is resolved to text.
                bundle.putString(KEY_RESULT_BANNER, viewModel.viewState.value.setting.openRange?.let { layout.context.getString(it.bannerResId) } ?: "")
                bundle.putSerializable(KEY_VIEW_TYPE, viewModel.viewType)
                setFragmentResult(KEY_RESULT, bundle)
            }
            is PublicLinkUiEvent.QRCode -> {
                if (Conf.isCloud()) {
                    val params =
                        bundleOf("func" to "qr_code")
                    EventUtil.logGAEvent("MOBILE_POST_SHARE", params)
                }
                Intent(requireContext(), PublicLinkQRCodeActivity::class.java)
                    .apply {
                        // Here "DATA" carries the URL, not the link message stored under "DATA" in
                        // the arguments.
                        putExtra("TITLE", event.title)
                        putExtra("DATA", event.url)
                    }
                    .also(::startActivity)
            }
            is PublicLinkUiEvent.ShareLink -> {
                if (Conf.isCloud()) {
                    val params =
                        bundleOf("func" to "copy_link")
                    EventUtil.logGAEvent("MOBILE_POST_SHARE", params)
                }
                val bundle = Bundle()
                bundle.putSerializable(KEY_RESULT_TYPE, ResultType.ShareLink)
                bundle.putString("URL", event.url)
                // Falls back to an empty string when the arguments lack "DATA", so the listener
                // always gets both the URL and the message.
                bundle.putString("DATA", arguments?.getString("DATA") ?: "")
                setFragmentResult(KEY_RESULT, bundle)
                // The result is set before dismissing, so it is already stored when the sheet goes
                // away.
                dismiss()
            }
        }
    }
}
