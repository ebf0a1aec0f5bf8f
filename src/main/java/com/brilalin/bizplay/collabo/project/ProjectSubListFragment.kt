/*
 * Shows the projects of one project folder as a paged grid, with the folder's kind, number and
 * status taken from the fragment arguments and the pages loaded through the activity-scoped
 * ProjectListViewModel. onViewCreated registers the fragment on the Otto event bus, sets up the
 * toolbar, reads the arguments, builds the list, requests page one and then attaches the
 * observers; onDestroyView unregisters it. The observers keep the adapter in step with view-model
 * results: page one replaces the list, later pages are appended, and badge, colour, hide,
 * favourite and delete results patch single items, remove them or reload the list. Tapping an item
 * opens the detail screen through mainViewModel, and a long press opens a popup menu that leads to
 * a view-model call or another activity.
 */
package com.brilalin.bizplay.collabo.project

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.datasource.socket.SocketLogger
import com.squareup.otto.Subscribe
import com.ui.screen.project.folder.RenewalProjectFolderSettingsActivity
import com.ui.screen.project.folder.model.ProjectFolderExtraParam
import com.ui.screen.project.folder.types.ProjectFolderKind
import com.ui.screen.project.folder.types.ProjectFolderType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.category.CategoryListActivity
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.PostListPopupMenu
import com.brilalin.bizplay.collabo.comm.ui.PostListPopupMenu.MenuKind
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.CollaboNotificationSettingActivity
import com.brilalin.bizplay.collabo.content.PushNotificationSettingActivity
import com.brilalin.bizplay.collabo.databinding.FragmentProjectSubListBinding
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationEventState
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.notification.viewmodel.RenewalNotificationViewModel
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectEvent
import com.brilalin.bizplay.collabo.project.callback.ProjectItemCallback
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.toIntOrZero
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ProjectSubListFragment : Hilt_ProjectSubListFragment<FragmentProjectSubListBinding>(), ProjectItemCallback {

    companion object {
        /**
         * Returned as fragmentTagName, which identifies this fragment to the base class.
         */
        const val FRAGMENT_TAG = "ProjectSubListFragment"
    }

    /**
     * Shared paging state: refreshProjectList resets it and the scroll listener advances it. The
     * list observer reads pageNo to decide between replacing and appending, so it must still hold
     * the page of the request being answered.
     */
    val pagination: Pagination = Pagination()
    /**
     * The three folder fields are assigned only in initData. Reading them earlier throws, which is
     * why isHiddenCategory wraps its check in runCatching.
     */
    lateinit var mSelectedCategoryNo: String
    lateinit var mSelectedCategoryKind: String
    lateinit var mSelectedCategoryStatus: String

    /**
     * listViewType is read once, when the adapter is first used, so later changes to it do not
     * reach this adapter instance.
     */
    val adapter by lazy {
        CollaboListAdapter(
            viewMode = mProjectListViewModel.listViewType.toInt(),
            listener = this@ProjectSubListFragment
        )
    }

    /**
     * All three view models are scoped to the host activity, so their state and events are shared
     * with other fragments of the same activity.
     */
    private val mProjectListViewModel by activityViewModels<ProjectListViewModel>()
    private val mNotificationViewModel by activityViewModels<NotificationViewModel>()
    private val mRenewalNotificationViewModel by activityViewModels<RenewalNotificationViewModel>()

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base handling, this fragment is popped from the parent's back stack right
        // away, which returns to the previous folder screen.
        parentFragmentManager.popBackStackImmediate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Gives the layout's data-binding expressions access to this fragment and to the list view
        // model.
        binding.setView(this@ProjectSubListFragment)
        binding.setViewModel(mProjectListViewModel)
        return binding.root
    }

    override val fragment: Fragment get() {
        return this
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so no bus event reaches this fragment
        // once its view and binding are gone.
        EventProvider.getInstance().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onEventCallback(event: ProjectEvent) {
        PrintLog.printSingleLog("jsh", "test3")
        // Both update kinds lead to the same full reload from page one; any other event type is
        // ignored.
        when (event.TYPE) {
            ProjectEvent.EVENT_TYPE.PROJECT_LIST_UPDATE, ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE -> {
                refreshProjectList()
            }
        }
    }

    @Subscribe
    fun onEventExtraDetailViewEvent(extraDetailView: Extra_DetailView) {
        val collaboSrno = extraDetailView.Param.collaboSrNo
        val index: Int = adapter.findItem(collaboSrno)
        if (index >= 0) {
            // The row is replaced in a fresh copy of the current list with a new item built by
            // copy, so the adapter receives a different list and a different item rather than
            // mutated ones.
            val changeList = adapter.currentList.toMutableList()
            val item = changeList[index]
            val pushAlarmYn = extraDetailView.Param.getPUSH_ALARM_YN()
            changeList[index] = item.copy(
                alamList = extraDetailView.Param.getALARM_LIST(),
                pushAlamYn = pushAlarmYn,
                pushCommtAlamYn = extraDetailView.Param.getPUSH_COMMT_ALAM_YN(),
                pushRemarkAlamYn = extraDetailView.Param.getPUSH_REMARK_ALAM_YN()
            )
            adapter.submitList(changeList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If any setup step throws, the exception is reported and the remaining steps are skipped.
        // For example, a failure in initData leaves both the list and the observers unset.
        try {
            super.onViewCreated(view, savedInstanceState)
            EventProvider.getInstance().register(this)

            setupToolbar()
            // initData must run before initView, because initView starts the first load and that
            // load reads the folder fields.
            initData()
            initView()
            initObserve()
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    override val layoutRes: Int get() = R.layout.fragment_project_sub_list

    override fun onItemClick(item: ProjectData, position: Int) {
        // Fills the detail parameters from the tapped row and wraps their bundle in an Intent.
        // mainViewModel then displays "DetailViewFragment", pushed only when Collabo.isPhone() is
        // true.
        val extra_detailView = Extra_DetailView(activity)

        extra_detailView.Param.run {
            collaboSrNo = item.colaboSrno
            setCOLABO_GB(item.colaboGb)
            writerID = item.rgsrId
            setPUSH_ALARM_YN(item.pushAlamYn)
            projectName = item.ttl
            setBG_COLOR_CD(item.bgColorCd)
            setSURVEY_YN(item.surveyYn)
        }

        val intent = Intent().apply {
            putExtras(extra_detailView.bundle)
        }

        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(
            fragmentTag = "DetailViewFragment",
            intent = intent,
            isPush = Collabo.isPhone()
        ))
    }

    override fun onItemFavoritesClick(item: ProjectData, position: Int) {
        // Both the serial number and imptYn must be non-null here. The result comes back through
        // isFavoritesChanged.
        mProjectListViewModel.updateProjectFavorites(
            srno = item.colaboSrno!!,
            imptYn = item.imptYn!!
        )
    }

    override fun onItemLongClick(item: ProjectData, position: Int) {
        PostListPopupMenu(activity) { menuKind ->
            onPopupMenuSelected(item, menuKind)
        }.apply {
            // The second flag is false inside the hidden folder, so that option is not offered
            // there.
            setVisibleOptionMenu(true, !isHiddenCategory(), true, true, true)
            show()
        }
    }

    private fun onPopupMenuSelected(item: ProjectData, menuKind: MenuKind) {
        // Each menu choice is matched in turn. Leaving a project asks for confirmation first, and
        // only the positive button leads to the delete request.
        if (MenuKind.MENU_EXIT == menuKind) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(R.string.HOME_A_025)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ -> onDeleteConfirmed(item) }
                .show()
        } else if (MenuKind.MENU_HIDE == menuKind) { // 숨기기
            // Hide (true) and unhide (false) both report back through hideProjectPair, which
            // decides whether to reload the list or remove the row.
            mProjectListViewModel.hideProject(item.colaboSrno!!, true)
        } else if (MenuKind.MENU_OPEN == menuKind) {
            mProjectListViewModel.hideProject(item.colaboSrno!!, false)
        } else if (MenuKind.MENU_CATEGORY == menuKind) {
            // Moving a project to a folder is refused inside the hidden folder: a toast is shown
            // and no screen opens.
            if (isHiddenCategory()) {
                UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.PRJINFO_A_045), Toast.LENGTH_SHORT).show()
                return
            }

            // A non-blank AOS_REDESIGN_4TH_PROJECT value selects the renewed folder settings
            // screen. Both targets receive the same "PARAM" extra, with a null id or title sent as
            // "".
            val nextScreenClass = if (mRenewalNotificationViewModel.funcDeployList.AOS_REDESIGN_4TH_PROJECT
                    .isNotNullOrBlank()
            ) {
                RenewalProjectFolderSettingsActivity::class.java
            } else {
                CategoryListActivity::class.java
            }

            startActivity(
                Intent(requireActivity(), nextScreenClass)
                    .apply {
                        putExtra(
                            "PARAM",
                            ProjectFolderExtraParam(
                                colaboSrno = item.colaboSrno ?: "",
                                projectName = item.ttl ?: ""
                            )
                        )
                    }
            )
        } else if (MenuKind.MENU_ALAM_LIST == menuKind) {
            // Sends the project's current alarm list and push flags, so the settings screen opens
            // with these values.
            val extra_detailView = Extra_DetailView(activity).apply {
                Param.run {
                    collaboSrNo = item.colaboSrno
                    setPUSH_ALARM_YN(item.pushAlamYn)
                    setALARM_LIST(item.alamList)
                    setPUSH_COMMT_ALAM_YN(item.pushCommtAlamYn)
                    setPUSH_REMARK_ALAM_YN(item.pushRemarkAlamYn)
                }
            }

            startActivity(
                Intent(activity, CollaboNotificationSettingActivity::class.java)
                    .apply {
                        putExtras(extra_detailView.bundle)
                    }
            )
        } else if (MenuKind.MENU_PUSH_ALAM == menuKind) {

            // Carries the same parameters as the alarm-list branch; only the target activity
            // differs.
            val extra_detailView = Extra_DetailView(activity).apply {
                Param.run {
                    collaboSrNo = item.colaboSrno
                    setPUSH_ALARM_YN(item.pushAlamYn)
                    setALARM_LIST(item.alamList)
                    setPUSH_COMMT_ALAM_YN(item.pushCommtAlamYn)
                    setPUSH_REMARK_ALAM_YN(item.pushRemarkAlamYn)
                }
            }

            startActivity(
                Intent(activity, PushNotificationSettingActivity::class.java)
                    .apply {
                        putExtras(extra_detailView.bundle)
                    }
            )
        }
    }

    private fun loadProjectList() {
        // A non-empty FLOW_NEW_MOBILE_API value selects the renewal call, which also sends the
        // folder status. The older call sends only the page, kind and number. Both deliver their
        // result to joinListByCategory.
        if (!mRenewalNotificationViewModel.funcDeployList.FLOW_NEW_MOBILE_API.isNullOrEmpty()) {
            mProjectListViewModel.getJoinListByCategoryRenewal(
                page = pagination,
                kind = mSelectedCategoryKind,
                srno = mSelectedCategoryNo,
                status = mSelectedCategoryStatus
            )
        } else {
            mProjectListViewModel.getJoinListByCategory(
                pagination,
                mSelectedCategoryKind,
                mSelectedCategoryNo
            )
        }
    }

    private fun onDeleteConfirmed(item: ProjectData) {
        // The row is not removed here; it goes when deleteProjectState reports Success.
        mProjectListViewModel.deleteProject(item.colaboSrno!!)
    }

    private fun clearUnreadList() {
        // 마감되지 읽음프로젝트 응답인경우 클리어 시켜준다.
        if (mSelectedCategoryNo == ProjectFolderType.UNREAD.srno) {
            adapter.submitList(null)
            updateEmptyView(true)
        }
    }

    private fun removeProjectFromList(colaboNo: String) {
        // The callback shows the empty view when the adapter calls it.
        adapter.removeDataCheckEmpty(
            srno = colaboNo,
            onUpdateEmptyView = {
                updateEmptyView(true)
            }
        )
    }

    private fun initData() {
        // Missing arguments become empty strings, so the lateinit fields are always initialised
        // after this point.
        mSelectedCategoryKind = arguments?.getString("CATEGORY_KIND") ?: ""
        mSelectedCategoryNo = arguments?.getString("CATEGORY_NO") ?: ""
        mSelectedCategoryStatus = arguments?.getString("CATEGORY_STATUS") ?: ""

        PrintLog.printErrorLog(
            "sjh",
            "initData :: ProjectSubListFragment // mSelectedCategoryKind=" + mSelectedCategoryKind +
                    " // mSelectedCategoryNo=" + mSelectedCategoryNo +
                    " // mSelectedCategoryStatus=" + mSelectedCategoryStatus
        )
    }

    private fun initObserve() {

        mProjectListViewModel.joinListByCategory.observe(viewLifecycleOwner) { list ->
            try {
                // Every response stops the pull-to-refresh spinner. Page "1" replaces the whole
                // list and decides the empty view; later pages are appended and leave the empty
                // view as it is.
                binding.swipeRefreshLayout.isRefreshing = false
                if (pagination.pageNo == "1") {
                    adapter.submitList(list)
                    // 프로젝트가 없으면
                    updateEmptyView(list.isEmpty())
                } else {
                    adapter.addList(list)
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        mProjectListViewModel.responseUpdateBadge.observe(viewLifecycleOwner) { pair ->
            val colaboNo = pair.first
            val unreadCount = pair.second
            // The unread count arrives as a string. For example, "3" updates that row's badge to
            // "3", while "0" removes the row only in the unread folder. A negative value matches
            // neither branch and is ignored.
            val badgeCount = unreadCount.toIntOrZero()
            PrintLog.printErrorLog("SJH", "Observe responseUpdateBadge :: ProjectSubListFragment // badgeCount=$badgeCount")

            if (badgeCount > 0) {
                adapter.updateBadge(
                    srno = colaboNo,
                    count = unreadCount
                )
            } else if (badgeCount == 0) {
                if (mSelectedCategoryNo == ProjectFolderType.UNREAD.srno) {
                    removeProjectFromList(colaboNo)
                }
            }
        }

        mProjectListViewModel.updateProjectColorPair.observe(viewLifecycleOwner) { pair ->
            val item = pair.first
            val bgColorCd = pair.second

            // Recolours only the row with that serial number.
            adapter.updateColor(srno = item, color = bgColorCd)
        }

        mProjectListViewModel.hideProjectPair.observe(viewLifecycleOwner) { pair ->
            val colaboNo = pair.first
            val isHidden = pair.second
            // 숨김폴더인 경우
            if (isHiddenCategory()) {
                if (isHidden) {
                    refreshProjectList()
                } else {
                    removeProjectFromList(colaboNo)
                }
            } else {
                if (isHidden) {
                    removeProjectFromList(colaboNo)
                } else {
                    refreshProjectList()
                }
            }
        }

        mProjectListViewModel.run {
            // Lets the base class show the view model's global error messages.
            observingGlobalErrorMessage(mProjectListViewModel)

            // 프로젝트 삭제 업데이트
            repeatOnStarted {
                deleteProjectState.collect { state ->
                    when (state) {
                        is CollaboDeleteState.Success -> {
                            removeProjectFromList(state.colaboSrno)
                        }

                        is CollaboDeleteState.Nothing -> Unit
                    }
                }
            }
        }

        mProjectListViewModel.isFavoritesChanged.observe(viewLifecycleOwner) { pair ->
            val colaboNo = pair.first
            val favoritesYn = pair.second

            // Here a "Y" result reloads so the newly favourited project appears, and any other
            // value drops its row.
            if (mSelectedCategoryNo == "3") { // 중요프로젝트
                if (favoritesYn == "Y") {
                    refreshProjectList()
                } else {
                    adapter.removeData(colaboNo)
                }
            } else {
                // In other folders only the star changes. A row that is not present (-1) is
                // skipped.
                val index = adapter.findItem(colaboNo)
                if (index == -1) return@observe

                val changeList = adapter.currentList.toMutableList()
                // The deep copy is changed instead of the adapter's own item, so the old and new
                // lists differ at that index.
                val item = changeList[index].deepCopy()
                item.imptYn = favoritesYn
                changeList[index] = item
                adapter.submitList(changeList)
            }
        }

        // A non-blank ALARM_TAB_MOBILE value takes the all-read signal from the renewal view
        // model's event flow. Otherwise it comes from the older view model's allReadEvent. Either
        // way, the unread folder is cleared.
        if (mRenewalNotificationViewModel.funcDeployList.ALARM_TAB_MOBILE.isNotNullOrBlank()) {
            repeatOnStarted {
                mRenewalNotificationViewModel.eventState.collectLatest { eventState ->
                    when (eventState) {
                        NotificationEventState.FinishReadAllNotification -> {
                            SocketLogger.log(
                                "Observe allReadEvent :: ProjectSubListFragment // mSelectedCategoryNo=",
                                mSelectedCategoryNo,
                                "SJH"
                            )
                            clearUnreadList()
                        }

                        else -> {}
                    }
                }
            }
        } else {
            mNotificationViewModel.allReadEvent.observe(viewLifecycleOwner) {
                SocketLogger.log(
                    "Observe allReadEvent :: ProjectSubListFragment // mSelectedCategoryNo=",
                    mSelectedCategoryNo,
                    "SJH"
                )
                clearUnreadList()
            }
        }
    }

    private fun initView() {
        binding.projectList.run {
            // 그리드 형식 or 리스트형식
            val gridLayoutManager = GridLayoutManager(activity, mProjectListViewModel.getSpanCount())

            layoutManager = gridLayoutManager
            adapter = this@ProjectSubListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val mLayoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val mTotalRowCount: Int = mLayoutManager.itemCount
                    val mLastVisibleRow: Int = mLayoutManager.findLastCompletelyVisibleItemPosition()
                    // Loads the next page when the last fully visible item is the final one, more
                    // pages exist and no request is in flight. For example, with 20 items,
                    // position 19 passes the check because 19 >= 20 - 1.
                    if (mLastVisibleRow >= mTotalRowCount - 1 && pagination.morePageYN && !pagination.trSending) {
                        pagination.addPageNo()
                        loadProjectList()
                    }
                }
            })
        }

        binding.swipeRefreshLayout.run {
            isEnabled = true
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                // A pull clears the new-alarm marker, reloads from page one and asks the bottom
                // bar to update its alarm badge.
                binding.swipeRefreshLayout.isRefreshing = true
                refreshProjectList()
                BottomBadgeCountEventBus.sendAlarmBadgeUpdateEvent()
            }
        }

        // This is the first load. Its result is delivered through joinListByCategory once the
        // observers are attached in initObserve.
        refreshProjectList()
    }

    private fun setupToolbar() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvTitle.run {
            // A missing "TITLE" argument gives the title view a null text.
            text = arguments?.getString("TITLE")
        }
    }

    fun isHiddenCategory(): Boolean {
        // The folder is hidden only when both the kind and the number match. If initData has not
        // yet run, the unset fields make the check fail and it returns false.
        return runCatching {

            mSelectedCategoryKind == ProjectFolderKind.COMMON.value &&
                    mSelectedCategoryNo == ProjectFolderType.HIDDEN.srno

        }.getOrDefault(false)
    }

    fun refreshProjectList() {
        // Pagination is reset before the load is requested, so the answer is treated as page one
        // and replaces the list.
        mProjectListViewModel.hideNewAlarm()
        pagination.initialize()
        loadProjectList()
    }

    fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.llEmptyView.show()
            // The message is chosen by the view model from the folder kind and number.
            binding.tvEmptyMessage.setText(
                mProjectListViewModel.getEmptyViewMessage(mSelectedCategoryKind, mSelectedCategoryNo)
            )
        } else {
            binding.llEmptyView.hide()
        }
    }

}
