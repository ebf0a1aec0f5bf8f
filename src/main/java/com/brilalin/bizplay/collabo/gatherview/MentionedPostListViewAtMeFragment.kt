/*
 * Shows the posts in which the current user is mentioned and keeps the rows in step with post,
 * reply and collabo changes sent as local broadcasts. loadPosts asks GatherViewModel for the page
 * held in pagination. Results come back through postListLiveData, and handlePostListState replaces
 * or extends postViewItems, which MentionedPostListAdapter reads directly. pagination is shared by
 * the scroll listener, pull-to-refresh and that handler: trSending blocks a second request while
 * one is in flight, and morePageYN stops requests after the last page. The three receivers pass
 * each broadcast to a listener override, which edits single rows in place.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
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
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.GatherviewMentionedPostListViewBinding
import com.brilalin.bizplay.collabo.databinding.ItemGathertogetherPostBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.gatherview.domain.PostListItem
import com.brilalin.bizplay.collabo.gatherview.viewholder.GatherViewHolder
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.request.RequestActPostListReqData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MentionedPostListViewAtMeFragment: Hilt_MentionedPostListViewAtMeFragment<GatherviewMentionedPostListViewBinding>(),
    BaseFragment2.PostReplyDataChangedListener, BaseFragment2.PostDataChangedListener, BaseFragment2.CollaboDataChangedListener {
    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override fun getInitialToolbarInfo() : BaseContentFragment.ToolbarInfo = toolbarInfoLazy

    override val fragment: Fragment get() {
        return this
    }

    override val layoutRes: Int get() {
        return R.layout.gatherview_mentioned_post_list_view
    }

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With the view's lifecycle owner set, LiveData used in the layout stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = this@MentionedPostListViewAtMeFragment.viewLifecycleOwner
        // The view model is handed to the layout's data binding so its expressions can read it.
        binding.setVariable(47, viewModel)

        try {
            // getBoolean gives false when the key is absent, but null arguments make !! throw. The
            // catch below then shows the error dialog.
            simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
            // initView sets up the adapter and the refresh and scroll listeners before any page is
            // requested.
            initView()
            // Paging is reset before observing and loading, so the first request always uses the
            // starting page.
            resetPagination()
            observePostList()
            loadPosts()
            setPostReQueryFlag(false)
            // Receivers are registered only after loading starts. They are unregistered in
            // onDestroyView, so they live as long as the view.
            registerReceivers()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * pagination holds the page number, page size and the morePageYN and trSending flags. It
     * belongs to the fragment, so onViewCreated resets it each time a view is created.
     */
    val pagination = Pagination()
    var layoutManager: RecyclerView.LayoutManager? = null
    var adapter: MentionedPostListAdapter? = null

    /**
     * An inner class, so it reads postViewItems and mainViewModel from the fragment.
     */
    inner class MentionedPostListAdapter : RecyclerView.Adapter<MentionedPostListAdapter.ListTypeViewHolder>() {

        override fun getItemCount(): Int {
            // The adapter reads postViewItems directly, so every change to that list has to be
            // followed by a matching notify call or the RecyclerView falls out of step.
            return postViewItems.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListTypeViewHolder {
            return ListTypeViewHolder(ItemGathertogetherPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(viewHolder: ListTypeViewHolder, position: Int) {
            // The adapter position is reread and bound only when the holder is still attached,
            // which avoids indexing with NO_POSITION.
            viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                viewHolder.bind(postViewItems[it])
            }
        }

        inner class ListTypeViewHolder(binding: ItemGathertogetherPostBinding)
            : GatherViewHolder(binding) {

            override fun bind(item: PostListItem.PostViewItem) {


                // super.bind fills the shared post row; only the tap handling is added here.
                super.bind(item)

                // The tap opens the post detail through the shared main view model instead of
                // starting a new screen here.
                binding.clListContainer.setOnClickListener {
                    val param = Extra_PostDetailView()
                    param.Param.showProjectName = "Y"
                    // The detail screen is opened by the row's collabo number and post number,
                    // with the project name shown and the keyboard hidden.
                    param.Param.collaboSrNo = item.colaboSrno
                    param.Param.collaboPostSrno = item.colaboCommtSrno
                    param.Param.showSoftkeyboardYN = "N"
                    param.Param.stackFromBottom = false

                    val pIntent = Intent()
                    pIntent.putExtras(param.getBundle())
                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", pIntent, true))
                }
            }
        }
    }

    /**
     * This is lazy so getString runs only when the toolbar is first requested, once the fragment
     * is attached.
     */
    private val toolbarInfoLazy by lazy { createToolbarInfo() }

    private fun createToolbarInfo() : BaseContentFragment.ToolbarInfo = BaseContentFragment.ToolbarInfo(
        BaseContentFragment.ToolbarType.Normal,
        getString(R.string.MORE_A_009)
    )

    /**
     * viewModels() scopes GatherViewModel to this fragment, so its LiveData and requests survive
     * the view being recreated.
     */
    val viewModel: GatherViewModel by viewModels()

    private fun resetPagination() {
        pagination.initialize()
    }

    /**
     * Broadcasts without extras are dropped before Extra_DataChangedReceiver reads them.
     */
    private val postChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.extras == null) {
                return
            }

            val action = intent.action

            // Each receiver is registered only for its own action, so this check and the matching
            // ones below let the handler act on just that action.
            if("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == action) {
                val eDataChanged = Extra_DataChangedReceiver(context, intent)

                // The extras are unpacked by Extra_DataChangedReceiver and passed on as named
                // arguments, so onPostDataChanged runs as it would for a direct call.
                onPostDataChanged(
                        tranCd = eDataChanged.Param.tranCd,
                        postViewItem = eDataChanged.Param.postViewItem,
                        collaboSrno = eDataChanged.Param.collaboSrNo,
                        postSrno = eDataChanged.Param.postSrno,
                        isReload = eDataChanged.Param.reloadList
                )
            }
        }
    }


    /**
     * Collabo changes come with a detail item whose TTL becomes the new title of the matching
     * rows.
     */
    private val collaboChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.extras == null) {
                return
            }

            val action = intent.action
            if("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == action) {
                val eDataChanged = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(
                    tranCd = eDataChanged.Param.tranCd,
                    collaboDetailViewItem = eDataChanged.Param.collaboDetailViewItem,
                    collaboSrno = eDataChanged.Param.collaboSrNo
                )
            }
        }
    }

    /**
     * Reply broadcasts carry a transaction code plus post and reply numbers; commitSrno is passed
     * on as replySrno.
     */
    private val replyChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.extras == null) {
                return
            }

            val action = intent.action
            if("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == action) {
                val eDataChanged = Extra_DataChangedReceiver(context, intent)

                // The reply's post number decides which row's comment count changes.
                onPostReplyDataChanged(
                    tranCd = eDataChanged.Param.tranCd,
                    replyItem = eDataChanged.Param.postViewReplyItem,
                    collaboSrno = eDataChanged.Param.collaboSrNo,
                    postSrno = eDataChanged.Param.postSrno,
                    replySrno = eDataChanged.Param.commitSrno
                )
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts this app sends through it, so these receivers
     * get nothing from outside.
     */
    private fun registerReceivers() {
        val postChangedIntentFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        val collaboChangedIntentFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        val replyChangedIntentFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(postChangedReceiver, postChangedIntentFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(replyChangedReceiver, replyChangedIntentFilter)
        // The three registrations are independent; each receiver gets only its own action.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(collaboChangedReceiver, collaboChangedIntentFilter)
    }


    /**
     * Broadcast Receiver 해제
     */
    private fun unregisterReceivers() {
        // The exception is logged rather than rethrown, so super.onDestroyView still runs.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(postChangedReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(replyChangedReceiver)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(collaboChangedReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    override fun onPause() {
        // The public flag lets other code tell whether this list is on screen; it is cleared on
        // every pause.
        isMentionedPostListVisible = false
        super.onPause()
    }

    override fun onDestroyView() {
        // Receivers are removed before the view goes, because their handlers touch binding and the
        // adapter.
        unregisterReceivers()
        super.onDestroyView()
    }

    private fun initView() {
        simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        // A new adapter and layout manager are made for each view, and both read the same
        // postViewItems.
        adapter = MentionedPostListAdapter()
        layoutManager = LinearLayoutManagerWrapper(requireContext())

        binding.recycerView.layoutManager = layoutManager
        binding.recycerView.adapter = adapter


        // The scroll listener below requests the next page when the last rows come into view.
        binding.recycerView.addOnScrollListener(EndlessScrollListener())
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh resets paging and reloads with isRefresh = true. The spinner is stopped
        // when a result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadFromStart()

        }
    }

    /**
     * postViewItems outlives the view as a fragment field; handlePostListState and the change
     * handlers edit it in place.
     */
    val postViewItems = ArrayList<PostListItem.PostViewItem>()

    private fun observePostList() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and gives a
        // new observer for each new view.
        viewModel.postListLiveData.observe(viewLifecycleOwner) {
            handlePostListState(it)
        }
    }

    /**
     * Success and Loading are handled by name; any other state is treated as a failure.
     */
    private fun handlePostListState(uiState: UiState<PostListItem>) {
        when(uiState) {
            is UiState.Success -> {
                // Page "1" means a first page, so the list is replaced instead of appended to.
                if (pagination.pageNo == "1") {
                    val removedCount = postViewItems.size
                    postViewItems.clear()
                    // The removal uses the old count: 30 rows give a removal at 0 of 30, and the
                    // new page is then inserted from 0.
                    adapter?.notifyItemRangeRemoved(0, removedCount)
                }

                // The page number only advances when the server reports more data. morePageYN =
                // false stops the scroll listener from requesting further pages.
                pagination.apply {
                    if ("Y" == (uiState.data as PostListItem).nextYn) {
                        morePageYN =true
                        // addPageNo moves to the next page before the rows are appended, so the
                        // next scroll request asks for that page.
                        addPageNo()
                    }
                    else
                        morePageYN = false
                }

                // The size is taken before appending so the insert notification starts at the
                // first new row. Example: 20 rows plus 10 new ones gives an insert at 20 with a
                // count of 10.
                val listSize = postViewItems.size

                postViewItems.addAll((uiState.data as PostListItem).postViewItemList)

                adapter?.notifyItemRangeInserted(
                    listSize,
                    (uiState.data as PostListItem).postViewItemList.size
                )

                // The empty view follows the whole list, not the page, so an empty later page
                // keeps it hidden.
                UIUtils.setVeiwVisibility(binding.llEmptyView, postViewItems.size == 0)

                binding.swipeRefreshLayout.isRefreshing = false
                // The progress bar is hidden together with the refresh spinner so both stop at
                // once.
                viewModel.setVisibleProgressBar(false)
                // Clearing the in-flight flag here lets the next scroll to the bottom load the
                // following page.
                pagination.trSending = false
            }
            is UiState.Loading -> {
                // Loading only shows the progress bar; trSending stays as it was until a success
                // or failure arrives.
                viewModel.setVisibleProgressBar(true)
            }
            else ->{
                // When rows are already shown, a failed page only shows a toast. The full error
                // view is used only when nothing has loaded.
                if (postViewItems.size != 0)
                    UIUtils.CollaboToast.makeTextCenter(requireActivity(), getString(R.string.DEMSG_A_000), Toast.LENGTH_SHORT).show()
                else
                    binding.llErrorView.visibility = View.VISIBLE

                binding.swipeRefreshLayout.isRefreshing = false
                viewModel.setVisibleProgressBar(false)
                // A failed page clears trSending too, so scrolling can retry. pageNo was not
                // advanced, so the same page is requested again.
                pagination.trSending = false
            }
        }
    }


    /**
     * Runs on every scroll callback, so the cheap dy check comes first and the flags keep it from
     * firing repeatedly at the bottom.
     */
    inner class EndlessScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            // Only downward scrolls can trigger loading the next page.
            if (dy > 0) {
                try {
                    // The layout manager is cast each time rather than taken from the field, so
                    // the counts come from the RecyclerView actually scrolled.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val visibleItemCount: Int = layoutManager?.childCount ?: 0
                    val totalItemCount: Int = layoutManager?.itemCount?: 0
                    // The first visible position plus the visible count gives the position just
                    // past the last visible row.
                    val pastVisibleItems: Int = layoutManager?.findFirstVisibleItemPosition()?: 0

                    // Example: 5 visible rows starting at position 15 with 20 items loaded gives 5
                    // + 15 >= 20, so the next page is requested.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // Both flags are checked: there is no request after the last page, and
                        // none while one is in flight.
                        if(pagination.morePageYN && !pagination.trSending ){
                            // The flag is set before the request so later scroll callbacks do not
                            // send a duplicate request while this page is in flight.
                            pagination.trSending= true
                            // loadPosts uses the page number advanced by the last success.
                            loadPosts()
                        }
                    }
                } catch (e: Exception) {
                    ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
                }
            }
        }
    }

    /**
     * Resetting first makes the request use the starting page, so its result replaces the rows
     * rather than being added after them.
     */
    private fun reloadFromStart() {
        try {
            resetPagination()
            loadPosts(true)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Both branches send the current page number and page size from pagination; isRefresh is
     * passed through to the view model unchanged.
     */
    fun loadPosts(isRefresh :Boolean =false) {
        // A non-empty FLOW_NEW_MOBILE_API selects the mention post list. Otherwise
        // getAtMePostR101 is asked for the mentions to me (GUBUN "0").
        if (viewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNotEmpty()){
            viewModel.getPostList(
                gubun = RequestActPostListReqData.Gubun.MENTION,
                pgNo = pagination.pageNo,
                pgPerCnt = pagination.pageCnt,
                isRefresh = isRefresh
            )
        }else {
            // The older request sends the same page fields with the gubun as a string.
            viewModel.getAtMePostR101(
                pgNo = pagination.pageNo,
                pgPerCnt = pagination.pageCnt,
                gubun = "0",
                isRefresh = isRefresh
            )
        }
    }

    companion object {
        const val FRAGMENT_TAG = "MentionedPostListViewAtMeFragment"
        const val mentionedPostListIntentKey = "com.brilalin.bizplay.collabo.gatherview.KEY_MENTIONED_POST_LIST_INTENT"
        /**
         * This is shared by all instances. It is true only between onResume and onPause of the
         * most recent one.
         */
        var isMentionedPostListVisible = false

        /**
         * The back-key flag is read in onViewCreated. The intent is stored under
         * mentionedPostListIntentKey.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) : MentionedPostListViewAtMeFragment
                = MentionedPostListViewAtMeFragment().apply {
            arguments = bundleOf(
                mentionedPostListIntentKey to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    /**
     * Only the comment count of the matching row changes; transaction codes other than C101 and
     * D101 leave it as it is.
     */
    override fun onPostReplyDataChanged(
        tranCd: String?,
        replyItem: PostViewReplyItem?,
        collaboSrno: String?,
        postSrno: String?,
        replySrno: String?)
    {
        // Replies for posts that are not in this list are ignored.
        if (null == postSrno)
            return
        // A count that toInt cannot parse throws, and the empty catch drops the update silently.
        try {
            // Only the first row with this post number is updated, and a post not in the list ends
            // here.
            val index = postViewItems.indexOfFirst { it.colaboCommtSrno ==  postSrno}

            if(index==-1)return

            // remarkCnt is held as a string. C101 adds one and D101 subtracts one, e.g. "3"
            // becomes "4" or "2". A null count leaves the row unchanged.
            if (tranCd.equals("COLABO2_REMARK_C101"))
            {
                val newRemarkCnt = postViewItems[index].remarkCnt?.toInt()?.let {
                    it + 1
                }

                newRemarkCnt?.let {
                    postViewItems[index].remarkCnt = "${it}"
                    adapter?.notifyItemChanged(index)
                }

            }
            else if( tranCd.equals("COLABO2_REMARK_D101")){

                val newRemarkCnt = postViewItems[index].remarkCnt?.toInt()?.let {
                    it - 1
                }

                newRemarkCnt?.let {
                    postViewItems[index].remarkCnt = "${it}"
                    adapter?.notifyItemChanged(index)
                }
            }
        }
        catch (e : Exception){

        }

    }

    override fun onCollaboDataChanged(
        tranCd: String?,
        collaboDetailViewItem: CollaboDetailViewItem?,
        collaboSrno: String?
    ) {
        // The catch logs any failure, so one bad update does not escape from the broadcast
        // handler.
        try {
            // Every row from the changed collabo is retitled. A missing detail item sets an empty
            // title. The whole list is redrawn because the rows need not be adjacent.
            postViewItems.filter { it.colaboSrno == collaboSrno }.forEach {
                val ttl = collaboDetailViewItem?.TTL ?: ""
                it.colaboTtl = ttl
            }
            adapter?.notifyDataSetChanged()
        }
        catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    override fun onResume() {
        super.onResume()

        isMentionedPostListVisible = true
    }

    /**
     * The row is found by post number alone; a delete removes it and any other code retitles it.
     */
    override fun onPostDataChanged(
        tranCd: String?,
        postViewItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean
    ) {
        // A broadcast without a post number cannot be matched to a row.
        if (postSrno == null) {
            return
        }

        // This finds the first row whose post number matches. It stays -1 when none does.
        var mPosition = -1
        run {
            var i = 0
            val size = postViewItems.size
            while (i < size) {
                if (postSrno == postViewItems[i].colaboCommtSrno) {
                    mPosition = i
                    break
                }
                i++
            }
        }
        if (mPosition == -1) {
            return
        }
        // A deleted post removes the row. The empty view is then
        // re-evaluated in case that was the last row.
        if ("COLABO2_COMMT_D101" == tranCd) {
            postViewItems.removeAt(mPosition)
            adapter?.notifyItemRemoved(mPosition)
            UIUtils.setVeiwVisibility(binding.llEmptyView, postViewItems.isNullOrEmpty())
        } else {
            // Other transaction codes only refresh the post title, and they need the changed item
            // to supply it.
            if(postViewItem == null) return

            // A null COMMT_TTL sets the title to an empty string, and only that row is redrawn.
            postViewItems[mPosition].commtTtl =postViewItem.COMMT_TTL ?: ""
            adapter?.notifyItemChanged(mPosition)
        }
    }
}
