/*
 * Shows a project's image files in a three-column grid, loads them page by page from
 * ProjectGalleryViewModel, and opens a tapped image in a picture viewer, an in-app browser or a
 * restriction screen. onViewCreated sets up the toolbar and grid, starts collecting UI state, and
 * then requests the first page. The scroll listener requests further pages while the page flags
 * allow it. A tap passes a permission check in onFileClicked, and openFile then builds the intent.
 * That intent is either started directly or handed to FileViewerViewModel, whose ActFileCheck
 * response is handled in handleActFileCheck. ImageHolder carries the adapter's current list to the
 * picture viewer.
 */
package com.brilalin.bizplay.collabo.content.gallery

import androidx.core.os.bundleOf
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarInfo
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarType
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel.GalleryUiState
import com.brilalin.bizplay.collabo.content.gallery.adapter.ProjectGalleryAdapter
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ProjectGalleryBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.data.pref.BizPref

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectGalleryFragment : Hilt_ProjectGalleryFragment<ProjectGalleryBinding>() {

    companion object {
        const val FRAGMENT_TAG = "ProjectGalleryFragment"
        const val KEY_PROJECT_GALLERY_INTENT = "com.brilalin.bizplay.collabo.content.gallery.key_project_gallery"
        /**
         * The back-key flag is read back in setupToolbar with getBoolean, so a fragment created
         * without these arguments hides the back button.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ProjectGalleryFragment {
            return ProjectGalleryFragment().apply {
                arguments = bundleOf(
                    KEY_PROJECT_GALLERY_INTENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    val viewModel by viewModels<ProjectGalleryViewModel>()
    private val fileViewerViewModel by viewModels<FileViewerViewModel>()

    /**
     * The adapter is created lazily on first use, in initRecyclerView, so the isChatRenewal value
     * is fixed at that moment. Each click passes the item and its adapter position to
     * onFileClicked.
     */
    val galleryAdapter: ProjectGalleryAdapter by lazy {
        ProjectGalleryAdapter(
            viewModel.funcDeployList.isChatRenewal
        ) { projectFileData, index ->
            onFileClicked(projectFileData, index)
        }
    }

    override val layoutRes: Int get() = R.layout.project_gallery
    override val fragment: Fragment get() {
        return this
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override fun getInitialToolbarInfo() = toolbarInfoValue

    /**
     * Lazy, so getString runs once and only after the fragment is attached and the toolbar info is
     * first requested.
     */
    private val toolbarInfoValue: ToolbarInfo by lazy {
        ToolbarInfo(ToolbarType.Normal, getString(R.string.IMGS_A_002))
    }

    // 스크롤이 끝에 도달하면 다음 페이지를 불러옴
    var scrollListener = object : RecyclerView.OnScrollListener() {
        // Treats the end as reached when the first visible position plus the attached child count
        // equals the item count. For example, first visible 27 with 6 children and 33 items gives
        // 27 + 6 = 33, which triggers a load. The cast holds because GridLayoutManager extends
        // LinearLayoutManager.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = recyclerView.childCount  //recyclerview view 리스트의 아이템 수
            val totalItemCount = recyclerView.layoutManager?.itemCount ?: -1
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            if (firstVisibleItemPosition + visibleItemCount == totalItemCount) { //스크롤이 끝에 도달했는지 확인
                // trSending stops repeated scroll callbacks from sending a second request while
                // one is in flight. It is set just below, and this fragment never clears it.
                if (viewModel.getPage().trSending) return    //추가 데이터 로드 중이면 넘어감

                // When morePageYN is false the last page has been loaded, so reaching the end does
                // nothing.
                if (viewModel.getPage().morePageYN) {
                    viewModel.getPage().trSending = true
                    loadData()
                }
            }
        }
    }

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(47, viewModel)

        // Setup runs first so the grid, adapter and scroll listener exist before loadData asks for
        // the first page.
        setupToolbar()
        initRecyclerView()
        observeData()
        loadData()
    }

    private fun initRecyclerView() {
        binding.gridGallery.apply {
            adapter = galleryAdapter
            // Three columns, and the scroll listener's end check depends on this being a
            // LinearLayoutManager subtype.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            addOnScrollListener(scrollListener)
            // In the chat-renewal layout the grid gets a white background and item spacing from
            // GridGalleryItemDecoration.
            if (viewModel.funcDeployList.isChatRenewal) {
                setBackgroundResource(R.color.white)
                addItemDecoration(GridGalleryItemDecoration())
            }
        }
    }


    private fun observeData() {
        repeatOnStarted {
            // Empty swaps in the empty view. Any state other than Empty and Success is ignored.
            viewModel.getProjectFileDataUiState().collect { uiState ->
                when (uiState) {
                    GalleryUiState.Empty -> {
                        binding.llEmptyView.show()
                        binding.gridGallery.hide()
                    }

                    is GalleryUiState.Success<List<ProjectFileData>> -> {
                        // A Success is applied once and then stored back as consumed. If the
                        // collector restarts and receives the same state again, the page is not
                        // appended a second time.
                        if (uiState.isConsume.not()) {
                            binding.llEmptyView.hide()
                            binding.gridGallery.show()
                            // addList appends, so successive pages accumulate in the grid rather
                            // than replacing each other.
                            galleryAdapter.addList(uiState.data)
                            viewModel.updateUiState(uiState.copy(isConsume = true))
                        }
                    }

                    else -> {}
                }
            }
        }

        // Error messages from both view models are shown through the shared base handling.
        observingGlobalErrorMessage(viewModel)
        observingGlobalErrorMessage(fileViewerViewModel)

        // Tied to the view lifecycle, so callbacks stop when the view is destroyed.
        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner) { data ->
            handleActFileCheck(data)
        }
    }

    /**
     * An error message takes precedence. The intent is started only when there is no message and
     * intentData is non-null.
     */
    private fun handleActFileCheck(data: ActFileCheckData) {
        PrintLog.printErrorLog("dev", "ACT_FILE_CHECK :: response >> ${data}")
        // 오류메시지가 있는 경우
        if (data.errMsg.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(requireActivity(), data.errMsg, Toast.LENGTH_SHORT).show()
            return
        }

        data?.intentData?.let {
            startActivity(it)
        }
    }

    private fun setupToolbar() {
        (requireActivity() as BaseActivity).setSupportActionBar(binding.simpleToolbar.toolbar)
        (requireActivity() as BaseActivity).supportActionBar?.let {
            binding.simpleToolbar.rlBack.visibility =
                if (requireArguments().getBoolean("KEY_SHOW_BACK_KEY")) View.VISIBLE else View.GONE
            // The subtitle is set only when the detail extra exists and carries a non-empty
            // project name. Otherwise the toolbar keeps its existing subtitle.
            if (viewModel.extraDetailView != null) {
                if (TextUtils.isEmpty(viewModel.extraDetailView.Param.projectName) == false) {
                    binding.simpleToolbar.tvSubtitle.text =
                        viewModel.extraDetailView.Param.projectName
                }
            }

            setThemeToolbar(binding.simpleToolbar.toolbar)
        }
    }

    /**
     * isMine is "Y" when the stored user id equals the file's registrant id, otherwise "N". When
     * isCombo returns true, a toast is shown and the file is not opened. The permission-separation
     * setting is passed as true when it is blank.
     */
    private fun onFileClicked(projectFileData: ProjectFileData, position: Int) {
        val isMine = if (BizPref.Config.getUserId(requireContext()) == projectFileData.rgsrId) {
            "Y"
        } else {
            "N"
        }
        if (FileSecurityUtil.isCombo(
                requireContext(),
                projectFileData.prjAuth,
                isMine,
                projectFileData.mngrDsnc,
                viewModel.funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isBlank(),
                Conf.IS_BGF || Conf.IS_PSNM
            )
        ) {
            ToastUtil.showToast(
                requireContext(), R.string.POSTDETAIL_A_036, requireContext(), Toast.LENGTH_SHORT
            )
        } else {
            openFile(projectFileData, position)
        }
    }

    private fun loadData() {
        viewModel.requestProjectGalleryData()
    }

    fun openFile(imageData: ProjectFileData, index: Int) {
        // Files flagged as expired go to RestrictionActivity with an image, a title and a partly
        // coloured description, and none of the viewer paths below run.
        if ("Y" == imageData.expryYn) {
            val intent = Intent(requireActivity(), RestrictionActivity::class.java)
            intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            intent.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
            intent.putExtra(
                "RESTRICTION_DESCRIPTION", UIUtils.setTextColorPartial(
                    getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9"
                )
            )
            startActivity(intent)
            return
        }

        val intent = when {
            // When either configuration flag is set, the file opens in BizBrowser with its URL,
            // attachment id, converted item and original file name.
            Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL -> {
                Intent(requireActivity(), BizBrowser::class.java).apply {
                    putExtra("URL", imageData.atchUrl)
                    putExtra("FID", imageData.atchSrno)
                    putExtra(
                        "FILE_ITEM",
                        CommonUtil.convertToAttachImageItem(imageData) as Parcelable
                    )
                    putExtra(
                        "TITLE",
                        imageData.orcpFileNm
                    )
                }
            }

            else -> {
                // The whole list is handed over through ImageHolder rather than the intent. Only
                // the tapped index and the total count travel as extras, so both must come from
                // the same currentList.
                ImageHolder.putPictureList(galleryAdapter.currentList)
                Intent(
                    requireActivity(), if (viewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                        RemotePictureView::class.java
                    } else {
                        ProjectPictureView::class.java
                    }
                ).apply {
                    val extra = Extra_ProjectPicture()
                    extra.Param.setPHOTO_CURRENT_NUM(index)
                    extra.Param.setPHOTO_TOTAL_NUM(galleryAdapter.currentList.size)
                    // Opening from chatting hides the detail view and adds the room ids that only
                    // that path sends.
                    extra.Param.setSHOW_DETAIL_VIEW(viewModel.isFromChatting.not())
                    putExtra("IS_DETAIL_EXIST", viewModel.isFromChatting.not())
                    putExtras(extra.bundle)
                    putExtra("IS_FROM_CHATTING", viewModel.isFromChatting)
                    putExtra("IS_COLLECT_MENU", viewModel.isCollectMenu)
                    putExtra("IS_GALLERY", true)
                    putExtra("COLABO_SRNO", imageData.colaboSrno)
                    if (viewModel.isFromChatting) {
                        putExtra("ROOM_SRNO", imageData.roomSrno)
                        putExtra("ROOM_CHAT_SRNO", imageData.roomChatSrno)
                    }
                }
            }
        }

        // With permission separation enabled, the intent is passed to loadFileViewer instead of
        // being started here. handleActFileCheck later starts the intent carried in the
        // ActFileCheck response, or shows its error.
        if (viewModel.funcDeployList.PROJECT_FILE_PERMISSION_SEPARATION.isNotNullOrBlank()) {
            fileViewerViewModel.loadFileViewer(
                "DOC-VIEWER", imageData.atchSrno,
                imageData.randKey,
                imageData.colaboSrno, null, imageData.colaboCommtSrno,
                imageData.roomSrno, imageData.roomChatSrno, imageData.useInttId,
                "", imageData.orcpFileNm,
                "IMAGE", null, intent
            )
        } else {
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Puts the grid's current list back into ImageHolder each time the fragment resumes, so it
        // matches what this grid shows.
        ImageHolder.putPictureList(galleryAdapter.currentList)
    }

}
