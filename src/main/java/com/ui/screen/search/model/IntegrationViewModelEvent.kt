/*
 * Declares the closed set of events sent to the integration search view model: singleton objects
 * for actions with no input, and data classes carrying filter selections, file records with an
 * Intent, or search text. Because the interface is sealed, a when over it can be exhaustive, so
 * adding a case makes every such handler cover it.
 */
package com.ui.screen.search.model

import android.content.Intent


import com.domain.entity.base.BaseEvent
import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.FileRec
import com.ui.screen.search.types.FileType
import com.ui.screen.search.types.OrderType
import com.ui.screen.search.types.PeriodType
import com.ui.screen.search.types.SearchCategoryType
import com.ui.screen.search.types.TemplateType

sealed interface IntegrationViewModelEvent : BaseEvent {
    /**
     * Holds no data, so one shared instance serves every dispatch.
     */
    object SetFilterRefresh : IntegrationViewModelEvent

    data class SetOrderType(val orderType: OrderType) : IntegrationViewModelEvent

    data class SetPeriodType(val periodType: PeriodType) : IntegrationViewModelEvent

    /**
     * This and several events below share the List<Pair<String, String>> shape, so only the event
     * class tells the handler which filter to set.
     */
    data class SetParticipantList(val participantList: List<Pair<String, String>>) : IntegrationViewModelEvent

    data class SetProjectList(val projectList: List<Pair<String, String>>) : IntegrationViewModelEvent

    data class SetTemplateType(val templateType: List<TemplateType>) : IntegrationViewModelEvent

    data class SetFileType(val fileType: FileType) : IntegrationViewModelEvent

    data class SetChargerList(val chargerList: List<Pair<String, String>>) : IntegrationViewModelEvent

    data class SetProjectParticipantList(val projectParticipantList: List<Pair<String, String>>) : IntegrationViewModelEvent

    data class SetUserList(val userList: List<Pair<String, String>>) : IntegrationViewModelEvent


    data class ChangeCategory(val searchCategoryType: SearchCategoryType) : IntegrationViewModelEvent

    data class CheckActProjectFile(val fileRec: FileRec, val intent: Intent, val isDownloadOnly: Boolean) :
        IntegrationViewModelEvent

    /**
     * Same shape as CheckActProjectFile but takes a ChattingFileRec, keeping the two file sources
     * apart by type.
     */
    data class CheckActChattingFile(val fileRec: ChattingFileRec, val intent: Intent, val isDownloadOnly: Boolean) :
        IntegrationViewModelEvent

    object AllDeleteRecentSearch : IntegrationViewModelEvent

    object MoreSearch : IntegrationViewModelEvent

    object MoreProjectFileSearch : IntegrationViewModelEvent

    object MoreChattingFileSearch : IntegrationViewModelEvent

    data class Search(val searchStr: String) : IntegrationViewModelEvent

    data class DeleteRecentSearch(val searchWord: String) : IntegrationViewModelEvent
}
