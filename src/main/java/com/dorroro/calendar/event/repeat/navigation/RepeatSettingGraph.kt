/*
 * Runs a two-screen repeat-setting flow and turns the view model's one-off side effects into
 * navigation, a picker call, or closing with a result. RepeatSettingGraph collects the sideEffect
 * stream while the lifecycle is at least STARTED, and builds a NavHost that starts on the repeat
 * setting route. Both destinations read the same viewModel's viewState and send events to its
 * event function, so the end-date screen edits the state the first screen shows. The private
 * transition helpers pair a 300 ms slide with a fade that stops at half alpha.
 */
package com.dorroro.calendar.event.repeat.navigation

import android.content.Intent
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
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dorroro.calendar.event.repeat.RepeatSettingScreen
import com.dorroro.calendar.event.repeat.RepeatSettingViewModel
import com.dorroro.calendar.event.repeat.enddate.RepeatEndDateSettingScreen
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingSideEffect
import core.navigation.Route

@Composable
internal fun RepeatSettingGraph(
    viewModel: RepeatSettingViewModel,
    navController: NavHostController = rememberNavController(),
    finish: (Intent?) -> Unit,
    showEndDatePicker: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the flow and the owner, so collection restarts if either changes and is cancelled
    // when this composable leaves composition.
    LaunchedEffect(viewModel.sideEffect, lifecycleOwner) {
        // Collection stops below STARTED and restarts on return, so no navigation or finish is
        // attempted while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.sideEffect.collect { sideEffect ->
                when (sideEffect) {
                    is RepeatSettingSideEffect.SetResult -> {

                        val resultIntent = Intent().apply {
                            // Any receiver of this result must read the content under this same
                            // key.
                            putExtra("REPEAT_CONTENT", sideEffect.content)
                        }
                        finish(resultIntent)
                    }
                    RepeatSettingSideEffect.NavigateToRepeatEndDateSetting -> {
                        // launchSingleTop keeps a repeated effect from stacking a second end-date
                        // screen on top of one already shown.
                        navController.navigate(Route.FlowCalendar.RepeatEndDateSetting) { launchSingleTop = true }
                    }
                    // Only calls the host callback; the back stack is left unchanged.
                    RepeatSettingSideEffect.ShowEndDatePicker -> showEndDatePicker()
                    RepeatSettingSideEffect.NavigateUp -> {
                        // Nothing left to pop: close the whole flow without a result
                        if (!navController.popBackStack()) {
                            finish(null)
                        }
                    }
                }
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = Route.FlowCalendar.RepeatSetting,
    ) {
        // Both destinations get this one view model instance instead of creating their own.
        addRepeatSettingDestinations(viewModel)
    }
}

private fun AnimatedContentTransitionScope<*>.slideInEnter(): EnterTransition {
    // SlideDirection.Left moves the content toward the left edge, so it enters from the right over
    // 300 ms with EaseIn, combined with the half-alpha fade-in.
    return slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300, easing = EaseIn)) + enterFadeIn
}

private fun AnimatedContentTransitionScope<*>.slideOutExit(): ExitTransition {
    // Mirror of the enter slide: moves toward the right edge over 300 ms with EaseOut while fading
    // to half alpha.
    return slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300, easing = EaseOut)) + exitFadeOut
}

private fun AnimatedContentTransitionScope<*>.fadeInEnter(): EnterTransition = enterFadeIn

private fun AnimatedContentTransitionScope<*>.fadeOutExit(): ExitTransition = exitFadeOut

/**
 * Starts at alpha 0.5 rather than 0, so the incoming screen is already half visible; shared by
 * both enter helpers.
 */
private val enterFadeIn = fadeIn(animationSpec = tween(300), initialAlpha = 0.5f)

/**
 * Ends at alpha 0.5 rather than 0.
 */
private val exitFadeOut = fadeOut(animationSpec = tween(300), targetAlpha = 0.5f)

private fun NavGraphBuilder.addRepeatSettingDestinations(
    viewModel: RepeatSettingViewModel,
) {
    // The first screen only fades, whether navigating forward or back.
    composable<Route.FlowCalendar.RepeatSetting>(
        enterTransition = { fadeInEnter() },
        exitTransition = { fadeOutExit() },
        popEnterTransition = { fadeInEnter() },
        popExitTransition = { fadeOutExit() },
    ) {
        // Lifecycle-aware collection pauses state updates while this destination is stopped.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // remember keeps one function reference per viewModel, so the screen gets a stable event
        // callback across recompositions.
        val onEvent = remember(viewModel) { viewModel::event }

        RepeatSettingScreen(
            uiState = state,
            event = onEvent,
        )
    }

    // No exitTransition is set here, so a forward navigation away from the end-date screen falls
    // back to the NavHost default.
    composable<Route.FlowCalendar.RepeatEndDateSetting>(
        enterTransition = { slideInEnter() },
        popEnterTransition = { slideInEnter() },
        popExitTransition = { slideOutExit() },
    ) {
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        val onEvent = remember(viewModel) { viewModel::event }

        RepeatEndDateSettingScreen(
            uiState = state,
            event = onEvent,
        )
    }
}

/**
 * Public forms of the transitions above, for the transition lambdas kept as classes.
 */
fun AnimatedContentTransitionScope<*>.invokeFadeInEnter(): EnterTransition = fadeInEnter()

/**
 * Each wrapper only forwards to the private helper of the same shape.
 */
fun AnimatedContentTransitionScope<*>.invokeFadeOutExit(): ExitTransition = fadeOutExit()

fun AnimatedContentTransitionScope<*>.invokeSlideInEnter(): EnterTransition = slideInEnter()

fun AnimatedContentTransitionScope<*>.invokeSlideOutExit(): ExitTransition = slideOutExit()
