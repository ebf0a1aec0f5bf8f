/*
 * Provides the shared behavior of the notification list tabs: it picks the scope of the
 * NotificationViewModel, reacts to that view model's LiveData events, loads more items on scroll
 * and handles item taps. initArguments must run before initLiveData or before either adapter is
 * first used, because all of them read notificationViewModel. Subclasses implement loadData to
 * fill notificationList and update mPage, and both the scroll listener and onRefresh call it. The
 * view model's events are routed to the abstract UI hooks. onItemClick looks up notificationList
 * by adapter position, so the list must match the adapter's items in the same order.
 */
package com.brilalin.bizplay.collabo.notification

import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AlarmConst
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.notification.adapter.FriendlyNotificationListAdapter
import com.brilalin.bizplay.collabo.notification.adapter.NotificationListAdapter
import com.brilalin.bizplay.collabo.notification.listener.NotificationListCallback
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import java.util.ArrayList

/**
 * 알림 목록 하위 프래그먼트 추상 베이스 클래스
 * 미확인 / 확인 탭과 친화알림 목록을 위한 공통 기능을 제공한다.
 * 각 탭의 차이점은 하위 클래스에서 구현한다.
 */
abstract class BaseNotificationFragment<T : ViewDataBinding>(
) : BaseFragment2<T>(), NotificationListCallback, SwipeRefreshLayout.OnRefreshListener {
    lateinit var notificationViewModel: NotificationViewModel

    /**
     * Shared by the scroll listener and onRefresh: morePageYN decides whether another page is
     * requested, and initialize() resets it before a fresh load.
     */
    val mPage = Pagination("20")

    val notificationList = ArrayList<CollaboNotificationItem>()

    /**
     * Built on first access, so notificationViewModel must already be set or the lateinit access
     * throws. The second argument is true only when colaboSrno is non-empty.
     */
    val mAdapter: NotificationListAdapter by lazy {
        NotificationListAdapter(this, notificationViewModel.colaboSrno.isNotEmpty())
    }
    val friendlyAdapter: FriendlyNotificationListAdapter by lazy {
        FriendlyNotificationListAdapter(this, notificationViewModel.colaboSrno.isNotEmpty())
    }

    /** 이 프래그먼트가 나타내는 탭 유형 ([TAB_INDEX_UNREAD] 또는 [TAB_INDEX_READ]) */
    abstract val tabIndex: Int

    /** 프래그먼트별 데이터 로드 로직. */
    abstract fun loadData(isMore: Boolean)

    /** 모두 읽음 작업 후 UI 업데이트. */
    abstract fun readAllNotification()

    /** 알림 항목을 읽음으로 표시한 후 UI 업데이트. */
    abstract fun readNotificationItem(item: CollaboNotificationItem)

    /** RecyclerView를 맨 위로 스크롤. */
    abstract fun scrollToTop()

    companion object {
        const val TAB_INDEX_UNREAD = 0
        const val TAB_INDEX_READ = 1
    }

    /**
     * Only a true "ViewModelStoreOwnerFragment" argument scopes the view model to this fragment.
     * Missing arguments or a false flag share the activity's instance, so sibling tabs observe the
     * same events.
     */
    open fun initArguments() {
        if(arguments != null && requireArguments().containsKey("ViewModelStoreOwnerFragment")
            && requireArguments().getBoolean("ViewModelStoreOwnerFragment") == true) {
            notificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        } else {
            notificationViewModel = ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
        }
    }

    /** NotificationViewModel의 LiveData를 구독한다. */
    open fun initLiveData() {
        // 알림 항목 읽음 처리
        notificationViewModel.notificationItemRead.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                readNotificationItem(item)
            }
        }

        notificationViewModel.allReadEvent.observe(viewLifecycleOwner) {
            readAllNotification()
        }

        notificationViewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            scrollToTop()
        }

        // 새로고침 이벤트 - 전체(-1) 또는 해당 탭만 새로고침
        notificationViewModel.refreshEvent.observe(viewLifecycleOwner) { tabIndex ->
            if (tabIndex == -1 || tabIndex == this.tabIndex) {
                onRefresh()
            }
        }
    }


    /**
     * Runs on scroll state changes, not on every scroll offset, and needs a LinearLayoutManager to
     * get a real first visible position (otherwise 0).
     */
    val mRecyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?: 0
            if (notificationList.isEmpty()) return // 보여지는 item이 아예 없을경우 load 안함

            // Loads the next page once the last item is on screen. For example, 8 visible children
            // starting at position 12 give 8 + 12 = 20, which equals 20 total items, so
            // loadData(true) runs if morePageYN is set.
            if (visibleItemCount + firstVisibleItemPosition == totalItemCount && mPage.morePageYN) {
                loadData(true)
            }
        }
    }

    override fun onItemClick(item: CollaboNotificationItem, position: Int) {
        // 미확인상태 변경
        notificationList.get(position).setCONFM_YN("Y")

        if (!TextUtils.isEmpty(item.getALERT_MSG())) {
            // 경고 메시지 처리
            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(item.getALERT_MSG())
                .positiveText(R.string.ANOT_A_001)
                .show()

            // An alert item stops here and never navigates. Unlike the toast case below, it also
            // calls changeNotificationItemRead.
            notificationViewModel.changeNotificationItemRead(item)
            notificationViewModel.updateReadNotificationItem(item)
            return
        }

        if (item.getALARM_ACTION() == AlarmConst.Action.TOAST_CNTN) {
            UIUtils.CollaboToast.makeText(requireContext(), item.getALAM_CNTN(), Toast.LENGTH_SHORT)
                .show()
            // 토스트 메시지 처리
            notificationViewModel.updateReadNotificationItem(item)
            return
        }

        // 게시물/설문 상세가 아닌 경우 바로 읽음 처리
        if ("POST_DTL" != item.getPUSH_CONTROL_CD() &&
            "SURVEY_DTL" != item.getPUSH_CONTROL_CD() &&
            TextUtils.isEmpty(item.getALERT_MSG())
        ) {
            notificationViewModel.updateReadNotificationItem(item)
        }

        // PUSH_CONTROL_CD 기반 화면 이동
        if (!TextUtils.isEmpty(item.getPUSH_CONTROL_CD())) {
            // Navigation happens only when a control code is present. Without one, a tap only
            // marks the item read.
            PushUtils().moveActivityFromNotification(
                requireActivity(),
                item,
                Collabo.isTablet()
            )
        }
    }
    /**
     * SwipeRefreshLayout.OnRefreshListener 구현
     * Pull-to-Refresh 트리거 시 데이터 새로고침
     */
    override fun onRefresh() {
        // Resets paging before a non-more load so that the first page is requested again.
        mPage.initialize()
        loadData(false)
    }
}
