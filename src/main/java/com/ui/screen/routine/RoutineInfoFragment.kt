/*
 * Shows a routine's list of posts. On view creation it sets up the toolbar, shows the empty view
 * or asks the view model for the first page, wires the introduce link, builds the list and starts
 * collecting view model events. Paging events add items and toggle the empty view, and progress
 * events show or hide the spinner. Scrolling near the end asks for more pages. A fragment result
 * under REFRESH_RESULT clears the list and tells the view model about a delete. Selecting a post
 * passes an intent to the shared main view model.
 */
package com.ui.screen.routine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.morningmate.flow.R
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.databinding.FragmentRoutineInfoBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.web.WebBrowser
import core.data.model.FlowResponseError
import dagger.hilt.android.AndroidEntryPoint
import core.conf.R as commonR

@AndroidEntryPoint
class RoutineInfoFragment : Hilt_RoutineInfoFragment<FragmentRoutineInfoBinding>() {

    val viewModel: RoutineInfoViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView. onViewCreated runs that before initObserve, so collected
     * events always find an adapter.
     */
    lateinit var routineProjectAdapter: RoutineProjectAdapter

    companion object {
        /**
         * Positive-button callback of the error dialog. It ignores its arguments and always sends
         * the move-to-home event.
         */
        @JvmStatic
        fun onDialogButtonClick(dialog: MaterialDialog, action: DialogAction) {
            moveToHome(dialog, action)
        }

        private fun moveToHome(dialog: MaterialDialog, action: DialogAction) {
            MainRxEventBus.sendMoveToHomeEvent()
        }

        const val IS_EDITABLE_KEY = "IS_EDITABLE"
        const val PROJECT_TITLE_KEY = "PROJECT_TITLE"
        /**
         * Read by onRefreshResult. A missing value counts as false, so nothing is reloaded.
         */
        const val IS_REFRESH_KEY = "IS_REFRESH"

        /**
         * The listener is registered on the parent fragment manager in initData and cleared in
         * onDestroyView.
         */
        const val REFRESH_FRAGMENT_RESULT_KEY = "REFRESH_RESULT"

        @JvmStatic
        fun newInstance(intent: Intent, showBackKey: Boolean = false): RoutineInfoFragment {
            return RoutineInfoFragment().apply {
                arguments =
                    bundleOf("RoutineInfoFragment" to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            }
        }
    }

    /**
     * Built on first request, not at construction. getString needs an attached context, and the
     * subtitle reads viewModel.projectTitle at that moment.
     */
    private val lazyToolbarInfo: ToolbarInfo by lazy { createToolbarInfo() }

    override fun getInitialToolbarInfo(): ToolbarInfo = lazyToolbarInfo

    override val fragmentTagName: String = "RoutineInfoFragment"

    override val layoutRes: Int get() = R.layout.fragment_routine_info

    override val fragment: Fragment = this

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView must come before initObserve. Event handling and onRefreshResult touch
        // routineProjectAdapter.
        setupToolbar()
        initData()
        initView()
        setupRecyclerView()
        initObserve()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener lives on the parent's manager, so it is removed here to stop results
        // reaching a destroyed view.
        parentFragmentManager.clearFragmentResultListener(REFRESH_FRAGMENT_RESULT_KEY)
    }

    private fun setupToolbar() {
        simpleToolbar.tvSubtitle.show()

        simpleToolbar.rlBack.run {
            val showBackKey: Boolean =
                if (Collabo.isTablet() && isBottomFragment) {
                    false
                } else {
                    requireArguments().getBoolean("KEY_SHOW_BACK_KEY")
                }
            visibility = if (showBackKey) View.VISIBLE else View.GONE
        }
        simpleToolbar.rlHome.hide()
    }

    private fun initData() {
        // With no extra parameters the empty view is shown and no fetch is sent.
        if (viewModel.isExtraParamEmpty) {
            binding.clEmptyView.show()
        } else {
            viewModel.setEvent(RoutineInfoViewModelEvent.FetchRoutineInfo)
        }

        parentFragmentManager.setFragmentResultListener(
            REFRESH_FRAGMENT_RESULT_KEY,
            viewLifecycleOwner,
        ) { requestKey, result -> onRefreshResult(requestKey, result) }
    }

