/*
 * Shows the complete notification list in one pager tab and pages it through the notification view
 * model. A deploy flag picks one of two adapters to render it. onViewCreated reads arguments, then
 * attaches observers, then builds the view, then subscribes to the event bus so that read-state
 * changes published elsewhere mark matching items as confirmed. Each loaded page replaces the
 * shared notificationList on page "1" and is appended otherwise. The read-marking methods then
 * change items in that list in place and tell the adapters to redraw.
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

@AndroidEntryPoint
class NotificationAllListFragment
    : Hilt_NotificationAllListFragment<NotificationlistViewpagerFragmentBinding>() {
    companion object {
        const val FRAGMENT_TAG = "NotificationAllListFragment"

        /** Error handler that logs a failed load (see AllListErrorHandler). */
        @JvmStatic
        fun onLoadError(e: Throwable) = PrintLog.printException(e)
    }

    init {
        // fragmentTagName returns only a constant, so reading it during init does not depend on
        // any other instance state.
        fragmentTag = fragmentTagName
    }

    private fun initView(){
        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(this@NotificationAllListFragment)
        }
        binding.rvNotificationList.apply {
            addOnScrollListener(mRecyclerViewOnScrollListener)
            setHasFixedSize(true)
            // This check must agree with the one in addNotifications; otherwise loaded pages go to
            // an adapter the list does not display.
            if (notificationViewModel.funcDeployList.NOTIFICATION_FRIENDLY_MODE.isNotNullOrEmpty()){
                adapter = friendlyAdapter
            }else {
                adapter = mAdapter
            }
        }
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override fun initArguments(){
        super.initArguments()
        // A present key whose value is null stores "". A non-empty value makes onViewCreated
        // refresh at once and stops the read-item observer from updating the list.
        if (arguments != null && arguments!!.containsKey("ColaboSrno")) {
            notificationViewModel.colaboSrno = arguments?.getString("ColaboSrno", null) ?: ""
        }
    }

    override fun initLiveData() {
        super.initLiveData()

        notificationViewModel.apply {
            responseAllNotificationList.observe(viewLifecycleOwner) { notificationList ->
                addNotifications(notificationList)

                notificationViewModel.callUpdateNotiBadgeCountEvent()
                binding.swipeRefreshLayout.run {
                    isRefreshing = false
                }
            }
            responseReadNotificationItem.observe(viewLifecycleOwner) { readItem ->
                if (notificationViewModel.colaboSrno.isEmpty()) readNotificationItem(readItem)
            }
        }
    }

    override fun loadData(isMore: Boolean){
        // While a request is in flight, further calls return without advancing the page number.
        if (mPage.trSending) return
        mPage.trSending = true

        if (isMore) mPage.addPageNo()

        // An empty FLOW_NEW_MOBILE_API selects the older request; any other value selects the
        // renewal request.
        if (TextUtils.isEmpty(mainViewModel.funcDeployListData.FLOW_NEW_MOBILE_API)) {
            notificationViewModel.getAllNotificationList(mPage, requireContext())
        } else {
            notificationViewModel.getAllNotificationListRenewal(mPage, requireContext())
        }
    }

    override val layoutRes: Int get() {
        return R.layout.notificationlist_viewpager_fragment
    }

    override val tabIndex: Int get() {
        return 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read first so that colaboSrno is set before the observers and the refresh
        // check below use it.
        initArguments()

        initLiveData()

        initView()

        //EventBus 를 통해서 전달된 알림 읽음 상태 업데이트.
        RxEventBusHelper.observeToPublish(NotificationEventBus.EventPacket::class.java)
            .subscribe({ packet ->
                when (packet.method) {
                    // POST packets match items by COLABO_COMMT_SRNO and PROJECT packets match by
                    // COLABO_SRNO. Errors reach an empty handler, and the subscription is kept so
                    // it can be disposed with the fragment.
                    NotificationEventBus.MethodName.POST -> {
                        markPostConfirmed(packet.srno)
                    }
                    NotificationEventBus.MethodName.PROJECT -> {
                        markCollaboConfirmed(packet.srno)
                    }
                }
            }, { }).also { addDisposable(it) }

        // With a colaboSrno the list always loads here. Without one it loads only when another tab
        // is current, because the current tab's load is requested from live data.
        if (notificationViewModel.colaboSrno.isNotNullOrEmpty()) {
            this.onRefresh()
        } else if (notificationViewModel.getCurrentTabIndex() != tabIndex) {
            PrintLog.printSingleLog(
                "SG2", "최초 뷰 생성 시 현재 탭이 다르다면 데이터요청 (현재탭과 같다면 livedata에서 요청)"
            )
            this.onRefresh()
        }
    }

    override fun readAllNotification() {
        notificationList.forEach {
            // Every loaded item is marked read, both adapters are redrawn, and the push alarms and
            // badge are cleared.
            it.CONFM_YN = "Y"
        }
        mAdapter?.run {
            setItems(notificationList)
        }
        friendlyAdapter.notifyDataSetChanged()
        (requireActivity().application as? Collabo)?.clearPushNotificationAlarmAllRead()
        mainViewModel.clearNotificationBadgeByAllRead()
    }

    override fun readNotificationItem(readItem: CollaboNotificationItem) {
        // An item matches only when all three serial numbers are equal. The loop stops at the
        // first match, and only mAdapter is told of the change.
        notificationList.forEachIndexed { index, notificationItem ->
            if (notificationItem.COLABO_SRNO == readItem.COLABO_SRNO
                && notificationItem.COLABO_COMMT_SRNO == readItem.COLABO_COMMT_SRNO
                && notificationItem.COLABO_REMARK_SRNO == readItem.COLABO_REMARK_SRNO
            ) {
                notificationItem.CONFM_YN = "Y"
                mAdapter?.setItemChanged(index, notificationItem)
                return
            }
        }
    }

    fun addNotifications(itemList: List<CollaboNotificationItem>){
        // pageNo is a string; "1" means a fresh load, so the old items are cleared instead of
        // kept.
        if("1" == mPage.pageNo){
            notificationList.clear()
        }
        notificationList.run {
            addAll(itemList)
        }

        binding.llEmptyView.visibility = if(notificationList.isEmpty()) View.VISIBLE else View.GONE

        if (notificationViewModel.funcDeployList.NOTIFICATION_FRIENDLY_MODE.isNotNullOrEmpty()){
            // The friendly adapter receives a copy rather than the shared list that later calls
            // change.
            friendlyAdapter.submitList(notificationList.toMutableList())
        }else {
            if("1" == mPage.pageNo){
                // On page "1" itemList holds the same items as notificationList, since the list
                // was just cleared.
                mAdapter?.setItems(itemList)
            }else{
                mAdapter?.addItems(itemList)
            }
        }

    }

    fun markPostConfirmed(postSrno: String) {
        // Unlike readNotificationItem, this marks every matching item, not just the first, and
        // also redraws the friendly adapter.
        notificationList.forEachIndexed { index, item ->
            if (item.COLABO_COMMT_SRNO == postSrno) {
                item.CONFM_YN = "Y"
                mAdapter?.setItemChanged(index, item)
            }
        }
        friendlyAdapter.notifyDataSetChanged()
    }

    fun markCollaboConfirmed(collaboSrno: String) {
        notificationList.forEachIndexed { index, item ->
            if (item.COLABO_SRNO == collaboSrno) {
                item.CONFM_YN = "Y"
                mAdapter?.setItemChanged(index, item)
            }
        }
        friendlyAdapter.notifyDataSetChanged()
    }

    override fun scrollToTop() {
        // Scrolls only when this tab is the one currently shown.
        if (notificationViewModel.getCurrentTabIndex() == tabIndex){
            binding.rvNotificationList.apply {
                scrollToPosition(0)
            }
        }
    }

    override val fragment: Fragment get() {
        return this
    }
}
