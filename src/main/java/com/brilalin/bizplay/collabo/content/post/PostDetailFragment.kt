/*
 * Shows one post with its remarks and reply editor. onViewCreated reads the ids from the intent
 * argument, sends COLABO2_R104 through ComTran and asks PostDetailViewModel for the first remark
 * page. The post answer comes back in msgTrRecv and goes to the header view, while remark pages
 * arrive as remarkUiState. Four repeatOnStarted collectors hand bus packets, view-model events,
 * remark state and the debug timeline to helper objects. collaboSrno and postSrno derive every
 * request's ids from postDetailExtra, falling back to postViewItem. PinnedRemarkCallback and
 * PostViewEventCollector adapt function and flow callers to submitPinList and onPostViewEvent.
 */
package com.brilalin.bizplay.collabo.content.post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.EventPacket
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.MethodName
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.contract.IsReplying
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.content.template.vote.VoteClickListener
import com.brilalin.bizplay.collabo.content.template.vote.VotersStatusFragment
import com.brilalin.bizplay.collabo.content.template.vote.VotingListFragment
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostDetailBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.ui.util.FileSecurityUtil
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Post detail screen: the post (COLABO2_R104, drawn by the header PostViewLayout) and below it the
 * remarks with their replies and pins, with the reply editor at the bottom. The response and event
 * handling is split over the helper objects and collectors of this package.
 */
@AndroidEntryPoint
class PostDetailFragment : Hilt_PostDetailFragment<ContentPostDetailViewBinding>(), BizInterface, VoteClickListener {

    companion object {
        const val KEY_POST_DETAIL_INTENT = "com.brilalin.bizplay.collabo.content.post.key_post_detail_intent"
        const val KEY_SHOW_BACK_KEY = "KEY_SHOW_BACK_KEY"
        const val KEY_IS_PUSH = "KEY_IS_PUSH"

        /**
         * Packs the opening intent and two flags into the arguments; a null intent leaves
         * postDetailExtra and postViewItem null, so collaboSrno and postSrno return empty strings.
         */
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false, isPush: Boolean = false): PostDetailFragment {
            val fragment = PostDetailFragment()
            fragment.arguments = bundleOf(
                KEY_POST_DETAIL_INTENT to intent,
                KEY_SHOW_BACK_KEY to showBackKey,
                KEY_IS_PUSH to isPush
            )
            return fragment
        }

        /** Storage permission rationale: only logged. */
        @JvmStatic
        fun onRationaleRequested(permissions: List<*>) {
            PrintLog.printSingleLog("prm", "doOnShouldShowRequestPermissionRationale $permissions")
        }

        @JvmStatic
        fun noOp() = Unit

        @JvmStatic
        fun defaultAction() = Unit

