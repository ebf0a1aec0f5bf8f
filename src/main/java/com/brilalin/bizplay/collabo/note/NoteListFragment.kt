/*
 * Shows the note lists as ViewPager pages, one per entry of noteTypes, whose order fixes each page
 * index. In KSFC mode the tab bar is hidden, swiping is off, and pages are chosen from a dialog
 * opened by tapping the toolbar title; otherwise a TabLayout is bound to two pages. Badge counts
 * collected from viewModel are copied to mainViewModel and, while the received page is showing,
 * into the toolbar title. The search icon hands the current page and the type array to a search
 * screen through mainViewModel, and the floating button opens NoteWriteActivity.
 */
package com.brilalin.bizplay.collabo.note

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ui.screen.note.NoteEventBus
import com.ui.screen.note.NoteListPagerAdapter
import com.ui.screen.note.NoteListSearchFragment
import com.ui.screen.note.NoteListViewModel
import com.ui.screen.note.NoteWriteActivity
import com.ui.screen.note.model.PrevProc
import com.ui.screen.note.types.NoteType
import com.ui.screen.note.types.getMenuItems
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.FragmentNoteListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 1-1. 쪽지
 * 1-2. 쪽지 > 쓰기
 */
@AndroidEntryPoint
class NoteListFragment : Hilt_NoteListFragment<FragmentNoteListBinding>(), View.OnClickListener {

    companion object {
        private const val TAG = "NoteListFragment"
        private const val KEY_SHOW_BACK_KEY = "KEY_SHOW_BACK_KEY"
        private const val ARG_INTENT_KEY = "com.brilalin.bizplay.collabo.note.KEY_NOTE_LIST_FRAGMENT"

        /**
         * Public extra keys under which the search intent carries the current page index and the
         * noteTypes array.
         */
        const val NOTE_TAB_POSITION = "NOTE_TAB_POSITION"
        const val NOTE_TYPES = "NOTE_TYPES"

        /**
         * 쪽지 메인 화면
         */
        @JvmStatic
        fun newInstance(
            intent: Intent?,
            showBackKey: Boolean = false): NoteListFragment {

            // The intent and back-key flag go into arguments under the private keys above, so
            // anything reading them must use those same keys.
            return NoteListFragment().apply {
                arguments = bundleOf(
                    ARG_INTENT_KEY to intent,
                    KEY_SHOW_BACK_KEY to showBackKey)
            }
        }
    }

    override val fragment get() = this
    override val fragmentTagName: String get() = TAG
    override val layoutRes get() = R.layout.fragment_note_list
    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    /**
     * Lazy, so the KSFC title embeds the badge count as it stands on first access; later counts
     * reach the toolbar only through setToolbarTitle.
     */
    private val noteToolbarInfo: ToolbarInfo by lazy {
        ToolbarInfo(
            type = ToolbarType.Normal,
            title = if (Conf.IS_KSFC) getString(R.string.NOTE_A_KSFC_011, formatBadgeCount()) else getString(R.string.NOTE_A_PSNM_001),
            titleDrawableId = if (Conf.IS_KSFC) R.drawable.ic_down_arrow else 0
        )
    }

    override fun getInitialToolbarInfo(): ToolbarInfo = noteToolbarInfo

    interface NoteListViewState {
        val noteBadgeCount: StateFlow<String>
    }

    data class NoteListViewStateImpl(
        override val noteBadgeCount: MutableStateFlow<String> = MutableStateFlow("")
    ): NoteListViewState

    private val viewModel: NoteListViewModel by viewModels()

    /**
     * Array order is the pager order, and the same index is used by the KSFC dialog. In KSFC, a
     * type is dropped when its deploy list is empty; for example, with only MESSAGE_BOOKMARK
     * empty, the pages are RECEIVED, SENT, TEMPORARY, READ_ARAM, so TEMPORARY sits at index 2.
     */
    private val noteTypes: Array<NoteType> by lazy {
        if (Conf.IS_KSFC) {
            val filteredMenuItems = mutableListOf(
                NoteType.RECEIVED,
                NoteType.SENT,
                NoteType.BOOKMARK,
                NoteType.TEMPORARY,
                NoteType.READ_ARAM,
            )
            if (mainViewModel.funcDeployListData.MESSAGE_TEMPORARY.isEmpty()) {
                filteredMenuItems.remove(NoteType.TEMPORARY)
            }
            if (mainViewModel.funcDeployListData.MESSAGE_BOOKMARK.isEmpty()) {
                filteredMenuItems.remove(NoteType.BOOKMARK)
            }
            if (mainViewModel.funcDeployListData.MESSAGE_READ_NOTI.isEmpty()) {
                filteredMenuItems.remove(NoteType.READ_ARAM)
            }
            filteredMenuItems.toTypedArray()
        } else {
            arrayOf(NoteType.RECEIVED, NoteType.SENT)
        }
    }

