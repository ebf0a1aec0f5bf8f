/*
 * Password screen state: idle, checking, or a change that carries its PasswordStatus.
 */
package com.brilalin.bizplay.collabo.main

import com.domain.entity.password.PasswordStatus

sealed interface PasswordUiState {

    data object Nothing: PasswordUiState

    data object Checking: PasswordUiState

    data class Change(
        val status: PasswordStatus
    ): PasswordUiState
}
