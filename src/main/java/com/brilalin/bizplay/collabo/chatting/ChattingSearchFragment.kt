/*
 * Provides an in-room chat message search screen. initData builds extraChat from the Intent stored
 * in the arguments, which supplies the room serial, and wires the view-model LiveData and
 * fragment-result callbacks. initView sets up the toolbar, list and search box. Typing is
 * debounced, then the list is cleared and page one is requested. Scrolling near the end requests
 * the next page, using the last shown item's ROOM_CHAT_SRNO as the cursor. Results are appended by
 * displaySearchItems, and a tapped result opens ChattingRoomFragment at that message.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChattingSearchAdapter
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentChattingSearchBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * [ChattingSearchFragment]<br> 채팅 검색화면.
 */
@AndroidEntryPoint
class ChattingSearchFragment : Hilt_ChattingSearchFragment<FragmentChattingSearchBinding>() {

    // 검색 어댑터
    private lateinit var chattingSearchAdapter: ChattingSearchAdapter

    // 상세 조회 정보
    private lateinit var extraChat: Extra_Chat

    // 채팅방 일련번호
    private val chatRoomSrno: String
        get() = extraChat.Param.roomSrno
    // ViewModel
    private val viewModel by viewModels<ChattingSearchViewModel>()

    // 페이징 처리를 위한 스크롤 리스너
    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            /**
             * Paging trigger: fires once fewer than ten items remain past the visible window.
             * Example: 30 items, first visible position 15 and 8 child views gives 23 > 20, so a
             * request is made unless one is already pending or the view model reports no more
             * pages.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = chattingSearchAdapter.itemCount
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Stops when the adapter has no items, so the request below never reads last()
                // from an empty result list.
                if (chattingSearchAdapter.itemCount <= 0) {
                    return
                }
                // The search word is read from the toolbar text at scroll time, not from
                // viewModel.searchWord.
                if ( firstVisibleItemPosition + visibleItemCount > totalItemCount - 10 && !viewModel.isTrySending() && viewModel.isMorePage() ) {
                    // 목록 맨 아래쯤 왔을 때와 데이터 요청을 하지 않은 상태와 추가 데이터가 있는 경우에만 처리
                    viewModel.requestCHAT_SRCH_MSG_R001(
                        chatRoomSrno ,
                        chattingSearchAdapter.chattingSearchItemList.last().ROOM_CHAT_SRNO ,
                        simpleToolbar.etSearch.text.toString()
                    )
                }
            }
        }
    }


    override val layoutRes: Int
        get() = R.layout.fragment_chatting_search
    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override val fragment: Fragment
        get() = this

    /**
     * initData must run first: extraChat is lateinit and is read through chatRoomSrno by the
     * scroll listener and requestSearch, which initView wires up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PrintLog.printErrorLog("LMH", "Chatting")
        binding.lifecycleOwner = this

        initData()
        initView()
    }

    /**
     * data init
     */
    private fun initData() {
        // The Intent is null when the arguments are absent or the key holds no parcelable; it is
        // passed on to Extra_Chat as is.
        val intent = arguments?.let { BundleCompat.getParcelable(it, KEY_CHATTING_SEARCH_FRAGMENT, Intent::class.java) }

        viewModel.chattingSearchMessageList.observe(viewLifecycleOwner) { displaySearchItems(it) }
        // Opening a result writes its ROOM_CHAT_SRNO into extraChat.Param before bundling, so that
        // value stays on extraChat afterwards. The current search word is passed along so the chat
        // room can use it.
        viewModel.chattingSearchItem.observe(viewLifecycleOwner) { searchItem ->
            startFragment(
                "ChattingRoomFragment"
                , Intent().apply {
                    extraChat.Param.roomChatSrno = searchItem.ROOM_CHAT_SRNO
                    this.putExtras(extraChat.bundle)
                    putExtra("CHATTING_SEARCH_WORD" , viewModel.searchWord)
                }
                , true
            )
        }
        // When the result key arrives, two back-stack entries are popped at once.
        setFragmentResultListener("KEY_CHAT_SEARCH_DONE") { _, _ ->
            parentFragmentManager.popBackStackImmediate()
            parentFragmentManager.popBackStackImmediate()
        }


        // Observers registered above only dispatch once the view lifecycle starts, which is after
        // this assignment in onViewCreated.
        extraChat = Extra_Chat(requireContext(), intent)
    }

