package com.brilalin.bizplay.collabo.content.detail

import android.view.View
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(), BizInterface,
    BaseFragment.PostDataChangedListener, View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {

    /**
     * Wires every ViewModel output to this screen. LiveData observers are bound to
     * viewLifecycleOwner, and flows run inside repeatOnStarted, so nothing is delivered after the
     * view is destroyed and a recreated view starts with fresh subscriptions.
     */
    private fun initLiveData() {
        detailViewModel.projectSetting.observe(viewLifecycleOwner) { project -> applyProjectDetail(this, project) }
        detailViewModel.alarmInfo.observe(viewLifecycleOwner) { info -> onAlarmInfoChanged(this, info) }
        detailViewModel.pinList.observe(viewLifecycleOwner) { list -> onSurveyListChanged(this, list) }
        detailViewModel.tagList.observe(viewLifecycleOwner) { list -> onTagListChanged(this, list) }
        detailViewModel.taskReport.observe(viewLifecycleOwner) { report -> onTaskReportChanged(this, report) }
        detailViewModel.bottomBadgePair.observe(viewLifecycleOwner) { pair -> onBadgeChanged(this, pair) }
        projectListViewModel.isFavoritesChanged.observe(viewLifecycleOwner) { pair -> onBookmarkChanged(this, pair) }
        projectListViewModel.updateProjectColorPair.observe(viewLifecycleOwner) { pair -> onColorCodeChanged(this, pair) }
        observingGlobalErrorMessage(fileViewerViewModel)
        fileViewerViewModel.responseActFileCheck.observe(viewLifecycleOwner) { data -> onFileCheckResult(this, data) }
        detailViewModel.isFloatingMenuOpened.observe(viewLifecycleOwner) { open -> onFloatingMenuToggled(this, open) }
        detailViewModel.loadingDialogVisible.observe(viewLifecycleOwner) { visible -> onReplyDialogToggled(this, visible) }
        projectListViewModel.isFilterChanged.observe(viewLifecycleOwner) { changed -> onTeamFilterChanged(this, changed) }
        mainViewModel.refreshDetailView.observe(viewLifecycleOwner) { unit -> onReloadRequested(this, unit) }
        // The end-date and close-project observers are registered only when the
        // ADD_PROJECT_END_DATE deploy flag is non-null and non-empty. With the flag absent,
        // changes to disableDttm and closeProject never reach this screen.
        if (detailViewModel.funcDeployList.ADD_PROJECT_END_DATE.isNullOrEmpty()
                .not()
        ) {
            detailViewModel.disableDttm.observe(viewLifecycleOwner) { date -> onEndProjectDateChanged(this, date) }
            detailViewModel.closeProject.observe(viewLifecycleOwner) { state -> onProjectStateResult(this, state) }
        }
        // Exactly one notification source is active. A non-blank ALARM_TAB_MOBILE flag selects the
        // renewal event flow, and any other value falls back to the all-read notification
        // LiveData.
        if (detailViewModel.funcDeployList.ALARM_TAB_MOBILE.isNotNullOrBlank()) {
            repeatOnStarted {
                // collectLatest cancels handling of an earlier event when a newer one arrives, so
                // only the most recent event is guaranteed to finish.
                renewalNotificationViewModel.eventState.collectLatest { event ->

                }
            }
        } else {
            notificationViewModel.responseAllReadNotificationList.observe(viewLifecycleOwner) { unit -> onTaskRefreshRequested(this, unit) }
        }
        // This error observer takes a handler that routes postViewLayoutViewModel errors to
        // onLoadError. The fileViewerViewModel call above passes no handler.
        observingGlobalErrorMessage(postViewLayoutViewModel) { error -> onLoadError(this, error) }
        postViewLayoutViewModel.isVisibleProgressBar.observe(viewLifecycleOwner) { visible -> onProgressVisibilityChanged(this, visible) }
        repeatOnStarted {
            detailViewModel.nickNameState.collectLatest { state ->

            }
        }
        repeatOnStarted {
            // Plain collect processes every emission in order, and unlike collectLatest it does
            // not drop a slow earlier one.
            postViewLayoutViewModel.updatePostOpenType.collect { seq ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseEmotion.collect { event ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.postViewLayoutEvent.collect(::processPostViewLayoutEvent)
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseAddBookmark.collect { event ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseRemoveBookmark.collect { event ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseAddPin.collect { event ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseRemovePin.collect { event ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseExportEmail.collect { event ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseDeleteRepeatCalendar.collect { event ->

            }
        }
        repeatOnStarted {
            videoViewModel.responseRegisteredVideoMeet.collect { event ->

            }
        }
        repeatOnStarted {
            videoViewModel.responseZoomTokenR001.collect { tokenData ->

            }
        }
        repeatOnStarted {
            postViewLayoutViewModel.state.responseDeletePost.collect { event ->

            }
        }
        repeatOnStarted {
            // singleEventModifier wraps the side-effect flow, and the trailing collect() is what
            // actually starts it. Without that call, no side effect is ever handled.
            detailViewModel.detailViewSideEffect.singleEventModifier { sideEffect ->

            }.collect()
        }
        detailViewModel.detailViewState.showPrefixShimmer.observe(viewLifecycleOwner) { visible -> onPrefixVisibilityChanged(this, visible) }
        detailViewModel.detailViewState.showShimmer.observe(viewLifecycleOwner) { visible -> handleShimmerState(this, visible) }
        projectListViewModel.publicLinkBanner.observe(viewLifecycleOwner) { pair -> updatePublicLink(this, pair) }
    }

}
