/*
 * Shows the notification list screen and connects it to RenewalNotificationViewModel. User actions
 * are sent to the view model as NotificationViewModelEvent values: taps, pull-to-refresh, filter
 * chips, the unread toggle, read-all and reaching the list end. The fragment draws the view
 * model's LiveData list and reacts to its one-shot NotificationEventState stream, which covers
 * progress, toasts, dialogs and navigation. Event-bus packets from elsewhere mark single posts or
 * projects as read. The list adapter and reply dialog are built lazily, so the feature flags read
 * in funcDeployList are fixed at their first use.
 */
package com.brilalin.bizplay.collabo.notification

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.base.BaseVDBViewHolder
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalNotificationBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.main.MainFragment
import com.brilalin.bizplay.collabo.notification.adapter.FriendlyNotificationListAdapter
import com.brilalin.bizplay.collabo.notification.adapter.RenewalNotificationListAdapter
import com.brilalin.bizplay.collabo.notification.listener.NotificationListCallback
import com.brilalin.bizplay.collabo.notification.model.NotificationViewState
import com.brilalin.bizplay.collabo.notification.types.NotificationFilterType
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationEventState
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModelEvent
import com.brilalin.bizplay.collabo.notification.viewmodel.RenewalNotificationViewModel
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class RenewalNotificationFragment : Hilt_RenewalNotificationFragment<FragmentRenewalNotificationBinding>(), NotificationListCallback,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val TAG = "RenewalNotificationFragment"
        /**
         * Read-all threshold: an alarmCount of 999 or more sends ReadAllLongRunningNotification,
         * while 998 or fewer sends ReadAllNotification(false).
         */
        const val LONG_RUNNING_ALARM_COUNT = 999
    }

    val renewalViewModel: RenewalNotificationViewModel by viewModels()
    /**
     * Activity-scoped, so the alarms cleared after read-all belong to the project list shared
     * across the activity.
     */
    internal val projectListViewModel by activityViewModels<ProjectListViewModel>()

    override val fragmentTagName: String
        get() = TAG

    override val fragment: Fragment
        get() = this

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.fragment_renewal_notification

    /**
     * Built on first access, which is when initView assigns it to the RecyclerView; the adapter
     * class is chosen once at that moment.
     */
    val notificationAdapter by lazy { createNotificationAdapter(this@RenewalNotificationFragment) }
    /**
     * Built on the first show or hide event from the view model, not when the fragment is created.
     */
    val replyDialog by lazy { createReplyDialog(this@RenewalNotificationFragment) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Ties data-bound LiveData to the view lifecycle, so bindings stop updating once this view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        binding.btnNotRead.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter are attached here, before initObserve registers the observers
        // that feed the list.
        initView()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, not only when the view is created.
        mainViewModel.getAlarmSettingState()
    }

    override fun onItemClick(item: CollaboNotificationItem, position: Int) {
        renewalViewModel.setEvent(
            NotificationViewModelEvent.OnItemClick(item, position)
        )
    }


    override fun onRefresh() {
        PrintLog.printSingleLog(TAG, "onRefresh")
        // Passing false reloads the list, while the scroll listener passes true to fetch the next
        // page.
        renewalViewModel.setEvent(NotificationViewModelEvent.GetNotificationList(false))
    }

    private fun initObserve() {

        renewalViewModel.observingGlobalErrorMessage()

        mainViewModel.bottomTabSelectedEvent.observe(viewLifecycleOwner) { onBottomTabChanged(it) }

        // Packets are handled on the main thread, and the subscription is registered with the base
        // fragment's disposables.
        RxEventBusHelper.observeToPublish(NotificationEventBus.EventPacket::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleEventPacket)
            .apply { addDisposable(this) }

        renewalViewModel.viewState.let { viewState ->
            viewState.notificationList.observe(viewLifecycleOwner) { onNotificationListLoaded(viewState, it) }
            viewState.isDisableAllReadButton.observe(viewLifecycleOwner) { updateReadAllButtonState(it) }
        }
        // Collected only while the view is at least started; collectLatest cancels an unfinished
        // handler when a newer event arrives.
        repeatOnStarted {
            renewalViewModel.eventState.collectLatest { onEventStateChanged(it) }
        }

        binding.btnNotRead.notReadState.observe(viewLifecycleOwner) { onNotReadStateChanged(it) }
    }

    private fun handleEventPacket(packet: NotificationEventBus.EventPacket) {
        // POST packets mark a notification read by post srno and PROJECT packets by colaboSrno;
        // any other method name is ignored.
        when (packet.method) {
            NotificationEventBus.MethodName.POST -> renewalViewModel.setEvent(
                NotificationViewModelEvent.ReadNotificationWithSrno(postSrno = packet.srno)
            )

            NotificationEventBus.MethodName.PROJECT -> renewalViewModel.setEvent(
                NotificationViewModelEvent.ReadNotificationWithSrno(colaboSrno = packet.srno)
            )
        }
    }


    private fun onNotReadStateChanged(notReadState: Boolean) {
        // Skips when the toggle already matches the current mode, e.g. toggle true while the mode
        // is "UNREAD" sends nothing; only a mismatch switches between "UNREAD" and "ALL".
        if (notReadState == (renewalViewModel.viewState.notificationMode.value == "UNREAD")) {
            return
        }
        PrintLog.printSingleLog(TAG, "observe notReadState // 읽지않음 활성화? $notReadState")
        renewalViewModel.setEvent(
            NotificationViewModelEvent.UpdateNotificationMode(
                if (notReadState) "UNREAD" else "ALL"
            )
        )
    }

    private fun onBottomTabChanged(pair: Pair<MainFragment, Boolean>) {
        val (bottomTab, isSelected) = pair
        // For the notification tab only, a true flag jumps the list to the top and a false flag
        // reloads it through onRefresh.
        if (bottomTab == MainFragment.NOTIFICATION) {
            if (isSelected) {
                binding.rvNotificationList.scrollToPosition(0)
            } else {
                onRefresh()
            }
        }
    }

    private fun initView() {

        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(this@RenewalNotificationFragment)
        }

        binding.ivSettings.setOnClickListener {
            // A non-blank AOS_REDESIGN_4TH_NOTIFICATION flag opens the renewal settings screen;
            // otherwise the older settings screen opens.
            val fragmentName = if (renewalViewModel.funcDeployList.AOS_REDESIGN_4TH_NOTIFICATION.isNotNullOrBlank()) {
                "RenewalConfigNotificationSettingFragment"
            } else {
                "ConfigNotificationSettingFragment"
            }
            startFragment(fragmentName, null, true)
        }

        // The toggle group reports unchecking as well as checking, which onFilterChecked filters
        // out.
        binding.tgFilter.addOnButtonCheckedListener { _, checkedId, isChecked ->
            onFilterChecked(checkedId, isChecked)
        }

        binding.btnAllRead.setOnSingleClickListener { onReadAllClick() }

        binding.rvNotificationList.apply {
            // Disabled so resubmitted lists are applied without item change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)

                    // The end of the list counts as reached when first visible + visible count
                    // equals the total, e.g. 12 + 8 == 20 items. The next page is then requested,
                    // but only once a first page has loaded.
                    val visibleItemCount = rv.childCount
                    val totalItemCount = rv.layoutManager?.itemCount ?: 0
                    val firstVisibleItemPosition = (rv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

                    // Load the next page once the last item is visible
                    if (!renewalViewModel.viewState.notificationList.value.isNullOrEmpty() && (firstVisibleItemPosition + visibleItemCount == totalItemCount)) {
                        renewalViewModel.setEvent(
                            NotificationViewModelEvent.GetNotificationList(true)
                        )
                    }
                }
            })

            adapter = notificationAdapter
        }
    }

    private fun onReadAllClick() {
        val alarmCount = renewalViewModel.alarmCount

        // alarmCount is read from the view model at click time.
        if (alarmCount >= LONG_RUNNING_ALARM_COUNT) {
            renewalViewModel.setEvent(NotificationViewModelEvent.ReadAllLongRunningNotification)
        } else {
            renewalViewModel.setEvent(NotificationViewModelEvent.ReadAllNotification(false))
        }
    }

    private fun onFilterChecked(checkId: Int, checked: Boolean) {
        // Only the newly checked button changes the filter; the event for the button being
        // unchecked is dropped.
        if (!checked) return

        // Unknown button ids fall back to the ALL filter.
        val type = when (checkId) {
            R.id.btn_filter_all -> NotificationFilterType.ALL
            R.id.btn_filter_mention -> NotificationFilterType.MENTION_TO_ME
            R.id.btn_filter_my_post -> NotificationFilterType.MY_POST
            R.id.btn_filter_my_task -> NotificationFilterType.MY_ASSIGNED_TASK
            else -> NotificationFilterType.ALL
        }
        renewalViewModel.setEvent(
            NotificationViewModelEvent.UpdateNotificationFilterAndRefresh(type)
        )
        // Scrolls the horizontal filter row so the chosen chip comes into view.
        binding.scrollViewFilter.scrollFilterToView(binding.root.findViewById(checkId))
    }

    private fun onNotificationListLoaded(
        viewState: NotificationViewState,
        items: List<CollaboNotificationItem>?
    ) {
        // A null list is ignored, leaving the refresh spinner, empty view and shimmer as they
        // were.
        items ?: return

        binding.swipeRefreshLayout.isRefreshing = false
        binding.llEmptyView.isVisible = items.isEmpty()

        // The scroll runs in the commit callback so it happens after the diff is applied to the
        // new list, not against the old one.
        notificationAdapter.submitList(items) {
            scrollToTopIfNeeded(viewState)
        }
        setShimmerVisible(false)
    }

    private fun scrollToTopIfNeeded(viewState: NotificationViewState) {
        // The callback runs after an asynchronous diff, so the fragment may no longer be added;
        // isScrollTop decides whether a load should jump to the top.
        if (isAdded && viewState.isScrollTop.value == true) {
            PrintLog.printSingleLog(TAG, "scroll top")
            binding.rvNotificationList.scrollToPosition(0)
        }
    }

    private fun updateReadAllButtonState(isReadAllBtnDisable : Boolean) {
        // The view state holds a disable flag, so it is inverted to get the enabled state.
        binding.btnAllRead.isEnabled = !isReadAllBtnDisable
    }

    private fun onEventStateChanged(it: NotificationEventState) {
        when (it) {
            NotificationEventState.FinishReadAllNotification -> {
                (requireActivity().application as? Collabo)?.clearPushNotificationAlarmAllRead()
                projectListViewModel.clearProjectAlarm()
                mainViewModel.clearNotificationBadgeByAllRead()
            }

            is NotificationEventState.MoveActivityFromPushControlCd -> {
                PushUtils().moveActivityFromNotification(
                    requireActivity(),
                    it.item,
                    Collabo.isTablet()
                )
            }

            NotificationEventState.HideProgress -> {
                hideProgress()
            }

            NotificationEventState.ShowProgress -> {
                showProgress()
            }

            is NotificationEventState.ShowToast -> {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    it.message,
                    Toast.LENGTH_SHORT,
                    it.layoutId
                ).show()
            }

            is NotificationEventState.ShowMaterialDialog -> {
                // The message is parsed as compact HTML. The positive button runs the event's
                // callback, and the negative button has no handler, so it only closes the dialog.
                MaterialDialog.Builder(requireActivity())
                    .content(HtmlCompat.fromHtml(it.message, HtmlCompat.FROM_HTML_MODE_COMPACT))
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ ->
                        it.onPositive()
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            }

            // Both the show and hide events go through the same lazily created dialog instance.
            NotificationEventState.ShowReadNotificationDialog -> replyDialog.show()
            NotificationEventState.HideReadNotificationDialog -> replyDialog.hide()
        }
    }

    /**
     * Returns early when the hit rect's right and left are both at or past the chip's edges.
     * Otherwise it scrolls so the chip's centre meets the row's centre: a chip at left 400, width
     * 120, in a 360-wide row gives x = 400 + 60 - 180 = 280.
     */
    fun HorizontalScrollView.scrollFilterToView(view: View) {
        val scrollBounds = Rect()
        getHitRect(scrollBounds)

        if (scrollBounds.right >= view.right && scrollBounds.left >= view.left) {
            return
        }

        smoothScrollTo(
            view.left + view.width / 2 - width / 2,
            0
        )
    }

    /**
     * The background and shimmer layout are always toggled together; this fragment hides them once
     * a list has loaded.
     */
    fun setShimmerVisible(visible: Boolean) {
        binding.layoutShimmer.shimmerBackground.isVisible = visible
        binding.layoutShimmer.shimmerLayout.isVisible = visible
    }

    private fun createReplyDialog(fragment: RenewalNotificationFragment) : UIUtils.ReplyDialog {
        return UIUtils.ReplyDialog.makeBuilder(
            fragment.requireActivity(),
            fragment.getString(
                R.string.NOTI_A_010
            ),
            R.style.ReplyDialogWithDim
        ).apply {
            // The dialog cannot be dismissed by back or an outside touch, so it closes only
            // through code such as the HideReadNotificationDialog event.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun createNotificationAdapter(fragment: RenewalNotificationFragment) : ListAdapter<CollaboNotificationItem, out BaseVDBViewHolder<out ViewDataBinding, CollaboNotificationItem>> {
        // A null or empty NOTIFICATION_FRIENDLY_MODE selects RenewalNotificationListAdapter; any
        // other value selects FriendlyNotificationListAdapter. Both receive this fragment and
        // false.
        return with(fragment.renewalViewModel.funcDeployList){
            if (NOTIFICATION_FRIENDLY_MODE.isNullOrEmpty()) {
                RenewalNotificationListAdapter(fragment, false)
            } else {
                FriendlyNotificationListAdapter(fragment, false)
            }
        }
    }
}
