/*
 * Shows a paged list of the user's own posts in a RecyclerView and keeps it in step with edits
 * made elsewhere in the app. onViewCreated sets up the views, requests the first page through
 * GatherViewModel, observes postListLiveData and registers three local broadcast receivers. Each
 * Success state appends a page to postViewItems and advances Pagination. Pull-to-refresh and the
 * filter checkbox reset Pagination and reload, and scrolling to the end loads the next page. The
 * receivers turn broadcast intents into the three listener callbacks, which edit postViewItems in
 * place and notify the adapter; onDestroyView unregisters the receivers.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.types.RemarkFilterType
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.FragmentMypostBinding
import com.brilalin.bizplay.collabo.databinding.ItemGathertogetherPostBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.gatherview.domain.PostListItem
import com.brilalin.bizplay.collabo.gatherview.viewholder.GatherViewHolder
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.toIntOrZero

import core.data.model.request.RequestActPostListReqData

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the three data-changed listener interfaces; its own receivers call those methods, so
 * the list updates even though only the collabo listener is passed to
 * setCollaboDataChangedListener.
 */
@AndroidEntryPoint
class MyPostFragment :
    Hilt_MyPostFragment<FragmentMypostBinding>(),
    BaseFragment2.CollaboDataChangedListener,
    BaseFragment2.PostDataChangedListener,
    BaseFragment2.PostReplyDataChangedListener {

    companion object {
        const val FRAGMENT_TAG = "MyPostFragment"
        /**
         * Key under which newInstance stores the caller's intent in the fragment arguments.
         */
        const val KEY_MY_POST_INTENT = "com.brilalin.bizplay.collabo.gatherview.KEY_MY_POST_INTENT"

        /**
         * initView reads KEY_SHOW_BACK_KEY through arguments!!, so creating this fragment without
         * an arguments bundle throws a NullPointerException; building it through this factory
         * avoids that.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): MyPostFragment {
            val args = bundleOf(
                KEY_MY_POST_INTENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            return MyPostFragment().apply {
                arguments = args
            }
        }
    }

    override val fragment: Fragment
        get() = this
    override val fragmentTagName: String
        get() = FRAGMENT_TAG
    override val layoutRes: Int
        get() = R.layout.fragment_mypost
    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar
    /**
     * Lazy, so getString runs only when getInitialToolbarInfo first asks for the toolbar info, not
     * when the fragment is constructed.
     */
    private val toolbarInfo: BaseContentFragment.ToolbarInfo by lazy { createToolbarInfo() }
    /**
     * Backing list read directly by MyPostListAdapter. Every change to it must be followed by the
     * matching notify call, or RecyclerView's positions fall out of sync with the list.
     */
    private val postViewItems = ArrayList<PostListItem.PostViewItem>()
    /**
     * Holds the page number to request, whether more pages exist (morePageYN) and whether a
     * request is in flight (trSending).
     */
    private var pagination = Pagination()
    private val viewModel by viewModels<GatherViewModel>()
    private lateinit var adapter: MyPostListAdapter

    override fun onStart() {
        super.onStart()
        mainViewModel.callLockScreenActivityEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Data binding variable id of the view model
        binding.setVariable(47, viewModel)
        initView()
        // The request is sent before the observer is attached. The result still reaches
        // observePostList because LiveData delivers its latest value to an observer once the view
        // lifecycle is active.
        loadPosts()
        observePostList()
        setCollaboDataChangedListener(this)
        setPostReQueryFlag(false)
        registerReceivers()
    }

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo = toolbarInfo

    private fun observePostList() {
        viewModel.postListLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    viewModel.setVisibleProgressBar(true)
                }
                is UiState.Success<*> -> {
                    // When the page that arrived is page "1" (first load, refresh or filter
                    // change), the old rows are dropped first, so the result replaces the list
                    // instead of extending it. removedCount is read before clear() so the removal
                    // notice uses the old size.
                    if ("1" == pagination.pageNo) {
                        val removedCount = postViewItems.size
                        postViewItems.clear()
                        adapter.notifyItemRangeRemoved(0, removedCount)
                    }
                    // Casts the data to PostListItem and smart-casts it for the lines below. If
                    // the data is any other type, this line throws ClassCastException.
                    uiState.data as PostListItem
                    // pageNo advances only when the server reports another page, so the next
                    // loadPosts from the scroll listener asks for the following page. With nextYn
                    // other than "Y", morePageYN is false and the scroll listener stops loading.
                    if ("Y" == uiState.data.nextYn) {
                        pagination.morePageYN = true
                        pagination.addPageNo()
                    } else {
                        pagination.morePageYN = false
                    }
                    // Insertion starts at the old size. For example, with 20 rows shown and a page
                    // of 20 arriving, the adapter is told about positions 20 to 39.
                    val startPosition = postViewItems.size
                    postViewItems.addAll(uiState.data.postViewItemList)
                    adapter.notifyItemRangeInserted(startPosition, uiState.data.postViewItemList.size)
                    UIUtils.setVeiwVisibility(binding.llEmptyView, postViewItems.size == 0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    viewModel.setVisibleProgressBar(false)
                    // Clearing trSending lets the scroll listener send the next page request.
                    pagination.trSending = false
                }
                else -> {
                    // Any state other than Loading or Success counts as a failure. The full error
                    // view appears only when nothing is listed; otherwise a toast keeps the rows
                    // already shown.
                    if (postViewItems.size == 0) {
                        binding.llErrorView.visibility = View.VISIBLE
                    } else {
                        UIUtils.CollaboToast.makeTextCenter(
                            requireActivity(),
                            getString(R.string.DEMSG_A_000),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    viewModel.setVisibleProgressBar(false)
                    pagination.trSending = false
                }
            }
        }
    }

    /**
     * Gives every listed post of the matching collabo the new title, or an empty title when no
     * detail item came. notifyDataSetChanged is used because any number of rows may change.
     * Exceptions are only logged.
     */
    override fun onCollaboDataChanged(
        tranCd: String?,
        collaboDetailViewItem: CollaboDetailViewItem?,
        collaboSrno: String?
    ) {
        try {
            for (item in postViewItems) {
                if (collaboSrno == item.colaboSrno) {
                    item.colaboTtl = collaboDetailViewItem?.TTL ?: ""
                }
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

    }

    override fun onDestroyView() {
        // Receivers are removed before the view goes away so no broadcast reaches binding or the
        // adapter after this point.
        unregisterReceivers()
        super.onDestroyView()
    }

    override fun onPostDataChanged(
        tranCd: String?,
        postViewItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean
    ) {
        if (postSrno == null) return
        // Several rows can share one colaboCommtSrno: the post row and rows with tmplType "-1", as
        // onPostReplyDataChanged shows. Every matching row is handled.
        val targetList = postViewItems.filter { postSrno == it.colaboCommtSrno }

        if (targetList.isEmpty()) {
            return
        } else if (tranCd == "COLABO2_COMMT_D101") {
            for (item in targetList) {
                val removePosition = postViewItems.indexOf(item)
                postViewItems.removeAt(removePosition)
                adapter.notifyItemRemoved(removePosition)
            }
            UIUtils.setVeiwVisibility(binding.llEmptyView, postViewItems.size == 0)
        } else if (tranCd == "COLABO2_BRING_D001") {
            return
        } else if(postViewItem == null) {
            return
        } else {
            // On any other code that carries a post item, each matching row gets the new comment
            // title and is redrawn in place.
            for (item in targetList) {
                val removePosition = postViewItems.indexOf(item)
                postViewItems[removePosition].commtTtl = postViewItem.COMMT_TTL ?: ""
                adapter.notifyItemChanged(removePosition)
            }
        }
    }

    override fun onPostReplyDataChanged(
        tranCd: String?,
        replyItem: PostViewReplyItem?,
        collaboSrno: String?,
        postSrno: String?,
        replySrno: String?
    ) {
        try {

            if(postSrno == null) {
                return
            }
            // Finds the post row itself, skipping rows with tmplType "-1" that share the same
            // colaboCommtSrno.
            val index = postViewItems.indexOfFirst { postSrno == it.colaboCommtSrno && it.tmplType != "-1"}

            if (index == -1) {
                return
            }
            when (tranCd) {
                "COLABO2_REMARK_C101" -> {
                    // The count is raised only when a reply item came with the broadcast. A count
                    // that is not numeric is left as it is, and the row is not redrawn.
                    replyItem ?: return
                    postViewItems[index].remarkCnt.toIntOrNull()?.let {
                        postViewItems[index].remarkCnt = (it + 1).toString()
                        adapter.notifyItemChanged(index)
                    }
                }
                "COLABO2_REMARK_D101" -> {
                    // A count of zero, or one that doesn't parse, stops here without touching any
                    // row. Otherwise the count drops by one, so "1" becomes "0".
                    val commentCnt = postViewItems[index].remarkCnt.toIntOrZero().takeIf { it > 0 } ?: return
                    postViewItems[index].remarkCnt = (commentCnt - 1).toString()
                    adapter.notifyItemChanged(index)
                    // Also removes the row whose colaboRemarkSrno equals replySrno, when such a
                    // row is listed.
                    val deleteIndex = postViewItems.indexOfFirst { replySrno == it.colaboRemarkSrno }
                    if(deleteIndex > -1) {
                        postViewItems.removeAt(deleteIndex)
                        adapter.notifyItemRemoved(deleteIndex)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception in the update is shown to the user in an alert dialog instead of
            // crashing the app.
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    private fun initView() {
        simpleToolbar.rlBack.visibility =
            if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        val toolbar = simpleToolbar.toolbar
        setThemeToolbar(toolbar)

        adapter = MyPostListAdapter()
        // The scroll listener casts this manager to LinearLayoutManager. A manager of any other
        // type makes it throw, and its catch then shows the error dialog.
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(requireContext())
        binding.recyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.gatherview_vertical_spacing
                )
            )
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(MyPostListScrollListener())

        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshList() }

        // The filter checkbox is shown and wired only when both feature values are non-blank.
        // loadPosts reads the checkbox state only when COMMENT_TAB is non-blank.
        if (viewModel.funcDeployList.COMMENT_TAB.isNotNullOrBlank() && viewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNotNullOrBlank()) {
            binding.clFilter.show()
            binding.cbFilter.setOnCheckedChangeListener(::onFilterChanged)
        }
    }

    /**
     * Resets Pagination and reloads with isRefresh set; the page "1" result then clears the old
     * rows in observePostList.
     */
    private fun refreshList() {

        try {
            pagination.initialize()
            loadPosts(true)
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Any change of the checkbox reloads from the first page. While it is unchecked and
     * COMMENT_TAB is set, loadPosts asks only for posts with remarks.
     */
    private fun onFilterChanged(button: CompoundButton, isChecked: Boolean) {
        pagination.initialize()
        loadPosts(true)
    }

    /**
     * Loads the next page when a downward scroll reaches the end of the list.
     */
    inner class MyPostListScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls are checked, so scrolling up never triggers a load.
            if (dy > 0) {
                try {
                    val layoutManager : LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                    val totalItemCount = layoutManager?.itemCount ?: 0
                    val firstVisibleItem: Int = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val visibleItemCount = layoutManager?.childCount ?: 0
                    // Triggers once the last item is on screen. For example, 20 items in total,
                    // first visible position 15 and 5 visible children give 15 + 5 >= 20.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                        // trSending blocks a second request while one is in flight. The
                        // Success and error branches of observePostList clear it.
                        if (pagination.morePageYN && !pagination.trSending) {
                            viewModel.setVisibleProgressBar(true)
                            pagination.trSending = true
                            loadPosts()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
                }

            }
        }
    }

    /**
     * Binds rows straight from postViewItems, with a single view type.
     */
    inner class MyPostListAdapter : RecyclerView.Adapter<MyPostListAdapter.ListTypeViewHolder>() {

        inner class ListTypeViewHolder(binding: ItemGathertogetherPostBinding) : GatherViewHolder(binding) {

            /**
             * Opens the post detail through mainViewModel. A replySrno of "-1" is sent as an empty
             * string. stackFromBottom is true only for tmplType "-1" rows.
             */
            private fun onItemClick(item: PostListItem.PostViewItem, stackFromBottom: Boolean, fragment: MyPostFragment, view: View) {
                val intentToReadPostDetail = Extra_PostDetailView()
                intentToReadPostDetail.Param.showProjectName = "Y"
                intentToReadPostDetail.Param.collaboSrNo = item.colaboSrno
                intentToReadPostDetail.Param.collaboPostSrno = item.colaboCommtSrno
                intentToReadPostDetail.Param.showSoftkeyboardYN = "N"
                intentToReadPostDetail.Param.stackFromBottom = stackFromBottom
                intentToReadPostDetail.Param.collaboRemarkSrno = item.colaboRemarkSrno
                intentToReadPostDetail.Param.setREPLY_SRNO(if("-1" == item.replySrno) "" else item.replySrno)
                val extras = intentToReadPostDetail.bundle
                val fragmentIntent = Intent().apply {
                    putExtras(extras)
                }
                fragment.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", fragmentIntent, true))

            }

            override fun bind(item: PostListItem.PostViewItem) {
                super.bind(item)
                val stackFromBottom = item.tmplType == "-1"

                // The listeners and views are set again on each bind, so a recycled holder always
                // acts on the item it now shows.
                with(binding) {
                    clListContainer.setOnClickListener { view ->
                        onItemClick(item, stackFromBottom, this@MyPostFragment, view)
                    }

                    // Rows with tmplType "-1" show cntn as the title and flag their attachments as
                    // image, file, both or neither. All other rows show the title and hide both
                    // flags.
                    if(item.tmplType == "-1") {
                        val cntnString = item.cntn
                        if(cntnString == null || cntnString.isEmpty()) {
                            tvTitle.hide()
                        } else {
                            tvTitle.show()
                            // The regex tries "\r" before "\r\n", so a Windows line break turns
                            // into two spaces. For example, "a\r\nb" becomes "a  b".
                            tvTitle.text = cntnString.replace("\r|\n|\r\n".toRegex(), " ")
                        }

                        if (item.isContainOnlyImage()) {
                            tvImage.show()
                            tvFile.hide()
                        } else if (item.isContainOnlyFile()) {
                            tvFile.show()
                            tvImage.hide()
                        } else if (item.isContainImageAndFile()) {
                            tvImage.show()
                            tvFile.show()
                        } else {
                            tvImage.hide()
                            tvFile.hide()
                        }
                    } else {
                        tvTitle.show()
                        tvImage.hide()
                        tvFile.hide()
                    }

                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ListTypeViewHolder {
            val binding =
                ItemGathertogetherPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ListTypeViewHolder(binding)
        }

        override fun getItemCount() = postViewItems.size

        override fun onBindViewHolder(holder: ListTypeViewHolder, position: Int) {
            // Binds by the holder's current adapter position rather than the position argument,
            // and skips binding when that position is -1 (RecyclerView.NO_POSITION).
            holder.bindingAdapterPosition.takeUnless{ it == -1 }?.let {
                holder.bind(postViewItems[it])
            }
        }

    }

    /**
     * Adds the same bottom gap under every item, the last one included.
     */
    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = verticalSpaceHeight
        }
    }
    
    private fun createToolbarInfo(): BaseContentFragment.ToolbarInfo {
        return BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, getString(R.string.MORE_A_010))
    }

    private fun loadPosts(isRefresh: Boolean = false) {
        // A non-empty FLOW_NEW_MOBILE_API value selects the getPostList call with the SELF type
        // and an optional remark filter. Otherwise getAtMePostR101 is called with the "MY" type.
        // Both calls send the current page number and page size.
        if(viewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNotEmpty()) {
            viewModel.getPostList(
                gubun = RequestActPostListReqData.Gubun.SELF,
                pgNo = pagination.pageNo,
                pgPerCnt = pagination.pageCnt,
                isRefresh = isRefresh,
                remarkFilter = if(viewModel.funcDeployList.COMMENT_TAB.isNotNullOrBlank() && !binding.cbFilter.isChecked) RemarkFilterType.ONLY_REMARK.data else null
            )
        } else {
            viewModel.getAtMePostR101(
                pgNo = pagination.pageNo,
                pgPerCnt = pagination.pageCnt,
                gubun = "MY",
                isRefresh = isRefresh
            )
        }
    }

    /**
     * Each filter's action is the same one its receiver checks before acting, so each receiver
     * reacts only to its own broadcast.
     */
    private fun registerReceivers() {
        val postIntentFilter =
            IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        val collaboIntentFilter =
            IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        val replyIntentFilter =
            IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(postDataReceiver, postIntentFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(replyDataReceiver, replyIntentFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(collaboDataReceiver, collaboIntentFilter)
    }

    private val postDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without extras are ignored, because Extra_DataChangedReceiver reads its
            // parameters from them.
            if (intent.extras == null) return
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val collaboDataChangedReceiver = Extra_DataChangedReceiver(context, intent)
                onPostDataChanged(
                    collaboDataChangedReceiver.Param.tranCd,
                    collaboDataChangedReceiver.Param.postViewItem,
                    collaboDataChangedReceiver.Param.collaboSrNo,
                    collaboDataChangedReceiver.Param.postSrno,
                    collaboDataChangedReceiver.Param.reloadList
                )
            }
        }
    }

    private val collaboDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                val collaboDataChangedReceiver = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(
                    collaboDataChangedReceiver.Param.tranCd,
                    collaboDataChangedReceiver.Param.collaboDetailViewItem,
                    collaboDataChangedReceiver.Param.collaboSrNo
                )
            }
        }
    }

    private val replyDataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return
            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val collaboDataChangedReceiver = Extra_DataChangedReceiver(context, intent)
                // commitSrno is passed as replySrno, the id used to find the remark row to delete.
                onPostReplyDataChanged(collaboDataChangedReceiver.Param.tranCd, collaboDataChangedReceiver.Param.postViewReplyItem, collaboDataChangedReceiver.Param.collaboSrNo, collaboDataChangedReceiver.Param.postSrno, collaboDataChangedReceiver.Param.commitSrno)
            }
        }
    }


    /**
     * LocalBroadcastManager throws IllegalArgumentException for a receiver that isn't registered.
     * That exception is only logged, and the remaining unregister calls in the block are skipped.
     */
    private fun unregisterReceivers() {
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(postDataReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(replyDataReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(collaboDataReceiver)
        } catch (ex: IllegalArgumentException) {
            PrintLog.printException(ex)
        }
    }
}
