/*
 * Hosts the event detail view and its attendee list in a nested navigation graph where both
 * destinations share one view model, and turns that model's one-off side effects into navigation,
 * clipboard and toast actions or calls to the host's callbacks. Both screens read the same
 * viewState and send user actions through model::event, so they stay in step. Side effects are
 * collected only while the lifecycle is at least STARTED. The detail destination has no
 * transition, while the attendee list slides and fades in and out.
 */
package com.dorroro.calendar.event.detail.navigation

import android.content.ClipData
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.domain.entity.video.VideoConferenceItem
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.detail.DetailEventScreen
import com.dorroro.calendar.event.detail.DetailEventViewModel
import com.dorroro.calendar.event.detail.ToastUtil
import com.dorroro.calendar.event.detail.attendeelist.AttendeeListScreen
import com.dorroro.calendar.event.detail.mvi.DetailEventSideEffect
import com.dorroro.calendar.event.repeat.model.RepeatEditOption
import com.google.android.gms.maps.model.LatLng
import core.conf.R
import core.model.calendar.FlowCalendarEventEntity
import core.navigation.Route
import kotlinx.collections.immutable.toImmutableList

/**
 * Each fade runs 600 ms, twice as long as the 300 ms slides it is added to, so the fade finishes
 * after the slide.
 */
private val fadeIn = fadeIn(animationSpec = tween(600))
private val fadeOut = fadeOut(animationSpec = tween(600))

private val AnimatedContentTransitionScope<*>.noneEnterTransition: EnterTransition
    get() {
        return EnterTransition.None
    }

private val AnimatedContentTransitionScope<*>.noneExitTransition: ExitTransition
    get() {
        return ExitTransition.None
    }

/**
 * Moves the content towards the left, so it enters from the right edge over 300 ms, with the 600
 * ms fade-in added.
 */
private val AnimatedContentTransitionScope<*>.slideInEnterTransition: EnterTransition
    get() {
        return slideIntoContainer(
            animationSpec = tween(300, easing = EaseIn),
            towards = AnimatedContentTransitionScope.SlideDirection.Left
        ) + fadeIn
    }

/**
 * Moves the content towards the right edge over 300 ms as it leaves, with the 600 ms fade-out
 * added.
 */
private val AnimatedContentTransitionScope<*>.slideOutExitTransition: ExitTransition
    get() {
        return slideOutOfContainer(
            animationSpec = tween(300, easing = EaseOut),
            towards = AnimatedContentTransitionScope.SlideDirection.Right
        ) + fadeOut
    }

/**
 * The default model comes from hiltViewModel and the default controller is remembered here. Every
 * callback below is called only from the side-effect collector, never directly from the screens.
 */
