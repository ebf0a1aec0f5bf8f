/*
 * Searches chat room participants for a mention query and publishes the suggestions.
 * runSearchParticipantList builds a request from stored user settings and the current search page,
 * then runs the use case and cancels any earlier run. buildMentionList maps the response and
 * advances the shared pagination. publishSearchResult filters the list and posts it to
 * mentionSuggestionsLiveData, and completion clears the pagination sending flag.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import androidx.lifecycle.viewModelScope
import com.domain.usecase.BaseUseCase
import com.talrero.ksfc.SsoLogger
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatSendienceR001Data
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.data.utils.isResponseError

internal fun runSearchParticipantList(
    viewModel: ChattingViewModel,
    roomSrno: String?,
    keywords: String?,
    isLoadMore: Boolean,
    queryToken: QueryToken,
) {
    // keywords must be non-null here, and the page number comes from the shared search pagination
    // that buildMentionList advances.
    val request = RequestActChatSendienceR001(
        BizPref.Config.getUserId(viewModel.context),
        BizPref.Config.getRGSN_DTTM(viewModel.context),
        roomSrno.orEmpty(),
        keywords!!,
        viewModel.getSearchPagination().pageNo
    )
    viewModel.searchChatSendienceListUseCase.execute(
        BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
        viewModel.viewModelScope,
        request,
        mapper = { result -> buildMentionList(viewModel, isLoadMore, keywords, result) },
        onSuccess = { pair -> publishSearchResult(viewModel, queryToken, keywords, pair) },
        onError = { logSearchError(it) },
        onComplete = { resetSendingState(viewModel) }
    )
}

private fun buildMentionList(
    viewModel: ChattingViewModel,
    isLoadMore: Boolean,
    keywords: String?,
    result: BaseResponseK<*>,
): ArrayList<MentionDataModel> {
    result.isResponseError()
    val respData = (result.respData.first() as ResponseActChatSendienceR001Data)
    // Only "Y" in nextYn marks more pages, and then the page number moves on so the next load-more
    // request asks for the following page.
    if ("Y" == respData.nextYn) {
        viewModel.getSearchPagination().setMorePageYN(true)
        viewModel.getSearchPagination().addPageNo()
    } else {
        viewModel.getSearchPagination().setMorePageYN(false)
    }
    val mentionDataList = respData.sendienceRec.map {
        MentionDataModel().apply {
            suggestibleId = it.userId
            suggestiblePrimaryText = it.userName
            userProfileUrl = it.prflPhtg
            companyName = it.rcvrCorpNm
            divisionName = it.rcvrDvsnNm
            type = 1
        }
    }.toCollection(ArrayList())
    return when {
        // Load-more appends the new page to the unfiltered list kept as the second element of the
        // LiveData pair, so earlier pages are kept.
        isLoadMore -> ArrayList(
            (viewModel.mentionSuggestionsLiveData.value?.second as ArrayList<MentionDataModel>).plus(mentionDataList)
        )
        // With an empty keyword and at least two results, three users for example, the list grows
        // to four with the extra entry at index 0, while a single result gets none.
        keywords.isNullOrEmpty() && mentionDataList.size > 1 -> {
            // Prepend the "mention everyone" entry
            mentionDataList.apply {
                add(
                    0,
                    MentionDataModel().apply {
                        suggestibleId = "ALL"
                        suggestiblePrimaryText = viewModel.context.getString(R.string.MENTION_A_000)
                    },
                )
            }
        }
        else -> mentionDataList
    }
}

private fun publishSearchResult(
    viewModel: ChattingViewModel,
    token: QueryToken,
    keywords: String?,
    pair: ArrayList<MentionDataModel>,
) {
    // The match is a case-insensitive substring test: an empty keyword keeps every entry, and
    // "kim" keeps "Kimberly" but drops "Lee".
    val filteredSuggestions = pair.filter {
        it.suggestiblePrimaryText.length >= keywords!!.length &&
            it.suggestiblePrimaryText.contains(keywords, ignoreCase = true)
    }
    viewModel.searchedToken = token
    // The first element is the filtered result for the view and the second is the full list that
    // load-more extends.
    viewModel.mentionSuggestionsLiveData.value =
        SuggestionsResult(token, filteredSuggestions) to pair
}

private fun logSearchError(throwable: Throwable) {
    SsoLogger.log(
        "searchParticipantList error : ",
        throwable.message,
        " ",
        "SG2"
    )
}

private fun resetSendingState(viewModel: ChattingViewModel) {
    viewModel.getSearchPagination().setTrSending(false)
}
