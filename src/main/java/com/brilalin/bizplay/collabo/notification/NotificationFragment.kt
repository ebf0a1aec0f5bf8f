/*
 * Shows notifications in two tabs, pairing a TabLayout with a ViewPager, and reacts to
 * NotificationViewModel and the main view model to refresh lists, pick the opening tab, mark
 * everything read and show a loading dialog. Observers are registered in onViewCreated, while the
 * tabs and the badge count are set up on the first onResume of each view, guarded by viewsReady.
 * Code that selects a tab itself clears tabSelectedListener.isRefresh first so that the selection
 * does not trigger a refresh, then sets it back to true.
 */
package com.brilalin.bizplay.collabo.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.NotificationListActivityBinding
import com.brilalin.bizplay.collabo.main.MainFragment
import com.brilalin.bizplay.collabo.notification.adapter.NotificationTapAdapter
import com.brilalin.bizplay.collabo.notification.listener.NotificationMainEvent
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<NotificationListActivityBinding>(), NotificationMainEvent {
    companion object {
        const val FRAGMENT_TAG = "NotificationFragment"
        /**
         * Alarm count at or above which read-all first fetches the real count and asks for
         * confirmation.
         */
        const val LONG_RUN_ALARM_COUNT = 999
        const val KEY_NOTIFICATION_EXTRA = "com.brilalin.bizplay.collabo.calendar.KEY_NOTIFICATION_FRAGMENT"

        /**
         * A null intent leaves arguments unset; otherwise the intent is stored as a Parcelable
         * under KEY_NOTIFICATION_EXTRA.
         */
        fun newInstance(intent: Intent?): NotificationFragment {
            val fragment = NotificationFragment()
            if (null != intent) {
                val bundle = Bundle()
                bundle.putParcelable(KEY_NOTIFICATION_EXTRA, intent)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override val layoutRes: Int get() = R.layout.notification_list_activity
    override val fragmentTagName: String
        get() = FRAGMENT_TAG
    override val fragment: Fragment
        get() = this

    private val notificationViewModel: NotificationViewModel by activityViewModels()
    
    private val projectListViewModel: ProjectListViewModel by activityViewModels()
    
    /**
     * Built lazily on childFragmentManager, so the pager's pages belong to this fragment; its
     * tabCount is copied from the tab layout when the unread count arrives.
     */
    val tapAdapter: NotificationTapAdapter by lazy {
        NotificationTapAdapter(childFragmentManager, 0)
    }
    
    /**
     * Without this guard, every onResume would add two more tabs and attach the listeners again;
     * onDestroyView resets it so that a recreated view is set up once.
     */
    private var viewsReady = false
    
    /**
     * Lazy because it needs requireActivity, so its first use must happen while the fragment is
     * attached; it cannot be cancelled and is shown and hidden only through loadingDialogVisible.
     */
    private val replyDialog: UIUtils.ReplyDialog by lazy {
        UIUtils.ReplyDialog.makeBuilder(
            requireActivity(),
            getString(R.string.NOTI_A_010),
            R.style.ReplyDialogWithDim
        ).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    
    private fun checkAlarmSettingState() {
        mainViewModel.getAlarmSettingState()
    }

    private fun observeViewModels() {
        // Tapping the notification bottom tab again scrolls to the top; switching to it from
        // another tab refreshes instead.
        mainViewModel.bottomTabSelectedEvent.observe(viewLifecycleOwner) { event ->
            val (tabId, isSameTab) = event
            if (tabId == MainFragment.NOTIFICATION) {
                if (isSameTab) {
                    notificationViewModel.callScrollToTop()
                } else {
                    notificationViewModel.callRefresh()
                }
            }
        }
        notificationViewModel.allReadButtonDisabled.observe(viewLifecycleOwner) {
            it?.let {
                if (it) disableAllReadButton() else enableAllReadButton()
            }
        }
        notificationViewModel.updateNotiBadgeCountEvent.observe(viewLifecycleOwner) {
            doNothing()
        }
        // Picks the opening tab, for example "0" unread gives tab 1 and "5" gives tab 0.
        // setCurrentTabIndex is also called directly, because select() on a tab that is already
        // selected does not reach onTabSelected.
        notificationViewModel.responseOnceNotReadNotificationCount.observe(viewLifecycleOwner) { notReadCount ->
            tapAdapter.tabCount = binding.tlNotification.tabCount
            val tabIndex = if ("0" == notReadCount) 1 else 0
            tabSelectedListener.isRefresh = false
            binding.tlNotification.getTabAt(tabIndex)?.apply { select() }
            notificationViewModel.setCurrentTabIndex(tabIndex)
            tabSelectedListener.isRefresh = true
        }
        notificationViewModel.loadingDialogVisible.observe(viewLifecycleOwner) {
            if (it) {
                replyDialog.show()
            } else {
                replyDialog.dismiss()
            }
        }
        // After read-all succeeds, shows the toast, broadcasts the event, clears project alarms
        // and moves to tab 1. That move skips the refresh only when NOTIFICATION_DIRECT_READ is
        // non-empty; otherwise selecting tab 1 refreshes it.
        notificationViewModel.responseAllReadNotificationList.observe(viewLifecycleOwner) { response ->
            response?.let {
                showToast()
                notificationViewModel.callAllReadEvent()
                
                // 다른 프래그먼트들의 알람을 초기화
                projectListViewModel.clearProjectAlarm()
                if (mainViewModel.funcDeployListData.NOTIFICATION_DIRECT_READ.isNotNullOrEmpty()) {
                    tabSelectedListener.isRefresh = false
                }
                binding.tlNotification.getTabAt(1)?.select()
                tabSelectedListener.isRefresh = true
            }
        }
    }
    
    /**
     * Copies the main badge text into the notification view model, using "0" when no value exists
     * yet.
     */
    private fun updateBadgeCount() {
        val countText = mainViewModel.notificationBadgeCount.value ?: "0"
        notificationViewModel.setNotReadNotificationCountLocal(countText)
    }

    private fun initView() {
        setupTabs()
    }
    private fun loadData() {
        updateBadgeCount()
    }
    fun disableAllReadButton() {
        binding.btnAllRead.isEnabled = false
    }
    fun enableAllReadButton() {
        binding.btnAllRead.isEnabled = true
    }
    
    /**
     * At 999 or more alarms, the confirm dialog shows the real count; unparsable text counts as 0,
     * and "%,d" formats 12345 as "12,345" with grouping that depends on the locale. Only the
     * positive button marks all as read, passing true, while below the threshold false is passed
     * with no dialog.
     */
    override fun onClickAllRead() {
        val alarmCount = notificationViewModel.getAlarmCount()
        if (alarmCount >= LONG_RUN_ALARM_COUNT) {
            notificationViewModel.notifyLongRunningAlarmRead { realAlarmCount ->
                val count = realAlarmCount.toIntOrNull() ?: 0
                val formattedCount = "%,d".format(count)
                val message = getString(R.string.NOTI_A_008).format(formattedCount)
                MaterialDialog.Builder(requireActivity())
                    .content(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT))
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ -> notificationViewModel.updateAllReadNotificationList(true) }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            }
            return
        }
        notificationViewModel.updateAllReadNotificationList(false)
    }

    /**
     * Handles only positions 0 and 1: it colours the two tabs, moves the pager, stores the index,
     * refreshes when isRefresh is true and then scrolls to the top.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        var isRefresh = true
        override fun onTabSelected(tab: TabLayout.Tab) {
            val tabTextView = tab.customView as? TextView
            tabTextView?.setTextColor(getColor(R.color.colorNotificationTabSelected))
            when (tab.position) {
                0 -> {
                    binding.tlNotification.getTabAt(1)?.customView?.let {
                        (it as? TextView)?.setTextColor(getColor(R.color.colorNotificationTabNotSelected))
                    }
                }
                1 -> {
                    binding.tlNotification.getTabAt(0)?.customView?.let {
                        (it as? TextView)?.setTextColor(getColor(R.color.colorNotificationTabNotSelected))
                    }
                }
            }
            binding.vpNotification.currentItem = tab.position
            notificationViewModel.setCurrentTabIndex(tab.position)
            if (isRefresh) {
                // Reads back the index set just above, so the refresh targets the newly selected
                // tab.
                notificationViewModel.callRefresh(notificationViewModel.getCurrentTabIndex())
            }
            notificationViewModel.callScrollToTop()
        }
        override fun onTabReselected(tab: TabLayout.Tab) {
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {
        }
    }
    
    
    /**
     * Adds two tabs on every call, so it relies on the viewsReady guard. Adding the first tab
     * selects it before the listener is attached, so setup starts no refresh. The page change
     * listener mirrors swipes into the TabLayout, which then runs tabSelectedListener.
     */
    fun setupTabs() {
        binding.tlNotification.apply {
            addTab(newTab().setCustomView(R.layout.notification_tab_custom_view))
            addTab(newTab().setCustomView(R.layout.notification_tab_custom_view))
            getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_notification_tab)?.text = getString(R.string.NOTI_A_002)
            getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_notification_tab)?.text = getString(R.string.NOTI_A_003)
            (getTabAt(0)?.customView as? TextView)?.setTextColor(getColor(R.color.colorNotificationTabSelected))
            setTabTextColors(
                getColor(R.color.colorNotificationTabNotSelected),
                getColor(R.color.colorNotificationTabSelected)
            )
            setSelectedTabIndicatorColor(getColor(R.color.colorNotificationTabSelected))
        }
        binding.vpNotification.adapter = tapAdapter
        binding.vpNotification.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tlNotification))
        binding.tlNotification.addOnTabSelectedListener(tabSelectedListener)
    }
    fun showToast() {
        UIUtils.CollaboToast.makeText(
            requireContext(),
            getString(R.string.NOTI_A_004),
            Toast.LENGTH_SHORT,
            R.layout.notification_toast_layout
        ).show()
    }
    fun doNothing() {}
    /**
     * The alarm setting state is checked on every resume, even when the views were already set up.
     */
    override fun onResume() {
        super.onResume()
        if (!viewsReady) {
            viewsReady = true
            initView()
            loadData()
        }
        checkAlarmSettingState()
    }
    override fun onDestroyView() {
        // Cleared before the view goes away so that the next view gets fresh tabs and adapter
        // wiring.
        viewsReady = false
        super.onDestroyView()
    }
    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from the background.
        mainViewModel.callLockScreenActivityEvent()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Exposes this fragment to the layout binding as its event handler.
        binding.fragment = this
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again for each new view.
        observeViewModels()
    }
}
