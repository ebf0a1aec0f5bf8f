/*
 * Shows the user's projects in two lists, favourites and joined projects, alongside a locked side
 * drawer of project folders, a floating create menu, a banner and a join-request counter. Data
 * reaches the screen through LiveData and Flow observers on ProjectListViewModel and the shared
 * main view model. Local broadcasts, Otto events and an Rx alarm bus either patch one item in the
 * two adapters or trigger a full reload through refreshCollaboList, which resets the pagination
 * and picks the old or renewal API. Setup is split by lifecycle: receivers, buses and the result
 * launcher in onCreateView, observers in onViewCreated, views and first data on the first
 * onResume, and teardown in onDestroyView.
 */
package com.brilalin.bizplay.collabo.project

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.otto.Subscribe
import com.ui.screen.project.folder.RenewalProjectFolderSettingsActivity
import com.ui.screen.project.folder.bottomsheet.RenewalProjectFolderSettingsBottomSheetDialogFragment
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.model.ProjectFolderExtraParam
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SecurityPledgeActivity
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.category.CategoryDialog
import com.brilalin.bizplay.collabo.category.CategoryListActivity
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.PostListPopupMenu
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.AnimationUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.KyowonGroupware
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigBannerItem2
import com.brilalin.bizplay.collabo.config.data.BannerChannel
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.content.CollaboNotificationSettingActivity
import com.brilalin.bizplay.collabo.content.PushNotificationSettingActivity
import com.brilalin.bizplay.collabo.content.input.InputPhoneNumberActivity
import com.brilalin.bizplay.collabo.content.input.OnboardingManagerActivity
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.databinding.CollaboListFragmentBinding
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.invitation.InvitationApprovalListActivity
import com.brilalin.bizplay.collabo.lockscreen.LockScreenSetActivity
import com.brilalin.bizplay.collabo.lockscreen.SecureLockScreenActivity
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MainFragment
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectCount
import com.brilalin.bizplay.collabo.otto.event.ProjectEvent
import com.brilalin.bizplay.collabo.project.callback.CategoryMenuCallback
import com.brilalin.bizplay.collabo.project.callback.ProjectItemCallback
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * 추가 내용 flow_new_mobile_api null or ""인 경우 기존 호출 아닌경우 신규 호출
 */

