/*
 * Lists open projects filtered by a selected category and a typed search word, with paging, and
 * lets the user open, join or create a project. onViewCreated builds the views, subscribes to the
 * view model's LiveData and requests the categories. When the categories arrive, a tab is inflated
 * for each one, the first is selected and the first page loads. Scrolling to the end of the list
 * asks for further pages. The view model's searchWord, categorySrno and categoryName are written
 * by the UI and read by every load and by the create screens.
 */
package com.brilalin.bizplay.collabo.content.openproject

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SecurityPledgeActivity
import com.brilalin.bizplay.collabo.adapter.SearchOpenProjectAdapter
import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem
import com.brilalin.bizplay.collabo.databinding.FragmentSearchOpenProjectBinding
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchCategoryItemBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.invitation.InvitationActivity
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchOpenProjectFragment : Hilt_SearchOpenProjectFragment<FragmentSearchOpenProjectBinding>() {

    /**
     * Holds the search word, the selected category, the paging flags and the LiveData observed in
     * observeViewModel, scoped to this fragment by viewModels().
     */
    private val viewModel: SearchOpenProjectViewModel by viewModels()

    /**
     * Created in initView, so anything that touches it, such as the scroll listener, the observers
     * and the event handler, must run only after initView.
     */
    private lateinit var mAdapter: SearchOpenProjectAdapter

    @Inject lateinit var imm : InputMethodManager

    override val fragmentTagName: String = FRAGMENT_TAG

    /**
     * Defers createToolbarInfo, which calls getString, until getInitialToolbarInfo first reads the
     * value.
     */
    protected val toolbarInfoLazy = lazy { createToolbarInfo() }

    override fun getInitialToolbarInfo(): ToolbarInfo = toolbarInfoLazy.value

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override val fragment: Fragment
        get() = this

    override val layoutRes: Int = R.layout.fragment_search_open_project

    /**
     * initView must run before observeViewModel because the observers use mAdapter and binding.
     * searchCategory starts the chain that ends in the first page load. Exceptions are only
     * logged, so the screen can stay empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
                initView()
                observeViewModel()
                viewModel.searchCategory()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        // Otto: the invitation screen's join result (UpdateOpenProjectItem) while the view lives
        EventProvider.getInstance().register(this)
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated so that bus events stop reaching a
        // destroyed view.
        EventProvider.getInstance().unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        setupToolbar()

        // The adapter reports row taps through this lambda, which routes them to
        // onOpenProjectItemClick.
        mAdapter = SearchOpenProjectAdapter { item ->
            onOpenProjectItemClick(item)
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        binding.rvList.addOnScrollListener(scrollListener)
        binding.tvCreateOpenProject.setOnClickListener {
            onCreateProjectClick(it)
        }
    }

    private fun onCreateProjectClick(view: View) {
        // Nothing opens here. The answer arrives through the responseBuyR001 observer, which picks
        // the pledge screen or the create screen.
        viewModel.requestBuyR001()
    }

    private fun setupToolbar() {
        (requireActivity() as MaterialSlideMenuActivity).setSupportActionBar(simpleToolbar.toolbar)

        // Relies on the arguments set by newInstance, and the !! throws if the fragment was
        // created without them. A missing key reads as false.
        val showBackKey = arguments!!.getBoolean("KEY_SHOW_BACK_KEY")
        simpleToolbar.rlBack.visibility = if (showBackKey) View.VISIBLE else View.GONE
        if (showBackKey) {
            simpleToolbar.rlBack.setOnClickListener { onBackClick(it) }
        }
        simpleToolbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke only updates searchWord. The search itself runs on the keyboard
                // search action or on the search icon.
                viewModel.searchWord = s.toString()
                simpleToolbar.ivSearchCancel.visibility = if (!TextUtils.isEmpty(s)) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // The keyboard's search action is consumed and reloads the list from the first page.
        simpleToolbar.etSearch.setConsumeOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) { onSearchSubmit() }
        simpleToolbar.ivSearchCancel.setOnClickListener { onSearchClearClick(it) }
        simpleToolbar.ivTopSearch.visibility = VISIBLE
        simpleToolbar.ivTopSearch.setOnClickListener { onSearchIconClick(it) }
    }

    private fun onBackClick(view: View) {
        // Hides the keyboard before the back event, so it does not stay open over the previous
        // screen.
        ComUtil.softkeyboardHide(activity, simpleToolbar.etSearch)
        mainViewModel.callOnBackPressedEvent()
    }

    private fun onSearchSubmit() {
        loadOpenProjects()
    }

    private fun onSearchClearClick(view: View) {
        // Clearing the text fires onTextChanged, which empties searchWord and hides this icon. The
        // list is not reloaded until the next search.
        simpleToolbar.etSearch.setText("")
    }

    private fun onSearchIconClick(view: View) {
        // The first tap expands the search field and opens the keyboard. A tap while the field is
        // already visible runs the search.
        if (simpleToolbar.llSearch.visibility == VISIBLE) {
            loadOpenProjects()
        } else {
            simpleToolbar.rlNormal.visibility = GONE
            simpleToolbar.llSearch.visibility = VISIBLE
            simpleToolbar.etSearch.requestFocus()
            imm.showSoftInput(simpleToolbar.etSearch, 0)
        }
    }

    private fun onOpenProjectItemClick(item: OpenProjectItem) {
        // JOIN_YN "Y" shows the project detail. "N" and "W" open the invitation screen. Any other
        // value does nothing.
        when (item.JOIN_YN) {
            "Y" -> {
                val intent = Intent()
                val bundle = Extra_DetailView(requireActivity())
                bundle.Param.collaboSrNo = item.COLABO_SRNO
                intent.putExtras(bundle.bundle)
                // The detail is shown inside the main screen through mainViewModel rather than as
                // a new activity.
                mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", intent, true))
            }
            "N", "W" -> {
                val intent = Intent(requireActivity(), InvitationActivity::class.java)
                val inviteBundle = Extra_Invite(requireActivity(), intent)
                inviteBundle.Param.joinYn = item.JOIN_YN
                inviteBundle.Param.jnngAthzYn = item.JNNG_ATHZ_YN
                inviteBundle.Param.collaboSrNo = item.COLABO_SRNO
                inviteBundle.Param.inviteKey = ""
                inviteBundle.Param.INVITE_STTS = ""
                inviteBundle.Param.cntsCatgSrno = item.CNTS_CATG_SRNO
                // The invitation screen receives the whole item under OPEN_PROJECT_ITEM, next to
                // the invite parameters.
                intent.putExtra("OPEN_PROJECT_ITEM", item)
                intent.putExtras(inviteBundle.bundle)
                requireActivity().startActivity(intent)
            }
        }
    }

    // Requests the next page once the list is scrolled to its end
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Gives the index just past the last visible row. For example, with the first visible
            // position at 10 and 8 child views, the value is 18. If the adapter also holds 18
            // items, the end of the list has been reached. This is checked only when the scroll
            // state changes, not on every scrolled pixel.
            val lastVisiblePosition =
                recyclerView.childCount + (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val itemTotalCount = recyclerView.layoutManager!!.itemCount
            // An empty list never asks for more pages.
            if (mAdapter.itemCount == 0) return
            if (lastVisiblePosition == itemTotalCount) {
                // trSending blocks a second page request while one is in flight. It is set to true
                // just before loading, and morePageYN stops requests after the last page.
                if (viewModel.paging.trSending) return
                if (viewModel.paging.morePageYN) {
                    viewModel.paging.trSending = true
                    loadOpenProjects(true)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }


    private fun observeViewModel() {
        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.openProjectItems.observe(viewLifecycleOwner) {
            mAdapter.setItemList(it)
        }
        // The arrival of the categories drives the first page load, after the tabs are built and
        // the first one is selected.
        viewModel.projectCategoryItems.observe(viewLifecycleOwner) {
            addCategoryViews()
            loadOpenProjects(false)
        }
        viewModel.isVisibleProgressBar.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) VISIBLE else GONE
        }
        viewModel.responseBuyR001.observe(viewLifecycleOwner) {

            // "Y" sends the user through the pledge screen first. Any other value opens the create
            // screen directly, with the selected category as its preset.
            if ("Y" == it.writtenAgreementYn) {
                val intent = Intent(
                    requireActivity(),
                    SecurityPledgeActivity::class.java
                )
                intent.putExtra("CNTN", it.prjWrittenAgreementCntn)
                intent.putExtra("GUBUN", "2")
                intent.putExtra("TITLE", getString(R.string.SETTING_A_148))
                pledgeLauncher.launch(intent)
            } else {
                val bundle = Extra_DetailView(requireActivity())
                val intent = Intent(
                    requireActivity(),
                    CreateProjectActivity::class.java
                )
                bundle.Param.setOPEN_YN("Y")
                // These values come from the current tab selection, stored by
                // applyCategorySelection.
                bundle.Param.setCNTS_CATG_SRNO(viewModel.categorySrno)
                bundle.Param.setCNTS_CATG_NAME(viewModel.categoryName)
                intent.putExtras(bundle.bundle)
                createProjectLauncher.launch(intent)
            }
        }
        viewModel.isVisibleEmptyView.observe(viewLifecycleOwner) {
            binding.flEmptyView.visibility = if (it) VISIBLE else GONE
        }
        // Error messages from this view model are shown by the base class's shared handler.
        observingGlobalErrorMessage(viewModel)
    }

    /**
     * The create screen opens only when the pledge screen returns RESULT_OK.
     */
    private val pledgeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // The create screen is started with plain startActivity here, so its result does not reach
        // createProjectLauncher.
        try {
            val bundle = Extra_DetailView(requireActivity())
            val intent = Intent(requireActivity(), CreateProjectActivity::class.java)
            bundle.Param.setOPEN_YN("Y")
            bundle.Param.setCNTS_CATG_SRNO(viewModel.categorySrno)
            bundle.Param.setCNTS_CATG_NAME(viewModel.categoryName)
            intent.putExtras(bundle.bundle)
            startActivity(intent)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

    }
    /**
     * On RESULT_OK the list reloads from the first page and the new project's detail is shown. It
     * uses COLABO_SRNO from the result, or an empty string if the result has none. The third
     * argument comes from Collabo.isPhone().
     */
    private val createProjectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadOpenProjects()
            val bundle = Extra_DetailView(requireContext()).apply {
                Param.collaboSrNo = result.data?.getStringExtra("COLABO_SRNO") ?: ""
            }
            val intent = Intent().apply {
                putExtras(bundle.bundle)
            }
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", intent, Collabo.isPhone()))
        }
    }

    /**
     * view.tag holds the ProjectCategoryItem set in addCategoryViews. All tabs are reset before
     * the tapped one is highlighted, and the list then reloads from page one under the new
     * category.
     */
    private fun onCategoryClick(binding: OpenProjectSearchCategoryItemBinding, theme: String?, view: View) {
        resetCategoryViews()
        applyCategorySelection(binding, theme, view.tag as ProjectCategoryItem)
        loadOpenProjects()
    }

    private fun createToolbarInfo() = ToolbarInfo(
        ToolbarType.Normal,
        getString(R.string.HOME_A_001)
    )

    /**
     * When isMore is false, the data is cleared so the list restarts at the first page. When it is
     * true, the next page is requested on top of the current data.
     */
    private fun loadOpenProjects(isMore : Boolean = false) {
        if (!isMore) {
            viewModel.clearData()
        }
        viewModel.searchOpenProject(isMore)
    }


    @Subscribe
    fun UpdateOpenProjectItem(extraInvite: Extra_Invite) {
        if ("Y" == extraInvite.Param.refreshYn) {
            loadOpenProjects()
        } else {
            viewModel.openProjectItems.value?.forEachIndexed { index, projectItem ->
                if (projectItem.COLABO_SRNO == extraInvite.Param.collaboSrNo) {
                    projectItem.JOIN_YN = extraInvite.Param.joinYn
                    mAdapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    private fun applyCategorySelection(
        binding: OpenProjectSearchCategoryItemBinding,
        theme: String?,
        item: ProjectCategoryItem
    ) {
        // The text and the underline use the same theme colour from CommonUtil.getEnterColor.
        binding.tvCategoryName.setTextColor(
            CommonUtil.getEnterColor(
                requireActivity(),
                theme
            )
        )
        binding.tvCategoryName.setTypeface(Typeface.DEFAULT_BOLD)
        binding.ivUnderLine.setBackgroundColor(
            CommonUtil.getEnterColor(
                requireActivity(),
                theme
            )
        )
        binding.ivUnderLine.show()
        // Storing the selection in the view model makes later loads and the create screen use this
        // category.
        viewModel.categorySrno = item.CNTS_CATG_SRNO
        viewModel.categoryName = item.CNTS_CATG_NM
    }

    fun resetCategoryViews() {
        // Tab bindings are not kept, so each tab's views are looked up again by id and restored to
        // the default colour, a normal typeface and a hidden underline.
        for (i in 0 until binding.llDetailSearchGubun.childCount) {
            val categoryView = binding.llDetailSearchGubun.getChildAt(i)
            val categoryBinding = categoryView.findViewById<TextView>(R.id.tv_CategoryName)
            categoryBinding.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.default_text_color_333333
                )
            )
            categoryBinding.setTypeface(Typeface.DEFAULT)
            val underLineBinding = categoryView.findViewById<View>(R.id.iv_UnderLine)
            underLineBinding.hide(true)
        }
    }

    fun addCategoryViews() {
        // The theme is read once and shared by every tab's selection styling and click listener.
        val theme = BizPref.Config.getTHEME(requireActivity())
        viewModel.projectCategoryItems.value?.withIndex()?.forEach { indexedValue ->
            val inflater = layoutInflater
            val binding = OpenProjectSearchCategoryItemBinding.inflate(inflater)
            binding.tvCategoryName.text = indexedValue.value.CNTS_CATG_NM
            binding.tvCategoryName.setTypeface(Typeface.DEFAULT)
            binding.root.tag = indexedValue.value
            // The first category is preselected without a click, so the load started by the
            // observer filters by it.
            if (indexedValue.index == 0) {
                applyCategorySelection(binding, theme, indexedValue.value)
            }
            binding.root.setOnClickListener { onCategoryClick(binding, theme, it) }
            this.binding.llDetailSearchGubun.addView(binding.root)
        }
    }

    companion object {

        const val FRAGMENT_TAG = "SearchOpenProjectFragment"

        const val SEARCH_INTENT_KEY = "com.brilalin.bizplay.collabo.content.key_search_open_project_intent"

        /**
         * showBackKey is stored under KEY_SHOW_BACK_KEY, and setupToolbar reads it to show the
         * back button. The intent is stored under SEARCH_INTENT_KEY.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): SearchOpenProjectFragment {
            return SearchOpenProjectFragment().apply {
                arguments = bundleOf(
                    SEARCH_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }
}
