/*
 * Shows a paged list of folders and files, lets the user move through folders and pick files, and
 * hands the picked files back to the screen that opened it. newInstance stores the caller's Intent
 * in the arguments. onViewCreated wires the toolbar, list, view model observers and back handling
 * in that order. Item clicks and scrolling ask DocumentCentralViewModel to load data, and its
 * documentState and selectItemEvent flows feed the adapter, the selection label and the toolbar
 * subtitle. The selection goes back as an activity result or a fragment result, depending on an
 * extra in the stored Intent.
 */
package com.ui.screen.documentcentral

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.domain.entity.documentcentral.DocumentItem
import com.domain.entity.documentcentral.isFile
import com.domain.entity.documentcentral.isFolder
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.FragmentDocumentCentralizationBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DocumentCentralizationFragment : Hilt_DocumentCentralizationFragment<FragmentDocumentCentralizationBinding>() {

    companion object {
        const val FRAGMENT_TAG = "DocumentCentralizationFragment"
        const val ARG_INTENT_KEY = "com.talrero.ksfc.document.DocumentCentralizationFragment"

        @JvmStatic
        fun newInstance(intent: Intent, showBackKey: Boolean = false): DocumentCentralizationFragment {
            return DocumentCentralizationFragment().apply {
                // The Intent is kept so onSelectFileListClick can later read its IS_FROM_ACTIVITY
                // extra to choose how the selection is returned.
                arguments = bundleOf(
                    ARG_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }

    private val viewModel: DocumentCentralViewModel by viewModels()
    /**
     * Lazy, so the adapter and its click callback are built on first use in initView, once the
     * fragment exists.
     */
    private val adapter: DocumentCentralAdapter by lazy {
        DocumentCentralAdapter { item ->
            onItemClicked(item)
        }
    }
    /**
     * Loads the next page once the last item is on screen.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val visibleItemCount: Int = recyclerView.childCount
            val totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // No page request is made before the first data has arrived.
            if (adapter.currentList.isEmpty()) return

            // The trSending check keeps scroll events from starting a second request while one is
            // still running.
            if (viewModel.pagination.morePageYN && !viewModel.pagination.trSending) {
                // Example: first visible position 10 with 10 children attached and 20 items in
                // total gives 10 + 10 == 20, so the next page is requested.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    viewModel.getMoreFileList()
                }
            }
        }
    }

    private fun onItemClicked(item: DocumentItem) {
        if (item.isFolder()) {
            // A back-button folder entry moves up one level, and any other folder moves down into
            // it. The list is cleared first so old items don't mix with the new folder's items.
            if (item.documentFolder.isBackButtonFolder) {
                viewModel.clearDocumentItemList()
                viewModel.getBackFolderFileList()
            } else {
                viewModel.clearDocumentItemList()
                viewModel.getFrontFolderFileList(item)
            }
        } else if (item.isFile()) {
            // Selection lives in the view model, which reports the new count through
            // selectItemEvent.
            viewModel.updateSelectedFileItem(item)
        }
    }

    private fun setupToolbar() {
        binding.simpleToolbar.run {
            rlFold.hide()
            rlBack.run {
                show()
                setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun onSelectFileListClick(v: View) {
        // If the Intent is missing or lacks the extra, the selection is returned as a fragment
        // result.
        val intent = BundleCompat.getParcelable(requireArguments(), ARG_INTENT_KEY, Intent::class.java)
        if (intent?.getBooleanExtra("IS_FROM_ACTIVITY", false) == true) {
            val resultIntent = Intent().apply {
                putParcelableArrayListExtra("FILE_LIST", viewModel.getSelectedProjectFileDataList())
            }
            requireActivity().setResult(RESULT_OK, resultIntent)
            requireActivity().finish()
        } else {
            val bundle = Bundle().apply {
                putParcelableArrayList("FILE_LIST", viewModel.getSelectedProjectFileDataList()) // 선택한 파일 목록을 전달
            }

            // The caller must listen on this request key and read FILE_LIST from the bundle.
            setFragmentResult("REQUEST_DOCUMENT_CENTRAL_FILE_LIST", bundle)

            // The listener is removed before dispatching back. Otherwise the dispatcher would call
            // this fragment's onBackPressed, which may move up a folder instead of leaving.
            removeBackPressListener()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DocumentCentralizationFragment.adapter
            addOnScrollListener(scrollListener)
        }

        binding.tvSelectFileList.run {
            setOnSingleClickListener { v ->
                onSelectFileListClick(v)
            }
        }
    }

    private fun observeViewModel() {
        repeatOnStarted {
            with(viewModel) {
                // Error and Idle change nothing on screen. On Success a copy of the list is
                // submitted, so the adapter gets a new list instance even if the view model reuses
                // its own.
                documentState.collectLatest { state ->
                    when (state) {
                        is UiState.Loading -> {
                            showProgress()
                        }
                        is UiState.Loaded -> {
                            hideProgress()
                        }
                        is UiState.Error<*>, is UiState.Idle -> {
                        }
                        is UiState.Success -> {
                            state.data?.let { list ->
                                adapter.submitList(list.toList())
                            }
                        }
                    }
                }
            }
        }

        repeatOnStarted {
            with(viewModel) {
                selectItemEvent.collectLatest { event ->
                    when (event) {
                        is SelectedEvent.SelectedItemSize -> {
                            binding.tvSelectFileList.run {
                                // The label shows the selected count and is hidden when it is 0.
                                // For example, a count of 3 fills the string with "3" and shows
                                // it.
                                text = String.format(getString(core.conf.R.string.COPY_A_004), event.count.toString())
                                show(event.count > 0)
                            }
                        }
                        is SelectedEvent.SelectedFolder -> {
                            // The subtitle shows the current folder name and is hidden when the
                            // name is blank.
                            simpleToolbar?.tvSubtitle?.run {
                                text = event.folderName
                                show(event.folderName.isNotBlank())
                            }
                        }
                    }
                }
            }
        }
    }

    override val fragment: Fragment
        get() = this
    override val fragmentTagName: String
        get() = FRAGMENT_TAG
    override val layoutRes: Int
        get() = com.morningmate.flow.R.layout.fragment_document_centralization
    override fun getInitialToolbarInfo(): ToolbarInfo =
        ToolbarInfo(ToolbarType.Normal, getString(core.conf.R.string.MORE_A_KSFC_003), "")
    override val simpleToolbar: SimpleToolbarBinding?
        get() = binding.simpleToolbar

    /**
     * With depth above 0, for example 2, back reloads the parent folder and stays on this screen.
     * Only at depth 0 does the back press leave the fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (viewModel.getDocumentDepth() > 0) {
            // 폴더 depth 가 1 이상일 경우 직전 폴더로 돌아가기
            viewModel.clearDocumentItemList()
            viewModel.getBackFolderFileList()
        } else {
            removeBackPressListener()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed with the view, so back presses are no longer routed here once
        // the view is gone.
        removeBackPressListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initView()
        observeViewModel()
        // The back listener is added last, after the toolbar, list and observers are ready.
        addBackPressListener()
    }

}
