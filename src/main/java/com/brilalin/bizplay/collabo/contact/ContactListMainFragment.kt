/*
 * Shows a searchable contact list and lets the user open a contact's name card, invite a contact,
 * or start a one-to-one chat. Text typed in the search field starts a fresh search after one
 * second without changes, and scrolling to the bottom asks for the next page when the view model's
 * page state allows it. Results arrive through the view model's UI state flow and are appended to
 * the adapter's current rows, so a new search must first clear the adapter. Starting a chat sends
 * a COLABO2_CHAT_C001 transaction and opens the chat room fragment with the room values from the
 * response. The fragment registers with ContactProvider when its view is created and unregisters
 * when the view is destroyed.
 */
package com.brilalin.bizplay.collabo.contact

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ContactListAdapter
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarInfo
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarType
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.contact.model.ContactItem
import com.brilalin.bizplay.collabo.contact.viewmodel.ContactListUiState
import com.brilalin.bizplay.collabo.contact.viewmodel.ContactListViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentContactListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.otto.ContactProvider
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ContactListMainFragment :
    Hilt_ContactListMainFragment<FragmentContactListBinding>() {

    companion object {
        const val FRAGMENT_TAG = "ContactListMainFragment"
        const val KEY_CONTACT_LIST_INTENT = "com.brilalin.bizplay.collabo.contact.KEY_CONTACT_LIST_INTENT"

        /**
         * Stores the intent and the back-key flag as arguments; onViewCreated reads the flag with
         * a non-null assertion, so the fragment is expected to be built through this method.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ContactListMainFragment {
            return ContactListMainFragment().apply {
                arguments = bundleOf(
                    KEY_CONTACT_LIST_INTENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG
    override val fragment: Fragment get() = this
    override val layoutRes: Int get() = R.layout.fragment_contact_list

    /**
     * The view model is scoped to this fragment, so its paging state and flows survive view
     * recreation as long as the fragment lives.
     */
    private val viewModel: ContactListViewModel by viewModels()

    private val toolbarInfo: ToolbarInfo by lazy {
        ToolbarInfo(ToolbarType.Normal, getString(R.string.MORE_A_025))
    }

    override fun getInitialToolbarInfo(): ToolbarInfo {
        return toolbarInfo
    }

    /**
     * Lazy so the callbacks can reach fragment methods; each adapter action is routed to one of
     * the handlers defined further down.
     */
    private val adapter: ContactListAdapter by lazy {
        ContactListAdapter(
            // 1. 아이템 터치 -> UserNameCard 팝업
            onItemClick = { contact -> showParticipantNameCard(contact) },
            // 2. 멤버 초대 기능
            onInviteClick = { contact -> inviteUser(contact) },
            // 3. 1:1 채팅방 생성/진입
            onChatClick = { userId -> startChatRoom(userId) }
        )
    }
    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    /**
     * Undoes the registration made in onViewCreated before the view is torn down.
     */
    override fun onDestroyView() {
        ContactProvider.getInstance().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // ContactProvider에 자신을 등록
        ContactProvider.getInstance().register(this)

        // ViewBinding이 연결된 후에 접근
        try {
            // If the arguments or the flag are missing, this throws, and the catch below then also
            // skips initViews, observeData and the first search.
            simpleToolbar.rlBack.isVisible = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
            initViews()
            observeData()
            // 최초 진입 시 전체 리스트 로드
            performSearch()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun initViews() {
        // Both fonts are loaded once; the field shows the medium font while empty and the bold
        // font once it holds text.
        val customFontBold = ResourcesCompat.getFont(requireContext(), R.font.custom_font_bold)
        val customFontMedium = ResourcesCompat.getFont(requireContext(), R.font.custom_font_medium)
        // 검색창 설정
        binding.etContactSearch.apply {
            // The search key only hides the keyboard; the search itself is started by the
            // debounced text flow below.
            setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) { hideKeyboardAction() }
            // The block updates the cancel icon and typeface from the field's current text, and
            // debounce lets only the last text after one second of no change reach performSearch.
            textChangedFlow { text ->
                binding.ivContactSearchCancel.isVisible = !TextUtils.isEmpty(this.text)
                this.setTypeface(if (TextUtils.isEmpty(this.text)) customFontMedium else customFontBold)
            }
                .debounce(1000L) // 1초 대기
                .onEach { text -> performSearch(text?.toString() ?: "") }
                .launchIn(lifecycleScope)

        }

        // RecyclerView 설정
        binding.rvContact.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ContactListMainFragment.adapter
            // rvOnScrollListener is declared below this method but is a property set at
            // construction, so it already exists when initViews runs.
            addOnScrollListener(rvOnScrollListener)
        }

        // 검색어 지우기 버튼
        binding.ivContactSearchCancel.setOnClickListener { clearSearch(binding, it) }
    }

    /**
     * Paging trigger: for example, with 20 rows shown, no request in flight and morePageYN true,
     * reaching the bottom requests the next page for the current search text.
     */
    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // With no rows there is nothing to page; the first page comes from performSearch
            // instead.
            if(adapter.itemCount == 0) return
            // 서버 통신 중에는 실행 안함
            if(viewModel.page.trSending) return 
            // canScrollVertically(1) is false only when the list cannot move further down, meaning
            // the last row is visible.
            if (!recyclerView.canScrollVertically(1)) { // 새로운 데이터를 가져와야 하는 경우
                if(viewModel.page.morePageYN) {
                    performSearch(
                        searchWord = binding.etContactSearch.text.toString(),
                        isPaging = true
                    )
                }
            }
        }
    }

    private fun hideKeyboardAction() {
        requireActivity().hideKeyboard()
    }

    private fun observeData() {
        // collectLatest cancels handling of an older state as soon as a newer one arrives.
        repeatOnStarted {
            viewModel.contactListUiState.collectLatest { uiState ->
                when(uiState) {
                    is ContactListUiState.Loading -> {
                        showProgress()
                    }
                    is ContactListUiState.Empty -> {
                        hideProgress()
                        binding.clContactSearchEmpty.show()
                    }
                    is ContactListUiState.Success -> {
                        hideProgress()
                        binding.clContactSearchEmpty.hide()
                        with(adapter) {
                            // Appends rather than replaces: 20 shown rows plus a page of 20 gives
                            // 40, which is why a new search clears the adapter first.
                            submitList(currentList + uiState.contactList.toMutableList())
                        }
                    }
                    is ContactListUiState.Error -> {
                        hideProgress()
                        binding.clContactSearchEmpty.hide()
                    }
                }
            }
        }
        repeatOnStarted {
            // A null user name is ignored; otherwise the name is inserted into the MORE_A_064
            // message and shown as a short toast.
            viewModel.inviteUserEvent.collectLatest { userName ->
                userName?.let {
                    val msg = requireActivity().getString(R.string.MORE_A_064)
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        String.format(msg, it),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // 서버 검색 호출 (페이징이 아니면 검색어 설정 후 페이지 초기화)
    private fun performSearch(searchWord: String? = "", isPaging: Boolean = false) {
        // A new search resets the paging state, the shown rows and the word the adapter highlights.
        // A paging call keeps them so the view model continues from the next page.
        if(!isPaging) {
            // Clearing is required because Success appends to the current rows; without it old
            // results would stay above the new ones.
            adapter.submitList(null)
            adapter.setSearchWord(searchWord ?: "")
            // Resetting the page state makes the view model start again from the first page for
            // the new word.
            viewModel.page.initialize()
        }
        // Both new searches and paging calls go through the same view model call; only the reset
        // above differs.
        viewModel.search(searchWord)
    }

    private fun clearSearch(binding: FragmentContactListBinding, view: View) {
        // Clearing the text is itself a text change, so after the debounce a search with an empty
        // word reloads the full list.
        binding.etContactSearch.text?.clear()
        // Hides the cancel icon at once instead of waiting for the text flow to update it.
        view.hide()
    }

    /**
     * COLABO2_CHAT_C001 트랜잭션을 호출하여 1:1 채팅방 생성
     * @param targetUserId 상대방의 UserID
     */
    private fun startChatRoom(targetUserId: String) {
        // Builds the request, sends it through ComTran, and opens the chat room only in the
        // response callback; exceptions from either step are logged and nothing is opened.
        try {
            // Request 설정
            val request = TX_COLABO2_CHAT_C001_REQ(requireContext(), "COLABO2_CHAT_C001").apply {
                this.setUSER_ID(BizPref.Config.getUserId(requireContext())) // 로그인 사용자 ID
                this.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(requireContext()))
                this.setCOLABO_SRNO("") // 1:1 생성시 공란
                this.setROOM_SRNO("")   // 1:1 생성시 공란

                // SENDIENCE_REC Array 설정
                val sendArray = org.json.JSONArray().apply {
                    // The recipient array holds exactly one entry, the target user, which is what
                    // makes this a one-to-one room.
                    val item = org.json.JSONObject().apply {
                        put("IN_RCVR_USER_ID", targetUserId) // 대상 사용자 ID
                    }
                    put(item)
                }
                this.setSENDIENCE_REC(sendArray)
            }

            // 트랜잭션 실행
            ComTran(
                requireActivity(),
                object : com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter() {
                    // Runs when the transaction response arrives; the room serial, room type and
                    // chat serial from the response are packed into the chat extras.
                    override fun msgTrRecv(trcode: String, datasets: Any) {
                        try {
                            val response = TX_COLABO2_CHAT_C001_RES(
                                requireContext(), // 현재 Context
                                datasets,         // Connector에서 넘어온 Object
                                trcode
                            )
                            val chat = com.brilalin.bizplay.collabo.comm.extras.Extra_Chat(requireContext())
                            chat.Param.roomSrno = response.getROOM_SRNO()
                            chat.Param.roomGb = response.getROOM_GB()
                            chat.Param.roomChatSrno = response.getROOM_CHAT_SRNO()

                            val intent = Intent().also {
                                it.putExtras(chat.bundle)
                            }
                            // The chat room is opened by tag name with the extras bundle, passing
                            // Collabo.isPhone as the last argument.
                            startFragment(
                                "ChattingRoomFragment",
                                intent,
                                Collabo.isPhone
                            )
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            ).msgTrSend("COLABO2_CHAT_C001", request.getSendMessage(), true)

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun inviteUser(contact: ContactItem) {
        // The invite result is not returned here; it comes back through inviteUserEvent, which
        // observeData turns into a toast.
        viewModel.invite(contact)
    }

    // NameCard 팝업 호출
    private fun showParticipantNameCard(contact: ContactItem) {
        // Hides the keyboard so it does not stay open over the popup activity.
        requireActivity().hideKeyboard()

        val item = ParticipantListItem().apply {
            setRCVR_USER_ID(contact.userId)
            setRCVR_GB(contact.gubun)
        }

        // isExternalUser is true only when flowUserYn is exactly "Y"; any other value, including
        // null, yields false.
        NameCardDefaultValue(
            userName = contact.flnm,
            email = contact.eml,
            cellPhoneNo = contact.clphNo,
            isExternalUser = contact.flowUserYn == "Y"
        ).let { nameCardDefaultValue ->
            Intent(requireActivity(), ParticipantsNameCardPopup::class.java).apply {
                // The popup receives both the prepared name card values and the participant item
                // holding the user ID and type.
                putExtra("RCVR_USER_NM", nameCardDefaultValue)
                putExtra("ParticipantListItem", item)
                startActivity(this)
            }
        }
    }

}
