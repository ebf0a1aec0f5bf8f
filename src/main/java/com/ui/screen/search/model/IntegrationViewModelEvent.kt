package com.ui.screen.search.model

import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.domain.entity.base.BaseEvent
import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.FileRec
import com.ui.screen.search.types.FileType
import com.ui.screen.search.types.OrderType
import com.ui.screen.search.types.PeriodType
import com.ui.screen.search.types.SearchCategoryType
import com.ui.screen.search.types.TemplateType

/**
 * Sealed, so a `when` over these events in the handler is exhaustive and adding a subtype forces
 * every such `when` to handle it.
 */
sealed interface IntegrationViewModelEvent : BaseEvent {
    @StabilityInferred(parameters = 1)
    object SetFilterRefresh : IntegrationViewModelEvent

    @StabilityInferred(parameters = 1)
    data class SetOrderType(val orderType: OrderType) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 1)
    data class SetPeriodType(val periodType: PeriodType) : IntegrationViewModelEvent

    /**
     * Marked parameters = 0 because a List property is not inferred stable, so Compose cannot skip
     * recomposition on this event alone.
     */
    @StabilityInferred(parameters = 0)
    data class SetParticipantList(val participantList: List<Pair<String, String>>) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 0)
    data class SetProjectList(val projectList: List<Pair<String, String>>) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 0)
    data class SetTemplateType(val templateType: List<TemplateType>) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 1)
    data class SetFileType(val fileType: FileType) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 0)
    data class SetChargerList(val chargerList: List<Pair<String, String>>) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 0)
    data class SetProjectParticipantList(val projectParticipantList: List<Pair<String, String>>) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 0)
    data class SetUserList(val userList: List<Pair<String, String>>) : IntegrationViewModelEvent


    @StabilityInferred(parameters = 1)
    data class ChangeCategory(val searchCategoryType: SearchCategoryType) : IntegrationViewModelEvent

    /**
     * isDownloadOnly selects between only saving the file and also acting on it with the given
     * intent.
     */
    @StabilityInferred(parameters = 0)
    data class CheckActProjectFile(val fileRec: FileRec, val intent: Intent, val isDownloadOnly: Boolean) :
        IntegrationViewModelEvent

    @StabilityInferred(parameters = 0)
    data class CheckActChattingFile(val fileRec: ChattingFileRec, val intent: Intent, val isDownloadOnly: Boolean) :
        IntegrationViewModelEvent

    /**
     * Stateless events are objects, so every dispatch is the same instance and compares equal,
     * unlike the data classes, which compare by value.
     */
    @StabilityInferred(parameters = 1)
    object AllDeleteRecentSearch : IntegrationViewModelEvent

    /**
     * Separate More* events let each result list page on its own.
     */
    @StabilityInferred(parameters = 1)
    object MoreSearch : IntegrationViewModelEvent

    @StabilityInferred(parameters = 1)
    object MoreProjectFileSearch : IntegrationViewModelEvent

    @StabilityInferred(parameters = 1)
    object MoreChattingFileSearch : IntegrationViewModelEvent

    @StabilityInferred(parameters = 1)
    data class Search(val searchStr: String) : IntegrationViewModelEvent

    @StabilityInferred(parameters = 1)
    data class DeleteRecentSearch(val searchWord: String) : IntegrationViewModelEvent
}
