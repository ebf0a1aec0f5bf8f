/*
 * Hosts the task list screen and embeds a child TaskFragment, passing filter, sort and update
 * events to it through TaskCallback. The launch intent decides the mode: a non-empty project
 * serial in Extra_DetailView selects the project toolbar, otherwise the plain toolbar is used. The
 * filter state comes from one of three BizPref groups (temporary, all, project), depending on
 * whether the screen was opened from home and whether collaboSrno is blank. onViewCreated(view)
 * picks the toolbar and sets collaboSrno; the first onResume after that wires listeners, attaches
 * the child and subscribes. Later resumes only resubscribe, because onPause clears the
 * subscriptions.
 */
package com.brilalin.bizplay.collabo.task

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_TaskFilter
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.databinding.TaskActivityBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements PopupMenu.OnMenuItemClickListener so it can pass itself to the task-type popup opened
 * in onViewClick.
 */
class TaskMainFragment : BaseContentFragment<TaskActivityBinding>(), PopupMenu.OnMenuItemClickListener {
    object ActivityResultKey {
        /**
         * The filter launcher is registered under this key in registerFilterLauncher and looked up
         * with the same key in onViewClick, so the two must match.
         */
        const val FILTER_KEY = "FILTER"
    }

    companion object {
        const val FRAGMENT_TAG = "TaskMainFragment"

        /** Error handler that drops the error (see TaskMainFragmentThrowableHandler). */
        @JvmStatic
        fun ignoreThrowable(e: Throwable) {}
        /**
         * Arguments key for the launch Intent that newInstance stores and resolveLaunchIntent
         * reads back.
         */
        const val KEY_TASK_MAIN_FRAGMENT = "com.brilalin.bizplay.collabo.task.KEY_TASK_MAIN_FRAGMENT"
        const val KEY_TASK_SRNO = "com.brilalin.bizplay.collabo.task.KEY_TASK_SRNO"
        const val KEY_COLABO_SRNO = "com.brilalin.bizplay.collabo.task.KEY_COLABO_SRNO"
        const val KEY_IS_FROM_PROJECT = "key_is_from_project"
        const val KEY_IS_FROM_HOME = "KEY_IS_FROM_HOME"
        /**
         * The intent may be null; resolveLaunchIntent then falls back to an empty Intent.
         * showBackKey is read later as "KEY_SHOW_BACK_KEY" to show or hide the back button.
         */
        fun newInstance(intent: Intent?, showBackKey: Boolean = false) = TaskMainFragment().apply {
            arguments = bundleOf(
                KEY_TASK_MAIN_FRAGMENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    /**
     * Lazy because getString needs an attached context.
     */
    private val lazyInitialToolbarInfo by lazy {
        ToolbarInfo(type = ToolbarType.Normal, title = getString(R.string.TASK_A_000))
    }

    override val fragment: Fragment get() = this
    override val layoutRes: Int get() = R.layout.task_activity
    override val fragmentTagName: String get() = FRAGMENT_TAG
    override fun getInitialToolbarInfo(): ToolbarInfo = lazyInitialToolbarInfo
    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar
    /**
     * Lazy and bound to requireContext, so it must not be touched before the fragment is attached.
     * isProjectMode and several callbacks read its Param.
     */
    private val detailView: Extra_DetailView by lazy { createDetailView() }
    /**
     * onPause only clears this container and never disposes it, so subscribeEvents can keep adding
     * to it on every resume.
     */
    var disposables = CompositeDisposable()
    val launchIntent: Intent by lazy { resolveLaunchIntent() }
    /**
     * Guards the one-time setup in onResume. onDestroyView sets it back to false so a recreated
     * view is wired again.
     */
    var initialized = false

    /**
     * Stays empty until onViewCreated(view) copies the project serial. Blank means the all-task
     * filter preferences are used.
     */
    var collaboSrno = ""

    /**
     * These views are resolved from either the project toolbar or the plain toolbar on each
     * access, so they follow the current view binding when the view is recreated.
     */
    val taskLayout
        get() = resolveTaskLayout()

    /**
     * Created on first access, which is attachTaskFragment in the first onResume, after
     * collaboSrno has been set. The same instance and its arguments are kept for the fragment's
     * lifetime, even across view recreation.
     */
    val taskFragment by lazy {
        createTaskFragment()
    }

    val titleView
        get() = resolveTitleView()

    val taskCountView
        get() = resolveTaskCountView()
    /**
     * Unlike the other toolbar views, this one always comes from the project toolbar.
     */
    val subtitleView: TextView
        get() = binding.projectTaskToolbar.tvSubtitle
    val backButton
        get() = resolveBackButton()
    val openTabletButton
        get() = resolveOpenTabletButton()
    val filterButton
        get() = resolveFilterButton()
    val searchButton
        get() = resolveSearchButton()

    /**
     * Empty until a fragment result or an UpdateTaskData event supplies the serial of the task
     * being worked on.
     */
    private var taskSrnoValue : String = ""
    /**
     * -1 means no task position has been received yet.
     */
    private var taskPositionValue : Int = -1

    /**
     * Returns an empty Intent when the arguments or the stored Intent are missing, so later
     * getStringExtra calls return null instead of failing.
     */
    private fun resolveLaunchIntent(): Intent {
        val safeArguments = arguments
        return if (safeArguments != null) BundleCompat.getParcelable(
            safeArguments,
            KEY_TASK_MAIN_FRAGMENT,
            Intent::class.java
        ) ?: Intent() else Intent()
    }

    private fun createDetailView(): Extra_DetailView = Extra_DetailView(requireContext(), launchIntent)

    /**
     * On RESULT_OK, refreshes the filter icon from the preference group that matches the launch
     * (home uses temporary, blank collaboSrno uses all, otherwise project), then hands the result
     * data to the child fragment. Any exception is shown as an alert dialog.
     */
    private fun registerFilterLauncher() =
        putActivityResultLauncher(ActivityResultKey.FILTER_KEY) { result ->
            try {
                if (RESULT_OK != result.resultCode) {
                    return@putActivityResultLauncher
                }

                // The literal key has the same value as KEY_IS_FROM_HOME.
                if(launchIntent.getStringExtra("KEY_IS_FROM_HOME").isNotNullOrBlank()){
                    updateFilterIcon(BizPref.TemporaryFilter.getFilterYn(requireContext()))
                }else if (collaboSrno.isBlank()) {
                    updateFilterIcon(BizPref.AllFilter.getFilterYn(requireContext()))
                } else updateFilterIcon(BizPref.ProjectFilter.getFilterYn(requireContext()))

                /*필터 콜백*/
                TaskCallback(taskFragment).taskFilterCallback(Extra_TaskFilter(requireActivity(), result.data))
            } catch (e: Exception) {
                ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
            }
        }

    /**
     * The listener is tied to viewLifecycleOwner, so it is removed with the view; the first
     * onResume registers it again for each new view. Each key is read only when it is present, so
     * missing keys leave the earlier values unchanged.
     */
    fun registerResultListener() {
        childFragmentManager.setFragmentResultListener(
            "UPDATE_TASK_DATA",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.get("TASK_SRNO") != null) {
                taskSrnoValue = bundle.getString("TASK_SRNO")!!
            }
            if (bundle.get("TASK_POSITION") != null) {
                taskPositionValue = bundle.getInt("TASK_POSITION")
            }
            if (bundle.get("TASK_COUNT") != null) {
                updateTaskCount(bundle.getString("TASK_COUNT"))
            }
            if (bundle.get("IS_TOP") != null) {
                val isTop = bundle.getBoolean("IS_TOP")
                // The divider line is shown while the list is not scrolled to the top.
                binding.vTopLine.visibility = if (!isTop) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * "-1", null and blank leave the count unchanged. Otherwise the view is visible only for a
     * non-zero integer. For example, "0" hides it, "1200" shows the comma-formatted value, and
     * "abc" hides it while still setting the text.
     */
    fun updateTaskCount(count: String?) {
        if (count != "-1") {
            if (count.isNullOrBlank()) return
            taskCountView.isVisible = count.toIntOrNull().let { it != null && it != 0 }
            taskCountView.text = FormatUtil.changeNumberFormatComma(count) ?: ""
        }
    }

    /**
     * All resolve* helpers choose the project toolbar's view in project mode and the plain
     * toolbar's view otherwise.
     */
    private fun resolveSearchButton(): ImageView =
        if (isProjectMode()) binding.projectTaskToolbar.ivSearch else binding.ivSearch

    private fun resolveOpenTabletButton(): ImageView =
        if (isProjectMode()) binding.projectTaskToolbar.ivOpenTablet else binding.ivOpenTablet

    private fun resolveFilterButton(): ImageView =
        if (isProjectMode()) binding.projectTaskToolbar.ivFilter else binding.ivFilter

    private fun resolveBackButton(): ImageView =
        if (isProjectMode()) binding.projectTaskToolbar.ivBack else binding.ivBack

    private fun resolveTaskLayout(): ViewGroup =
        if (isProjectMode()) binding.projectTaskToolbar.llTask else binding.llTask

    private fun resolveTitleView(): TextView =
        if (isProjectMode()) binding.projectTaskToolbar.tvTitle else binding.tvTitle

    fun resolveTaskCountView(): TextView =
        if (isProjectMode()) binding.projectTaskToolbar.tvTaskCount else binding.tvTaskCount

    /**
     * UpdateTaskData only stores the serial and position. UpdateTaskList sends the stored values
     * to the child, so a data event has to arrive before a list event for the right task to be
     * updated. The error consumer is empty, so errors are not rethrown.
     */
    fun subscribeEvents() {
        val disposable = RxEventBusHelper.observeToPublish(TaskEventBus.EventPacket::class.java)
            .subscribe({ packet ->
                when (packet.methodName) {
                    TaskEventBus.MethodName.UpdateTaskList -> {
                        onTaskListUpdate(packet.isDelete)
                    }
                    TaskEventBus.MethodName.UpdateTaskData -> {
                        taskSrno = packet.taskSrno
                        taskPosition = packet.taskPosition
                    }
                }
            }, { })

        disposables.add(disposable)
    }

    /**
     * Maps the filter codes used by onMenuItemClick: "1" and "2" have their own labels, and any
     * other value, including null and "3", gets the all-task label.
     */
    fun getFilterLabel(filterGb: String?): String = when(filterGb){
        "1" -> {getString(R.string.TASK_A_001)}
        "2" -> {getString(R.string.TASK_A_003)}
        else -> {getString(R.string.TASK_A_004)}
    }

    /**
     * Passes the mode, serials and home flag to the child. A temporary-filter entry is added only
     * when the launch intent carries TEMPORARYFILTER_TAG.
     */
    fun createTaskFragment(): TaskFragment = TaskFragment().apply {
        arguments = Bundle().apply {
            putBoolean(KEY_IS_FROM_PROJECT, isProjectMode())
            putString(KEY_TASK_SRNO, taskSrno)
            putString(KEY_COLABO_SRNO, collaboSrno)
            putString(KEY_IS_FROM_HOME, getFromHomeValue())
            if (launchIntent.getStringExtra("TEMPORARYFILTER_TAG") != null) {
                putString(
                    launchIntent.getStringExtra("TEMPORARYFILTER_TAG"),
                    "TEMPORARYFILTER_TAG"
                )
            }
        }
    }

    /**
     * The replace is tagged "TaskFragment". commit() runs asynchronously, so the child is not
     * attached as soon as this returns.
     */
    fun attachTaskFragment() {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_task_container, taskFragment, "TaskFragment")
            commit()
        }
    }

    /**
     * Only the exact value "Y" shows the active icon; null and any other value show the inactive
     * one.
     */
    fun updateFilterIcon(filterYn: String?) {
        if (filterYn == "Y") {
            filterButton.setImageResource(R.drawable.ic_filter_on)
        } else {
            filterButton.setImageResource(R.drawable.ic_filter_off)
        }
    }

    /**
     * Writes to the all-task or the project group depending on collaboSrno; the temporary group is
     * never written here.
     */
    fun saveFilterGb(filterGb: String?) {
        if (collaboSrno.isBlank()) BizPref.AllFilter.setFilterGb(
            requireContext(),
            filterGb
        ) else BizPref.ProjectFilter.setFilterGb(requireContext(), filterGb)
    }

    fun onTaskListUpdate(isDelete: Boolean) {
        TaskCallback(taskFragment).taskUpdateCallback(taskSrno, taskPosition, isDelete)
    }

    var taskSrno : String
        get() = taskSrnoValue
        set(value) { taskSrnoValue = value }

    var taskPosition : Int
        get() = taskPositionValue
        set(value) { taskPositionValue = value }

    /**
     * Decided by the launch intent, so it stays the same for the fragment's lifetime. It needs an
     * attached context because detailView is created from requireContext.
     */
    fun isProjectMode(): Boolean = detailView.Param.collaboSrNo.isNotEmpty()

    /**
     * Returns "" when the extra is absent, so the isNotNullOrBlank checks on it are false outside
     * a home launch.
     */
    fun getFromHomeValue(): String = launchIntent.getStringExtra("KEY_IS_FROM_HOME")?: ""

    /**
     * Only the project toolbar is themed. The themeIsSet observer calls this again when the theme
     * changes.
     */
    fun updateToolbarBackground() {
        if(isProjectMode()) {
            UIUtils.setTitlebarBackground(
                requireActivity(),
                binding.projectTaskToolbar.clToolbar,
                BizPref.Config.getTHEME(activity)
            )
        }
    }

    /**
     * Not the framework callback: this private overload is run once per view from the first
     * onResume. An exception is logged and stops the rest of the wiring.
     */
    private fun onViewCreated() {
        try {
            updateToolbarBackground()

            backButton.setOnClickListener { popBackStackImmediate() }

            if (Collabo.isTablet()) {
                openTabletButton.visibility = View.VISIBLE

                openTabletButton.setOnClickListener {
                    mainViewModel.toggleLeftMenuFold()
                    contentOpened(mainViewModel.isContentOpened())
                }
            } else {
                openTabletButton.visibility = View.GONE
            }
            // False when the argument is missing, so the back button is hidden by default.
            if(arguments?.getBoolean("KEY_SHOW_BACK_KEY") == true) {
                backButton.isVisible = true
            } else {
                backButton.isVisible = false
            }

            // The subtitle is shown only when a project name is present.
            if (!detailView.Param.projectName.isNullOrBlank()) {
                simpleToolbar.tvSubtitle.text = detailView.Param.projectName
                simpleToolbar.tvSubtitle.isVisible = true
            }

            // Passes collaboSrno, which is blank outside project mode, so the search fragment can
            // scope its results.
            searchButton.setOnClickListener {
                val bundle = Intent()
                bundle.putExtra("COLABO_SRNO", collaboSrno)
                mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("TaskSearchFragment", bundle, true))
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting the lifecycle owner lets data-bound views in the layout follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        // Pairs with the register call in onViewCreated(view).
        EventProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Resetting the flag makes the next onResume after view recreation run the full setup
        // again.
        initialized = false
        // 임시 필터 내용 삭제
        if(getFromHomeValue().isNotNullOrBlank())
            // Temporary filter values are cleared only for home launches, so a later home launch
            // starts without them.
            BizPref.TemporaryFilter.clear(requireContext())
        super.onDestroyView()
    }

    /**
     * Each item sets the title, saves the filter code ("3" all, "1" mine, "2" requested) and asks
     * the child to re-sort. It returns false in every case.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_all_task -> {
                titleView.text = getString(R.string.TASK_A_004)
                saveFilterGb("3")

                TaskCallback(taskFragment).taskSortCallback("3")
            }
            R.id.menu_my_task -> {
                titleView.text = getString(R.string.TASK_A_001)
                saveFilterGb("1")

                TaskCallback(taskFragment).taskSortCallback("1")
            }
            R.id.menu_request_task -> {
                titleView.text = getString(R.string.TASK_A_003)
                saveFilterGb("2")

                TaskCallback(taskFragment).taskSortCallback("2")
            }
        }

        return false
    }

    override fun onPause() {
        // 다시 구독할 수 있도록 해제만 하고 컨테이너는 유지
        disposables.clear()

        super.onPause()
    }

    override  fun onResume() {
        super.onResume()
        // AI 앱동작
        if(mainViewModel.funcDeployListData.isAiFilterEnable()) {
            // The AI prompt animation is restarted on every resume while the feature is enabled.
            binding.ftaAiPrompt.animateText(getString(R.string.AI_A_010), false)
        }

        // Setup runs once per view: the first resume after view creation wires listeners,
        // registers the result listener and attaches the child fragment; onDestroyView resets the
        // flag so a recreated view sets up again. Every resume subscribes to events, since
        // onPause clears the subscriptions.
        if(!initialized) {
            initialized = true

            onViewCreated()
            registerResultListener()

            attachTaskFragment()

            subscribeEvents()
        } else {
            // 설정 체크
            if (detailView.Param.collaboSrNo.isBlank()) mainViewModel.getAlarmSettingState()

            // Resubscribe after the subscriptions were cleared in onPause.
            subscribeEvents()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens.
        mainViewModel.callLockScreenActivityEvent()
    }

    /**
     * Handles clicks on the filter button and the task-type area by view id. The filter launch is
     * skipped if no launcher was registered under FILTER_KEY.
     */
    fun onViewClick(view : View) {
        when(view.id) {
            R.id.iv_filter -> {
                val intent = Intent(requireContext(), TaskFilterActivity::class.java).apply {
                    putExtra("COLABO_SRNO", collaboSrno)
                    // Forwards the temporary-filter and home markers so the filter screen can tell
                    // which preference group is in use.
                    if (launchIntent.getStringExtra("TEMPORARYFILTER_TAG") != null) {
                        putExtra(
                            "TEMPORARYFILTER_TAG",
                            "TEMPORARYFILTER_TAG"
                        )
                    }
                    if(getFromHomeValue().isNotNullOrBlank())
                        putExtra("KEY_IS_FROM_HOME", "KEY_IS_FROM_HOME")
                }

                getActivityResultLauncher(ActivityResultKey.FILTER_KEY)?.launch(intent)
            }
            R.id.ll_task -> {
                // The popup is anchored to the current toolbar's task layout, and this fragment
                // handles its item clicks.
                val popupMenu = PopupMenu(requireContext(), taskLayout)
                requireActivity().menuInflater.inflate(
                    R.menu.collect_task_popup_menu,
                    popupMenu.menu
                )
                popupMenu.setOnMenuItemClickListener(this)
                popupMenu.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here so that a launcher exists under FILTER_KEY before any filter click can
        // request it.
        registerFilterLauncher()

        EventProvider.getInstance().register(this)

        mainViewModel.run {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed.
            themeIsSet.observe(viewLifecycleOwner) { isSet->
                updateToolbarBackground()
            }

            leftMenuFold.observe(viewLifecycleOwner) { isOpen ->
                if (isOpen) {
                    openTabletButton.setImageResource(R.drawable.ic_close_tablet)
                } else {
                    openTabletButton.setImageResource(R.drawable.ic_open_tablet)
                }
            }
        }

        // Shows exactly one of the two toolbars. The resolve* helpers use the same isProjectMode
        // test, so they return views from the visible toolbar.
        if (!isProjectMode()) {
            binding.clToolbar.visibility = View.VISIBLE
            binding.projectTaskToolbar.root.visibility = View.GONE

            collaboSrno = ""
            // Outside project mode, the temporary group is used only when the intent has
            // TEMPORARYFILTER_TAG and a home flag; otherwise the all-task group is used.
            if (launchIntent.getStringExtra("TEMPORARYFILTER_TAG") != null && getFromHomeValue().isNotNullOrBlank()) {
                titleView.text = getFilterLabel(BizPref.TemporaryFilter.getFilterGb(requireContext()))
            } else {
                titleView.text = getFilterLabel(BizPref.AllFilter.getFilterGb(requireContext()))
            }
            if (launchIntent.getStringExtra("TEMPORARYFILTER_TAG") != null && getFromHomeValue().isNotNullOrBlank()) {
                updateFilterIcon(BizPref.TemporaryFilter.getFilterYn(requireContext()))
            } else  updateFilterIcon(BizPref.AllFilter.getFilterYn(requireContext()))

        } else {
            binding.clToolbar.visibility = View.GONE
            binding.projectTaskToolbar.root.visibility = View.VISIBLE

            collaboSrno = detailView.Param.collaboSrNo

            titleView.text = getFilterLabel(BizPref.ProjectFilter.getFilterGb(requireContext()))
            subtitleView.text = detailView.Param.projectName

            // In project mode the tag alone selects the temporary icon state, while the title
            // above always comes from the project group.
            if (launchIntent.getStringExtra("TEMPORARYFILTER_TAG") != null) {
                updateFilterIcon(BizPref.TemporaryFilter.getFilterYn(requireContext()))
            } else updateFilterIcon(BizPref.ProjectFilter.getFilterYn(requireContext()))
        }

        // AI 앱동작
        if(!mainViewModel.funcDeployListData.isAiFilterEnable()) {
            // When the AI filter is disabled the whole AI area is hidden. Otherwise two entry
            // points open the AI filter screen.
            binding.clRoot.hide()
        } else {
            binding.ftaAiPrompt.setOnSingleClickListener {
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "TaskAiFilterFragment", Intent().putExtra(
                            KEY_IS_FROM_PROJECT,
                            isProjectMode()
                        ).putExtra("IS_CLICK_MIC", false)
                            .putExtra("PROJECT_TITLE", detailView.Param.projectName ?: "")
                            .putExtra("COLABO_SRNO", detailView.Param.collaboSrNo), true
                    )
                )
            }

            // Same destination as the prompt, but with IS_CLICK_MIC set to true and no project
            // title.
            binding.ivAiDone.setOnSingleClickListener {
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        "TaskAiFilterFragment", Intent().putExtra(
                            KEY_IS_FROM_PROJECT,
                            isProjectMode()
                        ).putExtra("IS_CLICK_MIC", true)
                            .putExtra("COLABO_SRNO", detailView.Param.collaboSrNo), true
                    )
                )
            }
        }
    }
}
