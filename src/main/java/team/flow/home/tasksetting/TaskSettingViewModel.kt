/*
 * Loads the home-tab widget task settings for the widget serial found in the launch intent, lets
 * the user reorder and toggle them, and saves them back. The init block fetches the settings and
 * feeds them through reduceState as a LoadTaskSettingItems event, so all state changes go through
 * the reducer. Save hands the current tasks to the update use case and, on success, copies them
 * into originTasks. Failures from either use case reach handleException, which picks a message and
 * emits a popup side effect.
 */
package team.flow.home.tasksetting

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.model.ResponseErrorException
import core.domain.usecase.home.tasksetting.GetHomeTabWidgetSettingUseCase
import core.domain.usecase.home.tasksetting.UpdateHomeTabWidgetSettingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import team.flow.core.designsystem.base.MviViewModel
import team.flow.feature.home.R
import team.flow.home.setting.model.toSettingUiModel
import team.flow.home.tasksetting.model.TaskSettingEvent
import team.flow.home.tasksetting.model.TaskSettingSideEffect
import team.flow.home.tasksetting.model.TaskSettingViewState
import team.flow.home.tasksetting.model.toDomain
import javax.inject.Inject

@HiltViewModel
class TaskSettingViewModel
    @Inject
    constructor(
        private val getHomeTabWidgetSettingUseCase: GetHomeTabWidgetSettingUseCase,
        private val updateHomeTabWidgetSettingUseCase: UpdateHomeTabWidgetSettingUseCase,
        savedStateHandle: SavedStateHandle,
        @ApplicationContext
        private val context: Context,
    ) : MviViewModel<TaskSettingViewState, TaskSettingEvent, TaskSettingSideEffect>(TaskSettingViewState.defaultState()) {
        private val launchIntent =
            savedStateHandle.get<Intent>("KEY_HOME_TASK_INTENT") ?: Intent()

        // Falls back to an empty serial when the extra is missing, and that value is still sent to
        // both use cases.
        private val widgetSrno: String =
            launchIntent.getStringExtra("WIDGET_SRNO") ?: ""

        init {
            // Each fetched setting is mapped to a UI model, null results are dropped, and the
            // remainder is dispatched as an event instead of being written to state directly.
            viewModelScope.launch {
                getHomeTabWidgetSettingUseCase(
                    widgetSrno,
                    ::handleException,
                ).map { it.toSettingUiModel() }.filterNotNull().let {
                    event(TaskSettingEvent.LoadTaskSettingItems(it))
                }
            }
        }

        private fun resolveStringResource(context: Context, stringResId: String): String? {
            return try {
                // getIdentifier returns 0 for an unknown name, so getString throws and the catch
                // turns that into null.
                val resId = context.resources.getIdentifier(stringResId, "string", context.packageName)
                context.resources.getString(resId)
            } catch (e: Exception) {
                PrintLog.printException(e)
                null
            }
        }

        private fun handleException(e: Throwable) {
            if (e is ResponseErrorException) {
                val response = e.isResponseError
                val errorMsg = try {
                    when {
                        // Message order: the string resource named by globalCd, then globalMsg,
                        // then resultMsg. For example, if globalCd names no resource and globalMsg
                        // is null, the popup shows resultMsg.
                        response.globalCd.isNotNullOrBlank() -> {
                            resolveStringResource(context, response.globalCd!!)
                                ?: response.globalMsg
                                ?: response.resultMsg
                        }

                        response.globalMsg.isNotNullOrBlank() -> response.globalMsg!!
                        else -> response.resultMsg
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                    response.globalMsg ?: response.resultMsg
                }
                sideEffect(TaskSettingSideEffect.ShowMaterialPopup(errorMsg))
            } else {
                // Any error other than ResponseErrorException shows the generic retry text.
                sideEffect(
                    TaskSettingSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)),
                )
            }
        }

        override suspend fun reduceState(
            currentState: TaskSettingViewState,
            event: TaskSettingEvent,
        ): TaskSettingViewState {
            var state = currentState
            when (event) {
                is TaskSettingEvent.LoadTaskSettingItems -> {
                    // Both lists start out the same, so originTasks holds the loaded order and
                    // flags until a successful save.
                    state = state.copy(tasks = event.tasks, originTasks = event.tasks)
                }

                is TaskSettingEvent.Swap -> {
                    // An invalid index leaves the state unchanged
                    try {
                        // Works on a copy so the old state list is never mutated. For example, [A,
                        // B, C] with fromIndex 0 and toIndex 2 becomes [C, B, A].
                        val tasks = state.tasks.toMutableList()
                        val from = tasks[event.fromIndex]
                        val to = tasks[event.toIndex]
                        tasks[event.fromIndex] = to
                        tasks[event.toIndex] = from
                        state = state.copy(tasks = tasks)
                    } catch (e: Throwable) {
                    }
                }

                is TaskSettingEvent.ClickedSwitch -> {
                    // Matching uses equality, so every item equal to event.item has its isChecked
                    // flipped.
                    state =
                        state.copy(
                            tasks =
                                state.tasks.map { item ->
                                    when (item == event.item) {
                                        true -> item.copy(isChecked = !item.isChecked)
                                        false -> item
                                    }
                                },
                        )
                }

                TaskSettingEvent.Save -> {
                    // Suspends until the update call returns, so the reducer finishes only after
                    // the save result is known.
                    state = updateSetting(state)
                }

                TaskSettingEvent.OnBackPressed -> {
                    // Navigation and expand only emit side effects and return the state unchanged.
                    sideEffect(TaskSettingSideEffect.NavigationToBack)
                }

                TaskSettingEvent.ClickedExpand -> {
                    sideEffect(TaskSettingSideEffect.ClickedExpand)
                }
            }
            return state
        }

        /**
         * 설정 값 반영
         */
        private suspend fun updateSetting(currentState: TaskSettingViewState): TaskSettingViewState {
            // The domain model is built from the state passed in, so it carries the current order
            // and switch values.
            val useCaseModel =
                currentState.toDomain(
                    widgetSrno = widgetSrno,
                )

            val result =
                updateHomeTabWidgetSettingUseCase(
                    settings = useCaseModel,
                    onError = ::handleException,
                )

            // Only a true result counts as success. Any other result keeps the state as it was and
            // emits no Save side effect.
            return when (result) {
                true -> {
                    sideEffect(TaskSettingSideEffect.Save)
                    // After a successful save, originTasks is set to the tasks that were just
                    // saved.
                    return currentState.copy(originTasks = currentState.tasks)
                }

                else -> {
                    currentState
                }
            }
        }
    }
