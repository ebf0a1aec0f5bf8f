/*
 * Runs a paged participant search for mentions in a chat room and publishes the result to the view
 * model's mentionSuggestions. Each call sends a request with the current secondaryPagination page
 * number. The mapper updates the pagination state, turns each returned participant into a mention
 * model, and either appends them to the list already shown or, on a first search with no keyword,
 * puts an "ALL" entry in front. The success callback filters that list by the keyword and stores
 * the filtered suggestions paired with the unfiltered list, which later load-more calls extend.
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

// region of com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.searchParticipantList function
internal class SearchParticipantListAction(
    private val viewModel: RenewalChattingViewModel,
    private val roomSrno: String,
    private val keywords: String?,
    private val isLoadMore: Boolean,
    private val queryToken: QueryToken,
) : () -> Unit {

    override fun invoke() {

        // keywords must be non-null here, because it is forced with !! both in the request and in
        // the filter.
        viewModel.searchChatSendienceListUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModel.viewModelScope,
            params = RequestActChatSendienceR001(
                userId = BizPref.Config.getUserId(viewModel.context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(viewModel.context),
                roomSrno = roomSrno,
                searchWord = keywords!!,
                pgNo = viewModel.secondaryPagination.pageNo
            ),

            mapper = {
                val data = it.isResponseError().respData.first()

                if ("Y" == data.nextYn) {
// 다음 페이지가 있는 상황
                    viewModel.secondaryPagination.apply {
                        // A "Y" nextYn marks more pages and moves the page number forward, so the
                        // next load-more request asks for the following page.
                        this.morePageYN = true
                        addPageNo()
                    }
                } else {
                    // Any other nextYn value, including null, ends paging.
                    viewModel.secondaryPagination.morePageYN = false
                }
                val userList = ArrayList<MentionDataModel>(
                    data.sendienceRec.map { rec ->
                        val participant = MentionDataModel()
                        // Each record maps its userId to the suggestion id and its userName to the
                        // primary text, which the keyword filter later matches.
                        participant.setSuggestibleId(rec.userId)
                        participant.setSuggestiblePrimaryText(rec.userName)
                        participant.setUserProfileUrl(rec.prflPhtg)
                        participant.setCompanyName(rec.rcvrCorpNm)
                        participant.setDivisionName(rec.rcvrDvsnNm)
                        participant.type = 1
                        return@map participant
                    }
                )
                var originList = userList

                if (isLoadMore) {
                    val curUserList =
                        viewModel.mentionSuggestions.value?.second

                    // The second value of the stored pair holds the unfiltered list, so load-more
                    // needs an earlier result there. For example, 20 shown plus 20 new gives 40,
                    // in server order.
                    originList = ArrayList(curUserList!! + userList)
                } else if (keywords.isNullOrEmpty() && originList.size > 1) {
// '전체보기'가 있는 방빙에 대해서, @를 처음 눌럿을 때만 '전체보기'를 보여준다.
// 즉, 키워드 검색에 대해서는 '전체보기'를 보여주지 않는다.
                    val participant = MentionDataModel()
                    participant.setSuggestibleId("ALL")
                    participant.setSuggestiblePrimaryText(viewModel.context.getString(R.string.MENTION_A_000))

                    // Since keywords cannot be null, this runs only for an empty keyword with at
                    // least two users. For example, 3 users become 4 entries with "ALL" first.
                    originList.add(0, participant)
                }

                originList
            },

            onSuccess = { originList ->
                // 멤버 리스트에서 키워드로 검색
                val userFilterList = arrayListOf<MentionDataModel>()
                originList.forEach { item ->
                    if (item.suggestiblePrimaryText.length >= keywords!!.length &&
                        item.suggestiblePrimaryText.contains(keywords!!, true)) {
                        // An item is kept if its text contains the keyword, ignoring case. An
                        // empty keyword keeps every item, including "ALL".
                        userFilterList.add(item)
                    }
                }

                viewModel.searchedToken = queryToken
                viewModel.mentionSuggestions.value =
                    SuggestionsResult(queryToken, userFilterList) to originList
            },

            onError = {
                SsoLogger.printLog("searchParticipantList error : ", it.message,
                    " ", "SG2")
            },

            onComplete = {
                viewModel.secondaryPagination.trSending = false
            }
        )
    }
}
// endregion of com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.searchParticipantList function
