/*
 * Lets the user find files in one project and pick some to return to the caller. onViewCreated
 * copies the launching Intent's values into ProjectFileListViewModel before building the adapter,
 * then wires the IME search action and pull-to-refresh and starts collecting zipList. Each
 * search() writes the keyword into the view model, resets it and clears the local list before
 * requesting results, and emissions then append to fileList and refresh the adapter. The selection
 * lives in the view model's selectFileList: onClickFile edits it and returnSelection hands it
 * back, so isUpload must be set before setUploadMode reads it.
 */
package com.brilalin.bizplay.collabo.content.file

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.content.file.adapter.RenewalProjectFileAdapter
import com.brilalin.bizplay.collabo.content.file.viewmodel.ProjectFileListViewModel
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.FragmentProjectFileListRenewalBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Searches the files of one project by keyword (IME search action). Picked files go back as the
 * KEY_PROJECT_FILE_SEARCH fragment result (with the request code), or as the activity result
 * FILE_LIST when the screen runs inside ProjectFileSearch.
 */
@AndroidEntryPoint
class ProjectFileSearchFragment : Hilt_ProjectFileSearchFragment<FragmentProjectFileListRenewalBinding>(),
    RenewalProjectFileAdapter.Callback {

    companion object {
        const val FRAGMENT_TAG = "ProjectFileSearchFragment"
        /**
         * Used twice: as the argument key holding the launching Intent and as the fragment result
         * key that returnSelection sets.
         */
        const val KEY_PROJECT_FILE_SEARCH = "com.brilalin.bizplay.collabo.content.file.KEY_PROJECT_FILE_SEARCH"
        const val KEY_REQUEST_CODE = "KEY_REQUEST_CODE"

        @JvmStatic
        fun newInstance(intent: Intent?, requestCode: Int = -1, showBackKey: Boolean = false) = ProjectFileSearchFragment().apply {
            arguments = bundleOf(
                KEY_PROJECT_FILE_SEARCH to intent,
                KEY_REQUEST_CODE to requestCode,
                "KEY_SHOW_BACK_KEY" to showBackKey,
            )
        }

        /** Storage permission rationale: only logged. */
        @JvmStatic
        fun handleRationale(list: List<*>) {
            PrintLog.printSingleLog("Permission", "doOnShouldShowRequestPermissionRationale $list")
        }
    }

    /**
     * Scoped to this fragment, so keyword, folder and selection persist across configuration
     * changes but not after the fragment is removed.
     */
    private val projectFileListViewModel by viewModels<ProjectFileListViewModel>()

    override val layoutRes: Int get() = R.layout.fragment_project_file_list_renewal

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val fragment: Fragment get() = this

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override fun getInitialToolbarInfo() = ToolbarInfo(ToolbarType.Normal, getString(R.string.FILES_A_000))

    private lateinit var adapter: RenewalProjectFileAdapter

    /**
     * Accumulates results across emissions; it is cleared on every new search and whenever an
     * emission sets clearList.
     */
    private val fileList = arrayListOf<ProjectFileData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BundleCompat reads the Intent parcelable the same way on every API level; with no
        // arguments, extra is null.
        val extra = arguments?.let { BundleCompat.getParcelable(it, KEY_PROJECT_FILE_SEARCH, Intent::class.java) }
        projectFileListViewModel.collaboSrNo = Extra_DetailView(requireActivity(), extra).Param.collaboSrNo.orEmpty()
        // Without the launching Intent or its IS_UPLOAD flag, upload mode is off.
        projectFileListViewModel.isUpload = extra?.getBooleanExtra("IS_UPLOAD", false) ?: false
        simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY") == true) View.VISIBLE else View.GONE
        binding.llSearchTypeSelect.visibility = View.GONE
        binding.tvSelectFileList.setOnClickListener { returnSelection() }

        // Passing this as the callback routes the adapter's folder, file, original-post and
        // download taps to the overrides below.
        adapter = RenewalProjectFileAdapter("", false, this, projectFileListViewModel.funcDeployList)
        // Upload: found files are picked, within the count of files already attached
        adapter.setUploadMode(projectFileListViewModel.isUpload, projectFileListViewModel.selectFileList, extra?.getIntExtra("FILE_COUNT", 0) ?: 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh re-runs search with whatever text is in the box.
        binding.swipeRefreshLayout.setOnRefreshListener { search() }

        binding.searchView.setHint(getString(R.string.FILES_A_001))
        // Only the search action is consumed; other IME actions return false, so the default
        // handling still runs.
        binding.searchView.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }

        repeatOnStarted {
            // Example: an emission (a, true) replaces fileList with a, and a later (b, false)
            // leaves a followed by b.
            projectFileListViewModel.zipList.collect { (list, clearList) ->
                if (clearList) fileList.clear()
                fileList.addAll(list)
                adapter.setFileList(fileList)
                // The empty view reflects the accumulated list rather than the last emission, and
                // the spinner stops after any emission, including an empty one.
                binding.llEmptyViewSearch.visibility = if (fileList.isEmpty()) View.VISIBLE else View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun search() {
        // Null text becomes an empty keyword instead of skipping the search.
        projectFileListViewModel.keyword = binding.searchView.editText.text?.toString().orEmpty()
        projectFileListViewModel.initialData()
        // Clearing here drops stale rows from the data, but the adapter keeps showing them until
        // the next emission calls setFileList.
        fileList.clear()
        projectFileListViewModel.search()
    }

    private fun returnSelection() {
        val selected = projectFileListViewModel.selectFileList
        val host = activity
        if (host is ProjectFileSearch) {
            // Inside ProjectFileSearch the picks go back as the activity result and the activity
            // finishes, and its finish also hides the keyboard.
            host.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("FILE_LIST", selected))
            host.finish()
        } else {
            // Otherwise the picks and the request code from newInstance go to the
            // KEY_PROJECT_FILE_SEARCH listener; with no arguments the code falls back to -1.
            setFragmentResult(
                KEY_PROJECT_FILE_SEARCH,
                bundleOf("FILE_LIST" to selected, KEY_REQUEST_CODE to (arguments?.getInt(KEY_REQUEST_CODE) ?: -1))
            )
            // The fragment pops itself right after setting the result, so the listener receives it
            // on the screen underneath.
            popBackStackImmediate()
        }
    }

    override fun onClickFolder(item: ProjectFileData) {
        // Opening a folder narrows the search to that folder and retitles the toolbar, keeping the
        // current keyword.
        projectFileListViewModel.currentFolderSrno = item.fileFldSrno
        simpleToolbar.tvToolbarTitle.text = item.fileFldNm
        search()
    }

    override fun onClickFile(item: ProjectFileData) {
        // Adds are not de-duplicated, but removal drops every entry matching both keys: two adds
        // of a file with atchSrno 5 and editorSrno 2 are undone by one uncheck.
        if (item.isClick) projectFileListViewModel.selectFileList.add(item)
        else projectFileListViewModel.selectFileList.removeAll { it.atchSrno == item.atchSrno && it.editorSrno == item.editorSrno }
        binding.tvSelectFileList.visibility = if (projectFileListViewModel.selectFileList.isEmpty()) View.GONE else View.VISIBLE
        // With three picks the button shows COPY_A_004 formatted with 3; at zero it is hidden.
        binding.tvSelectFileList.text = getString(R.string.COPY_A_004).format(projectFileListViewModel.selectFileList.size)
    }

    override fun onClickShowOriginalPost(intent: Intent?) {
        // Hands the post's Intent to the base class's mainViewModel, which is asked to display
        // PostDetailFragment.
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    override fun onFileDownloadStart(attachFileItem: AttachFileItem, downOnly: Boolean, projectFileData: ProjectFileData) {
        // On this screen a download start is only logged.
        PrintLog.printSingleLog("FileSearch", "download ${attachFileItem.FILE_NAME}")
    }
}
