/*
 * Runs the create-project flow as a navigation graph of five screens that all receive one
 * CreateScreenViewModel. The view model emits CreateSideEffect values, which the host collects and
 * turns into push or pop calls on one NavHostController. Going back from the start screen, Create,
 * ends the flow through finish. The extension functions at the bottom give each destination its
 * slide and fade animations, all timed by durationMillis and combined with the two shared fades.
 */
package team.flow.createproject.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInExpo
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.EaseOutExpo
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import core.navigation.Route
import team.flow.createproject.create.CreateProjectRoute
import team.flow.createproject.create.CreateScreenViewModel
import team.flow.createproject.description.DescriptionRoute
import team.flow.createproject.model.CreateSideEffect
import team.flow.createproject.permissionsetting.PermissionSettingRoute
import team.flow.createproject.permissionsetting.detail.PermissionSettingDetailRoute
import team.flow.createproject.publiccategory.PublicCategoryRoute

/**
 * Every fade and slide in this file runs 300 ms, so a slide and the fade added to it start and end
 * together.
 */
const val durationMillis = 300
/**
 * Fades in from 0.7 alpha rather than 0, so an entering screen is mostly visible from its first
 * frame.
 */
val enterTransition =
    fadeIn(tween(durationMillis, easing = EaseOutExpo), initialAlpha = 0.7f)
/**
 * Fades out only to 0.8 alpha, so a leaving screen stays mostly visible while it slides away or is
 * covered.
 */
val exitTransition =
    fadeOut(tween(durationMillis, easing = EaseInExpo), targetAlpha = 0.8f)

@Composable
fun CreateProjectNavHost(
    finish: () -> Unit,
    navController: NavHostController = rememberNavController(),
) {
    // Obtained outside the NavHost, so it belongs to the owner around the graph rather than to any
    // one back stack entry and keeps its state as screens are pushed and popped.
    val sharedViewModel: CreateScreenViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flow and the owner, so the collector restarts only if either one changes.
    LaunchedEffect(sharedViewModel.sideEffect, lifecycleOwner) {
        // Collection runs only while the lifecycle is at least STARTED; it is cancelled on stop
        // and starts again on the next start.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sharedViewModel.sideEffect.collect { nextAction ->
                when (nextAction) {
                    CreateSideEffect.NavigateUp -> {
                        // popBackStack returns false when nothing was popped. For example, with
                        // only Create on the stack a NavigateUp pops nothing, so the whole flow is
                        // closed instead.
                        if (!navController.popBackStack()) {
                            finish()
                        }
                    }
                    CreateSideEffect.NavigateToPermissionSetting -> {
                        // launchSingleTop stops a repeated event from stacking a second copy of a
                        // screen that is already on top, as in a double tap.
                        navController.navigate(Route.PermissionSetting) { launchSingleTop = true }
                    }
                    CreateSideEffect.NavigateToWriteDescription -> {
                        navController.navigate(Route.WriteDescription) { launchSingleTop = true }
                    }
                    is CreateSideEffect.NavigateToPublicCategory -> {
                        // The category number travels in the typed route.
                        navController.navigate(
                            Route.PublicCategory(
                                nextAction.categorySrno,
                            ),
                        ) { launchSingleTop = true }
                    }
                    is CreateSideEffect.NavigateToProjectSettingDetail -> {
                        // The detail type travels in the route and is read back in the destination
                        // below.
                        navController.navigate(
                            Route.PermissionSettingDetail(
                                nextAction.type,
                            ),
                        ) { launchSingleTop = true }
                    }
                }
            }
        }
    }
    // Create is the start destination and the bottom of the stack, which is why an unsuccessful
    // pop above means the user is leaving the flow.
    NavHost(navController = navController, startDestination = Route.Create) {
        // No pop transitions are given, so the Navigation defaults reuse these fades when the user
        // returns to Create.
        composable<Route.Create>(
            enterTransition = { enterTransitionFade() },
            exitTransition = { exitTransitionFade() },
        ) {
            // Every destination gets the same view model instance, so input entered on one step
            // can be read on the others.
            CreateProjectRoute(sharedViewModel)
        }
        // Without its own popEnter, this destination reuses the slide-in when the user comes back
        // to it.
        composable<Route.WriteDescription>(
            enterTransition = { enterTransitionSlideInLeft() },
            popExitTransition = { exitTransitionSlideOutRight() },
        ) {
            DescriptionRoute(sharedViewModel)
        }
        // Slides in when opened and slides out right when popped. When a detail screen covers it,
        // it only fades, and it fades back when that screen is popped.
        composable<Route.PermissionSetting>(
            enterTransition = { enterTransitionSlideInLeftDefault() },
            exitTransition = { exitTransitionFadeAlt() },
            popEnterTransition = { enterTransitionFadeAlt() },
            popExitTransition = { exitTransitionSlideOutRightDefault() },
        ) {
            PermissionSettingRoute(sharedViewModel)
        }
        // typeMap tells Navigation how to store the type argument, which toRoute needs in order to
        // rebuild the route from the entry.
        composable<Route.PermissionSettingDetail>(
            typeMap = Route.PermissionSettingDetail.typeMap,
            enterTransition = { enterTransitionSlideInIn() },
            popExitTransition = { exitTransitionSlideOutRightAlt() },
        ) { backStackEntry ->
            val route = backStackEntry.toRoute<Route.PermissionSettingDetail>()
            // The decoded type picks which permission detail is shown.
            PermissionSettingDetailRoute(route.type, sharedViewModel)
        }
        // Its enter slide uses EaseOut, unlike the EaseIn slides of the other pushed screens.
        composable<Route.PublicCategory>(
            enterTransition = { enterTransitionSlideInLeftOut() },
            popExitTransition = { exitTransitionSlideOutRightOut() },
        ) {
            // The categorySrno from the route is not passed here; the screen gets only the shared
            // view model.
            PublicCategoryRoute(sharedViewModel)
        }
    }
}

/** Slides a step in from the right with the shared fade, over durationMillis. */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInLeft(easing: Easing): EnterTransition =
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(durationMillis, easing = easing)) + enterTransition

/** Slides a step out to the right with the shared fade, over durationMillis. */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutRight(): ExitTransition =
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(durationMillis, easing = EaseOut)) + exitTransition

// The transitions of each destination below, one function per lambda of the NavHost.

/** Create: enter. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransitionFade(): EnterTransition = enterTransition

/** Create: exit. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransitionFade(): ExitTransition = exitTransition

/** WriteDescription: enter. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransitionSlideInLeft(): EnterTransition = slideInLeft(EaseIn)

/** WriteDescription: pop exit. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransitionSlideOutRight(): ExitTransition = slideOutRight()

/** PermissionSetting: enter. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransitionSlideInLeftDefault(): EnterTransition = slideInLeft(EaseIn)

/** PermissionSetting: exit. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransitionFadeAlt(): ExitTransition = exitTransition

/** PermissionSetting: pop enter. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransitionFadeAlt(): EnterTransition = enterTransition

/** PermissionSetting: pop exit. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransitionSlideOutRightDefault(): ExitTransition = slideOutRight()

/** PermissionSettingDetail: enter. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransitionSlideInIn(): EnterTransition = slideInLeft(EaseIn)

/** PermissionSettingDetail: pop exit. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransitionSlideOutRightAlt(): ExitTransition = slideOutRight()

/** PublicCategory: enter. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransitionSlideInLeftOut(): EnterTransition = slideInLeft(EaseOut)

/** PublicCategory: pop exit. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransitionSlideOutRightOut(): ExitTransition = slideOutRight()
