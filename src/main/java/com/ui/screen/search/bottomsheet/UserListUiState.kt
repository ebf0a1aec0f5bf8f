/*
 * Describes the user list as loading, empty, a loaded list of users, or an error carrying its
 * message.
 */
package com.ui.screen.search.bottomsheet

import com.domain.entity.search.UserRec

sealed interface UserListUiState {
    object Loading : UserListUiState
    object Empty : UserListUiState
    data class Success(val userList: List<UserRec>) : UserListUiState
    data class Error(val message: String) : UserListUiState
}
