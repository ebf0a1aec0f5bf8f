/*
 * Exposes the held RequestCommtHstrR001 as a read-only, nullable StateFlow so observers can follow
 * request changes.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.domain.entity.base.BaseState

import kotlinx.coroutines.flow.StateFlow

sealed interface ModifyHistoryViewState : BaseState {
    val savingRequest: StateFlow<RequestCommtHstrR001?>
}
