/*
 * Shows the files and folders of one collabo and lets the user walk into folders and pick files.
 * onViewCreated copies the collabo number and chatting flag from the Intent given to newInstance
 * into ProjectFileListViewModel. Every search then calls the view model's initialData and search,
 * after currentFolderSrno has been set for the folder wanted. Results come back through zipList,
 * are merged into fileList and are handed to the adapter. Folder taps and the back button change
 * folderStack and currentFolderSrno together before searching again, and file taps keep the view
 * model's selectFileList in step with each row's isClick flag.
 */
package com.brilalin.bizplay.collabo.content.file

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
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
 * Project file list with folders (the list used while NEW_FILE_COLLECTION is off). Opening a folder
 * pushes its parent on folderStack; back opens the parent again until the top folder is reached.
 */
@AndroidEntryPoint
class ProjectFileListFragment : Hilt_ProjectFileListFragment<FragmentProjectFileListRenewalBinding>(),
    RenewalProjectFileAdapter.Callback {

    companion object {
        const val FRAGMENT_TAG = "ProjectFileListFragment"
        const val KEY_PROJECT_FILE_LIST = "com.brilalin.bizplay.collabo.content.file.KEY_PROJECT_FILE_LIST_KEY"

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) = ProjectFileListFragment().apply {
            arguments = bundleOf(KEY_PROJECT_FILE_LIST to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }

        /** Storage permission rationale: only logged. */
        @JvmStatic
        fun onShouldShowRationale(list: List<*>) {
            PrintLog.printSingleLog("Permission", "doOnShouldShowRequestPermissionRationale $list")
        }
    }

    private val projectFileListViewModel by viewModels<ProjectFileListViewModel>()

    override val layoutRes: Int get() = R.layout.fragment_project_file_list_renewal

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val fragment: Fragment get() = this

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override fun getInitialToolbarInfo() = ToolbarInfo(ToolbarType.Normal, getString(R.string.FILES_A_000))

    // Search text and type ("1" = folder listing) of the current list.
    var searchEts: String = ""
    var searchType: String = "1"

    /**
     * Rows from every zipList emission gather here. The list is cleared only when an emission asks
     * for it, and the adapter is handed this same list each time.
     */
    val fileList = arrayListOf<ProjectFileData>()

    // Parent folder numbers of the folders opened so far.
    val folderStack = arrayListOf<String>()

    lateinit var mAdapter: RenewalProjectFileAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BundleCompat reads the Intent in a way that works on every API level; null arguments
        // give a null extra.
        val extra = arguments?.let { BundleCompat.getParcelable(it, KEY_PROJECT_FILE_LIST, Intent::class.java) }
        projectFileListViewModel.isFromChatting = extra?.getBooleanExtra("IS_CHATTING", false) ?: false
        projectFileListViewModel.collaboSrNo = Extra_DetailView(requireActivity(), extra).Param.collaboSrNo.orEmpty()
        // A missing key or missing arguments hide the back button, since only an explicit true
        // shows it.
        simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY") == true) View.VISIBLE else View.GONE
        simpleToolbar.rlBack.setOnClickListener { onBackFolder() }

        // The fragment is the adapter's Callback, so folder, file, post and download taps land in
        // the overrides below.
        mAdapter = RenewalProjectFileAdapter("", projectFileListViewModel.isFromChatting, this, projectFileListViewModel.funcDeployList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { search(false) }

        repeatOnStarted {
            // With clearList true the emitted rows replace fileList; otherwise they are appended.
            // For example, 20 rows followed by an emission of 5 with false gives 25.
            projectFileListViewModel.zipList.collect { (list, clearList) ->
                if (clearList) fileList.clear()
                fileList.addAll(list)
                mAdapter.setFileList(fileList)
                binding.llEmptyViewFile.visibility = if (fileList.isEmpty()) View.VISIBLE else View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        search(false)
    }

    private fun search(isBackFolder: Boolean) {
        // initialData runs before every search, so refresh, back and folder taps all start the
        // same way.
        projectFileListViewModel.initialData()
        projectFileListViewModel.search(isBackFolder)
    }

    /** Back: the parent folder while one is open, else the screen closes. */
    private fun onBackFolder() {
        // An empty stack gives null, which means the top folder is showing and back leaves the
        // screen.
        val parent = folderStack.removeLastOrNull()
        if (parent == null) {
            popBackStackImmediate()
            return
        }
        // The title goes back to the default only once the stack is empty. Stepping up to a folder
        // that still has a parent leaves the title unchanged.
        if (folderStack.isEmpty()) simpleToolbar.tvToolbarTitle.text = getString(R.string.FILES_A_000)
        projectFileListViewModel.currentFolderSrno = parent
        search(true)
    }

    override fun onClickFolder(item: ProjectFileData) {
        // The parent is pushed only when it is set and not already on top. Example: with [A], a
        // folder whose parent is A leaves [A], and one whose parent is B gives [A, B].
        if (item.upFileFldSrno.isNotEmpty() && folderStack.lastOrNull() != item.upFileFldSrno) {
            folderStack.add(item.upFileFldSrno)
        }
        projectFileListViewModel.currentFolderSrno = item.fileFldSrno
        simpleToolbar.tvToolbarTitle.text = item.fileFldNm
        search(false)
    }

    override fun onClickFile(item: ProjectFileData) {
        // isClick already holds the row's new state. Deselecting removes every selected entry with
        // the same atchSrno and editorSrno, duplicates included.
        if (item.isClick) projectFileListViewModel.selectFileList.add(item)
        else projectFileListViewModel.selectFileList.removeAll { it.atchSrno == item.atchSrno && it.editorSrno == item.editorSrno }
    }

    override fun onClickShowOriginalPost(intent: Intent?) {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    override fun onFileDownloadStart(attachFileItem: AttachFileItem, downOnly: Boolean, projectFileData: ProjectFileData) {
        PrintLog.printSingleLog("FileList", "download ${attachFileItem.FILE_NAME}")
    }
}
