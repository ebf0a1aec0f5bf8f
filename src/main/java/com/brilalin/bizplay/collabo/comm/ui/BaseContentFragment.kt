/*
 * Base for content fragments that use an optional SimpleToolbarBinding. Subclasses supply it by
 * overriding simpleToolbar, and every toolbar step is skipped while it is null. onViewCreated
 * applies the subclass's initial ToolbarInfo and wires the back button. On tablets it also shows a
 * fold button that toggles mainViewModel's left-menu state, and it watches leftMenuFold to swap
 * the icon. The tablet toolbar becomes the activity's support action bar in setupFoldButton and is
 * released again in onDestroyView.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.margin
import com.brilalin.bizplay.collabo.show

/**
 * `SimpleToolbar`를 가지고 있으며, 뒤로가기 버튼 기능 및 폴딩, 버튼 등을 기본 지원해주는 BaseContentFragment
 */
abstract class BaseContentFragment<VDB : ViewDataBinding> : BaseFragment2<VDB>() {

    /**
     * 기본으로 제공되는 Simple Toolbar 초기 셋업 정보입니다.
     */
    abstract fun getInitialToolbarInfo(): ToolbarInfo

    /**
     * This must return the binding by onViewCreated, because that is where it is first read.
     */
    open val simpleToolbar: SimpleToolbarBinding? = null

    private fun initLiveData() {
        if (Collabo.isPhone()) return
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed.
        mainViewModel.leftMenuFold.observe(viewLifecycleOwner) { isFolded ->
            if (isFolded) {
                // Dashboard toolbars use their own icon pair; a folded menu shows the reduce icon
                // and an unfolded one shows the expand icon.
                val reduce = if (getInitialToolbarInfo().type == ToolbarType.Dashboard) {
                    R.drawable.btn_reduce_screen_b
                } else {
                    R.drawable.ic_collapse_24
                }
                simpleToolbar?.ivFoldFragment?.setImageResource(reduce)
            } else {
                val expand = if (getInitialToolbarInfo().type == ToolbarType.Dashboard) {
                    R.drawable.btn_expand_screen_b
                } else {
                    R.drawable.ic_expand_24
                }
                simpleToolbar?.ivFoldFragment?.setImageResource(expand)
            }
        }
    }

    override fun onDestroyView() {
        // 태블릿 환경에서 프래그먼트가 설정한 액션바(toolbar)를 해제
        if(Collabo.isTablet()) {
            activity?.let { activity ->
                if (activity is AppCompatActivity) activity.setSupportActionBar(null)
            }
        }
        super.onDestroyView()
    }

    /**
     * `BaseContentFragment`에서 `onViewCreated`가 이미 구현되어 있음.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 배경 클릭 막기
        binding.root.isClickable = true

        if (Collabo.isTablet()) {
            setupFoldButton()
            initLiveData()
        }

        simpleToolbar?.let {
            it.applySimpleToolbar(getInitialToolbarInfo())
            it.rlBack.setOnClickListener {
                popBackStackImmediate()
            }
            // The back button is hidden on tablets and shown on phones.
            it.rlBack.show(!Collabo.isTablet())
        }
    }

    open fun setToolbarTitle(title: String) {
        // Starting from the initial info each time means only the title changes, and any title set
        // earlier is replaced.
        simpleToolbar?.applySimpleToolbar(getInitialToolbarInfo().copy(title = title))
    }

    /**
     * This hook is called after each fold toggle with the content-opened state that mainViewModel
     * reports.
     */
    open fun contentOpened(opened: Boolean) {}

    data class ToolbarInfo(
        val type: ToolbarType,
        val title: String,
        val subText: String = "",
        val titleDrawableId: Int = 0,
    )

    enum class ToolbarType {
        Normal,
        Search,
        SearchButtonOnly,
        SearchRenewal,
        SearchMenuButton,
        NotUseSimpleToolbar,
        Dashboard,
        GanttChart,
        FlowCalendar;
    }

    fun Int.isZero(): Boolean = this == 0

    fun setupFoldButton() {
        simpleToolbar?.rlFold?.visibility = View.VISIBLE
        // The expand icon is shown until leftMenuFold delivers a value.
        simpleToolbar?.ivFoldFragment?.setImageResource(R.drawable.ic_expand_24)
        simpleToolbar?.rlFold?.setOnClickListener {
            mainViewModel.toggleLeftMenuFold()
            contentOpened(mainViewModel.isContentOpened())
        }
        // Before layout the fold button's width is 0, so a 45 dp fallback converted by UIUtils is
        // used instead.
        val foldWith = simpleToolbar?.rlFold?.width?.takeUnless { it.isZero() } ?: UIUtils.dpToPx(requireContext(), 45f)
        // The same width is reserved on the left and right of rlNormal.
        simpleToolbar?.rlNormal?.margin(foldWith, 0, foldWith, 0)

        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as BaseActivity).setSupportActionBar(simpleToolbar?.toolbar)
        }
    }
}
