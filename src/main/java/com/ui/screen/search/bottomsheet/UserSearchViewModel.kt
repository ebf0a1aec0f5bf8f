/*
 * Runs a paged user search and publishes each outcome as a stream of UI states. search builds a
 * request from stored preferences, the search word and the current page values, then hands start,
 * mapping, success, error and completion callbacks to the use case. Each state change is emitted
 * into the private flow from a new coroutine, and the public flow is only a read-only view of it.
 * The shared page object carries the page number, more-pages flag and sending flag from one call
 * to the next.
 */
package com.ui.screen.search.bottomsheet

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.data.remote.dto.search.RequestActUsersInProjectR001
import com.data.remote.dto.search.ResponseActUsersInProjectR001
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.search.UserRec
import com.domain.usecase.BaseUseCase
import com.domain.usecase.project.GetUserListInProjectUseCase
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import core.data.model.ResponseErrorException
import core.data.pref.BizPref

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class UserSearchViewModel @Inject constructor(
	@ApplicationContext private val context : Context,
	private val getUserListInProjectUseCase : GetUserListInProjectUseCase,
) : BaseViewModel() {

	/**
	 * 내부용으로 업데이트되는 데이터이고, 외부용으로는 수정이 되지 않아야 되기 때문에 이렇게 처리
	 */
	private var mutableUiState = MutableEventFlow<UserListUiState>()
	val userListUiState : EventFlow<UserListUiState> = mutableUiState.asEventFlow()

	// pagination 객체 생성
	val page = Pagination("40")

	/**
	 * 조회 API
	 */
	fun search(searchWord: String? = "") {

		viewModelScope.launch {
			// The page number and page size are read when the request is built, so a page number
			// advanced by an earlier response is sent here. Nothing in this class resets it, and a
			// null search word is sent as an empty user name.
			getUserListInProjectUseCase.execute(
				launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
				scope        = viewModelScope,
				params       = RequestActUsersInProjectR001(
					userId = BizPref.Config.getUserId(context),
					useInttId = BizPref.Config.getUseInttId(context),
					rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
					userName = searchWord ?: "",
					pgNo = page.pageNo,
					pgPerCnt = page.pageCnt,
				),
				onStart = {
					startSending()
				},
				mapper = { response : ResponseActUsersInProjectR001 ->
					extractUserList(response)
				},
				onSuccess = { userList ->
					emitUserList(userList)
				},
				onError = { error ->
					handleError(error)
				},
				onComplete = {
					endSending()
				}
			)
		}

	}


	private fun startSending(){
		page.setTrSending(true)

		viewModelScope.launch {
			mutableUiState.emit(UserListUiState.Loading)
		}
	}

	private fun handleError(throwable: Throwable) {

		viewModelScope.launch {
			// A throwable with no message gives an Error state holding an empty string.
			mutableUiState.emit(UserListUiState.Error(throwable.message ?: ""))
		}

		// Only response errors also set the global error message, passing on the exception's
		// isResponseError flag.
		if (throwable is ResponseErrorException) {
			setGlobalErrorMessage(throwable.isResponseError)
		}

	}

	private fun extractUserList(response: ResponseActUsersInProjectR001): List<UserRec> {
		// Only a nextYn of exactly "Y" advances the page number so the next search asks for the
		// following page; any other value, null included, clears the more-pages flag.
		if (response.nextYn == "Y") {
			page.addPageNo()
			page.setMorePageYN(true)
		} else {
			page.setMorePageYN(false)
		}

		return response.userRec
	}

	private fun emitUserList(userList: List<UserRec>) {

		viewModelScope.launch {
			// An empty result is emitted as Empty rather than as a Success with an empty list.
			if (userList.isEmpty()) {
				mutableUiState.emit(UserListUiState.Empty)
			}
			else {
				mutableUiState.emit(UserListUiState.Success(userList))
			}
		}
	}

	private fun endSending(){
		page.setTrSending(false)
	}
}
