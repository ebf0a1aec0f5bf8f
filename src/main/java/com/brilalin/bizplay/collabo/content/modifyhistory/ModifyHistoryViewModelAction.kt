/*
 * Lists the three actions sent to the modify-history view model; two carry a RequestCommtHstrR001,
 * while the list fetch carries only a lastHstrSrno string.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import com.data.remote.dto.modifyhistory.RequestCommtHstrR001

sealed interface ModifyHistoryViewModelAction {
    data class SaveModifyRequestAndFetch(val request: RequestCommtHstrR001) : ModifyHistoryViewModelAction
    data class FetchModifyHistoryList(val lastHstrSrno: String) : ModifyHistoryViewModelAction
    data class FetchModifyHistoryDetail(val request: RequestCommtHstrR001) : ModifyHistoryViewModelAction
}
