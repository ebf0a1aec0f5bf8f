/*
 * Looks up room participants for @mention suggestions through searchChatSendienceListUseCase,
 * cancelling any earlier run. The mapper turns a page of results into MentionDataModel items,
 * appends them to earlier pages when loading more, and updates secondaryPagination. onSuccess then
 * filters the items by keyword and publishes a pair to mentionSuggestions: the filtered
 * SuggestionsResult and the unfiltered list, which later load-more calls extend.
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
import core.data.pref.BizPref
import core.data.utils.isResponseError

internal fun DevChattingViewModel.searchParticipantList(
    roomSrno: String,
    keywords: String?,
    isLoadMore: Boolean,
    queryToken: QueryToken // spyglass 라이브러리에서 제안하는 @
) {
    // The page number is read when the request is built, so it is the value left by the previous
    // mapper run. A null keywords throws at the !! below before any request is sent.
    searchChatSendienceListUseCase.execute(
        BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
        viewModelScope,
        RequestActChatSendienceR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            searchWord = keywords!!,
            pgNo = secondaryPagination.pageNo
        ),
        mapper = { response ->
            val responseData = response.isResponseError().respData.first()

            if ("Y" == responseData.nextYn) {
                // A nextYn of "Y" means another page exists, so the flag is set and addPageNo is
                // called before the next request. Any other value, null included, stops paging.
                secondaryPagination.morePageYN = true
                secondaryPagination.addPageNo()
            } else {
                secondaryPagination.morePageYN = false
            }

            var mentionList: ArrayList<MentionDataModel> = ArrayList()

            for (item: ResponseActChatSendienceR001Data.SendienceRec in responseData.sendienceRec) {
                // Each participant becomes a mention item keyed by user id, and its name is the
                // text that the onSuccess filter matches.
                val mentionDataModel = MentionDataModel()
                mentionDataModel.suggestibleId = item.userId
                mentionDataModel.suggestiblePrimaryText = item.userName
                mentionDataModel.userProfileUrl = item.prflPhtg
                mentionDataModel.companyName = item.rcvrCorpNm
                mentionDataModel.divisionName = item.rcvrDvsnNm
                mentionDataModel.type = 1
                mentionList.add(mentionDataModel)
            }

            if (isLoadMore) {        // pagination with scrolling
                // Appends to the second half of the published pair, the unfiltered list, so
                // earlier pages survive keyword filtering. For example, page 1 followed by page 2
                // gives both pages concatenated in order.
                val prevList =
                    mentionSuggestions.value?.second as java.util.ArrayList<MentionDataModel>
                mentionList = ArrayList(prevList + mentionList)

            } else if (keywords.isNullOrEmpty() && mentionList.size > 1) {
                // define @All user
                val mentionDataModel = MentionDataModel()
                // keywords is non-null here after the !!, so this branch runs only for an empty
                // keyword. The All entry goes first, and only when at least two participants came
                // back.
                mentionDataModel.suggestibleId = "ALL"
                mentionDataModel.suggestiblePrimaryText =
                    context.getString(R.string.MENTION_A_000)
                mentionList.add(0, mentionDataModel)
            }

            mentionList
        },
        onSuccess = { result -> // This list will displayed on viewmodel observer
            // Filtering searched user
            val resultList = ArrayList<MentionDataModel>()

            for (item: MentionDataModel in result) {
                val it = item
                // With an empty keyword, contains always matches, so every item is kept, including
                // the All entry. With "ki", only names of two or more characters that contain ki
                // in any case remain.
                val name = item.suggestiblePrimaryText
                // To catch user whose  has keywords
                if (name.length >= keywords.length &&
                    name.contains(keywords, ignoreCase = true)
                ) {
                    resultList.add(it)
                }
            }

            // @spyglass
            searchedToken = queryToken
            mentionSuggestions.value = SuggestionsResult(
                queryToken,
                resultList
            ) to result
        },
        onError = { SsoLogger.log("searchParticipantList error : ", it.message, " ", "SG2") },
        onComplete = { secondaryPagination.trSending = false }
    )
}