@Composable
fun DetailEventGraph(
    model: DetailEventViewModel = hiltViewModel(),
    controller: NavHostController = rememberNavController(),
    showWriteEventBottomSheet: (RepeatEditOption) -> Unit,
    showNameCardPopup: (String) -> Unit,
    openMapService: (String, LatLng, String) -> Unit,
    checkFile: (EventFile) -> Unit,
    openGoogleDriveFile: (EventFile) -> Unit,
    deleteVideo: (vcSrno: String, VideoType) -> Unit,
    joinVideo: (VideoConferenceItem) -> Unit,
    setDeleteResult: (String) -> Unit,
    setDeleteGoogleResult: (FlowCalendarEventEntity) -> Unit,
    setAttendanceResult: () -> Unit,
    setAttendanceGoogleResult: (FlowCalendarEventEntity) -> Unit,
    onBackPressed: () -> Unit,
    toggleLeftMenuFold: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val clipboardManager = LocalClipboardManager.current

    // Keyed on model, so a different model instance restarts collection. repeatOnLifecycle cancels
    // the collect when the lifecycle drops below STARTED and starts it again on return, so effects
    // are not handled while the screen is stopped.
    LaunchedEffect(model) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.sideEffect.collect { sideEffect ->
                when (sideEffect) {
                    is DetailEventSideEffect.ShowWriteEventBottomSheet -> {
                        showWriteEventBottomSheet(sideEffect.repeatEditOption)
                    }

                    is DetailEventSideEffect.NavigateUp -> {
                        // When the attendee list is on top, this returns to the detail
                        // destination.
                        val isSuccess = controller.popBackStack()
                        // Nothing left to pop inside this graph: leave the screen.
                        if (!isSuccess) {
                            onBackPressed()
                        }
                    }

                    is DetailEventSideEffect.ShowNameCardPopup -> {
                        showNameCardPopup(sideEffect.id)
                    }

                    is DetailEventSideEffect.NavigateToAttendeeList -> {
                        // Pushes the attendee list over the detail destination inside this graph.
                        controller.navigate(
                            route = Route.FlowCalendar.AttendeeList
                        ) {
                            // A repeated request while the list is already on top reuses that
                            // entry and does not stack a second copy.
                            launchSingleTop = true
                        }
                    }

                    is DetailEventSideEffect.SetDeleteResult -> {
                        setDeleteResult(sideEffect.eventSrno)
                    }

                    is DetailEventSideEffect.SetDeleteGoogleResult -> {
                        setDeleteGoogleResult(sideEffect.eventEntity)
                    }

                    is DetailEventSideEffect.SetAttendanceResult -> {
                        setAttendanceResult()
                    }

                    is DetailEventSideEffect.SetAttendanceGoogleResult -> {
                        setAttendanceGoogleResult(sideEffect.eventEntity)
                    }

                    is DetailEventSideEffect.CheckFile -> {
                        checkFile(sideEffect.file)
                    }

                    is DetailEventSideEffect.OpenGoogleDriveFile -> {
                        openGoogleDriveFile(sideEffect.file)
                    }

                    is DetailEventSideEffect.JoinVideo -> {
                        joinVideo(sideEffect.videoInfo)
                    }

                    is DetailEventSideEffect.CopyVideoLink -> {
                        // The label describes the clip and is not the copied text; only joinUrl
                        // goes to the clipboard as plain text.
                        val clipData = ClipData.newPlainText("flow clip label", sideEffect.joinUrl)
                        clipboardManager.setClip(ClipEntry(clipData))
                        // Confirms the copy with a string resource; no callback is involved.
                        ToastUtil.showToast(context, R.string.POSTDETAIL_A_075, context, 0)
                    }

                    is DetailEventSideEffect.DeleteVideo -> {
                        deleteVideo(sideEffect.vcSrno, sideEffect.type)
                    }

                    is DetailEventSideEffect.OpenMapService -> {
                        openMapService(sideEffect.map, sideEffect.latLng, sideEffect.placeName)
                    }

                    is DetailEventSideEffect.ToggleLeftMenuFold -> {
                        toggleLeftMenuFold()
                    }
                }
            }
        }
    }

    // Rebuilds the graph with the same model passed down, so both destinations observe the state
    // that the side-effect collector above reacts to.
    NavHost(
        navController = controller,
        startDestination = Route.FlowCalendar.DetailEvent
    ) {
        addDetailEventDestinations(model)
    }
}

private fun NavGraphBuilder.addDetailEventDestinations(model: DetailEventViewModel) {
    // All four transitions are None, so the detail view appears and disappears at once, even when
    // the list is popped back to it.
    composable<Route.FlowCalendar.DetailEvent>(
        enterTransition = { noneEnterTransition },
        exitTransition = { noneExitTransition },
        popEnterTransition = { noneEnterTransition },
        popExitTransition = { noneExitTransition }
    ) {
        val viewState by model.viewState.collectAsStateWithLifecycle()

        DetailEventScreen(viewState, model::event)
    }

    // A null exitTransition leaves the exit, used when something is pushed over the list, to the
    // NavHost's own default. Entering by push or pop uses the slide-in.
    composable<Route.FlowCalendar.AttendeeList>(
        enterTransition = { slideInEnterTransition },
        exitTransition = null,
        popEnterTransition = { slideInEnterTransition },
        popExitTransition = { slideOutExitTransition }
    ) {
        val viewState by model.viewState.collectAsStateWithLifecycle()

        // The attendees are converted to an immutable list, which Compose can treat as stable
        // input.
        AttendeeListScreen(
            model.viewState.value.isTablet,
            model.viewState.value.isFold,
            viewState.attendees.toImmutableList(),
            model::event
        )
    }
}

/**
 * Public forms of the transitions above, for the transition lambdas kept as classes.
 */
fun AnimatedContentTransitionScope<*>.defaultEnterTransition(): EnterTransition = noneEnterTransition

fun AnimatedContentTransitionScope<*>.defaultExitTransition(): ExitTransition = noneExitTransition

/**
 * Gives callers outside this file the same 300 ms slide-in with the 600 ms fade.
 */
fun AnimatedContentTransitionScope<*>.slideEnterTransition(): EnterTransition = slideInEnterTransition

/**
 * Gives callers outside this file the same 300 ms slide towards the right edge with the 600 ms
 * fade-out.
 */
fun AnimatedContentTransitionScope<*>.slideExitTransition(): ExitTransition = slideOutExitTransition