    /**
     * Built from noteTypes; showNoteTypeDialog uses one index for both this array and the pager,
     * so its entries must follow noteTypes order.
     */
    private val menuItems: Array<String> by lazy {
        noteTypes.getMenuItems(requireContext())
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.flNoteButton.id -> {
                startActivity(
                    Intent(requireContext(), NoteWriteActivity::class.java)
                        .putExtra("PROC", PrevProc.New())
                )
            }

            binding.simpleToolbar.ivTopSearch.id -> {
                Intent().apply {
                    // currentItem is the pager index, which only means something together with the
                    // noteTypes array sent alongside it.
                    putExtra(NOTE_TAB_POSITION, binding.vpNote.currentItem)
                    putExtra(NOTE_TYPES, noteTypes)
                }.also {
                    // Navigation is requested through the shared mainViewModel rather than by a
                    // fragment transaction here.
                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(NoteListSearchFragment.fragmentTag, it, true))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binding updates are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and click listeners are set up before collection starts, because badge
        // updates read vpNote.currentItem and noteTypes.
        initView()
        initObserve()
    }

    private fun showSearchButton() {
        binding.simpleToolbar.ivTopSearch.show()
        binding.simpleToolbar.ivTopSearch.setOnClickListener(this)
    }

    private fun initObserve() {
        repeatOnStarted {
            // collectLatest drops an unfinished handler when a newer count arrives, and
            // repeatOnStarted is expected to restart collection each time the screen is started
            // again.
            viewModel.noteListViewState.noteBadgeCount.collectLatest {badgeCount ->
                PrintLog.printErrorLog("SJH", "Observing noteBadgeCount(viewState) :: NoteListFragment >> $badgeCount")
                // Blank values, such as the empty string NoteListViewStateImpl starts with, are
                // skipped so they never overwrite the shared count or the title.
                if (badgeCount.isNotNullOrBlank()) {
                    mainViewModel.setNoteBadgeCount(badgeCount)
                    updateToolbarTitle(badgeCount)
                }
            }
        }
    }

    private fun initView() {
        showSearchButton()
        binding.flNoteButton.setOnClickListener(this)

        with(binding.vpNote) {
            adapter = NoteListPagerAdapter(this@NoteListFragment, types = noteTypes)
        }

        if (Conf.IS_KSFC) {
            setupToolbarTitleClick()

            with(binding.layoutNoteTab) {
                hide()
            }
            // With swiping off, the dialog is the only way to change pages in KSFC mode, which
            // keeps the title in step with the page shown.
            binding.vpNote.isUserInputEnabled = false
        } else {
            // The mediator creates one tab per adapter page and takes each title from setTabTitle.
            binding.tlNote.let { tabLayout ->
                TabLayoutMediator(binding.tlNote, binding.vpNote) { tab, position ->
                    tab.setTabTitle(position)
                }.attach()

                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab falls back to page 0.
                        binding.vpNote.setCurrentItem((tab?.position ?: 0))
                        tab?.view?.children?.forEach { it ->
                            if (it is TextView) {
                                // Selected tabs get the bold font and primary color, and
                                // onTabUnselected reverts them to the medium font and grey, so
                                // only one tab looks active.
                                it.typeface = ResourcesCompat.getFont(requireContext(), R.font.custom_font_bold)
                                it.setTextColor(getColor(R.color.colorPrimary))
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.view?.children?.forEach { it ->
                            if (it is TextView) {
                                it.typeface = ResourcesCompat.getFont(requireContext(), R.font.custom_font_medium)
                                it.setTextColor(Color.parseColor("#555555"))
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })

                tabLayout.getTabAt(0)?.select()
            }
        }
    }

    /**
     * Only position 0 gets its own label; any other position gets the second label, which fits the
     * two-page non-KSFC layout.
     */
    private fun TabLayout.Tab.setTabTitle(position: Int) {
        text = when (position) {
            0 -> getString(R.string.NOTE_A_PSNM_002)
            else -> getString(R.string.NOTE_A_PSNM_003)
        }
    }

    private fun setupToolbarTitleClick() {
        binding.simpleToolbar.tvToolbarTitle.setOnClickListener {
            showNoteTypeDialog()
        }
    }

    private fun showNoteTypeDialog() {
        AlertDialog.Builder(requireContext())
            .setItems(menuItems) { _, which ->
                runCatching {
                    // The entry matching NOTE_A_KSFC_001 gets a title formatted with the badge
                    // count, as in noteToolbarInfo; every other entry uses its own text as the
                    // title.
                    val title = if (menuItems[which] == getString(R.string.NOTE_A_KSFC_001)) {
                        getString(R.string.NOTE_A_KSFC_011, formatBadgeCount())
                    } else menuItems[which]

                    setToolbarTitle(title)
                    // Switches pages without animation, using the dialog index directly as the
                    // page index.
                    binding.vpNote.setCurrentItem(which, false)

                    // Choosing the entry equal to NOTE_A_KSFC_003 also posts a note-write event
                    // after the page switch.
                    if (menuItems[which] == getString(R.string.NOTE_A_KSFC_003))
                        NoteEventBus.sendNoteWriteEvent()
                }
            }.show()
    }

    /**
     * 받은 쪽지 탭일 때 헤더에 현재 badge count를 업데이트 해주는 함수
     */
    private fun updateToolbarTitle(badgeCount: String = "") {
        // getOrNull makes an out-of-range index count as "not received" instead of throwing.
        if (noteTypes.getOrNull(binding.vpNote.currentItem) == NoteType.RECEIVED) {
            val title = getString(R.string.NOTE_A_KSFC_011, formatBadgeCount(badgeCount))
            setToolbarTitle(title)
        }
    }

    /**
     * An empty argument falls back to mainViewModel's stored count, and a null or empty stored
     * count falls back to "0". Text that is not a number counts as 0, and values above 999 are
     * capped as text. For example, "" with a null stored count gives "0", "abc" gives "0", "999"
     * stays "999", and "1500" gives "999+".
     */
    fun formatBadgeCount(badgeCount: String = ""): String {
        val count = if (badgeCount.isEmpty()) {
            mainViewModel.noteBadgeCount.value
                ?.ifEmpty {
                    "0"
                } ?: "0"
        } else
            badgeCount

        return (count.toIntOrNull() ?: 0).let {
            if (it <= 999) it else null
        }.run {
            this?.toString() ?: "999+"
        }
    }
}