    private fun initView() {
        binding.tvIntroduceLink.setOnClickListener(::openIntroduceLink)
    }

    private fun initObserve() {
        observingGlobalErrorMessage(viewModel) { error -> showGlobalError(error) }

        repeatOnStarted {
            viewModel.event.collect { event ->
                when (event) {
                    is RoutineInfoEventState.AddListForPaging -> {
                        routineProjectAdapter.addListItem(event.routineInfoListRec)
                        // Checked after each add. An empty first page therefore leaves the empty
                        // view visible.
                        binding.clEmptyView.visibility =
                            if (routineProjectAdapter.isEmpty()) View.VISIBLE else View.GONE
                    }
                    RoutineInfoEventState.ShowProgress -> {
                        binding.progressBar.show()
                    }
                    // Hides the spinner shown by ShowProgress. Either event can arrive while the
                    // list is updating.
                    RoutineInfoEventState.HideProgress -> {
                        binding.progressBar.hide()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun openIntroduceLink(view: View) {
        Intent(requireContext(), WebBrowser::class.java).apply {
            // WebBrowser opens whatever URL the KEY_URL extra holds.
            putExtra("KEY_URL", getString(commonR.string.repeat_banner_link))
            startActivity(this)
        }
    }

    /**
     * 루틴 포스트 화면 이동
     */
    fun navigateToRoutinePost(routinePostSrno: String) {
        // Carries the post serial plus the view model's editability and project title to the post
        // screen.
        val intent = Intent().apply {
            putExtra("ROUTINE_POST_SRNO", routinePostSrno)
            putExtra(IS_EDITABLE_KEY, viewModel.isEditableKey)
            putExtra(PROJECT_TITLE_KEY, viewModel.projectTitle)
        }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo("RoutinePostFragment", intent, true))
    }


    fun setupRecyclerView() {
        routineProjectAdapter = RoutineProjectAdapter(::onRoutinePostSelected)
        binding.rvRoutineInfo.apply {
            adapter = routineProjectAdapter
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val visibleItemCount = recyclerView.childCount
                    // Returns when there is no layout manager. The next cast requires a
                    // LinearLayoutManager.
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: return
                    val firstVisibleItemCount =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Skips fetching while the list is empty and the view model still reports more
                    // pages.
                    if (totalItemCount == 0 && viewModel.isMorePaging) return
                    // 목록 끝에 가까워지면 다음 페이지 요청
                    if (firstVisibleItemCount + visibleItemCount > totalItemCount - (viewModel.pagingPrefetchDistance / 3)) {
                        viewModel.setEvent(RoutineInfoViewModelEvent.FetchRoutineInfo)
                    }
                }
            })
        }
    }

    private fun onRoutinePostSelected(routinePostSrno: String) {
        navigateToRoutinePost(routinePostSrno)
    }

    private fun createToolbarInfo(): ToolbarInfo =
        ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(commonR.string.ROUTINE_A_106),
            subText = viewModel.projectTitle,
        )

    private fun showGlobalError(error: FlowResponseError) {
        // An empty message shows no dialog. The error is dropped silently.
        if (error.resultMsg.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity()).title(commonR.string.ANOT_A_000)
                .content(error.resultMsg).positiveText(commonR.string.ANOT_A_001)
                .onPositive(::onDialogButtonClick).show()
        }
    }



    private fun onRefreshResult(requestKey: String, result: Bundle) {
        val isRefresh = result.getBoolean(IS_REFRESH_KEY, false)
        if (isRefresh) {
            // Clears the shown items before the event, so the reloaded pages are not added after
            // stale ones.
            routineProjectAdapter.initialize()
            viewModel.setEvent(RoutineInfoViewModelEvent.GetRoutineDeleteCallBack)
        }
    }
}
