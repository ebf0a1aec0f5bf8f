package com.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.core.OsVersions

import core.conf.R
import core.data.model.FlowResponseError

/**
 * 1. dialog 사이즈 조절을 각 구현체에게 맡긴다.
 * 1-1) keyboard 대응 사이즈
 * 2. 이 클래스가 여러 fragment 에서 상속될 경우 각 기능이 중첩될 수 있다. 각 클래스별 기능 보완이 필요한 경우 선언하여 override 한다.
 */

abstract class BaseBottomSheetDialogFragment<VDB : ViewDataBinding>(
    @LayoutRes val layoutRes: Int,
) : BottomSheetDialogFragment() {
    /**
     * draggable
     * 드래그를 허용한다.
     */
    open val isDraggable: Boolean = true

    /**
     * canCancel
     * 클릭시 canceled on touch outside 허용한다.
     */
    open val canCancel = true

    /**
     * bottom sheet behavior 참조
     * dialog 의 접혀지는 부분을 관리한다.
     */
    open val isSkipCollapsed: Boolean = true
    open val bottomSheetState = BottomSheetBehavior.STATE_EXPANDED

    private var _binding: VDB? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    val binding: VDB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept alive through the binding.
        _binding = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after super.onDismiss on every dismissal path.
        onDismissCallback()
    }

    /**
     * onDismissCallback
     * 자식 클래스 에서 오버라이드 해서 사용한다.
     */
    open fun onDismissCallback() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and then nothing is
        // configured.
        dialog?.let { it ->
            configureBottomSheet(it)
        }
    }

    private fun configureBottomSheet(dialog: Dialog) {
        // dialog 클릭시 cancel 여부
        dialog.setCancelable(canCancel)

        // Without the design_bottom_sheet view, the cancelable flag still applies but the behavior
        // keeps its defaults.
        val sheet = dialog.findViewById<View?>(R.id.design_bottom_sheet) ?: return

        // behavior 를 통한 bottom sheet 제어 - bottomSheetState 설정부분
        BottomSheetBehavior.from(sheet).apply {
            state = bottomSheetState
            skipCollapsed = this@BaseBottomSheetDialogFragment.isSkipCollapsed
            isDraggable = this@BaseBottomSheetDialogFragment.isDraggable
        }
    }

    /**
     * Does nothing before the dialog exists. From R onward, only bottom padding follows the IME.
     * Below R, the whole window is resized.
     */
    fun setSoftInputAdjustResize() {
        dialog?.let { it ->
            if (OsVersions.isGreaterThanOrEqualsR()) {
                /**
                 *     전체 창의 크기는 변경하지 않고 IME의 공간만큼 뷰의 하단 패딩을 추가한다.
                 */
                it.findViewById<View>(R.id.container)?.setOnApplyWindowInsetsListener { v, insets ->
                    v.updatePadding(
                        bottom = insets.getInsets(WindowInsets.Type.ime()).bottom,
                    )

                    // Insets are returned unconsumed, so child views still receive them.
                    insets
                }

            } else {
                it.window?.run {
                    /**
                     *     SOFT_INPUT_ADJUST_RESIZE(0x10): for softInputMode
                     *     android:windowSoftInputMode set to 'adjustResize', indicating that
                     *     the window is resized when a soft keyboard is displayed.
                     */
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
    }

    private fun handleGlobalError(
        onObserveAction: ((FlowResponseError) -> Unit)?,
        model: BaseViewModel,
        it: FlowResponseError,
    ) {
        // A supplied action fully replaces the default message dialog.
        onObserveAction?.let { action -> action(it) } ?: kotlin.run {
            MaterialDialog.Builder(requireContext())
                .content(LanguageUtil.getStringFromCode(requireContext(), it))
                .positiveText(getString(R.string.ANOT_A_001))
                .show()
        }
    }

    @JvmOverloads
    fun BaseViewModel.observingGlobalErrorMessage(
        onObserveAction: ((FlowResponseError) -> Unit)? = null,
    ) {
        // Observed with the fragment itself as owner, so it lasts for the fragment's lifecycle,
        // not the view's.
        globalErrorMessage.observe(this@BaseBottomSheetDialogFragment) {
            handleGlobalError(onObserveAction, this, it)
        }
    }

    /**
     * dialog 사이즈 조절 함수
     *
     */
    fun adjustBottomSheetSize(heightRatio: Double) {
        // Sets the sheet to heightRatio of the display height. For example, 2400 px × 0.6 gives
        // 1440 px. Unlike configureBottomSheet, this requires the sheet to exist as a FrameLayout.
        val bottomSheetDialog = dialog ?: return // dialog가 없는 경우를 처리합니다.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetKt = BottomSheetBehavior.from(bottomSheet)
        // MATCH_PARENT applies until the next layout pass, which then replaces it with the ratio
        // height.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // 전체 화면 높이를 가져오기 위해 Window 객체를 활용합니다.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself, so the height is set only once. If view is null, no
            // listener is added and MATCH_PARENT stays.
            override fun onGlobalLayout() {
                // 한 번만 호출되도록 리스너를 제거합니다.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                val parentView = bottomSheet.parent as View

                // 화면 높이 비율에 따라 높이를 설정합니다.
                val displayMetrics = DisplayMetrics()

                // heightPixels is the display height, not the parent's height.
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenHeight = displayMetrics.heightPixels

                // 비율에 맞는 높이 계산
                bottomSheet.layoutParams.height = (screenHeight * heightRatio).toInt()

                // The state is forced to expanded after resizing so the new height is fully shown.
                bottomSheetKt.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.requestLayout()
            }
        })
    }

    companion object {
        /** Pads the view's bottom by the IME height and hands the insets on unconsumed (API 30+). */
        @JvmStatic
        fun applyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            view.updatePadding(bottom = insets.getInsets(WindowInsets.Type.ime()).bottom)
            return insets
        }
    }
}
