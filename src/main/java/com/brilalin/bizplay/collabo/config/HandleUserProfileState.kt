/*
 * Maps user profile load states onto the config fragment. Loading shows the shimmer. Success hides
 * it and passes non-null data to onUserProfileLoaded. An error is logged and hides the shimmer,
 * and any other state changes nothing.
 */
package com.brilalin.bizplay.collabo.config

import com.brilalin.bizplay.collabo.config.model.UserProfileItem
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun ConfigFragment.handleUserProfileState(
    state: UiState<UserProfileItem>
) {
    when (state) {
        is UiState.Loading -> {
            setShimmerVisible(true)
        }

        is UiState.Success -> {
            setShimmerVisible(false)
            // A success with null data only hides the shimmer.
            state.data?.let {
                onUserProfileLoaded(it)
            }
        }

        is UiState.Error<*> -> {
            // 요류처리
            PrintLog.printSingleLog("dev", "ConfigFragment - getUserProfile() error : ${state.error}")
            setShimmerVisible(false)
        }

        else -> {}
    }
}
