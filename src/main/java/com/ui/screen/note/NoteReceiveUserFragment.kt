/*
 * Lists the recipients of one note, either from a list handed in by the caller or by loading it
 * from the view model page by page. All input arrives as a single Intent stored under
 * KEY_NOTE_RECEIVE_USER_FRAGMENT. initData copies its extras into the view model, the noteList
 * observer feeds the adapter, and a scroll listener asks for the next page at the list's end.
 * Tapping an entry either opens a name card or drills one level deeper with a new Intent.
 * onViewCreated runs initData before initView because the toolbar title is built from the values
 * initData sets.
 */
package com.ui.screen.note

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.morningmate.flow.R
import com.ui.screen.note.model.NoteListItem
import com.ui.screen.note.types.NoteReceiveType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.databinding.FragmentNoteReceiveUserBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoteReceiveUserFragment : Hilt_NoteReceiveUserFragment<FragmentNoteReceiveUserBinding>() {

    private val viewModel: NoteUserViewModel by viewModels()

    /**
     * When arguments or the wrapped Intent is missing, every string falls back to empty and the
     * receive type falls back to NONE.
     */
    private fun initData() {
        val intent = arguments?.run {
            BundleCompat.getParcelable(
                this,
                KEY_NOTE_RECEIVE_USER_FRAGMENT,
                Intent::class.java
            )
        }
        viewModel.messageSrno = intent?.getStringExtra(MESSAGE_SRNO).orEmpty()
        viewModel.dvsnCd = intent?.getStringExtra(DVSN_CD).orEmpty()
        viewModel.receiveType = intent?.let {
            IntentCompat.getSerializableExtra(
                it,
                RECEIVE_TYPE,
                NoteReceiveType::class.java
            )
        } ?: NoteReceiveType.NONE
        // The same literal key is written by onItemSelected, so a drilled-down screen is titled
        // with the name of the tapped entry.
        viewModel.title = intent?.getStringExtra("TITLE").orEmpty()
        if (intent?.hasExtra(USERS) == true) {
            // Any USERS extra, even one that reads back as null, marks the list as local; a null
            // value becomes an empty list.
            @Suppress("UNCHECKED_CAST")
            val userList: ArrayList<NoteListItem> =
                (IntentCompat.getSerializableExtra(intent, USERS, ArrayList::class.java) as ArrayList<NoteListItem>?)
                    ?: arrayListOf()

            // Must be set here, before onViewCreated checks it, so a local list is never replaced
            // by a server request.
            viewModel.isLocalList = true
            viewModel.setNoteList(userList)
        }
    }

    private fun initLiveData() {
        viewModel.noteList.observe(viewLifecycleOwner) {
            adapter.setNoteItems(it.orEmpty())
        }
    }

    /**
     * Created lazily on first use by initView or the observer. The click callback passes an
     * adapter position, which onItemSelected uses as an index into noteItems.
     */
    private val adapter: NoteAdapter by lazy {
        NoteAdapter(mainViewModel.funcDeployListData, 0, { position ->
            onItemSelected(position)
        })
    }

    private fun initView() {
        setupToolbar()
        binding.rvNoteReceiveUser.adapter = adapter
        binding.rvNoteReceiveUser.addOnScrollListener(mRecyclerViewOnScrollListener)
        // With no animator, replacing or extending the list on each page load shows the new rows
        // without animation.
        binding.rvNoteReceiveUser.itemAnimator = null
    }

    private fun onItemSelected(position: Int) {
        val item = adapter.noteItems[position]
        // A user type that is null, empty or "U" opens the name card popup and stops there. Any
        // other type drills down, with the entry's userId sent as DVSN_CD and its name sent as the
        // title.
        if (item.userType.isNullOrEmpty() || item.userType == "U") {
            val nameCard = NameCardDefaultValue.getNameCardDefault(item.userNm)

            val intent = Intent(requireActivity(), ParticipantsNameCardPopup::class.java).apply {
                putExtra("TARGET_USER_ID", item.userId)
                putExtra("RCVR_USER_NM", nameCard)
            }
            startActivity(intent)
            return
        }
        val intent = Intent().apply {
            putExtra(MESSAGE_SRNO, viewModel.messageSrno)
            putExtra(RECEIVE_TYPE, viewModel.receiveType)
            putExtra(DVSN_CD, item.userId)
            putExtra("TITLE", item.userNm)
        }
        // The host activity decides the navigation. MaterialSlideMenuActivity gets a display
        // request tagged with this fragment's name, NoteWriteActivity gets a new instance of this
        // fragment, and any other host does nothing.
        if (requireActivity() is MaterialSlideMenuActivity) {
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(
                    fragmentTag = "NoteReceiveUserFragment",
                    intent = intent
                )
            )
        } else if (requireActivity() is NoteWriteActivity) {
            // Using add instead of replace keeps this list and its loaded pages underneath, so
            // going back returns to it unchanged.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container_view,
                    newInstance(intent, true)
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * An explicit title takes priority. Without one, the receive type selects a string resource,
     * and NONE or any other type leaves the title blank.
     */
    private fun setupToolbar() {
        val toolbarTitle =
            viewModel.title.ifEmpty {
                when (viewModel.receiveType) {
                    NoteReceiveType.RECEIVE -> getString(core.conf.R.string.NOTE_A_PSNM_014)
                    NoteReceiveType.CC -> getString(core.conf.R.string.NOTE_A_PSNM_015)
                    NoteReceiveType.HIDE_CC -> getString(core.conf.R.string.NOTE_A_KSFC_016)
                    else -> ""
                }
            }
        binding.tvToolbarTitle.text = toolbarTitle

        // The expand button is wired only on tablets, and its icon follows leftMenuFold whenever
        // that value changes.
        if (Collabo.isTablet()) {
            binding.ivExpand.setOnClickListener {
                // 좌측 메뉴 접힘/펼침
                mainViewModel.toggleLeftMenuFold()
            }
            binding.ivExpand.show()
            mainViewModel.leftMenuFold.observe(viewLifecycleOwner) { isFold ->
                if (isFold) {
                    binding.ivExpand.setImageResource(core.conf.R.drawable.ic_collapse_24)
                } else {
                    binding.ivExpand.setImageResource(core.conf.R.drawable.ic_expand_24)
                }
            }
        }
        applyPaddingWhenNoStatusBar(binding.vStatusBar)

        binding.ivTopSearch.visibility = View.VISIBLE
        binding.ivTopSearch.setOnClickListener {
            openUserSearch()
        }
    }

    private fun openUserSearch() {
        val intent = Intent().apply {
            putExtra(MESSAGE_SRNO, viewModel.messageSrno)
            putExtra("ReceiveType", viewModel.receiveType)
            // DVSN_CD is added only when it is non-empty, so a top-level list does not pass an
            // empty division code to the search.
            if (viewModel.dvsnCd.isNotEmpty()) putExtra(DVSN_CD, viewModel.dvsnCd)
        }
        // A local list is searched in place by handing the search screen a copy of the current
        // items. A server-loaded list goes through the display request in the slide menu host, but
        // the NoteWriteActivity host passes the loaded items as well.
        if (viewModel.isLocalList) {
            // Wrapping the items in ArrayList makes them serializable; if noteList has no value
            // yet, the extra is null.
            intent.putExtra(USERS, viewModel.noteList.value?.let { ArrayList(it) })

            parentFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, NoteUserSearchFragment.newInstance(intent, true))
                .addToBackStack(null)
                .commit()
        } else {
            if (requireActivity() is MaterialSlideMenuActivity) {
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        fragmentTag = "NoteSearchFragment",
                        intent = intent
                    )
                )
            } else if (requireActivity() is NoteWriteActivity) {
                intent.putExtra(USERS, viewModel.noteList.value?.let { ArrayList(it) })

                parentFragmentManager.beginTransaction()
                    .add(
                        R.id.fragment_container_view,
                        NoteUserSearchFragment.newInstance(intent, true)
                    )
                    .addToBackStack(null)
                    .commit()
            }

        }
    }

    /**
     * The check runs on each scroll state change rather than on each scrolled pixel. For example,
     * with 10 child views, first visible position 40 and 50 items in total, 10 + 40 = 50, so the
     * next page is requested if existNextPage allows it.
     */
    private val mRecyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            // 현재 스크린에 보이는 아이템 수
            val visibleItemCount: Int = recyclerView.childCount

            // 전체 아이템 수
            val totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: 0

            // 스크롤의 첫 포지션
            val firstVisibleItemPosition: Int =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

            // 바닥에 닿았을 때
            if (!viewModel.noteList.value.isNullOrEmpty() && visibleItemCount + firstVisibleItemPosition == totalItemCount) {
                if (viewModel.existNextPage()) { // 다음 페이지가 존재하면
                    viewModel.requestNoteReceivedUser(true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        // Binding to the view lifecycle lets layout expressions that read viewModel stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addBackPressListener in onViewCreated, so each created view registers once
        // and unregisters when it is destroyed.
        removeBackPressListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initLiveData()
        initView()
        // Only a list that is not local loads its first page here. Later pages come from the
        // scroll listener, which passes true.
        if(!viewModel.isLocalList){
            viewModel.requestNoteReceivedUser()
        }

        addBackPressListener()
    }

    override val layoutRes: Int = R.layout.fragment_note_receive_user

    override val fragment: Fragment = this@NoteReceiveUserFragment

    override val fragmentTagName: String = TAG

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base handling, the back stack is popped immediately, removing the screen added
        // for this list.
        popBackStackImmediate()
    }

    companion object {
        const val TAG = "NoteReceiveUserFragment"
        const val KEY_NOTE_RECEIVE_USER_FRAGMENT =
            "com.brilalin.bizplay.collabo.note.KEY_NOTE_RECEIVE_USER_FRAGMENT"

        const val DVSN_CD = "DvsnCd"
        const val MESSAGE_SRNO = "MessageSrno"
        const val RECEIVE_TYPE = "RECEIVE_TYPE"
        const val USERS = "Users"


        /**
         * The whole Intent is stored as one parcelable argument. The showBackKey flag is stored
         * under its own key and is not read in this class.
         */
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) =
            NoteReceiveUserFragment().apply {
                arguments = bundleOf(
                    KEY_NOTE_RECEIVE_USER_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
    }
}
