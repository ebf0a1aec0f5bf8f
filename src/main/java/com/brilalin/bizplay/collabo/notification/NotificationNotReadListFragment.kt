/*
 * Pager page that loads unread notifications into the local notificationList and renders them with
 * either the friendly or the plain adapter, chosen by the NOTIFICATION_FRIENDLY_MODE deploy flag.
 * Pages requested by loadData come back through the responseNotReadNotificationList observer and
 * are merged by addNotifications. Items leave the list through the event bus, readNotificationItem
 * and readAllNotification. Each of these changes ends in showList, which toggles the empty view
 * and pushes the list to the adapter initView attached. onViewCreated runs initArguments before
 * the refresh check, because that check reads the colaboSrno it sets.
 */
package com.brilalin.bizplay.collabo.notification

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.databinding.NotificationlistViewpagerFragmentBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the unread notifications. A notification read here or elsewhere (NotificationEventBus,
 * read-all) leaves the list.
 */
@AndroidEntryPoint
class NotificationNotReadListFragment
    : Hilt_NotificationNotReadListFragment<NotificationlistViewpagerFragmentBinding>() {
    companion object {
        const val FRAGMENT_TAG = "NotificationNotReadListFragment"

        @JvmStatic
        fun logError(e: Throwable) = PrintLog.printException(e)
    }

    // fragmentTagName is a getter returning a constant, so reading it during construction needs no
    // property of this class to be initialised.
    init {
        fragmentTag = fragmentTagName
    }

    // Compared with the view model's current tab in onViewCreated and scrollToTop to tell whether
    // this page is the visible one.
    override val tabIndex: Int = TAB_INDEX_UNREAD

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val fragment: Fragment get() = this

    override val layoutRes: Int get() = R.layout.notificationlist_viewpager_fragment

    override fun initArguments() {
        super.initArguments()
        // When the key is present but holds null, colaboSrno becomes an empty string, which the
        // later isNotNullOrEmpty check treats as no project filter.
        if (arguments != null && requireArguments().containsKey("ColaboSrno")) {
            notificationViewModel.colaboSrno = arguments?.getString("ColaboSrno", null) ?: ""
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        // Bound to viewLifecycleOwner, so updates stop with the view. Each page response is
        // merged, the badge count event is raised and the refresh indicator ends, even when the
        // page is empty.
        notificationViewModel.responseNotReadNotificationList.observe(viewLifecycleOwner) { list ->
            addNotifications(list)
            notificationViewModel.callUpdateNotiBadgeCountEvent()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initView() {
        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(this@NotificationNotReadListFragment)
        }
        binding.rvNotificationList.apply {
            addOnScrollListener(mRecyclerViewOnScrollListener)
            setHasFixedSize(true)
            // The adapter is picked once here; showList tests the same flag, so items go to the
            // adapter that is attached.
            adapter = if (notificationViewModel.funcDeployList.NOTIFICATION_FRIENDLY_MODE.isNotNullOrEmpty()) friendlyAdapter else mAdapter
        }
    }

    override fun loadData(isMore: Boolean) {
        // trSending blocks a second request while one for mPage is pending; it is set before the
        // request starts.
        if (mPage.trSending) return
        mPage.trSending = true
        // Advancing the page before the request means the response arrives with a pageNo other
        // than "1", so addNotifications appends instead of replacing.
        if (isMore) mPage.addPageNo()
        // With FLOW_NEW_MOBILE_API empty, the older call runs and receives the project filter; the
        // renewal call gets no colaboSrno.
        if (TextUtils.isEmpty(mainViewModel.funcDeployListData.FLOW_NEW_MOBILE_API)) {
            notificationViewModel.getNotReadNotificationList(mPage, requireContext(), notificationViewModel.colaboSrno)
        } else {
            notificationViewModel.getNotReadNotificationListRenewal(mPage, requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initLiveData()
        initView()

        // The subscription is handed to addDisposable. POST removes rows of that post and PROJECT
        // removes every row of that project; other methods are ignored. The empty error handler
        // swallows a stream error instead of it going unhandled, which also ends the subscription.
        RxEventBusHelper.observeToPublish(NotificationEventBus.EventPacket::class.java)
            .subscribe({ packet ->
                when (packet.method) {
                    NotificationEventBus.MethodName.POST -> removeWhere { it.COLABO_COMMT_SRNO == packet.srno }
                    NotificationEventBus.MethodName.PROJECT -> removeWhere { it.COLABO_SRNO == packet.srno }
                }
            }, { }).also { addDisposable(it) }

        // Loads at once when a project filter is set or when this page is not the current tab.
        if (notificationViewModel.colaboSrno.isNotNullOrEmpty() || notificationViewModel.getCurrentTabIndex() != tabIndex) {
            onRefresh()
        }
    }

    // Clears locally without reloading; the push alarms are cleared only when the application is a
    // Collabo, then the main badge is reset.
    override fun readAllNotification() {
        notificationList.clear()
        showList()
        (requireActivity().application as? Collabo)?.clearPushNotificationAlarmAllRead()
        mainViewModel.clearNotificationBadgeByAllRead()
    }

    override fun readNotificationItem(item: CollaboNotificationItem) {
        // Matches on project, post and remark serials only, so among rows that differ only in
        // reply serial or time, the first one is removed.
        val index = notificationList.indexOfFirst {
            it.COLABO_SRNO == item.COLABO_SRNO && it.COLABO_COMMT_SRNO == item.COLABO_COMMT_SRNO
                    && it.COLABO_REMARK_SRNO == item.COLABO_REMARK_SRNO
        }
        if (index < 0) return
        notificationList.removeAt(index)
        showList()
    }

    fun addNotifications(itemList: List<CollaboNotificationItem>) {
        // pageNo is a string. A refresh at "1" returning 20 items replaces the list with those 20;
        // at "2" the next 20 are appended, giving 40.
        if ("1" == mPage.pageNo) notificationList.clear()
        notificationList.addAll(itemList)
        showList()
    }

    private fun removeWhere(predicate: (CollaboNotificationItem) -> Boolean) {
        // removeAll returns true only if at least one row matched, so the view is redrawn only
        // when something left.
        if (notificationList.removeAll(predicate)) showList()
    }

    private fun showList() {
        binding.llEmptyView.visibility = if (notificationList.isEmpty()) View.VISIBLE else View.GONE
        if (notificationViewModel.funcDeployList.NOTIFICATION_FRIENDLY_MODE.isNotNullOrEmpty()) {
            // A copy is submitted because ListAdapter ignores a list instance it already holds,
            // which would hide in-place edits to notificationList.
            friendlyAdapter.submitList(notificationList.toMutableList())
        } else {
            mAdapter.setItems(notificationList)
        }
    }

    override fun scrollToTop() {
        // Scrolls only when this page is the selected tab.
        if (notificationViewModel.getCurrentTabIndex() == tabIndex) binding.rvNotificationList.scrollToPosition(0)
    }
}
