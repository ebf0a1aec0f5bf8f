/*
 * Shows a panel with rounded top corners that holds a top bar and a nested NavHost for the invite,
 * share and setting pages, all driven by one PublicLinkViewModel. The view state flows down into
 * each page, and user actions go back up as viewModel.event calls. The ViewModel's side effects
 * are collected while the screen is at least STARTED. Each one becomes a dialog, a toast, a
 * navigation step or an activity launch, or it is passed to the host through uiEvent. The top bar
 * title is worked out on each recomposition from the route of the current back stack entry.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkViewModel
import com.brilalin.bizplay.collabo.content.detail.publiclink.components.RenewalInviteTopBar
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkUiEvent
import com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenSetActivity
import com.brilalin.sws.comm.debug.PrintLog
import core.navigation.Route
import team.flow.core.designsystem.components.loading.FlowLoadingProgress

/**
 * The controller defaults to a NavHostController remembered here, so the back stack is owned by
 * this screen unless the caller passes one in. uiEvent carries the requests that only the host can
 * handle: finishing, refreshing the banner, inviting, sharing and showing a QR code.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PublicLinkScreen(
    viewModel: PublicLinkViewModel,
    controller: NavHostController = rememberNavController(),
    uiEvent: (uiEvent: PublicLinkUiEvent) -> Unit
) {
    /**
     *  context 얻기
     */
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Used only to scope side-effect collection to the STARTED state.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Used to build dialogs, toasts and the lock-screen Intent in the side-effect handler.
    val context = LocalContext.current
    // This is read as state, so every navigation recomposes the screen and recomputes the title
    // below. It is null until the NavHost has a back stack entry.
    val destination = controller.currentBackStackEntryAsState().value?.destination?.route

    // Logs the current route on every recomposition, not only when it changes.
    PrintLog.printSingleLog("SG2", " CCCCC destination : ${destination}")


    /**
     * 잠금 화면 설정 결과로 코드 업데이트
     */
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK is handled, so a cancelled or failed lock-screen setup leaves the
            // code unchanged.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // If the result has no Intent or no "DATA" extra, an empty string is still
                    // sent as UpdateCode.
                    val code = it.data?.getStringExtra("DATA") ?: ""
                    viewModel.event(PublicLinkEvent.UpdateCode(code))
                }
            }
        }

    /**
     *  화면이 시작된 동안 사이드 이펙트 처리
     */
    LaunchedEffect(viewModel.sideEffect, lifecycleOwner) {
        // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
        // returns. Dialogs and toasts are therefore only created while the screen is visible. The
        // LaunchedEffect restarts if the sideEffect flow or the lifecycle owner changes.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.sideEffect.collect {
                when (it) {
                    PublicLinkSideEffect.CloseWarning -> {
                        // The positive button sends SyncLoadedData, and the negative button only
                        // dismisses the dialog, so nothing is sent to the ViewModel.
                        MaterialDialog.Builder(context)
                            .content(R.string.TOAST_A_020)
                            .positiveText(R.string.ANOT_A_001)
                            .negativeText(R.string.ANOT_A_002)
                            .onPositive { _, _ ->
                                viewModel.event(PublicLinkEvent.SyncLoadedData)
                            }
                            .show()
                    }

                    // After a save, the host is also asked to refresh its banner so it reflects
                    // the saved settings.
                    PublicLinkSideEffect.Saved -> {
                        UIUtils.CollaboToast.makeText(context, R.string.TOAST_A_021, Toast.LENGTH_SHORT)
                            .show()
                        uiEvent(PublicLinkUiEvent.RefreshBanner)
                    }

                    // The top bar's back action reaches here through the ViewModel. If the nested
                    // back stack can still be popped, for example from Setting back to Invite, the
                    // screen stays open. Otherwise the host is told to finish.
                    PublicLinkSideEffect.BackPress -> {
                        // 되돌아갈 화면이 없으면 종료
                        if(!controller.popBackStack()) {
                            uiEvent(PublicLinkUiEvent.Finish)
                        }
                    }

                    is PublicLinkSideEffect.Toast -> {
                        UIUtils.CollaboToast.makeText(context, it.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    is PublicLinkSideEffect.ErrorAlert -> {
                        // Not cancelable, so it can only be dismissed with the positive button.
                        MaterialDialog.Builder(context)
                            .cancelable(false)
                            .content(it.message)
                            .positiveText(R.string.ANOT_A_001)
                            .show()
                    }

                    is PublicLinkSideEffect.Navigate -> {
                        // launchSingleTop keeps a second copy of the same destination from being
                        // pushed when it is already on top.
                        controller.navigate(it.route.routeId) {
                            launchSingleTop = true
                        }
                    }

                    // Inviting, sharing and QR display are not done here; they are forwarded to
                    // the host as uiEvent calls.
                    PublicLinkSideEffect.InviteEmployee -> {
                        uiEvent(PublicLinkUiEvent.InviteEmployee)
                    }

                    is PublicLinkSideEffect.ShareLink -> {
                        uiEvent(PublicLinkUiEvent.ShareLink(it.url))
                    }

                    is PublicLinkSideEffect.QRCode -> {
                        uiEvent(PublicLinkUiEvent.QRCode(it.title, it.url))
                    }

                    is PublicLinkSideEffect.OpenSharableOptionDialog -> {
                        // The labels are built from openScope in the same order, so the clicked
                        // position indexes straight back into openScope. For example, position 1
                        // sends UpdateOpenRange(openScope[1]).
                        val openScope = it.items
                        MaterialDialog.Builder(context)
                            .items(openScope.map { context.getString(it.titleResId) })
                            .itemsCallback { _, _, position, _ ->
                                viewModel.event(PublicLinkEvent.UpdateOpenRange(openScope[position]))
                            }
                            .show()
                    }

                    PublicLinkSideEffect.OpenLockScreenSetting -> {
                        // The result of this activity comes back through launcher above and
                        // becomes an UpdateCode event.
                        val intent = Intent(context, RenewalLockScreenSetActivity::class.java).apply {
                            // set 모드
                            putExtra("PASSWORD_LENGTH", RenewalLockScreenSetActivity.PasswordLength.SIX)
                            putExtra("MODE", RenewalLockScreenSetActivity.Mode.ETC)
                            putExtra("IS_CONFIRM_CHECK", false)
                        }
                        launcher.launch(intent)
                    }
                }
            }
        }
    }

    // Turns off the ripple effect for every clickable inside the panel.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The same top-rounded shape is used for the background and the clip, so children are also
        // cut at the 10 dp top corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ),
                    color = Color.White
                )
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ),
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The route string is turned into a Route by toRoute, called in the scope of
                // Route.PublicLink.Invite. When destination is the Setting routeId, the title is
                // the PRJDETAIL_A_158 string. A null or unmatched route gives an empty title.
                val title = when(destination?.let { with(Route.PublicLink.Invite) { it.toRoute() } }) {
                    Route.PublicLink.Invite -> stringResource(id = R.string.PRJDETAIL_A_152)
                    Route.PublicLink.Share -> stringResource(id = R.string.PRJDETAIL_A_169)
                    Route.PublicLink.Setting -> stringResource(id = R.string.PRJDETAIL_A_158)
                    else -> ""
                }
                // title
                RenewalInviteTopBar(
                    title = title,
                    isActive = controller.previousBackStackEntry != null,
                ) {
                    // isActive is true only when there is a previous back stack entry. A back
                    // click is not handled here; it is sent as BackPress, and the handling returns
                    // as the BackPress side effect above.
                    viewModel.event(PublicLinkEvent.BackPress)
                }

                // The start destination comes from the route in the view state, so the ViewModel
                // decides which page opens first.
                NavHost(
                    navController = controller,
                    startDestination = viewState.route.routeId,
                ) {
                    // Invite and Share both render InviteSelectScreen with the same state and
                    // event handler, and neither animates on enter or exit.
                    composable(
                        route = Route.PublicLink.Invite.routeId,
                        enterTransition = { EnterTransition.None },
                        exitTransition = { ExitTransition.None },
                    ) {
                        InviteSelectScreen(
                            viewState,
                            viewModel::event
                        )
                    }
                    composable(
                        route = Route.PublicLink.Share.routeId,
                        enterTransition = { EnterTransition.None },
                        exitTransition = { ExitTransition.None },
                    ) {
                        InviteSelectScreen(
                            viewState,
                            viewModel::event
                        )
                    }
                    // Setting slides in toward the left over 200 ms with EaseIn, and slides out to
                    // the right over 200 ms with EaseOut.
                    composable(
                        route = Route.PublicLink.Setting.routeId,
                        enterTransition = {
                            slideIntoContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                                animationSpec = tween(200, easing = EaseIn)
                            )
                        },
                        exitTransition = {
                            slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                                animationSpec = tween(200, easing = EaseOut)
                            )
                        }
                    ) {
                        // Gets the same viewState as the other pages, so changes made on this page
                        // show up on the invite and share pages after navigating back.
                        SharableSettingScreen(viewState, viewModel::event)
                    }
                }
            }
            // Declared after the Column inside the Box, so the progress indicator is drawn over
            // the pages and centered by the Box's contentAlignment.
            if (viewState.isLoading) {
                FlowLoadingProgress()
            }
        }
    }
}
