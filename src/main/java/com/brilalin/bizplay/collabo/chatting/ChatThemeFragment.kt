/*
 * Shows one page of a chat-theme picker, either the color list or the design list depending on the
 * index argument, as a wrapping Flexbox grid. The index is read from arguments first; it then
 * decides which ViewModel list is observed and how the grid is spaced. Taps go to the
 * activity-scoped ViewModel, and the selection comes back through its themeCode LiveData to the
 * adapter. refreshGridLayout recomputes span count, padding and spacing at setup and on every
 * configuration change.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.adapter.ChatThemeGridAdapter
import com.brilalin.bizplay.collabo.chatting.model.ChatTheme
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChatThemeViewModel
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.FragmentChatThemeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatThemeFragment: Hilt_ChatThemeFragment<FragmentChatThemeBinding>() {
    /**
     * Scoped to the activity, so every page in the pager shares one instance and sees the same
     * selected theme code.
     */
    private val viewModel: ChatThemeViewModel by activityViewModels()
    /**
     * Defaults to 0, which matches Color, until initData reads the arguments.
     */
    private var index: Int = 0

    private var themeAdapter: ChatThemeGridAdapter? = null

    ///////////////////////////////////////////////////////////////////////////
    // override
    ///////////////////////////////////////////////////////////////////////////
    override val fragment: Fragment
        get() = this

    override val layoutRes: Int
        get() = R.layout.fragment_chat_theme

    override val fragmentTagName: String
        get() = TAG

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Span count depends on orientation, and column width depends on screen width, so both are
        // recomputed after rotation.
        refreshGridLayout()
    }

    ///////////////////////////////////////////////////////////////////////////
    // lifecycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run first because the index it sets decides which list initLiveData
        // observes and which branch refreshGridLayout takes.
        initData()
        initLiveData()
        initView()
    }

    companion object{
        const val TAG = "ChatThemeFragment"

        const val Color = 0
        const val Design =1

        const val INDEX = "Index"

        @JvmStatic
        fun newInstance(index:Int):ChatThemeFragment{
            return ChatThemeFragment().apply {
                arguments = bundleOf(INDEX to index)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // customize
    ///////////////////////////////////////////////////////////////////////////

    private fun initData(){
        arguments?.run {
            // If the key is missing, getInt returns 0, so the page behaves as the Color page.
            index = getInt(INDEX)
        }
    }

    private fun initLiveData(){
        // Only one of the two lists is observed per page; an index other than 0 or 1 observes
        // neither but still tracks themeCode.
        when(index){
            Color -> viewModel.colorData.observe(viewLifecycleOwner){
                applyColorItems(it)
            }
            Design -> viewModel.designData.observe(viewLifecycleOwner){
                applyDesignItems(it)
            }
        }
        viewModel.themeCode.observe(viewLifecycleOwner){
            onThemeCodeChanged(it)
        }
    }

    private fun initView(){
        binding.viewModel = viewModel
        val requestManager = Glide.with(this)

        // A tap only asks the ViewModel to update; the highlight changes later, when the themeCode
        // observer pushes the new code into the adapter.
        themeAdapter = ChatThemeGridAdapter(requestManager) {
            onThemeSelected(it)
        }
        binding.rvChatTheme.adapter = themeAdapter
        (binding.rvChatTheme.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.rvChatTheme.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP).apply {
            justifyContent = JustifyContent.SPACE_BETWEEN
        }
        refreshGridLayout()
    }

    private fun applyColorItems(themeList: ArrayList<ChatTheme>){
        themeAdapter?.run {
            setThemeItems(themeList)
        }
    }

    private fun applyDesignItems(themeList: ArrayList<ChatTheme>){
        themeAdapter?.run {
            setThemeItems(themeList)
        }
    }

    private fun onThemeSelected(theme: ChatTheme) {
        viewModel.updateChatTheme(theme.themeCode)
    }

    private fun onThemeCodeChanged(code: String) {
        themeAdapter?.selectedThemeCode = code
    }

    private fun refreshGridLayout() {
        val sidePaddingPx = CommonUtil.dpToPx(requireContext(), 20)
        // Any index other than Color takes the design branch below.
        val useThinGap = index != Color
        val verticalGapPx = CommonUtil.dpToPx(requireContext(), 10)
        val horizontalGapPx = CommonUtil.dpToPx(requireContext(), 6)
        val itemDecorationCount = binding.rvChatTheme.itemDecorationCount
        for (position in 0 until itemDecorationCount) {
            binding.rvChatTheme.removeItemDecorationAt(position)
        }

        if (!useThinGap) {
            val colorSpanCount = if (Collabo.isTablet()) {
                // Color grid columns are 21 on a landscape tablet, 13 on a portrait tablet and 6
                // on a phone.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 21 else 13
            } else {
                6
            }
            themeAdapter?.spanCount = colorSpanCount
            binding.rvChatTheme.setPadding(sidePaddingPx, 0, sidePaddingPx, 0)
            binding.rvChatTheme.addItemDecoration(GridSpacingItemDecoration(verticalGapPx))
            return
        }

        val spanCount = if (Collabo.isTablet()) 5 else 3
        val totalGapPx = horizontalGapPx * (spanCount - 1)
        // Worked example: on a phone with 3 spans, a 1080 px wide screen and an 18 px gap, the
        // total gap is 36 and each column is (1080 - 36) / 3 = 348 px.
        val columnWidthPx = (resources.displayMetrics.widthPixels - totalGapPx) / spanCount
        themeAdapter?.spanCount = spanCount
        themeAdapter?.imageWidth = columnWidthPx
        // The design grid spans the full screen width, so the side padding set by the color branch
        // is cleared.
        binding.rvChatTheme.setPadding(0, 0, 0, 0)
        binding.rvChatTheme.addItemDecoration(
            GridSpacingItemDecoration(horizontalGapPx)
        )
    }

    private inner class GridSpacingItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only vertical space is added; horizontal spacing comes from the layout manager's
            // SPACE_BETWEEN.
            outRect.top = spacingPx
        }
    }


}