    /**
     * view init
     */
    private fun initView() {
        UIUtils.setToolbarBackground(
            requireActivity(),
            simpleToolbar.toolbar,
            BizPref.Config.getTHEME(
                requireContext()
            )
        )

        chattingSearchAdapter = ChattingSearchAdapter(arrayListOf()) { item ->
            viewModel.onClickChattingSearchMessageItem(item)
        }

        binding.rvSearchList.apply {
            val horizontalLayout = LinearLayoutManager(requireContext()).apply {
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 20 // 미리 20개 뷰홀더 생성
            }

            layoutManager = horizontalLayout
            setHasFixedSize(true)
            // With no item animator, items appended or cleared between pages appear without
            // animation.
            itemAnimator = null
            addItemDecoration(SimpleVerticalDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider_de)))
            // scrollListener is lazy, so one listener instance serves this fragment for its whole
            // life.
            addOnScrollListener(scrollListener)
            adapter = chattingSearchAdapter
        }

        simpleToolbar.run {
            rlBack.apply {
                // The !! throws when arguments are null. newInstance always stores this flag, with
                // a default of false.
                visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
                setOnClickListener {
                    requireActivity().hideKeyboard()
                    mainViewModel.callOnBackPressedEvent()
                }
            }

            etSearch.apply {
                hint = getString(R.string.CHAT_A_134)

                requestFocus()

                // The search IME action is consumed only when the box has text, and it just hides
                // the keyboard. Searching itself is driven by the text flow below.
                setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH, { hasSearchText() }) {
                    requireActivity().hideKeyboard()
                }

                // The block runs on every change and toggles the cancel icon. Debounce then emits
                // only text that has been stable for one second: typing "ab" and then "abc"
                // quickly yields only "abc". Text equal to viewModel.searchWord is dropped, so an
                // unchanged word does not refetch.
                textChangedFlow {
                    ivSearchCancel.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }.debounce(1000L).filter {
                    it?.toString() != viewModel.searchWord
                }.onEach {
                    PrintLog.printErrorLog( "LMH" , "Search ${it}"  )
                    chattingSearchAdapter.clearSearchItemList(it?.toString() ?: "")
                    // Blank text clears the list and records the word without a server request.
                    // Non-blank text starts a fresh first-page search.
                    if (it.isNullOrBlank()) {
                        viewModel.changeSearchWord(it.toString())
                    } else {
                        requestSearch(it.toString())
                    }
                }.launchIn(lifecycleScope)

                ComUtil.softkeyboardShow(requireContext() , this)
            }
        }


    }

    /**
     * 검색 명령어 실행 된다.
     */
    fun requestSearch(searchWord:String ) {
        // Paging state is reset before the first page is requested. The empty cursor argument
        // distinguishes this request from the scroll listener's last-item serial.
        viewModel.pageInitialize()
        viewModel.requestCHAT_SRCH_MSG_R001(
            chatRoomSrno ,
            "",
            searchWord
        )
    }

    /**
     * 검색 아이템을 화면에 출력시켜준다.
     */
    private fun displaySearchItems(searchItemList : ArrayList<CHAT_SEARCH_ITEM>?) {
        // A null or empty page shows the empty view. Non-empty pages are appended rather than
        // replacing the list, which is cleared only when the search word changes.
        binding.llChattingSearchEmptyView.visibility = if ( searchItemList.isNullOrEmpty() ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (searchItemList.isNullOrEmpty() == false) chattingSearchAdapter.addChattingSearchItemList(searchItemList)
    }


    /**
     * 검색어가 있는지 확인한다.
     */
    private fun hasSearchText() : Boolean  { return !simpleToolbar.etSearch.text.isNullOrEmpty()}



    //set up static meembers
    companion object {
        const val FRAGMENT_TAG = "ChattingSearchFragment"
        /**
         * This is the argument key under which newInstance stores the caller's Intent and initData
         * reads it back.
         */
        const val KEY_CHATTING_SEARCH_FRAGMENT ="com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_SEARCH_FRAGMENT"

        @JvmStatic
        fun newInstance(intent: Intent? , showBackKey: Boolean = false ): ChattingSearchFragment =
            ChattingSearchFragment().apply {
                // The Intent is stored as a parcelable and may be null. The back-key flag is read
                // in initView.
                arguments = bundleOf(
                    KEY_CHATTING_SEARCH_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }


    }

}
