/*
 * Lets the user search for note recipients. The arguments carry an Intent whose extras seed
 * NoteUserViewModel. Typed text is debounced for one second before performSearch resets paging and
 * asks the view model for results. The view model's noteList and emptyNoteList drive the adapter
 * and the empty layout, and the scroll listener requests further pages when the last row is on
 * screen. Tapping a row opens NoteReceiveUserFragment or the name card popup, depending on
 * userType.
 */
package com.ui.screen.note

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.morningmate.flow.R
import com.ui.screen.note.model.NoteListItem
import com.ui.screen.note.types.NoteReceiveType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentNoteUserSearchBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.textChangedFlow
import com.brilalin.sws.comm.util.ComUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *   개요 : 쪽지받을 사람 검색 Fragment
 */
@AndroidEntryPoint
class NoteUserSearchFragment :
  Hilt_NoteUserSearchFragment<FragmentNoteUserSearchBinding>() {
  /**
   * Scoped to this fragment, so the search state survives while the fragment instance exists.
   */
  private val noteUserViewModel: NoteUserViewModel by viewModels()
  /**
   * Created on first access, which is in initView when the RecyclerView gets its adapter;
   * handleItemClick reads its noteItems by the clicked position.
   */
  private val noteAdapter by lazy { createNoteAdapter() }

  override val layoutRes: Int get() {
    return R.layout.fragment_note_user_search
  }

  override val fragmentTagName: String get() {
    return TAG
  }

  override val fragment: Fragment get() {
    return this
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The base call still runs, but the view returned is the binding root; the binding gets the
    // view model and the view lifecycle owner so layout expressions observe LiveData only while
    // the view exists.
    super.onCreateView(inflater, container, savedInstanceState)
    return binding.apply {
      viewModel = noteUserViewModel
      lifecycleOwner = viewLifecycleOwner
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initData runs first so the view model already holds receiveType, any local list and reset
    // paging before observers and the search flow start; the back-press listener added here is
    // removed again in onDestroyView.
    initData()
    initLiveData()
    initView()
    addBackPressListener()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    removeBackPressListener()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The keyboard is hidden before the pop so it does not stay open over the previous screen.
    ComUtil.softkeyboardHide(activity, binding.searchView.editText)
    popBackStackImmediate()
  }

  private fun initData() {
    // The arguments hold one Intent under NOTE_USER_SEARCH_KEY, put there by newInstance; with no
    // Intent every value below keeps its default, NONE or an empty string.
    val arguments = arguments?.let { BundleCompat.getParcelable(it, NOTE_USER_SEARCH_KEY, Intent::class.java) }
    noteUserViewModel.apply {
      receiveType =
        arguments?.let { IntentCompat.getSerializableExtra(it, "RECEIVE_TYPE", NoteReceiveType::class.java) }
          ?: NoteReceiveType.NONE
      messageSrno = arguments?.getStringExtra(MESSAGE_SRNO) ?: ""
      dvsnCd = arguments?.getStringExtra("DvsnCd") ?: ""
    }
    var usersList = ArrayList<NoteListItem>()
    // When the Intent has a USERS list, the view model switches to local mode with that list; the
    // unchecked cast takes the entries as NoteListItem, and a null result becomes an empty list.
    if (arguments != null && arguments.hasExtra(USERS)) {
      @Suppress("UNCHECKED_CAST")
      usersList = IntentCompat.getSerializableExtra(arguments, USERS, ArrayList::class.java) as ArrayList<NoteListItem>?
        ?: ArrayList()
      noteUserViewModel.apply {
        isLocalList = true
        setNoteLocalList(usersList)
      }
    }
    // Paging is reset in both the local and the remote case.
    noteUserViewModel.initPaging()
  }

  private fun initLiveData() {
    noteUserViewModel.run {
      // A null list is bound as an empty one, so the adapter is always given a list.
      noteList.observe(viewLifecycleOwner) { data -> bindNoteItems(data.orEmpty()) }
      emptyNoteList.observe(viewLifecycleOwner) { event ->
        toggleEmptyView(event)
      }
    }
  }

  private fun initView() {
    initToolbar()
    binding.run {
      rvNoteSearch.adapter = noteAdapter
      rvNoteSearch.addOnScrollListener(mRecyclerViewOnScrollListener)
      rvNoteSearch.itemAnimator = null
    }
  }

  /**
   * 개요 : 쪽지 받을 대상 자 검색 리스트 셋팅
   */
  private fun bindNoteItems(data: List<NoteListItem>) {
    noteAdapter.setNoteItems(data)
  }

  /**
   * 개요 : 쪽지 자 검색 empty View 보여주기
   */
  private fun toggleEmptyView(event: Boolean) {
    binding.layoutEmpty.visibility = if (event) View.VISIBLE else View.GONE
  }

  /**
   * 개요 : toolbar 셋팅
   */
  private fun initToolbar() {
    applyPaddingWhenNoStatusBar(binding.vStatusBar)
    // Only an explicit true shows the back icon; a missing bundle or key gives false.
    val showBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY", false) == true
    binding.run {
      layoutToolbar.isClickable = true
      ivBack.visibility = if (showBackKey) View.VISIBLE else View.GONE
      if (showBackKey) {
        ivBack.setOnClickListener { onBackButtonClick(it) }
      }
      searchView.setHint(getString(core.conf.R.string.NOTE_A_PSNM_024))
      tvEmpty.text = getString(core.conf.R.string.NOTE_A_PSNM_025)
      // Each text change updates the cancel icon at once, while the search runs only after typing
      // pauses for 1000 ms; the flow lives in the view lifecycle scope, so it stops when the view
      // is destroyed.
      searchView.editText.textChangedFlow { text ->
        updateCancelIconVisibility(text)
      }
        .debounce(1000)
        .onEach {
          // Null text becomes an empty string, which performSearch turns away through its length
          // check.
          performSearch((it ?: "").toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

      // 태블릿에서 Expand/Collapse 버튼 관련 처리
      if (Collabo.isTablet()) {
        ivExpand.show()
        // The spacer is shown only beside a visible back icon.
        if (ivBack.visibility == View.VISIBLE) {
          viewNavIconSpace.show()
        } else {
          viewNavIconSpace.hide()
        }
        ivExpand.setOnClickListener { onExpandClick(it) }
        // Keeps the expand icon in step with leftMenuFold: collapsed shows btn_reduce_screen,
        // expanded shows ic_expand_24.
        mainViewModel.leftMenuFold.observe(viewLifecycleOwner) { isCollapsed ->
          updateExpandIcon(isCollapsed)
        }
      } else {
        ivExpand.hide()
        viewNavIconSpace.hide()
      }
    }
  }

  /**
   * 개요 : 뒤로가기 버튼 클릭
   */
  private fun onBackButtonClick(view: View) {
    ComUtil.softkeyboardHide(activity, binding.searchView.editText)
    popBackStackImmediate()
  }

  /**
   * 개요 : 캔슬 버튼 보여주기
   */
  private fun updateCancelIconVisibility(text: CharSequence?) {
    binding.searchView.cancelIcon.visibility =
      if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
  }

  /**
   * 개요 : 화살표 버튼 클릭 이벤트
   */
  private fun onExpandClick(view: View) {
    mainViewModel.toggleLeftMenuFold()
  }

  /**
   * 개요 : 태블릿 화면에서 왼쪽 메뉴가 Expand/Collapse에 따라 상단 버튼 형태 업데이트
   */
  private fun updateExpandIcon(isCollapsed: Boolean) {
    if (isCollapsed) {
      binding.ivExpand.setImageResource(core.conf.R.drawable.btn_reduce_screen)
    } else {
      binding.ivExpand.setImageResource(core.conf.R.drawable.ic_expand_24)
    }
  }

  private val mRecyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      // childCount counts the laid-out rows, so first visible position plus this count equals
      // itemCount once the last row is on screen: first visible 10, 10 rows, 20 items gives 10 +
      // 10 = 20.
      val visibleItemCount = recyclerView.childCount
      val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
      val firstVisibleItemPosition =
        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

      // Nothing is requested while the list is empty, and the next page is fetched only if the
      // view model reports one exists and canSend allows it.
      if (!noteUserViewModel.noteList.value.isNullOrEmpty()) {
        if (firstVisibleItemPosition + visibleItemCount == totalItemCount) {
          if (noteUserViewModel.existNextPage() && noteUserViewModel.canSend()) {
            // Passes true here, unlike the first-page call made in performSearch.
            noteUserViewModel.requestNoteReceivedUser(true)
          }
        }
      }
    }
  }

  /**
   * 개요 : 쪽지 받을 대상자 검색
   * 상세내용 : 2글자 미만 예외 처리
   */
  fun performSearch(searchText: String) {
    // Text of zero or one character only shows a toast and returns: "a" stops here, "ab" goes on
    // to the search.
    if (searchText.length <= 1) {
      UIUtils.CollaboToast.makeText(requireContext(), getString(core.conf.R.string.NOTE_A_PSNM_010), Toast.LENGTH_SHORT).show()
      return
    }
    if (searchText.isEmpty()) {
      MaterialDialog.Builder(requireActivity())
        .title(core.conf.R.string.ANOT_A_000)
        .content(core.conf.R.string.HOME_A_043)
        .positiveText(core.conf.R.string.text_confirm)
        .show()
    } else {
      // Paging is reset and the shown list cleared before the request, so the new text starts from
      // the first page with an empty list.
      noteUserViewModel.run {
        initPaging()
        this.searchText = searchText
        setNoteList(arrayListOf())
        requestNoteReceivedUser()
      }
      ComUtil.softkeyboardHide(activity, binding.searchView.editText)
    }
  }

  /**
   * 개요 : 쪽지 받을 유저 선택
   * 상세내용 : userType이 있고 "U"가 아니면 NoteReceiveUserFragment로 이동
   * 그 외에는 개인 이름카드로 이동
   *
   * @param position
   */
  private fun handleItemClick(position: Int) {
    val item = noteAdapter.noteItems[position]
    when {
      // The row's userId is sent under "DvsnCd", the same key initData reads into dvsnCd when the
      // next screen starts.
      !item.userType.isNullOrEmpty() && item.userType != "U" -> {
        Intent().run {
          putExtra(MESSAGE_SRNO, noteUserViewModel.messageSrno)
          putExtra("RECEIVE_TYPE", noteUserViewModel.receiveType)
          putExtra("DvsnCd", item.userId)
          putExtra("TITLE", item.userNm)
          // The host activity decides how the next screen appears: MaterialSlideMenuActivity gets
          // a DisplayFragmentInfo through mainViewModel, NoteWriteActivity adds the fragment over
          // fragment_container_view with a back stack entry, and any other activity does nothing.
          when (requireActivity()) {
            is MaterialSlideMenuActivity -> {
              mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                  "NoteReceiveUserFragment",
                  this,
                  true
                )
              )
            }
            is NoteWriteActivity -> {
              parentFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, NoteReceiveUserFragment.newInstance(this, true))
                .addToBackStack(null)
                .commit()
            }
          }
        }
      }
      else -> {
        // The name goes through NameCardDefaultValue before it is handed to the popup.
        val userNm = NameCardDefaultValue.getNameCardDefault(item.userNm)
        Intent(requireActivity(), ParticipantsNameCardPopup::class.java).run {
          putExtra("TARGET_USER_ID", item.userId)
          putExtra("RCVR_USER_NM", userNm)
          startActivity(this)
        }
      }
    }
    // Runs after either branch, so the keyboard closes whichever screen opens.
    ComUtil.softkeyboardHide(activity, binding.searchView.editText)
  }

  private fun createNoteAdapter(): NoteAdapter {
    // The click callback passes the adapter position to handleItemClick, which looks the row up in
    // noteItems.
    return NoteAdapter(
      mainViewModel.funcDeployListData,
      0,
      { position ->
        handleItemClick(position)
      }
    )
  }

  companion object {
    const val TAG = "NoteUserSearchFragment"
    /**
     * Key under which newInstance stores the caller's Intent and initData reads it back.
     */
    const val NOTE_USER_SEARCH_KEY = "com.brilalin.bizplay.collabo.note.KEY_NOTE_USER_SEARCH_FRAGMENT"
    const val RECEIVE_TYPE = "ReceiveType"
    const val MESSAGE_SRNO = "MessageSrno"
    const val USERS = "Users"

    @JvmStatic
    fun newInstance(intent: Intent?, showBackKey: Boolean = false) = NoteUserSearchFragment().apply {
      arguments = bundleOf(
        NOTE_USER_SEARCH_KEY to intent,
        "KEY_SHOW_BACK_KEY" to showBackKey
      )
    }
  }
}