        /** The home button goes back to the home screen. */
        @JvmStatic
        fun onHomeClick(view: View?) {
            MainRxEventBus.sendMoveToHomeEvent()
        }
    }

    /**
     * Obtained with viewModels(), so the instance belongs to this fragment and keeps the remark
     * state across configuration changes.
     */
    val postDetailViewModel: PostDetailViewModel by viewModels()

    val videoConferenceViewModel: VideoViewModel by viewModels()

    /**
     * Runs the file access checks; its responseActFileCheck answer either shows an error toast or
     * starts the returned intent.
     */
    private val fileViewerViewModel: FileViewerViewModel by viewModels()

    override val layoutRes: Int get() = R.layout.content_post_detail_view

    override val fragmentTagName: String get() = "PostDetailFragment"

    override val fragment: Fragment get() = this

    override val simpleToolbar: SimpleToolbarBinding? get() = binding.simpleToolbar

    override fun getInitialToolbarInfo() = ToolbarInfo(ToolbarType.Normal, "")

    // Ids of the shown post, read from the intent newInstance stored.
    var postDetailExtra: Extra_PostDetailView? = null

    /**
     * Filled from the intent's PostViewItem extra and replaced by the first item of each
     * COLABO2_R104 answer; the map, vote and attachment code read it, and the id helpers fall back
     * to it.
     */
    var postViewItem: PostViewItem? = null

    // True while the first post/remark load is running; the scroll helpers clear it.
    val isRequestPending = AtomicBoolean(false)

    var openTypeBottomSheet: BottomSheetDialogFragment? = null

    var mGoogleMap: GoogleMap? = null

    /**
     * Handed to the header view on every redraw, so one provider serves the fragment's whole
     * lifetime.
     */
    val subTaskDataProvider = SubTaskDataProvider()

    // Attachment picked in the post, kept until the security check lets it open.
    var selectedAttachFile: AttachFileItem? = null

    /**
     * Stays null when remark pins are not enabled, so pin submissions reach no adapter and pin
     * scrolls return early.
     */
    private var replyAdapter: PostDetailViewReplyAdapter? = null

    private var pinAdapter: PostDetailViewReplyAdapter? = null

    /**
     * Replaced by a new ComTran on every requestPostDetail call.
     */
    private var comTran: ComTran? = null

    private var isPush: Boolean = false

    /**
     * Taken at construction, so the debug timeline also counts the time before the view was
     * created.
     */
    private val openedAtMillis = System.currentTimeMillis()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the ids stay empty and the requests below go out with empty strings.
        arguments?.let { args ->
            isPush = args.getBoolean(KEY_IS_PUSH, false)
            // BundleCompat reads the typed Parcelable on every API level; postDetailExtra is built
            // only when an intent was stored.
            BundleCompat.getParcelable(args, KEY_POST_DETAIL_INTENT, Intent::class.java)?.let { intent ->
                postDetailExtra = Extra_PostDetailView(requireContext(), intent)
                // a feed row sends empty ids with its own PostViewItem
                postViewItem = IntentCompat.getParcelableExtra(intent, "PostViewItem", PostViewItem::class.java)
            }
        }
        // Adapters are created before the collectors start, so the first remark state lands in an
        // attached adapter instead of a null one.
        initRemarkList()
        initObserve()
        binding.editor.setOnBtnSendClickListener { sendRemark() }
        // Pulling to refresh reloads both the post and the first remark page, which replaces the
        // pages already loaded.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshPostDetail()
            refreshRemarkList()
        }
        // Set before either request leaves, so it is already true when the first answer arrives.
        isRequestPending.set(true)
        // The placeholder stays until msgTrRecv or msgTrError decides; an answer without items
        // leaves it shown.
        showShimmerLayout(true)
        requestPostDetail()
        refreshRemarkList()
    }

    private fun initRemarkList() {
        // Both lists share one factory: row clicks go through onViewClick, and the remaining row
        // callbacks are empty lambdas, so those row actions do nothing on this screen.
        fun createAdapter(isPinReply: Boolean) = PostDetailViewReplyAdapter(
            activity = requireActivity(),
            replyItemLongClick = { _, _ -> },
            moveModifyHistoryListener = null,
            onClickListener = View.OnClickListener { onViewClick(it) },
            funcDeployList = postDetailViewModel.funcDeployList,
            setReplyEmt = { _, _, _, _ -> },
            clickTvReply = { _, _, _, _, _ -> },
            replyLongClick = { _, _, _ -> },
            fetchReply = { _, _ -> },
            replyMoreListener = { _, _, _, _ -> },
            translateCallback = { _, _, _, _ -> },
            productMentionClickListener = { },
            pinYnCallBack = { },
            isPinReply = isPinReply
        )
        replyAdapter = createAdapter(false)
        binding.rvReplyList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReplyList.adapter = replyAdapter
        // The pin list is wired only when the deploy list grants REMARK_PIN_AUTH; otherwise
        // rvRemarkPin keeps no adapter.
        if (postDetailViewModel.isReplyPinEnabled()) {
            pinAdapter = createAdapter(true)
            binding.rvRemarkPin.layoutManager = LinearLayoutManager(requireContext())
            binding.rvRemarkPin.adapter = pinAdapter
        }
    }

    private fun initObserve() {
        // Each flow gets its own repeatOnStarted block because collecting a shared or state flow
        // never completes, so a second collect in the same block would never start.
        repeatOnStarted {
            PostDetailEventObserver.observePostViewEvents(this@PostDetailFragment)
        }
        repeatOnStarted {
            postDetailViewModel.eventFlow.collect { PostDetailEventObserver.dispatchPostDetailEvent(this@PostDetailFragment, it) }
        }
        repeatOnStarted {
            postDetailViewModel.remarkUiState.collect { PostDetailRemarkStateHandler.handleRemarkState(this@PostDetailFragment, it) }
        }
        repeatOnStarted {
            // Timeline of the editor drawing, measured from the moment the screen was opened.
            postDetailViewModel.debugEvent
                .map { it.getTimeline(openedAtMillis) }
                .runningReduce { text, line -> "$text\n$line" }
                .collect(PostDetailDebugTextCollector(this@PostDetailFragment))
        }
        // Observed with viewLifecycleOwner, so observation ends with the view rather than with the
        // fragment.
        postDetailViewModel.refreshEvent.observe(viewLifecycleOwner) { refreshPostDetail() }
        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner) {
            // A non-empty errMsg wins: the toast shows and the intent is dropped; otherwise
            // intentData starts, and a null intentData starts nothing.
            when {
                it.errMsg.isNotEmpty() -> showToast(it.errMsg, Toast.LENGTH_SHORT)
                else -> it.intentData?.let { intent -> startActivity(intent) }
            }
        }
    }

    /** Post view layout events of the bus, for this screen only while it is the top one. */
    fun onPostViewEvent(packet: EventPacket) {
        // Handlers run on the main dispatcher whatever thread delivered the packet; only
        // RefreshRemark and MoveBottom pass through collectRxEvent, so the other cases act even
        // while another fragment is on top.
        lifecycleScope.launch(Dispatchers.Main) {
            when (packet.methodName) {
                MethodName.LoadedWebview -> PostDetailScrollHelper.onLoadedWebview(this@PostDetailFragment)
                MethodName.ClickImage -> PostDetailImageHelper.showImageFile(this@PostDetailFragment, packet.param)
                MethodName.DownloadFile -> collectAttachFileEvent(packet.param)
                MethodName.DisplayGoogleMap -> PostDetailMapHelper.displayGoogleMapOnCollect(this@PostDetailFragment, packet.param)
                MethodName.RefreshRemark -> collectRxEvent { refreshRemarkList() }
                MethodName.MoveBottom -> collectRxEvent { moveScrollBottom(0) }
                else -> Unit
            }
        }
    }

    /** Runs the block only when this fragment is the top one (map fragments aside). */
    suspend fun collectRxEvent(block: suspend () -> Unit) {
        // Map fragments are skipped when finding the top one: with fragments [this,
        // SupportMapFragment] the top is this and the block runs, with [this, VotingListFragment]
        // it does not; an empty list also runs the block.
        val top = parentFragmentManager.fragments.lastOrNull { it !is com.google.android.gms.maps.SupportMapFragment }
        if (top == null || top === this) block()
    }

    fun handleEvent(event: PostDetailEvent) {
        // ShowToastAndFinish leaves the screen at once through popBackStackImmediate; CreateRemark
        // clears the editor before reloading; any event not listed is only logged.
        when (event) {
            is PostDetailEvent.ShowToast -> showToast(event.msg)
            is PostDetailEvent.ShowToastAndFinish -> {
                showToast(event.msg)
                popBackStackImmediate()
            }
            PostDetailEvent.RefreshOriginPost -> refreshPostDetail()
            PostDetailEvent.CreateRemark -> {
                binding.editor.setText("")
                refreshRemarkList()
            }
            is PostDetailEvent.CreateReply, is PostDetailEvent.UpdateReply, is PostDetailEvent.UpdatePin,
            is PostDetailEvent.UpdateRemark -> refreshRemarkList()
            else -> PrintLog.printSingleLog("SG2", "PostDetailFragment event : $event")
        }
    }

    fun onViewClick(view: View?) {
        // The earlier-page controls fetch with list type B, the later-page controls with A.
        when (view?.id) {
            R.id.tv_more_view_pre_reply, R.id.cl_more_view -> fetchRemarkPage("B")
            R.id.tv_after_more_reply, R.id.cl_after_more_view -> fetchRemarkPage("A")
            else -> Unit
        }
    }

    private fun fetchRemarkPage(listType: String) {
        val list = postDetailViewModel.remarkUiState.value.remarkList
        // B anchors on the first loaded remark and A on the last; with no remarks loaded nothing
        // is fetched.
        val remark = (if (listType == "B") list.firstOrNull() else list.lastOrNull()) ?: return
        // replace = false keeps the loaded remarks and adds the new page to them.
        postDetailViewModel.fetchRemarkList(collaboSrno(), postSrno(), remark.COLABO_REMARK_SRNO, listType, replace = false)
    }

    /**
     * Uses the intent id unless it is null or empty, then the post item's, then an empty string:
     * Param.collaboSrNo empty with COLABO_SRNO 123 gives 123.
     */
    private fun collaboSrno() = postDetailExtra?.Param?.collaboSrNo?.ifEmpty { null } ?: postViewItem?.COLABO_SRNO ?: ""

    /**
     * Same fallback order as collaboSrno, for the post number.
     */
    private fun postSrno() = postDetailExtra?.Param?.collaboPostSrno?.ifEmpty { null } ?: postViewItem?.COLABO_COMMT_SRNO ?: ""

    // ── 포스트 조회 (COLABO2_R104) ─────────────────────────────────────────────

    private fun requestPostDetail() {
        // Without an attached activity nothing is sent and the shimmer keeps its state.
        val act = activity ?: return
        comTran = ComTran(act, this)
        val req = TX_COLABO2_R104_REQ(act, "COLABO2_R104")
        req.setUSERID(BizPref.Config.getUserId(act))
        req.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(act))
        req.setCOLABOSRNO(collaboSrno())
        req.setCOLABO_COMMT_SRNO(postSrno())
        // Page 1 with one row per page asks for this post only; msgTrRecv uses just the first
        // item.
        req.setPGNO("1")
        req.setPGPERCNT("1")
        req.setPAGING_COMMT_SRNO("")
        comTran?.msgTrSend("COLABO2_R104", req.sendMessage, false)
    }

    fun refreshPostDetail() = requestPostDetail()

    /**
     * The defaults fetch the first page (remark serial 0, all remarks) and replace whatever was
     * loaded.
     */
    fun refreshRemarkList() = postDetailViewModel.fetchRemarkList(collaboSrno(), postSrno())

    // The editor's text goes out as a new remark of this post; nothing is sent while it is blank.
    private fun sendRemark() {
        val cntn = binding.editor.onlyMentionFormatMessage
        if (cntn.isNullOrBlank()) return
        // The attachment lists are empty; the editor text is cleared only when a CreateRemark
        // event reaches handleEvent.
        postDetailViewModel.createRemark(arrayListOf(), arrayListOf(), collaboSrno(), postSrno(), cntn)
    }

    override fun msgTrSend(tranCd: String) = Unit

    override fun msgTrRecv(tranCd: String, obj: Any) {
        // Other transaction codes are ignored, and so are answers arriving after the view is
        // destroyed, when binding could not be used.
        if (tranCd != "COLABO2_R104" || view == null) return
        try {
            // An answer that is not a JSONArray, or one that fails to parse, lands in the catch
            // and is only logged.
            val res = COLABO2_R104_RES(obj as JSONArray)
            // An answer without items returns before the shimmer is touched.
            val item = res.postViewItems.firstOrNull() ?: return
            postViewItem = item
            // editor-3 posts keep the shimmer until the LoadedWebview event; other posts show at once
            showShimmerLayout(item.isEditor3)
            // Vote taps in the header reach the VoteClickListener methods below.
            binding.headerViewByPost.setVoteClickListener(this)
            // The project name is shown only when the intent's showProjectName is Y.
            binding.headerViewByPost.displayInternal(
                item, null, postDetailExtra?.Param?.showProjectName == "Y", subTaskDataProvider,
                false, false, false, false, null
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun msgTrError(tranCd: String) {
        // A failed post request hides the placeholder so the screen does not stay in its loading
        // look.
        showShimmerLayout(false)
    }

    override fun msgTrCancel(tranCd: String) = Unit

    // ── 투표 (VoteClickListener of the post's vote) ─────────────────────────────

    override fun onVoteClick(postVoteItem: PostVoteItem) {
        // The vote actions forward to the view model, whose answers reload the post through
        // refreshEvent.
        postDetailViewModel.vote(postVoteItem)
    }

    override fun onVoteCancelClick(postVoteItem: PostVoteItem) {
        postDetailViewModel.cancelVote(postVoteItem)
    }

    override fun onFinishVoteClick(voteSrno: String) {
        postDetailViewModel.finishVote(voteSrno)
    }

    override fun onAddVoteClick(voteItem: VoteItem) {
        postDetailViewModel.addVoteItem(voteItem)
    }

    /** The voters: of one item (VotingListFragment), or of the whole vote by tab (VotersStatusFragment). */
    override fun onVotingCountClick(postVoteItem: PostVoteItem, voteListSrno: String) {
        // The Intent only carries the vote, project title and item serial into
        // DisplayFragmentInfo; it is never started itself.
        val intent = Intent()
            .putExtra(PostVoteItem::class.java.simpleName, postVoteItem)
            .putExtra("PROJECT_TITLE", postViewItem?.COLABO_TTL.orEmpty())
            .putExtra("VOTE_LIST_SRNO", voteListSrno)
        val tag = if (voteListSrno.isBlank()) VotersStatusFragment.FRAGMENT_TAG else VotingListFragment.FRAGMENT_TAG
        // The screen switch goes through mainViewModel rather than a fragment transaction here.
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(tag, intent, true))
    }

    // The new item's text field, date and image pickers of the vote are not joined on this screen.
    override fun onAddVoteEtClick(hasFocus: Boolean, scrollX: Int, scrollY: Int) = Unit
    override fun onAddVoteDateClick() = Unit
    override fun onAddVoteImageClick() = Unit
    override fun onAddingVoteImageClick() = Unit
    override fun onVoteImageClick(imageUri: String) = Unit

    // ── 리마크 목록 ──────────────────────────────────────────────────────────────

    fun submitRemarkList(list: List<PostViewReplyItem>) {
        // The empty placeholder here follows the submitted list's size.
        replyAdapter?.submitList(list)
        binding.flEmptyReply.isVisible = list.isEmpty()
    }

    fun submitRemarkListWithCount(list: List<PostViewReplyItem>, totalCnt: Int, onCommitted: () -> Unit) {
        // Here the placeholder follows totalCnt instead: totalCnt 5 with an empty page keeps it
        // hidden.
        binding.flEmptyReply.isVisible = totalCnt == 0
        // onCommitted runs after the adapter commits the list, or at once when there is no
        // adapter, so callers get it either way.
        replyAdapter?.submitList(list) { onCommitted() } ?: onCommitted()
    }

    fun submitPinList(list: List<PostViewReplyItem>) {
        pinAdapter?.submitList(list)
        // The pin list is hidden while it has no rows.
        binding.rvRemarkPin.isVisible = list.isNotEmpty()
    }

    fun updateMoreCounts(beforeCnt: Int, afterCnt: Int) {
        // Each more control shows only for a positive count: beforeCnt 0 and afterCnt 3 show just
        // the later control, labelled 3.
        binding.clMoreView.isVisible = beforeCnt > 0
        binding.tvMoreCount.text = beforeCnt.toString()
        binding.clAfterMoreView.isVisible = afterCnt > 0
        binding.tvAfterMoreCount.text = afterCnt.toString()
    }

    fun updateReplyFilterLabels(totalCnt: Int, onlyRemarkCnt: Int) {
        // Each label reads as the filter name, a space and the count.
        binding.btnReplyFilterAll.text = "${getString(R.string.post_detail_filter_all)} $totalCnt"
        binding.btnReplyFilterRemark.text = "${getString(R.string.post_detail_filter_remark)} $onlyRemarkCnt"
    }

    fun showReplying(isReplying: IsReplying) {
        // displayReplying suspends, so it runs in the view's lifecycle scope and stops with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch { displayReplying(isReplying) }
    }

    fun setEditorFocus(focus: Boolean) {
        if (focus) {
            binding.editor.requestFocus()
        } else {
            binding.editor.clearFocus()
        }
    }

    /**
     * Only scrolls; the suspend signature does not wait for the scroll to finish.
     */
    suspend fun applyReplyTarget(remarkSrno: String, replySrno: String, isPinReply: Boolean) {
        scrollToRemark(remarkSrno, replySrno, isPinReply)
    }

    fun scrollToRemark(remarkSrno: String, replySrno: String, isPinReply: Boolean) {
        // The pin flag picks the adapter; a pin target with pins disabled, or a remark not found
        // (position below 0), scrolls nothing.
        val adapter = (if (isPinReply) pinAdapter else replyAdapter) ?: return
        val (remarkPos, _) = adapter.findItemPosition(remarkSrno, replySrno)
        if (remarkPos < 0) return
        // Posted so the list has laid out; a row without a view yet scrolls to the list's top,
        // since its offset becomes 0.
        binding.rvReplyList.post {
            val child = binding.rvReplyList.layoutManager?.findViewByPosition(remarkPos)
            val y = binding.rvReplyList.top + (child?.top ?: 0)
            binding.nestedScrollView.smoothScrollTo(0, y)
        }
    }

    fun requestReplyDetail(remarkSrno: String, replySrno: String, isPinReply: Boolean) {
        // With no reply serial only the remark is scrolled to; otherwise the view model loads the
        // replies around the notified reply, with isPinReply choosing the list.
        if (replySrno.isEmpty()) {
            scrollToRemark(remarkSrno, replySrno, isPinReply)
            return
        }
        postDetailViewModel.fetchNotifiedReplyList(collaboSrno(), postSrno(), remarkSrno, replySrno, isPinList = isPinReply)
    }

    fun moveScrollBottom(delayMs: Long) {
        // Even a 0 ms delay runs on a later frame, and the view check skips the scroll when the
        // fragment's view is gone by then.
        binding.nestedScrollView.postDelayed({
            if (view != null) binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }, delayMs)
    }

    fun showShimmerLayout(show: Boolean) {
        // Showing inflates a fresh placeholder after clearing the old one, so repeated calls never
        // stack copies; hiding stops the animation and clears it.
        with(binding.layoutShimmer) {
            shimmerBackground.isVisible = show
            shimmerLayout.isVisible = show
            if (show) {
                shimmerLayoutChild.removeAllViews()
                ShimmerIncludePostDetailBinding
                    .inflate(LayoutInflater.from(requireContext()), shimmerLayoutChild, false)
                    .run { shimmerLayoutChild.addView(root) }
                shimmerLayout.startShimmer()
            } else {
                shimmerLayout.stopShimmer()
                shimmerLayoutChild.removeAllViews()
            }
        }
    }

    /** Reply writing from the post (BaseFragment2.movePostDetailView): focus the editor. */
    fun writeReply() {
        setEditorFocus(true)
    }

    fun requestMentionSuggestions(queryToken: QueryToken) {
        // Mention queries are only logged; no suggestions are loaded here.
        PrintLog.printSingleLog("SG2", "PostDetailFragment mention query : ${queryToken.keywords}")
    }

    fun proceedAfterUpgradeCheck() {
        refreshPostDetail()
    }

    // ── 지도 ───────────────────────────────────────────────────────────────────

    fun chooseMapDialog() {
        // Nothing happens without a location in the post's first schedule record.
        val location = postViewItem?.SCHD_REC?.firstOrNull()?.LOCATION ?: return
        // LOCATION is read as latitude,longitude: 37.5, 127.0 gives LatLng(37.5, 127.0), a part
        // that does not parse becomes 0.0, and fewer than two parts leave latLng null.
        val latLng = location.split(",").takeIf { it.size >= 2 }?.let {
            LatLng(it[0].trim().toDoubleOrNull() ?: 0.0, it[1].trim().toDoubleOrNull() ?: 0.0)
        }
        val mapServiceList = ServiceUtil.getMapServiceList(requireContext(), latLng?.latitude, latLng?.longitude).toTypedArray()
        // A single map service opens at once; with several, or none, a picker dialog lists them by
        // toString.
        if (mapServiceList.size == 1) {
            DeepLinkUtils.openMapService(requireContext(), mapServiceList.first().toString(), latLng, null)
        } else {
            AlertDialog.Builder(requireContext()).setItems(mapServiceList) { _, which ->
                DeepLinkUtils.openMapService(requireContext(), mapServiceList[which].toString(), latLng, null)
            }.create().show()
        }
    }

    // ── 파일 ───────────────────────────────────────────────────────────────────

    /** Image of the post: checked by ACT_FILE_CHECK, then the viewer in the intent opens. */
    fun checkFile(intent: Intent?, projectFileData: ProjectFileData) {
        // Images are checked in DOC-VIEWER mode with data code IMAGE; the answer arrives at the
        // responseActFileCheck observer.
        fileViewerViewModel.loadFileViewer(
            mode = "DOC-VIEWER",
            atchSrno = projectFileData.atchSrno,
            randKey = projectFileData.randKey,
            colaboSrno = projectFileData.colaboSrno,
            colaboCommtSrno = projectFileData.colaboCommtSrno,
            useInttId = projectFileData.useInttId,
            orcpFileNm = projectFileData.orcpFileNm,
            dataCode = "IMAGE",
            messageSrno = null,
            intent = intent
        )
    }

    /** Opens selectedAttachFile once FileSecurityUtil allowed it. */
    fun openAttachFile() {
        // Both the picked file and the loaded post are needed; without either nothing happens.
        val item = selectedAttachFile ?: return
        val post = postViewItem ?: return
        val url = UIUtils.getAtchURL(requireContext(), item.ATCH_URL)
        // An empty attachment URL only shows the download message toast.
        if (TextUtils.isEmpty(url)) {
            UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.DOWN_MSG_000), Toast.LENGTH_SHORT).show()
            return
        }
        // The browser intent carries the URL, the file and the post, so the viewer has them once
        // the check passes.
        val browserIntent = Intent(requireContext(), com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser::class.java).apply {
            putExtra("URL", url)
            putExtra("FID", item.ATCH_SRNO)
            putExtra("FILE_ITEM", item as Parcelable)
            putExtra("TITLE", item.FILE_NAME)
            putExtra("PostViewItem", post)
        }
        // The check mode depends on the file name, its serial and whether the deploy list sets
        // USE_STREAMING_MODE.
        val mode = FileSecurityUtil.getActFileCheckMode(
            requireContext(), item.FILE_NAME, item.ATCH_SRNO,
            postDetailViewModel.funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank()
        )
        // Missing post or file fields go out as empty strings.
        fileViewerViewModel.loadFileViewer(
            mode = mode,
            atchSrno = item.ATCH_SRNO,
            randKey = item.RAND_KEY ?: "",
            colaboSrno = post.COLABO_SRNO ?: "",
            colaboCommtSrno = post.COLABO_COMMT_SRNO ?: "",
            useInttId = post.USE_INTT_ID ?: "",
            orcpFileNm = item.FILE_NAME,
            dataCode = com.brilalin.bizplay.collabo.comm.util.CommonUtil.isFileTypeFromFileViewer(item.FILE_NAME),
            messageSrno = null,
            intent = browserIntent
        )
    }

    // 포스트 변경 알림 (action = 전문 코드); own JVM name, since BaseFragment's
    // sendBroadcastPostDataChanged(Activity, String, String?, String?, Boolean) has the same signature.
    @JvmName("sendBroadcastPostDataChangedOf")
    fun Activity.sendBroadcastPostDataChanged(
        action: String,
        groupId: String?,
        postId: String?,
        forceRefresh: Boolean = false
    ) = sendBroadcastPostDataChanged(this, action, groupId, postId, forceRefresh)
}

/** Copied pin list of the remark state goes to the pin adapter. */
internal class PinnedRemarkCallback(private val fragment: PostDetailFragment) : (List<PostViewReplyItem>) -> Unit {
    /**
     * Being a function type, it can be passed wherever a list callback is expected.
     */
    override fun invoke(list: List<PostViewReplyItem>) = fragment.submitPinList(list)
}

/** Post view bus events go to the fragment's handler. */
internal class PostViewEventCollector(private val fragment: PostDetailFragment) :
    kotlinx.coroutines.flow.FlowCollector<EventPacket> {
    /**
     * onPostViewEvent only launches a coroutine and returns, so emit does not wait for the
     * packet's handling.
     */
    override suspend fun emit(value: EventPacket) = fragment.onPostViewEvent(value)
}
