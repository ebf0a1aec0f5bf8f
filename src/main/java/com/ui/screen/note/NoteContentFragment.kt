/*
 * Shows one paged list of notes for a single NoteType, either as a normal tab or as a search
 * result, inside a parent fragment that shares the search and list view models. Arguments from
 * newInstance set the type and search mode in initData. onViewCreated then wires LiveData and
 * flows, builds the adapter, subscribes to the event buses, and loads the first page only outside
 * search mode. Pull-to-refresh, bus events and badge updates reload through reloadNotes, and the
 * scroll listener fetches later pages. The view model's socket is open only between onStart and
 * onStop.
 */
package com.ui.screen.note

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.note.model.NoteListItem
import com.ui.screen.note.model.PrevProc
import com.ui.screen.note.types.NoteType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentNoteContentBinding
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.conf.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class NoteContentFragment : Hilt_NoteContentFragment<FragmentNoteContentBinding>() {

    /**
     * Scoped to this fragment, so each tab keeps its own paging and list, while the two models
     * below are scoped to the parent and shared with its other children.
     */
    val contentViewModel: NoteContentViewModel by viewModels()
    val searchViewModel: NoteListSearchViewModel by viewModels(
        { requireParentFragment() },
    )
    val listViewModel: NoteListViewModel by viewModels(
        { requireParentFragment() },
    )

    /**
     * Created in initView. Every use goes through ?., so calls made before the view exists do
     * nothing.
     */
    var adapter: NoteAdapter? = null

    override val layoutRes: Int get() = com.morningmate.flow.R.layout.fragment_note_content
    override val fragmentTagName: String get() = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the view lifecycle rather than the fragment's, so binding observers stop when the
        // view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = contentViewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with socketDisconnect in onStop, so the connection is open only while the
        // fragment is started.
        contentViewModel.socketConnect()
    }

    override fun onStop() {
        super.onStop()
        contentViewModel.socketDisconnect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run first, because initLiveData and initView read the type and searchType
        // it sets.
        initData()
        initLiveData()
        initView()
        observeEventBus()

        // In search mode nothing loads here; the first request waits for a non-empty keyword from
        // the searchKeyword observer.
        if (searchViewModel.searchType == null) {
            contentViewModel.getNoteContents()
        }
    }

    private fun initData() {
        // If arguments are missing or hold no type, the list falls back to RECEIVED.
        val type = arguments?.let { BundleCompat.getSerializable(it, TYPE, NoteType::class.java) } ?: NoteType.RECEIVED
        // Resetting paging and clearing the list before setting the type makes a recreated view
        // start again from the first page.
        contentViewModel.initPaging()
        contentViewModel.clearNoteList()
        contentViewModel.type = type
        // Null means a normal tab. Otherwise it equals the type, and that value later controls
        // swipe refresh, the empty text and the initial load.
        searchViewModel.searchType = if (arguments?.getBoolean(IS_SEARCH) == true) {
            type
        } else {
            null
        }
    }

    private fun initLiveData() {
        // Null or empty keywords are ignored. For a new keyword, paging and list are reset and
        // searchText is set before getNoteContents, so the request carries the new keyword.
        searchViewModel.searchKeyword.observe(viewLifecycleOwner) { keyword ->
            if (keyword.isNotNullOrEmpty()) {
                contentViewModel.initPaging()
                contentViewModel.searchText = keyword
                contentViewModel.clearNoteList()
                contentViewModel.getNoteContents()
            }
        }

        repeatOnStarted {
            // 북마크 이벤트는 수집만 하고 화면에서 별도 처리하지 않음
            contentViewModel.bookmarkEvent.collect { }
        }

        observingGlobalErrorMessage(contentViewModel)

        repeatOnStarted {
            // UpdateNotReadCnt is forwarded to the parent's list view model as a badge count.
            // FinishGetNoteList updates the empty view and ends any refresh spinner.
            contentViewModel.noteContentEvent.collect { event ->
                when (event) {
                    is NoteContentViewModel.NoteContentEventState.UpdateNotReadCnt -> {
                        listViewModel.setNoteListEvent(NoteListViewModel.NoteListViewModelEvent.UpdateNoteBadgeCount(event.notReadCnt))
                    }

                    is NoteContentViewModel.NoteContentEventState.FinishGetNoteList -> {
                        PrintLog.printErrorLog("SJH", "NoteContentEventState.FinishGetNoteList " +
                                "// isEmpty = ${event.isEmpty()}")
                        // The empty layout follows each finished load, so a later non-empty page
                        // hides it again.
                        binding.layoutEmpty.visibility = if (event.isEmpty()) View.VISIBLE else View.GONE
                        if (binding.swipeRefreshLayout.isRefreshing) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }
        }

        /* recyclerview List Data Observing */
        contentViewModel.viewState.listItem.observe(viewLifecycleOwner, { list ->
            PrintLog.printErrorLog("SJH", "observing listItem >> " +
                    "size : ${list.size}")
            // Each emitted list replaces the adapter's items as a whole.
            adapter?.setNoteItems(list)
        })
    }

    private fun initView() {
        // The adapter receives the deploy list data, a fixed 1, and callbacks that route row
        // clicks to onItemClick and bookmark taps to toggleBookmark.
        adapter = NoteAdapter(
            mainViewModel.funcDeployListData,
            1,
            { position -> onItemClick(position) },
            { item -> toggleBookmark(item) },
        )

        binding.rvNoteList.adapter = adapter
        binding.rvNoteList.addOnScrollListener(recyclerScrollListener)
        // Change animations run only when IS_KSFC is set and MESSAGE_BOOKMARK is not null or
        // blank. Otherwise the animator is null and rows update without animation.
        binding.rvNoteList.itemAnimator =
            if (Conf.IS_KSFC && mainViewModel.funcDeployListData.MESSAGE_BOOKMARK.isNotNullOrBlank()) {
                DefaultItemAnimator()
            } else {
                null
            }

        // Pull-to-refresh is available only outside search mode.
        binding.swipeRefreshLayout.isEnabled = searchViewModel.searchType == null
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener { reloadNotes() }

        // The filter bar is hidden by default and shown below only for the received, non-search
        // list.
        binding.layoutFilter.hide()
        // In search mode searchType equals the type set in initData, so both paths pick the same
        // branch.
        when (searchViewModel.searchType ?: contentViewModel.type) {
            NoteType.RECEIVED ->{
                val isSearch = searchViewModel.searchType != null
                binding.tvEmpty.text = getString(if (isSearch)
                    R.string.NOTE_A_PSNM_007
                else
                    R.string.NOTE_A_PSNM_028)
                if(!isSearch) {
                    binding.layoutFilter.show()

                    // Mark-all-read shows a toast, sends the request and, when the application is
                    // Collabo, clears note push notifications.
                    binding.tvNoteAllRead.setOnClickListener {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.NOTE_A_PSNM_009), Toast.LENGTH_SHORT).show()
                        contentViewModel.requestReadAll()
                        (requireActivity().application as? Collabo)?.clearPushNotificationNoteAllRead()
                    }

                    // The checkbox is restored from the view model so the filter survives view
                    // recreation. Each change resets paging, clears the list and loads the first
                    // page again.
                    binding.cbNoteFilter.isChecked = contentViewModel.isCheckUnread
                    binding.cbNoteFilter.setOnCheckedChangeListener { _, isChecked ->
                        contentViewModel.isCheckUnread = isChecked
                        contentViewModel.initPaging()
                        contentViewModel.clearNoteList()
                        contentViewModel.getNoteContents()
                    }
                }
            }
            NoteType.SENT -> {
                binding.tvEmpty.text = if(searchViewModel.searchType != null) getString(R.string.NOTE_A_PSNM_007) else getString(R.string.NOTE_A_PSNM_029)
            }
            NoteType.BOOKMARK -> {
                binding.tvEmpty.text = getString(R.string.NOTE_A_KSFC_014)
            }
            NoteType.TEMPORARY -> {
                binding.tvEmpty.text = getString(R.string.NOTE_A_KSFC_015)
            }
            else -> {
                binding.tvEmpty.text = getString(R.string.NOTE_A_PSNM_007)
            }
        }
    }

    /**
     * Bookmark taps are ignored for TEMPORARY and READ_ARAM lists. A missing messageSrno is sent
     * as an empty string, and an insert also records whether the list is RECEIVED.
     */
    fun toggleBookmark(item: NoteListItem) {
        if (contentViewModel.type == NoteType.TEMPORARY) return
        if (contentViewModel.type == NoteType.READ_ARAM) return

        contentViewModel.setBookmarkEvent(
            if (item.isBookmark) {
                NoteBookmarkViewModelEvent.DeleteBookmark(item.messageSrno ?: "")
            } else {
                NoteBookmarkViewModelEvent.InsertBookmark(item.messageSrno ?: "", contentViewModel.type == NoteType.RECEIVED)
            }
        )
    }

    fun onItemClick(position: Int) {
        // The position indexes the adapter's current items, and a null adapter ends the click.
        val item = adapter?.noteItems?.get(position) ?: return
        when (item.type) {
            // Drafts open NoteWriteActivity with their serial number and PrevProc.Temp instead of
            // the detail screen.
            NoteType.TEMPORARY -> {
                val intent = Intent(requireContext(), NoteWriteActivity::class.java).apply {
                    putExtra("INTENT_EXTRA_TEMPORARY_MESSAGE_SRNO", item.messageSrno)
                    putExtra("PROC", PrevProc.Temp())
                    putExtra("INTENT_EXTRA_NO_PREFIX", true)
                }
                startActivity(intent)
            }
            else -> {
                // A note without a serial number shows a toast and does not navigate.
                if (item.messageSrno.isNullOrEmpty()) {
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.NOTE_A_PSNM_007), Toast.LENGTH_SHORT).show()
                } else {
                    // The intent names no component; it only carries extras that
                    // setDisplayFragmentInfo hands to NoteDetailFragment.
                    val intent = Intent().apply {
                        putExtra("MESSAGE_SRNO", item.messageSrno!!)
                        putExtra("INTENT_EXTRA_NOTE_TYPE", contentViewModel.type)
                        if (Conf.IS_KSFC) {
                            putExtra("INTENT_EXTRA_TRANSFER_TYPE", item.transferType)
                            if (contentViewModel.type == NoteType.READ_ARAM) {
                                putExtra("INTENT_EXTRA_READ_ALARM_RECEIVER_ID", item.userId)
                            }
                        }
                    }

                    // An unread note is marked read in the adapter at once, and the intent asks
                    // the detail screen to update the badge count.
                    if (!item.isRead) {
                        intent.putExtra("INTENT_EXTRA_UPDATE_BADGE_COUNT", true)
                        adapter?.setReadNote(item)
                    }
                    // The detail is shown through the main view model as a fragment, not started
                    // as an activity.
                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("NoteDetailFragment", intent, true))
                }
            }
        }
    }

    fun observeEventBus() {
        // Both bus subscriptions go to addDisposable. Only the badge subscription below is
        // explicitly moved to the main thread.
        RxEventBusHelper.observeToPublish(NoteEventBus.EventPacket::class.java)
            .subscribe {
                when(it.method){
                    NoteEventBus.MethodName.WRITE -> {
                        PrintLog.printErrorLog("SJH", "NoteEventBus :: NoteContentFragment >>" +
                                " WRITE")
                        reloadNotes()
                    }
                    NoteEventBus.MethodName.DELETE -> {
                        PrintLog.printErrorLog("SJH", "NoteEventBus :: NoteContentFragment >>" +
                                " DELETE")
                        // The note is looked up by messageSrno in the current list. An unknown
                        // serial leaves the list unchanged, and the callback passed to
                        // setDeleteNote shows the empty layout.
                        val item = contentViewModel.viewState.listItem.value?.find { item ->
                            item.messageSrno == it.messageSrno
                        }
                        if(item != null){
                            adapter?.setDeleteNote(item){
                                binding.layoutEmpty.show()
                            }
                        }
                    }
                    NoteEventBus.MethodName.RETRIEVE -> {
                        PrintLog.printErrorLog("SJH", "NoteEventBus :: NoteContentFragment >>" +
                                " RETRIEVE")
                        // Uses the same lookup as DELETE, but the adapter's setRetrieveNote
                        // handles the match instead of deleting it.
                        val item = contentViewModel.viewState.listItem.value?.find { item ->
                            item.messageSrno == it.messageSrno
                        }
                        if(item != null){
                            adapter?.setRetrieveNote(item)
                        }
                    }
                    NoteEventBus.MethodName.BOOKMARK -> {
                        PrintLog.printErrorLog("SJH", "NoteEventBus :: NoteContentFragment" +
                                " >> BOOKMARK")
                        // 북마크 인 경우 삭제 처리
                        if(contentViewModel.type == NoteType.BOOKMARK){
                            it.messageSrno?.let { messageSrno ->
                                adapter?.setDeleteNote(messageSrno){
                                    binding.layoutEmpty.show()
                                }
                            }
                        }
                        // 북마크 아닌 경우 북마크 상태 갱신
                        else{
                            it.messageSrno?.let { messageSrno ->
                                adapter?.setBookmark(messageSrno)
                            }
                        }
                    }
                    NoteEventBus.MethodName.DELETE_READ_ALARM -> {
                        PrintLog.printErrorLog("SJH", "NoteEventBus :: NoteContentFragment >>" +
                                " DELETE_READ_ALARM")
                        // Only the read-alarm list reacts. A row must match both messageSrno and
                        // userId to be removed.
                        if(contentViewModel.type == NoteType.READ_ARAM){
                            val item = contentViewModel.viewState.listItem.value?.find { item ->
                                item.messageSrno == it.messageSrno
                                        && item.userId == it.userId
                            }
                            if(item != null){
                                adapter?.setDeleteNote(item){
                                    binding.layoutEmpty.show()
                                }
                            }
                        }

                    }
                }
            }
            .let {
                addDisposable(it)
            }
        RxEventBusHelper.observeToPublish(BottomBadgeCountEventBus.EventPacket::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when(it.methodName){
                    // Only UPDATE_NOTE_BADGE reloads the list; every other badge method is
                    // ignored.
                    BottomBadgeCountEventBus.MethodName.UPDATE_NOTE_BADGE -> {
                        reloadNotes()
                    }
                    else -> {

                    }
                }
            }
            .let {
                addDisposable(it)
            }
    }

    /**
     * Unlike the keyword and filter paths, this does not clear the list first; it resets paging
     * and requests with true.
     */
    fun reloadNotes() {
        contentViewModel.initPaging()
        contentViewModel.getNoteContents(true)
    }

    override val fragment: Fragment get() {
        return this
    }

    /**
     * Runs on scroll state changes, not on every scrolled pixel. With a prefetch distance of 5,
     * first visible position 12, 8 attached children and 24 items, 5 + 20 = 25 > 24, so the next
     * page is requested if existNextPage is true.
     */
    val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val visibleItemCount = recyclerView.childCount
            // With no layout manager the total is 0. With a non-linear one the first visible
            // position is 0.
            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            val pastVisibleItem =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?: 0
            // An empty or null list never triggers paging, so the first page must come from one of
            // the explicit loads.
            if (contentViewModel.viewState.listItem.value.isNullOrEmpty().not()
                && contentViewModel.pagingPrefetchDistance + (pastVisibleItem + visibleItemCount) > totalItemCount
            ) {
                if (contentViewModel.existNextPage()) {
                    contentViewModel.getNoteContents()
                }
            }
        }
    }

    /**
     * Exposes the list only as read-only LiveData; the Impl below holds the mutable source.
     */
    interface NoteContentViewState {
        val listItem: LiveData<List<NoteListItem>>
    }

    data class NoteContentViewStateImpl(override val listItem: MutableLiveData<List<NoteListItem>>) :
        NoteContentViewState

    companion object {
        /**
         * Bundle keys written by newInstance and read back in initData.
         */
        const val TYPE = "TYPE"
        const val IS_SEARCH = "isSearch"

        @JvmStatic
        fun newInstance(type: NoteType, isSearch: Boolean) = NoteContentFragment().apply {
            arguments = bundleOf(
                TYPE to type,
                IS_SEARCH to isSearch,
            )
        }

        const val TAG = "NoteContentFragment"
    }
}