@AndroidEntryPoint
class CollaboListFragment : Hilt_CollaboListFragment<CollaboListFragmentBinding>(),
    CategoryMenuCallback,
    ProjectItemCallback {
    /**
     * Assigned in registerActivityLauncher, which onCreateView calls, so openCreateProject and the
     * pledge branch of checkProjectCreationLimit must not run before the view is created. Results
     * are routed by the "REQUEST_CODE" int extra in the returned data, not by a request code
     * passed to launch.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Built on first use with this fragment as its CategoryMenuCallback, so clicks on drawer
     * folders come back to onCategoryMenuItemClick, onCategoryMenuItemLongClick and
     * onCategoryCreateMenuItemClick.
     */
    private val categoryAdapter by lazy { CategoryAdapter(this) }
    /**
     * The view type is read from listViewType only when the adapter is first touched. Later
     * changes reach it through updateViewMode in the listViewType observer, not by rebuilding the
     * adapter.
     */
    private val favoritesAdapter by lazy { CollaboListAdapter(this@CollaboListFragment.projectListViewModel.listViewType.toInt(), this) }
    /**
     * Holds the joined-project list that the scroll listener pages through. It is the list that
     * most in-place updates fall back to when a project is not among the favourites.
     */
    private val participantAdapter by lazy { CollaboListAdapter(this@CollaboListFragment.projectListViewModel.listViewType.toInt(), this) }

    /**
     * Set on the first onResume, which then runs setupViews and initData exactly once per view.
     * onDestroyView clears it, and it unregisters the broadcast receivers only when the flag is
     * set.
     */
    private var receiversRegistered = false
    /**
     * Shared by reloadProjectList, which calls initialize, and the scroll listener, which calls
     * addPageNo. pageNo equal to "1" is how the joinList observer knows a response belongs to the
     * first page. morePageYN and trSending gate any further page request.
     */
    private val pagination = Pagination()
    /**
     * Scoped to the host activity, so its state, such as isFloatingMenuOpened, outlives this
     * fragment's view and is shared with the activity's other fragments.
     */
    private val projectListViewModel by activityViewModels<ProjectListViewModel>()
    /**
     * Scoped to this fragment. It supplies the banner list and logs banner clicks.
     */
    private val configViewModel by viewModels<ConfigViewModel>()

    override val fragment: Fragment get() = this

    // liveDataObserver
    private fun observeViewModels() {
        // Every observer is bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are attached again by the next onViewCreated. A reselect of the PROJECT bottom tab
        // scrolls the list back to the top only while that tab is active.
        mainViewModel.bottomTabSelectedEvent.observe(viewLifecycleOwner) { (fragment, isActive) ->
            if (fragment == MainFragment.PROJECT && isActive) {
                scrollToTop()
            }
        }

        projectListViewModel.observingGlobalErrorMessage()

        // The view model's flag is the single source for the menu state. Clicks call
        // openFloatingMenu or closeFloatingMenu on the view model, and this observer then shows or
        // hides the menu and adds or removes the back-press listener in step.
        projectListViewModel.isFloatingMenuOpened.observe(viewLifecycleOwner) { isOpened ->
            if (isOpened) {
                addBackPressListener()
                openFloatingMenu()
            } else {
                removeBackPressListener()
                hideFloatingMenu()
            }
        }

        // The update is sent to both adapters because the project may sit in either list.
        projectListViewModel.responseUpdateBadge.observe(viewLifecycleOwner) { (collaboSrno, badgeCount) ->
            favoritesAdapter.updateBadge(collaboSrno, badgeCount)
            participantAdapter.updateBadge(collaboSrno, badgeCount)
        }

        projectListViewModel.updateProjectColorPair.observe(viewLifecycleOwner) { (collaboSrno, bgColorCd) ->
            favoritesAdapter.updateColor(collaboSrno, bgColorCd)
            participantAdapter.updateColor(collaboSrno, bgColorCd)
        }

        // Hiding removes the row locally without a request. Un-hiding reloads everything, because
        // the row is no longer held by either adapter and cannot be put back from here.
        projectListViewModel.hideProjectPair.observe(viewLifecycleOwner) { (collaboSrno, isHide) ->
            if (isHide) {
                removeProjectFromLists(collaboSrno)
            } else {
                refreshCollaboList()
            }
        }

        // Collected only while the view is at least started. Unknown is the idle state and
        // produces no UI.
        repeatOnStarted {
            projectListViewModel.deleteProjectState.collect {
                when (it) {
                    DeleteProjectState.Unknown -> {
                        //no op
                    }

                    DeleteProjectState.Success -> {
                        UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.HOME_A_039), Toast.LENGTH_LONG).show()
                        // The full reload takes the deleted project out of both lists.
                        refreshCollaboList()
                    }

                    DeleteProjectState.Error -> {
                        UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.HOME_A_040), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        // The URL arrives after onClickPbSearch asks the view model for it, and it opens in the
        // in-app WebBrowser with BACK_OFF set.
        projectListViewModel.pbSalesSrchUrl.observe(viewLifecycleOwner) { pbSalesSrchUrl ->
            val intent = Intent(requireActivity(), WebBrowser::class.java).apply {
                putExtra("BACK_OFF", true)
                putExtra("KEY_URL", pbSalesSrchUrl)
            }
            startActivity(intent)
        }

        // Handles a favourite toggle. When the main favourite list preference is "Y", favourites
        // and joined projects are shown as separate lists. Adding a favourite then removes the row
        // from the joined list and re-fetches only the favourites, unless the joined list became
        // empty, in which case everything is reloaded. Removing a favourite reloads everything so
        // the row comes back among joined projects. With any other preference value the row only
        // has its star flag flipped in place.
        projectListViewModel.isFavoritesChanged.observe(viewLifecycleOwner) { (collaboSrno, imptYn) ->
            if (mainViewModel.funcDeployListData.isEnabledHomeTab) {
                mainViewModel.projectChanged()
            }
            if (BizPref.Config.getMainFavoriteListYN(context) == "Y") {
                if (imptYn == "Y") {
                    // 즐겨찾기 추가된 경우
                    participantAdapter.removeData(collaboSrno)
                    if (participantAdapter.itemCount == 0) {
                        refreshCollaboList()
                    } else if (TextUtils.isEmpty(mainViewModel.funcDeployListData.FLOW_NEW_MOBILE_API)) {
                        projectListViewModel.getFavoriteList2()
                    } else {
                        projectListViewModel.getFavoriteListRenewal()
                    }
                } else {
                    // 즐겨찾기 해제된 경우
                    refreshCollaboList()
                }
            } else {
                participantAdapter.updateFavorites(collaboSrno, imptYn == "Y")
            }
        }

        // The shimmer is hidden only when the response is for the first page. The empty view
        // appears only when both lists are empty. For example, joinList empty with two favourites
        // gives llparticipant GONE and llEmptyView GONE.
        projectListViewModel.joinList.observe(viewLifecycleOwner) { items ->
            if (pagination.pageNo == "1") {
                setShimmerVisible(false)
            }
            // toMutableList hands the adapter a new list instance on every emission.
            participantAdapter.submitList(items.toMutableList())
            binding.llparticipant.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            binding.llEmptyView.visibility = if (items.isNotEmpty() || favoritesAdapter.currentList.isNotEmpty()) View.GONE else View.VISIBLE
        }

        // This observer does not touch llEmptyView. The empty state is recomputed only when
        // joinList emits.
        projectListViewModel.favoriteList.observe(viewLifecycleOwner) {
            favoritesAdapter.submitList(it.toMutableList())
            binding.llfavorites.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }

        mainViewModel.callSetAlarmEvent.observe(viewLifecycleOwner) {
            refreshCollaboList()
        }

        // The value is a count held as a string: "0" hides the join-request bar, and any other
        // value must parse as an Int for the formatted count.
        projectListViewModel.joinReqData.observe(viewLifecycleOwner) {
            binding.clJoinRequest.visibility = if (it == "0") View.GONE else View.VISIBLE
            if (it != "0") {
                binding.tvRequestCount.text = UIUtils.convertIntToFormattedString(it.toInt())
            }
        }

        // Rename and delete have already patched categoryAdapter locally (renameCategory,
        // deleteCategoryAt), so these two events only show a toast. Create has to reload the
        // folder list to get the new folder.
        projectListViewModel.categoryModifyEvent.observe(viewLifecycleOwner) {
            UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.HOME_A_005), Toast.LENGTH_SHORT).show()
        }

        projectListViewModel.categoryCreateEvent.observe(viewLifecycleOwner) {
            projectListViewModel.getCategoryList()
            UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.HOME_A_037), Toast.LENGTH_SHORT).show()
        }

        projectListViewModel.categoryDeleteEvent.observe(viewLifecycleOwner) {
            UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.HOME_A_006), Toast.LENGTH_SHORT).show()
        }

        projectListViewModel.projectFolderListData.observe(viewLifecycleOwner) {
            setFolderItems(it)
        }

        // A view-type change needs new grid layout managers because the span count depends on it.
        // Both adapters switch their item layout, then the list is reloaded.
        mainViewModel.listViewType.observe(viewLifecycleOwner) {
            binding.favoritesList.layoutManager = GridLayoutManager(this@CollaboListFragment.activity, projectListViewModel.getSpanCount())
            binding.participantList.layoutManager = GridLayoutManager(this@CollaboListFragment.activity, projectListViewModel.getSpanCount())
            favoritesAdapter.updateViewMode(it.toInt())
            participantAdapter.updateViewMode(it.toInt())
            refreshCollaboList()
        }
        // The purchase and plan response controls which header buttons are visible and can start
        // the lock-screen flows in applyBuyInfo.
        mainViewModel.responseBuyR001.observe(viewLifecycleOwner) {
            applyBuyInfo(it)
        }

        mainViewModel.showOnboardingManager.observe(viewLifecycleOwner) {
            requireContext().startActivity(Intent(this@CollaboListFragment.activity, OnboardingManagerActivity::class.java))
        }

        mainViewModel.showInputPhoneNumber.observe(viewLifecycleOwner) {
            requireContext().startActivity(Intent(this@CollaboListFragment.activity, InputPhoneNumberActivity::class.java))
        }

        mainViewModel.closeMainTabFloatingMenuEvent.observe(viewLifecycleOwner) {
            projectListViewModel.closeFloatingMenu()
        }

        projectListViewModel.refreshCollaboListEvent.observe(viewLifecycleOwner) {
            refreshCollaboList()
        }

        // Applying the theme is triggered by the logo response. A failure is only logged so the
        // list stays usable.
        projectListViewModel.responseLogoR001.observe(viewLifecycleOwner) {
            try {
                mainViewModel.callThemeIsSet()
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        // The banner strip is used only when the home tab is disabled, and only the first banner
        // in the response is bound.
        configViewModel.responseBanner.observe(viewLifecycleOwner) {
            if (!mainViewModel.funcDeployListData.isEnabledHomeTab) {
                binding.layoutBanner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE

                it.firstOrNull()?.let { item ->
                    bindBanner(item)
                }
            }
        }

        mainViewModel.openCreateProjectEvent.observe(viewLifecycleOwner) {
            openCreateProject()
        }
    }

    /**
     * Runs once per view, from the first onResume. The shimmer stays up until the first page of
     * joined projects arrives.
     */
    private fun setupViews() {
        setShimmerVisible(true)
        setupDrawer()
        bindUserProfile()

        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // The refresh listener does not reload the list itself. The spinner is cleared inside
        // reloadProjectList, so it keeps spinning until a refreshCollaboList call, for example
        // from callSetAlarmEvent, reaches that method.
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchAlarmSettings(true)
            loadBanners()
            BottomBadgeCountEventBus.sendAllBadgeUpdateEvent()
        }
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                // Fires only while scrolling down, once the viewport is within 1000 px of the
                // content end. With content 5000 px tall and a viewport of 1800 px, paging starts
                // at scrollY 2200.
                if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight - 1000)) {
                    //하단에 도달하였음(페이징할것)
                    if ((pagination.morePageYN && !pagination.trSending)) {
                        // The page number is advanced before the request, so the view model
                        // receives the next page in the same Pagination object.
                        pagination.addPageNo()
                        if (TextUtils.isEmpty(mainViewModel.funcDeployListData.FLOW_NEW_MOBILE_API)) {
                            // Later pages on the old API go through getJoinList, while the first
                            // page uses getAllProjectListOld in reloadProjectList.
                            this@CollaboListFragment.projectListViewModel.getJoinList(pagination, "1", "1")
                        } else {
                            this@CollaboListFragment.projectListViewModel.getAllProjectListRenewal(pagination)
                        }
                    }
                }
            }

            // The top divider is shown only when the list is scrolled away from the top.
            binding.vTopLine.visibility = if (scrollY == 0) View.GONE else View.VISIBLE
        })

        // Both project lists use grids whose span count comes from the view model. The
        // listViewType observer rebuilds these managers whenever the view type changes.
        binding.favoritesList.layoutManager = GridLayoutManager(this@CollaboListFragment.activity, projectListViewModel.getSpanCount())
        binding.favoritesList.adapter = favoritesAdapter

        binding.participantList.layoutManager = GridLayoutManager(this@CollaboListFragment.activity, projectListViewModel.getSpanCount())
        binding.participantList.adapter = participantAdapter

        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvCategory.adapter = categoryAdapter

        if (Conf.IS_KYOWON) {
            binding.ivKyowonGroupware.visibility = View.VISIBLE
        }
    }

    /**
     * The super call's return value is discarded; binding.root is returned instead. The Otto
     * registration, the broadcast receivers and the Rx subscription made here are undone in
     * onDestroyView or through the base class's disposables. registerForActivityResult is allowed
     * here because the fragment has not yet reached STARTED.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Binds both view models into the layout, so click handlers such as onClickMenu and
        // onClickFloatingMenu can be wired from XML.
        binding.vm = projectListViewModel
        binding.mainViewModel = mainViewModel
        // Registration lets the @Subscribe methods at the end of the class receive Otto events. It
        // is matched by unregister in onDestroyView.
        EventProvider.getInstance().register(this)
        registerReceivers()
        subscribeAlarmEvents()
        registerActivityLauncher()

        return binding.root
    }

    /**
     * A non-null savedInstanceState is only logged; no saved state is read back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            PrintLog.printSingleLog("SG2", "onViewCreated 복구")
        }

        PrintLog.printSingleLog("jsh", "getStatusBarHeight >>> ${CommonUtil.getPx(UIUtils.getStatusBarHeight(requireContext()).toFloat())}")
        observeViewModels()
        setupOrganizationButton()
        // The folder settings bottom sheet is shown on childFragmentManager, so its "RESULT"
        // bundle is received here. The listener is dropped together with the view.
        childFragmentManager.setFragmentResultListener(
            "RESULT",
            viewLifecycleOwner,
        ) { _, bundle -> handleFolderResult(bundle) }
    }

    // 폴더 설정 화면의 결과: 폴더 번호가 있으면 이름 변경, 이름만 있으면 새 폴더 생성
    private fun handleFolderResult(bundle: Bundle) {
        // A folder number means rename; a name alone means create. A number with a null name
        // renames the folder to an empty string.
        val folderSrno = bundle.getString("RESULT_FOLDER_SRNO")
        val folderName = bundle.getString("RESULT_FOLDER_NAME")
        if (folderSrno.isNotNullOrEmpty()) {
            renameCategory(folderName ?: "", folderSrno ?: "")
        } else if (folderName.isNotNullOrEmpty()) {
            projectListViewModel.createCategory(folderName ?: "")
        } else {
            PrintLog.printSingleLog("SJH", "setFragmentResultListener :: unknown case >> empty result")
        }
    }

    private fun setupOrganizationButton() {
        // Hides the organisation button at once for KRX and KSFC builds. applyBuyInfo applies the
        // same rule again when purchase info arrives.
        val sdId = BizPref.Config.getUseInttId(requireActivity())?.uppercase(Locale.ROOT)

        if (Conf.IS_KRX || Conf.IS_KSFC) {
            binding.ivOrganization.hide()
        }
    }

    /**
     * The three receivers are registered with LocalBroadcastManager, so they only see broadcasts
     * sent in this process. Each receiver still re-checks the action before acting on it.
     */
    private fun registerReceivers() {
        val postFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        val replyFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        val projectFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(postDataReceiver, postFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(replyDataReceiver, replyFilter)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(collaboDataReceiver, projectFilter)
    }

    private fun unregisterReceivers() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(postDataReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(replyDataReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(collaboDataReceiver)
    }

    /**
     * Initialised with the fragment instance, which is early enough for registerForActivityResult.
     * It is launched from applyBuyInfo, and only Woori Capital builds act on the result. RESULT_OK
     * moves on to the notification permission request; any other result closes every activity in
     * the task through finishAffinity.
     */
    private val lockScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            if (Conf.IS_WOORI_CAP) {
                if (result.resultCode == Activity.RESULT_OK) {
                    PrintLog.printSingleLog("SG2", "JJJJJ 잠금화면 설정 이후 notification 권한 요청")
                    mainViewModel.requestNotificationPermission()
                } else {
                    PrintLog.printSingleLog("SG2", "JJJJJ 잠금화면 하지않아서 모두 종료 요청")
                    requireActivity().finishAffinity()
                }
            }
        })

    /**
     * The drawer is locked closed so it cannot be opened by swiping. onClickMenu is the way it is
     * opened. The back-press listener is added while the drawer is open and removed when it
     * closes.
     */
    fun setupDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                addBackPressListener()
            }

            override fun onDrawerClosed(drawerView: View) {
                removeBackPressListener()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * Closing is skipped when the END drawer is not open.
     */
    private fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    fun loadLocalProjects() {
        projectListViewModel.getAllProjectFromLocal()
    }

    /**
     * KT Works in-house builds apply a theme directly. Other builds that are not FLOW fetch a
     * logo, and the logo response then triggers callThemeIsSet. FLOW builds do neither.
     */
    fun loadTheme() {
        if (Conf.IS_KTWORKS_INHOUSE) {
            projectListViewModel.setTheme()
        } else {
            if (!Conf.IS_FLOW) {
                projectListViewModel.getLogo()
            }
        }
    }

    fun loadBanners() {
        configViewModel.getBanners(BannerChannel.ALL_TEXT)
    }

    fun fetchAlarmSettings(isRefresh: Boolean) {
        mainViewModel.getAlarmSettingState(isRefresh)
    }

    /**
     * The second line shows the business name, falls back to the email, and stays GONE when both
     * are empty.
     */
    fun bindUserProfile() {
        binding.ivUserPhoto.setProfile(BizPref.Config.getPRFL_PHTG(requireActivity()))
        binding.tvUserName.text = BizPref.Config.getUserNm(requireActivity())
        binding.tvCompanyName.visibility = View.GONE

        if (!TextUtils.isEmpty(BizPref.Config.getBsnnNm(requireActivity()))) {
            binding.tvCompanyName.text = BizPref.Config.getBsnnNm(requireActivity())
            binding.tvCompanyName.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(BizPref.Config.getEmail(requireActivity()))) {
            binding.tvCompanyName.text = BizPref.Config.getEmail(requireActivity())
            binding.tvCompanyName.visibility = View.VISIBLE
        }
    }

    /**
     * Runs once per view, from the first onResume.
     */
    private fun initData() {
        loadLocalProjects()
        loadTheme()
        loadBanners()
    }

    /**
     * Resets paging to the first page before requesting, and also refreshes the join-request
     * count. The swipe spinner is cleared as soon as the requests are issued, not when their
     * responses arrive.
     */
    fun reloadProjectList() {
        pagination.initialize()
        projectListViewModel.getProjectJoinReqCount()
        if (TextUtils.isEmpty(mainViewModel.funcDeployListData.FLOW_NEW_MOBILE_API)) {
            projectListViewModel.getAllProjectListOld(pagination)
        } else {
            projectListViewModel.getAllProjectListRenewal(pagination)
        }
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Removal from favourites re-evaluates the favourites section's visibility in the adapter's
     * completion callback. Removal from the joined list leaves llparticipant as it is.
     */
    private fun removeProjectFromLists(collaboSrno: String?) {
        if (favoritesAdapter.findItem(collaboSrno!!) != -1) {
            favoritesAdapter.removeData(collaboSrno) {
                updateFavoritesVisibility()
            }
        }
        if (participantAdapter.findItem(collaboSrno) != -1) {
            participantAdapter.removeData(collaboSrno)
        }
    }

    /**
     * Broadcasts are ignored while the app is in the background. C102 reloads the list, the three
     * delete-style codes drop the project locally, and any other code, including null, patches the
     * row from the detail item.
     */
    fun onCollaboDataChanged(
        tranCd: String?,
        collaboDetailViewItem: CollaboDetailViewItem?,
        collaboSrno: String?,
    ) {
        if (Collabo.isBackground()) {
            return
        }

        when (tranCd) {
            "COLABO2_C102" -> refreshCollaboList()
            "COLABO_D101" -> removeProjectFromLists(collaboSrno)
            "COLABO2_C105" -> removeProjectFromLists(collaboSrno)
            "COLABO2_SENDIENCE_D001" -> removeProjectFromLists(collaboSrno)
            else -> updateProjectFromDetail(collaboSrno, collaboDetailViewItem)
        }
    }

    /**
     * Post changes are ignored in the background. C101 reloads the list, D101 patches the row,
     * U101 does both, and any other code is ignored.
     */
    fun onPostDataChanged(
        tranCd: String?,
        item: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean,
    ) {
        if (Collabo.isBackground()) {
            return
        }

        when (tranCd) {
            "COLABO2_COMMT_C101" -> refreshCollaboList()
            "COLABO2_COMMT_D101" -> updateProjectFromPost(collaboSrno, item)
            "COLABO2_COMMT_U101" -> {
                refreshCollaboList()
                updateProjectFromPost(collaboSrno, item)
            }
        }
    }

    /**
     * Reply create, delete and update all move the project's row to the top of its list, and any
     * other code is ignored.
     */
    fun onPostReplyDataChanged(
        tranCd: String?,
        item: PostViewReplyItem?,
        collaboSrno: String?,
        postSrno: String?,
        commitSrno: String?,
    ) {
        if (Collabo.isBackground()) {
            return
        }

        when (tranCd) {
            "COLABO2_REMARK_C101" -> updateProjectFromReply(collaboSrno, item)
            "COLABO2_REMARK_D101" -> updateProjectFromReply(collaboSrno, item)
            "COLABO2_REMARK_U101" -> updateProjectFromReply(collaboSrno, item)
            else -> {}
        }
    }

    /**
     * Intents without extras are dropped before Extra_DataChangedReceiver parses them.
     */
    private val collaboDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }

            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(receiver.Param.tranCd, receiver.Param.collaboDetailViewItem, receiver.Param.collaboSrNo)
            }
        }
    }

    private val postDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }

            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onPostDataChanged(
                    receiver.Param.tranCd,
                    receiver.Param.postViewItem,
                    receiver.Param.collaboSrNo,
                    receiver.Param.postSrno,
                    receiver.Param.reloadList,
                )
            }
        }
    }

    private val replyDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }

            if ("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onPostReplyDataChanged(
                    receiver.Param.tranCd,
                    receiver.Param.postViewReplyItem,
                    receiver.Param.collaboSrNo,
                    receiver.Param.postSrno,
                    receiver.Param.commitSrno,
                )
            }
        }
    }

    /**
     * Opens the project detail by handing a bundle built from the list row to the main view model,
     * which decides where DetailViewFragment is displayed based on Collabo.isPhone.
     */
    override fun onItemClick(item: ProjectData, position: Int) {
        val extra = Extra_DetailView(context).apply {
            Param.setCollaboSrNo(item.colaboSrno)
            Param.setCOLABO_GB(item.colaboGb)
            Param.setWriterID(item.rgsrId)
            Param.setPUSH_ALARM_YN(item.pushAlamYn)
            Param.setProjectName(item.ttl)
            Param.setBG_COLOR_CD(item.bgColorCd)
            Param.setIMPT_YN(item.imptYn)
            Param.setOPEN_YN(item.openYn)
            Param.setCMNM_YN(item.cmnmYn)
            Param.setSENDIENCE_CNT(item.sendienceCnt)
            Param.setSURVEY_YN(item.surveyYn)
        }
        val intent = Intent().apply {
            putExtras(extra.bundle)
        }
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", intent, Collabo.isPhone))
    }

    /**
     * The popup's first menu flag is false when colaboGb is "10". The chosen menu is handled by
     * handleProjectMenu.
     */
    override fun onItemLongClick(item: ProjectData, position: Int) {
        PostListPopupMenu(requireActivity()) { menuKind: PostListPopupMenu.MenuKind? -> handleProjectMenu(item, menuKind) }.apply {
            setVisibleOptionMenu(item.colaboGb != "10", true, true, true, true)
        }.show()
    }

    /**
     * Sends the current imptYn so the view model can flip it. The outcome comes back through the
     * isFavoritesChanged observer.
     */
    override fun onItemFavoritesClick(item: ProjectData, position: Int) {
        projectListViewModel.updateProjectFavorites(item.colaboSrno!!, item.imptYn!!)
    }

    /**
     * Exit asks for confirmation before deleteProject, and its outcome arrives through
     * deleteProjectState. Hide and open both go through hideProject, and the list reacts in the
     * hideProjectPair observer.
     */
    private fun handleProjectMenu(item: ProjectData, menuKind: PostListPopupMenu.MenuKind?) {
        if (PostListPopupMenu.MenuKind.MENU_EXIT == menuKind) {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(R.string.HOME_A_025)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { dialog: MaterialDialog, which: DialogAction ->
                    projectListViewModel.deleteProject(item.colaboSrno!!)
                }
                .show()
        } else if (PostListPopupMenu.MenuKind.MENU_HIDE == menuKind) {
            this@CollaboListFragment.projectListViewModel.hideProject(item.colaboSrno!!, true)
        } else if (PostListPopupMenu.MenuKind.MENU_OPEN == menuKind) {
            this@CollaboListFragment.projectListViewModel.hideProject(item.colaboSrno!!, false)
        } else if (PostListPopupMenu.MenuKind.MENU_CATEGORY == menuKind) {
            // The redesigned folder settings screen is used whenever AOS_REDESIGN_4TH_PROJECT is
            // set; otherwise the legacy category list is opened. A null srno or title is sent as
            // an empty string.
            val clazz =
                if (mainViewModel.funcDeployListData.AOS_REDESIGN_4TH_PROJECT.isNotNullOrBlank()) RenewalProjectFolderSettingsActivity::class.java else CategoryListActivity::class.java
            val intent = Intent(requireActivity(), clazz).apply {
                putExtra("PARAM", ProjectFolderExtraParam(colaboSrno = item.colaboSrno ?: "", projectName = item.ttl ?: ""))
            }
            startActivity(intent)
        } else if (PostListPopupMenu.MenuKind.MENU_ALAM_LIST == menuKind) {
            // The alarm-list and push-alarm menus pass the same five notification fields and
            // differ only in the screen they open.
            val view = Extra_DetailView(this@CollaboListFragment.activity).apply {
                Param.setCollaboSrNo(item.colaboSrno)
                Param.setPUSH_ALARM_YN(item.pushAlamYn)
                Param.setALARM_LIST(item.alamList)
                Param.setPUSH_COMMT_ALAM_YN(item.pushCommtAlamYn)
                Param.setPUSH_REMARK_ALAM_YN(item.pushRemarkAlamYn)
            }
            startActivity(Intent(this@CollaboListFragment.activity, CollaboNotificationSettingActivity::class.java).apply {
                putExtras(view.bundle)
            })

        } else if (PostListPopupMenu.MenuKind.MENU_PUSH_ALAM == menuKind) {
            val view = Extra_DetailView(this@CollaboListFragment.activity).apply {
                Param.setCollaboSrNo(item.colaboSrno)
                Param.setPUSH_ALARM_YN(item.pushAlamYn)
                Param.setALARM_LIST(item.alamList)
                Param.setPUSH_COMMT_ALAM_YN(item.pushCommtAlamYn)
                Param.setPUSH_REMARK_ALAM_YN(item.pushRemarkAlamYn)
            }
            startActivity(Intent(this@CollaboListFragment.activity, PushNotificationSettingActivity::class.java).apply {
                putExtras(view.bundle)
            })
        }
    }

    /**
     * Shares the display path used by onItemClick; it is also called after a new project is
     * created.
     */
    fun openDetailView(extra: Extra_DetailView) {
        val intent = Intent().apply {
            putExtras(extra.bundle)
        }
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", intent, Collabo.isPhone))
    }

    /**
     * Views and first data are set up on the first resume only. Alarm settings and the folder list
     * are re-fetched on every resume. Any exception is reported through ErrorUtils instead of
     * propagating.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!receiversRegistered) {
                receiversRegistered = true
                setupViews()
                initData()
            }

            // onPause always removes the back-press listener, so it is registered again here when
            // the drawer or the floating menu was left open.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END) || projectListViewModel.isFloatingMenuOpened.value == true) {
                removeBackPressListener()
                addBackPressListener()
            }
            // Account data is initialised with any pending project invitation key, except in KRX,
            // KSFC, Kyowon and E-Land builds.
            if (!Conf.IS_KRX && !Conf.IS_KSFC && !Conf.IS_KYOWON && !CommonUtil.isELand(requireContext())) {
                mainViewModel.initAccountData(TemporaryDataHolder.invitationKeyOfProject)
            }
            fetchAlarmSettings(false)
            projectListViewModel.getCategoryList()
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    override fun onPause() {
        removeBackPressListener()
        super.onPause()
    }

    /**
     * Undoes the registrations made in onCreateView, so a recreated view registers fresh receivers
     * and a fresh Otto subscription.
     */
    override fun onDestroyView() {
        if (receiversRegistered) {
            receiversRegistered = false
            unregisterReceivers()
        }
        EventProvider.getInstance().unregister(this)
        clearFragmentResultListener("RESULT")
        super.onDestroyView()
    }

    /**
     * Closing the floating menu through the view model lets the isFloatingMenuOpened observer
     * remove the back-press listener.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
        if (projectListViewModel.isFloatingMenuOpened.value == true) {
            projectListViewModel.closeFloatingMenu()
        }
    }

    /**
     * Copies the detail item's values over the row and keeps every other field. openYn is taken
     * from the detail's W_MODE.
     */
    fun updateFromDetail(listItem: ProjectData, detailViewItem: CollaboDetailViewItem): ProjectData {
        return listItem.copy(
            colaboSrno = detailViewItem.getCOLABO_SRNO(),
            ttl = detailViewItem.getTTL(),
            rgsrId = detailViewItem.getRGSR_ID(),
            rgsrNm = detailViewItem.getRGSR_NM(),
            rgsrCorpNm = detailViewItem.getRGSR_CORP_NM(),
            pushAlamYn = detailViewItem.getPUSH_ALAM_YN(),
            alamList = detailViewItem.getALAM_LIST(),
            pushCommtAlamYn = detailViewItem.getPUSH_COMMT_ALAM_YN(),
            pushRemarkAlamYn = detailViewItem.getPUSH_REMARK_ALAM_YN(),
            imptYn = detailViewItem.getIMPT_YN(),
            cmnmYn = detailViewItem.getCMNM_YN(),
            mngrWrYn = detailViewItem.getMNGR_WR_YN(),
            openYn = detailViewItem.getW_MODE()
        )
    }

    fun updateWithPost(listItem: ProjectData, item: PostViewItem): ProjectData {
        return when {
            !TextUtils.isEmpty(item.getCNTN()) -> listItem.copy()

            item.getTODO_REC().isNotEmpty() -> {
                val toDoItem = item.getTODO_REC()[0] as ToDoItemData
                listItem.copy()
            }

            item.getSCHD_REC().isNotEmpty() -> {
                val schedule = item.getSCHD_REC()[0] as ScheduleData
                listItem.copy()
            }

            else -> listItem.copy()
        }
    }

    fun updateWithReply(listItem: ProjectData, item: PostViewReplyItem): ProjectData {
        return listItem.copy()
    }

    /**
     * SHOW_OPEN_PROJECT is true when HIDE_OPEN_PROJECT is blank and the user is not a KSFC user
     * whose id starts with a letter. With KSFC, "a12" gives false, while "123" or an empty id
     * gives true. The result handler expects REQUEST_CODE 1001 back in the returned data.
     */
    fun openCreateProject() {
        val intent = Intent(requireContext(), CreateProjectActivity::class.java)
            .putExtra(
                "SHOW_OPEN_PROJECT",
                mainViewModel.funcDeployListData.HIDE_OPEN_PROJECT.isNullOrBlank() && (!Conf.IS_KSFC || (Conf.IS_KSFC && BizPref.Config.getUserId(requireContext()).firstOrNull()?.isLetter() != true)),
            )
            .putExtra("REQUEST_CODE", 1001)
        resultLauncher.launch(intent)
    }

    /**
     * Chooses the old or renewal badge call using the same FLOW_NEW_MOBILE_API switch as the list
     * requests.
     */
    fun updateProjectBadge(projectCount: ProjectCount) {
        if (TextUtils.isEmpty(mainViewModel.funcDeployListData.FLOW_NEW_MOBILE_API)) {
            projectListViewModel.updateProjectBadgeCount(projectCount.colaboSrno, projectCount.badgeCount)
        } else {
            projectListViewModel.updateProjectBadgeCountRenewal(projectCount.colaboSrno, projectCount.badgeCount)
        }
    }

    /**
     * The subscription is passed to addDisposable so it is disposed with the rest of the
     * fragment's Rx work. Errors go to a handler that does nothing.
     */
    private fun subscribeAlarmEvents() {
        val alarmDisposable = RxEventBusHelper.observeToPublish(AlarmCountEventBus.EventPacket::class.java).subscribe(
            { eventPacket -> onAlarmCountEvent(eventPacket) },
            { throwable -> onAlarmEventError(throwable) }
        )
        addDisposable(alarmDisposable)
    }

    private fun onAlarmCountEvent(eventPacket: AlarmCountEventBus.EventPacket) {
        // Events with a blank project number are skipped.
        if (!eventPacket.srno.isNullOrBlank()) {
            updateAlarmBadge(eventPacket.srno, eventPacket.count)
        }
    }

    // 에러는 무시함
    private fun onAlarmEventError(throwable: Throwable) {

    }

    /**
     * The detail item's IMPT_YN decides which list is searched, favourites for "Y" and joined
     * projects otherwise, and the other list is not searched. A matching row is moved to index 0:
     * a row at position 3 is removed and reinserted first, and rows 0 to 2 shift down by one.
     */
    fun updateProjectFromDetail(collaboSrno: String?, item: CollaboDetailViewItem?) {
        if (item == null) {
            return
        }

        if ("Y" == item.getIMPT_YN()) {
            if (favoritesAdapter.findItem(collaboSrno!!) != -1) {
                val position = favoritesAdapter.findItem(collaboSrno)
                val list = favoritesAdapter.currentList.toMutableList()
                val listItem = list[position]

                val updatedListItem = updateFromDetail(listItem, item)
                list.removeAt(position)
                list.add(0, updatedListItem)

                favoritesAdapter.submitList(list)
            }
        } else if (participantAdapter.findItem(collaboSrno!!) != -1) {
            val position = participantAdapter.findItem(collaboSrno)
            val list = participantAdapter.currentList.toMutableList()
            val listItem = list[position]
            val updatedListItem = updateFromDetail(listItem, item)
            list.removeAt(position)
            list.add(0, updatedListItem)
            participantAdapter.submitList(list)
        }
    }

    /**
     * Unlike detail and reply updates, the row keeps its position. Favourites are checked first,
     * and the joined list is checked only when the project is not a favourite.
     */
    fun updateProjectFromPost(collaboSrno: String?, item: PostViewItem?) {
        if (item == null) {
            return
        }

        if (favoritesAdapter.findItem(collaboSrno!!) != -1) {
            val position = favoritesAdapter.findItem(collaboSrno)
            val list = favoritesAdapter.currentList.toMutableList()
            val listItem = list[position]
            val updatedListItem = updateWithPost(listItem, item)
            list[position] = updatedListItem
            favoritesAdapter.submitList(list)
        } else if (participantAdapter.findItem(collaboSrno) != -1) {
            val position = participantAdapter.findItem(collaboSrno)
            val list = participantAdapter.currentList.toMutableList()
            val listItem = list[position]
            val updatedListItem = updateWithPost(listItem, item)
            list[position] = updatedListItem
            participantAdapter.submitList(list)
        }
    }

    /**
     * Both lists are patched independently (no else), so a project present in both gets the new
     * notification fields in each. Exceptions are only logged.
     */
    fun updatePushAlarmSettings(extra: Extra_DetailView) {
        try {
            if (favoritesAdapter.findItem(extra.Param.collaboSrNo) >= 0) {
                val position = favoritesAdapter.findItem(extra.Param.collaboSrNo)
                val list = favoritesAdapter.currentList.toMutableList()
                val listItem = list[position]
                list[position] = listItem.copy(
                    pushAlamYn = extra.Param.getPUSH_ALARM_YN(),
                    alamList = extra.Param.getALARM_LIST(),
                    pushCommtAlamYn = extra.Param.getPUSH_COMMT_ALAM_YN(),
                    pushRemarkAlamYn = extra.Param.getPUSH_REMARK_ALAM_YN()
                )
                favoritesAdapter.submitList(list)
            }
            if (participantAdapter.findItem(extra.Param.collaboSrNo) >= 0) {
                val position = participantAdapter.findItem(extra.Param.collaboSrNo)
                val list = participantAdapter.currentList.toMutableList()
                val listItem = list[position]
                list[position] = listItem.copy(
                    pushAlamYn = extra.Param.getPUSH_ALARM_YN(),
                    alamList = extra.Param.getALARM_LIST(),
                    pushCommtAlamYn = extra.Param.getPUSH_COMMT_ALAM_YN(),
                    pushRemarkAlamYn = extra.Param.getPUSH_REMARK_ALAM_YN()
                )
                participantAdapter.submitList(list)
            }
        } catch (e: NullPointerException) {
            PrintLog.printSingleLog("SG2", "updatePushAlarmSetting Error : " + e.message)
        } catch (e: Exception) {
            PrintLog.printSingleLog("SG2", "updatePushAlarmSetting Error : " + e.message)
        }
    }

    /**
     * The row is moved to the top of whichever list holds it, with favourites checked first.
     */
    fun updateProjectFromReply(collaboSrno: String?, item: PostViewReplyItem?) {
        if (item == null) {
            return
        }

        if (favoritesAdapter.findItem(collaboSrno!!) != -1) {
            val position = favoritesAdapter.findItem(collaboSrno)
            val list = favoritesAdapter.currentList.toMutableList()
            val listItem = list[position]
            val updatedListItem = updateWithReply(listItem, item)
            list.removeAt(position)
            list.add(0, updatedListItem)
            favoritesAdapter.submitList(list)
        } else if (participantAdapter.findItem(collaboSrno) != -1) {
            val position = participantAdapter.findItem(collaboSrno)
            val list = participantAdapter.currentList.toMutableList()
            val listItem = list[position]
            val updatedListItem = updateWithReply(listItem, item)
            list.removeAt(position)
            list.add(0, updatedListItem)
            participantAdapter.submitList(list)
        }
    }

    override val layoutRes: Int get() = R.layout.collabo_list_fragment

    override val fragmentTagName: String get() = FRAGMENT_TAG

    fun scrollToTop() {
        binding.nestedScrollView.scrollTo(0, 0)
    }

    /**
     * The dim background and the main tab bar's foreground change together, so the bar is covered
     * while the menu is open.
     */
    fun setFloatingMenuVisible(visible: Boolean) {
        binding.AddFloatingMenuBackground.visibility = if (visible) View.VISIBLE else View.GONE
        mainViewModel.setVisibleMainTabBottomMenuBarForeground(visible)
    }

    fun openFloatingMenu() {
        setFloatingMenuVisible(true)
        animateFloatingMenuOpen()
    }

    fun hideFloatingMenu() {
        setFloatingMenuVisible(false)
        animateFloatingMenuClose()
    }

    /**
     * The create entry is always animated in. The open-project search entry is added only when
     * HIDE_OPEN_PROJECT is empty and the user is not a KSFC user whose id starts with a letter.
     * The early return comes after the create entry has been shown.
     */
    private fun animateFloatingMenuOpen() {
        binding.ivProjectIcon.startAnimation(AnimationUtil.rotate90(requireContext()))
        binding.llCreateProject.startAnimation(AnimationUtil.fabOpen(requireContext()))
        binding.llCreateProject.visibility = View.VISIBLE
        if (mainViewModel.funcDeployListData.HIDE_OPEN_PROJECT.isEmpty()) {
            // KSFC에서 아이디가 문자로 시작하는 사용자는 공개 프로젝트 검색 메뉴를 표시하지 않음
            if (Conf.IS_KSFC && BizPref.Config.getUserId(requireContext()).firstOrNull()?.isLetter() == true) {
                return
            }
            binding.llSearchOpenProject.startAnimation(AnimationUtil.fabOpen(requireContext()))
            binding.llSearchOpenProject.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors animateFloatingMenuOpen with the same condition, so the search entry is closed only
     * if it could have been opened.
     */
    private fun animateFloatingMenuClose() {
        binding.ivProjectIcon.startAnimation(AnimationUtil.rotate0(requireContext()))
        binding.llCreateProject.startAnimation(AnimationUtil.fabClose(requireContext()))
        binding.llCreateProject.visibility = View.GONE
        if (mainViewModel.funcDeployListData.HIDE_OPEN_PROJECT.isEmpty()) {
            // KSFC에서 아이디가 문자로 시작하는 사용자는 공개 프로젝트 검색 메뉴를 표시하지 않음
            if (Conf.IS_KSFC && BizPref.Config.getUserId(requireContext()).firstOrNull()?.isLetter() == true) {
                return
            }
            binding.llSearchOpenProject.startAnimation(AnimationUtil.fabClose(requireContext()))
            binding.llSearchOpenProject.visibility = View.GONE
        }
    }

    /**
     * Kind "1" with number "1" reloads this list in place. Any other folder is reported to the
     * parent fragment manager under "KEY_CLICK_CATEGORY" with its kind, number, status and title.
     * The drawer is closed first in both cases.
     */
    override fun onCategoryMenuItemClick(srno: String, kind: String, name: String, status: String) {
        try {
            PrintLog.printSingleLog("jsh", "categoryKind2 >>> $kind")
            PrintLog.printSingleLog("jsh", "categoryNo2 >>> $srno")
            PrintLog.printSingleLog("jsh", "categoryStatus2 >>> $status")
            closeDrawer()
            if (kind == "1" && srno == "1") {
                refreshCollaboList()
            } else {
                val result = Bundle().apply {
                    putString("CATEGORY_KIND", kind)
                    putString("CATEGORY_NO", srno)
                    putString("CATEGORY_STATUS", status)
                    putString("TITLE", name)
                }
                setFragmentResult("KEY_CLICK_CATEGORY", result)
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * The redesigned bottom sheet returns its result through the "RESULT" listener and
     * handleFolderResult. The legacy dialog calls createCategory directly.
     */
    override fun onCategoryCreateMenuItemClick() {
        if (mainViewModel.funcDeployListData.AOS_REDESIGN_4TH_PROJECT.isNotNullOrBlank()) {
            RenewalProjectFolderSettingsBottomSheetDialogFragment.newInstance().show(childFragmentManager, "")
        } else {
            CategoryDialog(requireActivity()) { name: String ->
                projectListViewModel.createCategory(name)
            }.apply {
                showDialog(R.string.CATEGORY_A_000, R.string.CATEGORY_A_009)
            }
        }
    }

    /**
     * Menu items are matched by comparing their text with the string resources. The delete
     * confirmation uses the position captured at long-click time, and the rename path passes the
     * folder's number, name and kind value to the bottom sheet.
     */
    override fun onCategoryMenuItemLongClick(position: Int) {
        val item = categoryAdapter.getItem(position)
        val menuList: Array<CharSequence> = arrayOf(getString(R.string.HOME_A_032), getString(R.string.HOME_A_033))
        AlertDialog.Builder(requireActivity()).apply {
            setItems(menuList)
            { _: DialogInterface, which: Int ->
                if (getString(R.string.HOME_A_032) == menuList[which]) {
                    if (mainViewModel.funcDeployListData.AOS_REDESIGN_4TH_PROJECT.isNotNullOrBlank()) {
                        RenewalProjectFolderSettingsBottomSheetDialogFragment.newInstance(
                            item.srno,
                            item.name,
                            item.type.kind.value
                        ).show(childFragmentManager, "")
                    } else {
                        CategoryDialog(requireActivity()) { name: String ->
                            renameCategory(name, item.srno)
                        }.apply {
                            showDialog(R.string.CATEGORY_A_011, R.string.CATEGORY_A_012, item.name)
                        }
                    }
                } else if (getString(R.string.HOME_A_033) == menuList[which]) {
                    MaterialDialog.Builder(requireActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.HOME_A_034)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive { _: MaterialDialog, _: DialogAction ->
                            deleteCategoryAt(position)
                        }
                        .negativeText(R.string.ANOT_A_002)
                        .show()
                }
            }
            create().apply {
                setCanceledOnTouchOutside(true)
                show()
            }
        }
    }

    /**
     * A "Y" compEmlYn in the purchase response blocks creation with a toast. Otherwise the
     * creation checks run and the menu is closed.
     */
    fun onClickCreateFlow() {
        try {
            if ("Y" == mainViewModel.responseBuyR001.value?.compEmlYn) {
                UIUtils.CollaboToast.makeText(requireActivity(), R.string.HOME_A_003, Toast.LENGTH_SHORT).show()
            } else {
                checkProjectCreationLimit()
                projectListViewModel.closeFloatingMenu()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * An open menu is closed. Free users never get the menu: enterprise guests see a toast and
     * other free users go straight to the creation checks. Users for whom the open-project search
     * entry would be hidden also skip the menu, because it would only offer creation.
     */
    fun onClickFloatingMenu() {
        if (projectListViewModel.isFloatingMenuOpened.value == true) {
            projectListViewModel.closeFloatingMenu()
        } else {
            when {
                mainViewModel.isFreeUser -> {
                    if (CommonUtil.isEnterpriseGuest(ServiceUtil.isUserGuest(requireContext()))) {
                        UIUtils.CollaboToast.makeText(requireActivity(), R.string.HOME_A_003, Toast.LENGTH_SHORT).show()
                    } else {
                        checkProjectCreationLimit()
                    }
                }

                mainViewModel.funcDeployList.value?.HIDE_OPEN_PROJECT.isNotNullOrBlank() || (Conf.IS_KSFC && BizPref.Config.getUserId(requireContext()).firstOrNull()?.isLetter() == true) -> {
                    checkProjectCreationLimit()
                }

                else -> projectListViewModel.openFloatingMenu()
            }
        }
    }

    /**
     * Passed as a function reference to getSecurityPledgeInfo, which can call it later to continue
     * creation.
     */
    private fun openCreateProjectFromCallback() {
        openCreateProject()
    }

    /**
     * Checks run in order and the first match wins: the limit codes "Y", "O" and "O1" open
     * restriction screens, and the last two hide the upgrade option. Next come the pledge rules,
     * then direct creation. For example, prjMkLmtYn "N", an empty popup flag and
     * writtenAgreementYn "Y" open the pledge screen. Its REQUEST_CODE 1002 result reopens creation
     * through resultLauncher. Exceptions are only logged.
     */
    private fun checkProjectCreationLimit() {
        try {
            when {
                "Y" == mainViewModel.responseBuyR001.value?.prjMkLmtYn -> {
                    Intent(requireActivity(), RestrictionActivity::class.java).apply {
                        putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                        putExtra("RESTRICTION_NAME", getString(R.string.HOME_A_007))
                        // The "Y" description is built from a format string filled with the guest
                        // project limit, with part of the text coloured.
                        putExtra(
                            "RESTRICTION_DESCRIPTION",
                            UIUtils.setTextColorPartial(
                                String.format(getString(R.string.HOME_A_008), ServiceUtil.getGuestLimitMakeProject()),
                                getString(R.string.HOME_A_009),
                                "#216DD9"
                            )
                        )
                    }.let {
                        startActivity(it)
                    }
                }

                "O" == mainViewModel.responseBuyR001.value?.prjMkLmtYn -> {
                    Intent(requireActivity(), RestrictionActivity::class.java).apply {
                        putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                        putExtra("RESTRICTION_NAME", getString(R.string.HOME_A_007))
                        putExtra("RESTRICTION_DESCRIPTION", getString(R.string.HOME_A_097))
                        putExtra("UPGRADE_HIDE", true)
                    }.let {
                        startActivity(it)
                    }
                }

                "O1" == mainViewModel.responseBuyR001.value?.prjMkLmtYn -> {
                    Intent(requireActivity(), RestrictionActivity::class.java).apply {
                        putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                        putExtra("RESTRICTION_NAME", getString(R.string.HOME_A_007))
                        putExtra("RESTRICTION_DESCRIPTION", getString(R.string.HOME_A_098))
                        putExtra("UPGRADE_HIDE", true)
                    }.let {
                        startActivity(it)
                    }
                }

                mainViewModel.funcDeployListData.SECURITY_PLEDGE_PROJECT_MAKE_POPUP.isBlank() && "Y" == mainViewModel.responseBuyR001.value?.writtenAgreementYn -> {
                    val intent = Intent(requireActivity(), SecurityPledgeActivity::class.java).apply {
                        putExtra("TITLE", getString(R.string.SETTING_A_148))
                        putExtra("CNTN", mainViewModel.responseBuyR001.value?.prjWrittenAgreementCntn)
                        putExtra("GUBUN", "2")
                        putExtra("REQUEST_CODE", 1002)
                    }
                    resultLauncher.launch(intent)
                }

                // A non-blank popup flag lets the main view model fetch pledge info and call
                // openCreateProjectFromCallback when it is done.
                !mainViewModel.funcDeployListData.SECURITY_PLEDGE_PROJECT_MAKE_POPUP.isNullOrBlank() -> {
                    mainViewModel.getSecurityPledgeInfo(false, ::openCreateProjectFromCallback)
                }

                else -> {
                    openCreateProject()
                }
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Elastic search takes precedence over the new full search, which takes precedence over the
     * legacy search screen.
     */
    fun onClickTopSearch() {
        PrintLog.printSingleLog("sjh", "NEW_FULL_SEARCH ${mainViewModel.funcDeployListData.NEW_FULL_SEARCH}")
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(
            when {
                mainViewModel.funcDeployListData.isEnableElasticSearch -> "IntegrationSearchFragment"
                mainViewModel.funcDeployListData.NEW_FULL_SEARCH.isNotNullOrEmpty() -> "RenewalSearchListFragment"
                else -> "SearchListFragment"
            },
            null,
            Collabo.isPhone
        ))
    }

    /**
     * Guests are shown a restriction screen only when GUEST_LIMIT is set; other users open the
     * organisation chart.
     */
    fun onClickOrganization() {
        if (ServiceUtil.isUserGuest(requireContext()) && !TextUtils.isEmpty(mainViewModel.funcDeployListData.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(requireActivity(), getString(R.string.UPGRADE_A_108), getString(R.string.UPGRADE_A_109))
        } else {
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("OrganizationChartFragment", Intent().apply {
                putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", true)
                putExtra("IS_FROM_ACTIVITY", true)
            }, Collabo.isPhone))
        }
    }

    fun onClickPbSearch() {
        // Passes the purchase response's URL to the view model, which answers through
        // pbSalesSrchUrl. The URL may be null if no purchase response has arrived.
        projectListViewModel.getCurrentTime(mainViewModel.responseBuyR001.value?.pbSalesSrchUrl)
    }

    fun onClickMenu() {
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    fun onClickFloatingMenuBackground() {
        projectListViewModel.closeFloatingMenu()
    }

    fun onClickJoinRequest() {
        val intent = Intent(activity, InvitationApprovalListActivity::class.java)
        // Sends the count as displayed, which is the formatted text, not the raw value.
        intent.putExtra("COUNT", binding.tvRequestCount.text)
        startActivity(intent)
    }

    fun onClickSearchOpenProject() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("SearchOpenProjectFragment", null, Collabo.isPhone))
        projectListViewModel.closeFloatingMenu()
    }

    fun onClickKyowonGroupware() {
        startActivity(Intent(activity, WebBrowser::class.java).apply {
            putExtra("KEY_URL", KyowonGroupware.URL)
        })
    }

    /**
     * The list or grid skeleton is re-selected each time the shimmer is shown, so it matches the
     * current view type.
     */
    fun setShimmerVisible(isShow: Boolean) {
        binding.layoutShimmer.shimmerBackground.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layoutShimmer.shimmerLayout.visibility = if (isShow) View.VISIBLE else View.GONE

        if (isShow) {
            updateShimmerLayout()
        }
    }

    /**
     * View type 0 shows the list skeleton, 1 shows the grid skeleton, and any other value hides
     * both.
     */
    private fun updateShimmerLayout() {
        if (binding.layoutShimmer.shimmerBackground.visibility == View.VISIBLE) {
            when (projectListViewModel.listViewType.toInt()) {
                0 -> {
                    binding.layoutShimmer.shimmerLayoutList.visibility = View.VISIBLE
                    binding.layoutShimmer.shimmerLayoutGrid.visibility = View.GONE
                }
                1 -> {
                    binding.layoutShimmer.shimmerLayoutGrid.visibility = View.VISIBLE
                    binding.layoutShimmer.shimmerLayoutList.visibility = View.GONE
                }
                else -> {
                    binding.layoutShimmer.shimmerLayoutGrid.visibility = View.GONE
                    binding.layoutShimmer.shimmerLayoutList.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Applies the purchase response to the header and may start a lock-screen flow. The whole
     * method is guarded, so a failure is logged and leaves the remaining views as they were.
     */
    private fun applyBuyInfo(response: ResponseColabo2BuyR001) {
        try {
            val sdId = BizPref.Config.getUseInttId(requireActivity())?.uppercase(Locale.ROOT)
            if (mainViewModel.funcDeployListData.MOBILE_DISPLAY_SETTING.isNotBlank()) {
                binding.llViewType.visibility = View.VISIBLE
            } else {
                binding.llViewType.visibility = View.GONE
            }
            if (Conf.IS_DBFINANCE) {
                binding.ivPbSearch.visibility = if (TextUtils.isEmpty(mainViewModel.funcDeployListData.DBFI_PB_SALES_SRCH_URL)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // Limit code "O" hides the create button itself, in addition to the restriction screen
            // in checkProjectCreationLimit.
            binding.flProjectButton.visibility = if ("O" == response.prjMkLmtYn) View.GONE else View.VISIBLE

            // KRX and KSFC always hide the organisation button. Otherwise an empty dvsnTreeYn
            // hides it for guests only, and a set value shows it only for "Y".
            binding.ivOrganization.visibility =
                if (Conf.IS_KRX || Conf.IS_KSFC) {
                    View.GONE
                } else if (TextUtils.isEmpty(response.dvsnTreeYn)) {
                    if (ServiceUtil.isUserGuest(requireContext())) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    if ("Y" == response.dvsnTreeYn) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

            if (Conf.IS_MIRAE_ASSET) {
                // Forced password setup clears the stored password, turns fingerprint off and
                // opens the lock screen in CREATE mode.
                if (response.forcePasswordSettingYn == "Y") {
                    BizPref.Config.putPassword(requireActivity(), "")
                    BizPref.Config.putFingerprintYn(requireActivity(), "N")
                    val intent = Intent(requireActivity(), SecureLockScreenActivity::class.java)
                    intent.putExtra("VIEWTYPE", SecureLockScreenActivity.ViewType.CREATE)
                    startActivity(intent)
                }
            } else if (Conf.IS_WOORI_CAP && "Y" != BizPref.Config.getPasswordYn(
                    requireActivity()
                )
            ) {
                // The lock screen cannot be cancelled. Its result is handled by
                // lockScreenLauncher.
                val intent = Intent(requireActivity(), LockScreenSetActivity::class.java)
                intent.putExtra("ISCANCELLABLE", false)
                intent.putExtra("DESCRIPTION", getString(R.string.SETTING_A_WOORI_CAP_001))
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                lockScreenLauncher.launch(intent)
            }

            // With the home tab enabled, the title text replaces the company logo.
            if (mainViewModel.funcDeployListData.isEnabledHomeTab) {
                binding.ivCompanylogo.hide()
                binding.tvProjectTitle.show()
            }

        } catch (e: Exception) {
            PrintLog.printException(e)

        }
    }

    fun setFolderItems(items: List<ProjectFolder>) {
        try {
            categoryAdapter.setItemList(items)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * The folder number is read before the row is removed locally, and the local removal does not
     * wait for the server's answer.
     */
    private fun deleteCategoryAt(position: Int) {
        projectListViewModel.deleteCategory(categoryAdapter.getItem(position).srno)
        categoryAdapter.removeItem(position)
    }

    /**
     * The drawer row is renamed at once. The categoryModifyEvent observer only shows a toast.
     */
    private fun renameCategory(categoryName: String, categorySrno: String) {
        projectListViewModel.modifyCategory(categoryName, categorySrno)
        categoryAdapter.setItem(categorySrno, categoryName)
    }

    fun updateAlarmBadge(collaboSrno: String, alarmCount: String) {
        favoritesAdapter.updateBadge(collaboSrno, alarmCount)
        participantAdapter.updateBadge(collaboSrno, alarmCount)
    }

    /**
     * Called after removing a favourite, so the section collapses when its last row goes.
     */
    private fun updateFavoritesVisibility() {
        binding.llfavorites.visibility = if (favoritesAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Every full reload clears the new-alarm marker before requesting the list again.
     */
    fun refreshCollaboList() {
        projectListViewModel.hideNewAlarm()
        reloadProjectList()
    }

    private fun registerActivityLauncher() {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Canceled or failed results are dropped, so neither follow-up below runs.
            if (it.resultCode == Activity.RESULT_OK) {
                // 1001 is a newly created project: the list is reloaded and the new project's
                // detail is opened from its number and title. 1002 is an accepted security pledge,
                // which continues into project creation.
                when (it.data?.getIntExtra("REQUEST_CODE", 0)) {
                    1001 -> {
                        val extra = Extra_DetailView(requireActivity()).apply {
                            Param.setCollaboSrNo(it.data?.getStringExtra("COLABO_SRNO"))
                            Param.setProjectName(it.data?.getStringExtra("TTL"))
                        }
                        this@CollaboListFragment.refreshCollaboList()
                        openDetailView(extra)
                    }

                    1002 -> openCreateProject()
                }
            }
        }
    }

    /**
     * A click listener is installed only when the banner has a URL. A click opens the URL in
     * WebBrowser and then logs the click by banner number.
     */
    fun bindBanner(item: ConfigBannerItem2) {
        binding.tvBannerText.text = item.bannerText

        if (item.bannerUrl.isNotEmpty()) {
            binding.layoutBanner.setOnClickListener {
                val intent = Intent(requireContext(), WebBrowser::class.java)
                intent.putExtra("KEY_URL", item.bannerUrl)

                startActivity(intent)
                configViewModel.sendBannerLog(item.srno)
            }
        }
    }


    /**
     * Otto routes any String posted on the bus to this method. It builds a ProjectCount from the
     * number alone and refreshes that project's badge.
     */
    @Subscribe
    fun onEventBadgeUpdate(colaboSrno: String) {
        PrintLog.printSingleLog("SG2", " onEventBadgeUpdate : $colaboSrno")
        ProjectCount(colaboSrno).apply {
            updateProjectBadge(this)
        }
    }

    /**
     * Builds a new ProjectCount from the event's number and count before updating the badge.
     */
    @Subscribe
    fun onEventBadgeUpdateDirect(projectCountEvent: ProjectCount) {
        PrintLog.printSingleLog("SG2", " onEventBadgeUpdateDirect : $projectCountEvent")
        ProjectCount(projectCountEvent.colaboSrno, projectCountEvent.badgeCount).apply {
            updateProjectBadge(this)
        }
    }

    /**
     * A posted Extra_DetailView carries changed notification settings, and they are patched into
     * both lists.
     */
    @Subscribe
    fun onEventExtraDetailViewEvent(extra: Extra_DetailView) {
        updatePushAlarmSettings(extra)
    }

    @Subscribe
    fun onEventCallback(projectEvent: ProjectEvent) {
        // Both list-level and data-level project events lead to a full reload.
        if (projectEvent.TYPE == ProjectEvent.EVENT_TYPE.PROJECT_LIST_UPDATE || projectEvent.TYPE == ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE) {
            refreshCollaboList()
        }
    }

    companion object {
        /**
         * Returned as fragmentTagName.
         */
        const val FRAGMENT_TAG = "CollaboListListFragment"

        /** Error handler that logs the error (see CollaboListFragmentErrorFunction). */
        @JvmStatic
        fun onError(e: Throwable) = PrintLog.printException(e)
        const val PROMO_URL = "https://promo.example/goodchance.act?utm_source=app_login&utm_medium=banner&utm_campaign=&utm_content=app_1"
    }
}
