/*
 * Sealed loading status with three singleton states, so a when over it can be exhaustive.
 */
package com.domain.entity.base

sealed interface LoadingState : BaseState {
    data object Nothing : LoadingState
    data object Loading : LoadingState
    data object Complete : LoadingState
}
