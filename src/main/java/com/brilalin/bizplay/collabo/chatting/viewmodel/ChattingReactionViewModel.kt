/*
 * Backs a screen listing who reacted to one chat message. The room number, message number and
 * emoji list come from saved state. Tab and profile clicks pass through a shared flow to one
 * collector started in init. A tab click reloads the paged user list through the use case, whose
 * callbacks update the paging cursor, loading flag, total count and list. Profile clicks leave as
 * one-off side effects over a channel.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.RequestActGetReactionEmojiList
import com.domain.entity.chat.toUiModel
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatReactionUsersUseCase
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatReactionEvent
import com.brilalin.bizplay.collabo.chatting.model.ChatReactionSideEffect
import com.brilalin.bizplay.collabo.chatting.model.ChatReactionState
import com.brilalin.bizplay.collabo.chatting.model.ChatReactionStateImpl
import com.brilalin.bizplay.collabo.chatting.model.ReactionType
import com.brilalin.bizplay.collabo.chatting.model.toReactionType
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChattingReactionViewModel @Inject constructor(
	private val chatReactionUsersUseCase: GetChatReactionUsersUseCase,
	private val stateHandle: SavedStateHandle,
	@ApplicationContext private val context: Context,
) : BaseViewModel() {

	/**
	 * Only the view model writes this state; the screen reads it through the read-only
	 * ChatReactionState view.
	 */
	private val _viewState = ChatReactionStateImpl()
	val viewState: ChatReactionState
		get() = _viewState
	/**
	 * Because the channel is read through receiveAsFlow, each side effect reaches just one
	 * collector.
	 */
	private val sideEffectChannel = Channel<ChatReactionSideEffect>()
	val sideEffect: Flow<ChatReactionSideEffect> = sideEffectChannel.receiveAsFlow()
	/**
	 * There is no replay, so an event emitted while nothing collects is lost; the only collector
	 * starts in init.
	 */
	private val eventFlow = MutableSharedFlow<ChatReactionEvent>()
	private val paging: Pagination by lazy { Pagination() }

	private val roomSrno: String = stateHandle["ROOM_SRNO"] ?: ""
	private val roomChatSrno: String = stateHandle["ROOM_CHAT_SRNO"] ?: ""
	private val emojiList: List<ChatEmoji> = stateHandle["EMOJI_LIST"] ?: emptyList()
	/**
	 * Maps each emoji code to its image path; if a code repeats, the last path wins.
	 */
	private val emojiPaths = emojiList.associate { it.code to it.path }

	init {
		viewModelScope.launch {
			eventFlow.collect { handleEvent(it) }
		}
	}

	private suspend fun handleEvent(event: ChatReactionEvent) {
		when (event) {
			is ChatReactionEvent.ClickTab -> {
				// The tab is stored before reloading so that getReactions reads the new tab's
				// emoji code.
				_viewState.currentTab.value = event.tab
				getReactions()
			}

			is ChatReactionEvent.ClickProfile -> sideEffectChannel.send(
				ChatReactionSideEffect.ShowProfile(
					event.userId
				)
			)
		}
	}

	fun getReactions(isLoadMore: Boolean = false) {
		viewModelScope.launch {
			when {
				// A load-more call stops while a request is in flight or after the server has
				// reported no further pages.
				isLoadMore ->
					if (paging.trSending || !paging.morePageYN) return@launch

				else -> {
					// A fresh load resets paging and clears the list before the request is built.
					paging.initialize()
					_viewState.userList.emit(emptyList())
				}
			}

			val policy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED
			val userId = BizPref.Config.getUserId(context)
			val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
			// The ALL tab sends an empty emoji code.
			val emojiCode = when (_viewState.currentTab.value) {
				is ReactionType.EMOJI -> (_viewState.currentTab.value as ReactionType.EMOJI).emojiCode
				else -> ""
			}
			val pageNo = paging.pageNo
			val request = RequestActGetReactionEmojiList(
				userId,
				rgsnDttm,
				roomSrno,
				roomChatSrno,
				emojiCode,
				pgNo = pageNo
			)

			chatReactionUsersUseCase.execute(policy,
				viewModelScope,
				request,
				onStart = {
					paging.trSending = true
					_viewState.isLoading.value = true
				},
				mapper = { response ->
					paging.morePageYN = response.nextYn == "Y"
					if (paging.morePageYN) {
						// The page number moves forward only when nextYn is "Y".
						paging.addPageNo()
					}
					_viewState.totalCount.value = response.count.toIntOrZero()

					response.reactionUserRec.map {
						// Every emojiCode in the response must be in emojiPaths, because getValue
						// throws for a missing key.
						it.toUiModel(emojiPaths.getValue(it.emojiCode))
					}
				},
				onSuccess = {
					_viewState.userList.value = when {
						// Load more appends the new page, so 20 shown users plus 20 fetched gives
						// 40; a fresh load replaces the list.
						isLoadMore -> _viewState.userList.value + it
						else -> it
					}

				},
				onError = {
					if (it is ResponseErrorException) {
						setGlobalErrorMessage(it.isResponseError)
					}
				},
				onComplete = {
					paging.trSending = false
					_viewState.isLoading.value = false
				})
		}
	}

	fun makeTabs() {
		viewModelScope.launch {
			// ALL is always the first tab, followed by one tab per emoji in saved order.
			val tabs = listOf(ReactionType.ALL) + emojiList.map { it.toReactionType() }
			_viewState.tabs.emit(tabs)
		}
	}

	fun setEvent(event: ChatReactionEvent) {
		viewModelScope.launch {
			eventFlow.emit(event)
		}
	}
}
