/*
 * Drives a screen for picking one project for a widget: the search text held in the view state
 * feeds a paged project list, and user events update the selection, save it or leave. `paging`
 * watches state changes, waits for the search text to settle, and restarts the list query on each
 * new text. `reduceState` toggles the chosen project and stores the search text. On save, it sends
 * the setting and widget numbers from the saved state with the chosen project. Failures from both
 * the list query and the save go through `handleException`, which picks the best message it can
 * before logging.
 */
package team.flow.home.projectselection

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.data.repository.file.FileLogger
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.model.ResponseErrorException
import core.domain.usecase.home.projectselection.GetProjectSelectionListUseCase
import core.domain.usecase.home.projectselection.UpdateCurrentProjectWidgetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import p.ErrorLogger
import team.flow.core.designsystem.base.MviViewModel
import team.flow.home.projectselection.model.ProjectSelection
import team.flow.home.projectselection.model.ProjectSelectionEvent
import team.flow.home.projectselection.model.ProjectSelectionSideEffect
import team.flow.home.projectselection.model.ProjectSelectionViewState
import team.flow.home.projectselection.model.toProjectSelection

@HiltViewModel
class ProjectSelectionViewModel @Inject constructor(
    private val getProjectSelectionListUseCase: GetProjectSelectionListUseCase,
    private val updateCurrentProjectWidgetUseCase: UpdateCurrentProjectWidgetUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : MviViewModel<ProjectSelectionViewState, ProjectSelectionEvent, ProjectSelectionSideEffect>(
    ProjectSelectionViewState.defaultState(
        savedStateHandle.get<String>("COLABO_SRNO") ?: ""
    )
) {
    private val intent = savedStateHandle.get<Intent>("KeyProjectSelectionFragment") ?: Intent()

    /**
     * Both numbers fall back to an empty string when the saved state lacks the key, and every save
     * sends them unchanged.
     */
    private val widgetSrno = savedStateHandle.get<String>("WIDGET_SRNO") ?: ""
    private val settingSrno = savedStateHandle.get<String>("SETTING_SRNO") ?: ""

    /**
     * Typing "a" then "ab" within 300 ms gives one query for "ab". Repeating the same text gives
     * no new query. `transformLatest` cancels the previous list as soon as new text arrives.
     */
    val paging: Flow<PagingData<ProjectSelection>> = viewState
        .map { it.searchText }
        .debounce(300)
        .distinctUntilChanged()
        .transformLatest { searchText ->
            this.emitAll(
                getProjectSelectionListUseCase(searchText)
                    .cachedIn(viewModelScope)
                    .catch {
                        // A failure is logged and that search's list then ends without more pages.
                        // Only a later different search text starts a fresh query.
                        handleException(it)
                    }.map {pagingData ->
                        pagingData.map { it.toProjectSelection() }
                    }
            )
        }

    /**
     * `getIdentifier` returns 0 for an unknown name, so `getString` throws and the catch turns
     * that into null.
     */
    private fun findStringResource(context: Context, stringResId: String): String? {
        return try {
            // 문자열 리소스 ID 가져오기
            val resId = context.resources.getIdentifier(stringResId, "string", context.packageName)
            // 문자열 가져오기
            context.resources.getString(resId)
        } catch (e: Exception) {
            PrintLog.printException(e)
            null
        }
    }

    /**
     * For a response error, the message comes from a string resource named by `globalCd`, then
     * `globalMsg`, then `resultMsg`. Any other throwable goes to the file logger as is.
     */
    private fun handleException(throwable: Throwable) {
        if (throwable is ResponseErrorException) {
            val errorResponse = throwable.isResponseError
            val errorMsg = try {
                if (errorResponse.globalCd.isNotNullOrBlank()) {
                    // 글로벌 코드로 문자열을 조회해서 메시지 변환 작업
                    findStringResource(context, errorResponse.globalCd!!)
                        ?: (errorResponse.globalMsg ?: errorResponse.resultMsg)
                } else {
                    if (errorResponse.globalMsg.isNotNullOrBlank()) {
                        errorResponse.globalMsg!!
                    } else {
                        errorResponse.resultMsg
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                errorResponse.globalMsg ?: errorResponse.resultMsg
            }
            ErrorLogger.log("exception ", errorMsg, "LCM")
        } else {
            FileLogger.log("exception ", throwable, "LCM")
        }
    }

    override suspend fun reduceState(
        currentState: ProjectSelectionViewState,
        event: ProjectSelectionEvent
    ): ProjectSelectionViewState = when (event) {
        is ProjectSelectionEvent.CheckBoxClicked -> {
            with(currentState) {
                // 선택을 할수 있도록 버튼 인터렉션 구성
                val currentProject =currentState.currentProject
                currentState.copy(
                    currentProject = if (currentProject == event.item) {
                        null
                    } else {
                        event.item
                    }
                )
            }
        }

        is ProjectSelectionEvent.SearchTextChanged -> currentState.copy(searchText = event.text)

        ProjectSelectionEvent.Save -> with(currentState){
            // With nothing chosen, an empty project number is still sent.
            val projectSrno = currentProject?.srno ?: ""
            // The use case reports success as a Boolean and hands any failure to the lambda.
            val isSaveComplete=updateCurrentProjectWidgetUseCase(settingSrno, widgetSrno, projectSrno){
                handleException(it)
            }

            if (isSaveComplete) {
                sideEffect(
                    ProjectSelectionSideEffect.Save(
                       settingSrno= settingSrno,
                        colaboSrno = projectSrno,
                        colaboTitle = currentProject?.title ?: ""))
            }

           // Saving never changes state. Only the side effect tells the screen the outcome.
           currentState
        }

        ProjectSelectionEvent.OnBackPressed -> {
            // Going back only emits navigation and leaves the state unchanged.
            sideEffect(ProjectSelectionSideEffect.NavigationToBack)
            currentState
        }


    }
}
