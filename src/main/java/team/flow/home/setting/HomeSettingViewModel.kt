package team.flow.home.setting

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.model.ResponseErrorException
import core.domain.usecase.home.GetDvsnTreeYnUseCase
import core.domain.usecase.home.setting.GetHomeTabSettingListUseCase
import core.domain.usecase.home.setting.UpdateHomeTabSettingUseCase
import core.model.home.HomeTabSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import team.flow.core.designsystem.base.MviViewModel
import team.flow.feature.home.R
import team.flow.home.setting.model.HomeSettingEvent
import team.flow.home.setting.model.HomeSettingMovableItem
import team.flow.home.setting.model.HomeSettingSideEffect
import team.flow.home.setting.model.HomeSettingViewState
import team.flow.home.setting.model.toDomain
import team.flow.home.setting.model.toUiModel

/**
 * View model of the home settings screen: the order and the on/off state of the home shortcuts
 * and widgets. Edits stay in the state until Save sends both lists; the origin lists keep what was
 * last loaded or saved, so the screen can tell whether anything changed.
 */
@HiltViewModel
class HomeSettingViewModel
    @Inject
    constructor(
        private val homeTabSettingListUseCase: GetHomeTabSettingListUseCase,
        private val updateHomeTabSettingUseCase: UpdateHomeTabSettingUseCase,
        private val getDvsnTreeYnUseCase: GetDvsnTreeYnUseCase,
        @ApplicationContext private val context: Context,
        handle: SavedStateHandle,
    ) : MviViewModel<HomeSettingViewState, HomeSettingEvent, HomeSettingSideEffect>(HomeSettingViewState.defaultState()) {
        // The division-tree flag is awaited before the list is loaded, so the filter below always
        // has it. When the flag is false, an item named "organization" in any case is dropped.
        // Widgets are never filtered. Items that toUiModel maps to null are left out of both
        // lists.
        init {
            viewModelScope.launch {
                // The organization shortcut is left out when the division tree is turned off, as
                // on the home screen.
                val dvsnTreeYn = getDvsnTreeYnUseCase()
                val settings = homeTabSettingListUseCase(::handleException)
                event(
                    HomeSettingEvent.LoadHomeSettingItems(
                        shortcuts = settings.shortcuts
                            .filter { dvsnTreeYn || !it.itemName.equals("ORGANIZATION", ignoreCase = true) }
                            .mapNotNull { it.toUiModel() },
                        widgets = settings.widgets.mapNotNull { it.toUiModel() },
                    ),
                )
            }
        }

        // Resolves a string resource by its name; an unknown name gives null.
        private fun resolveStringResource(stringResId: String?): String? =
            try {
                // An unknown name makes getIdentifier return 0, and getString(0) then throws. The
                // catch below turns that into null.
                val resId = context.resources.getIdentifier(stringResId, "string", context.packageName)
                context.resources.getString(resId)
            } catch (e: Exception) {
                PrintLog.printException(e)
                null
            }

        // A server error shows the text named by globalCd, else globalMsg, else resultMsg; any
        // other failure shows the generic retry text.
        private fun handleException(e: Throwable) {
            if (e is ResponseErrorException) {
                val response = e.isResponseError
                val errorMsg =
                    when {
                        // If globalCd names no resource, globalMsg is used and then resultMsg.
                        // That fallback checks only for null, so a blank globalMsg still wins over
                        // resultMsg.
                        response.globalCd.isNotNullOrBlank() ->
                            resolveStringResource(response.globalCd) ?: response.globalMsg ?: response.resultMsg
                        response.globalMsg.isNotNullOrBlank() -> response.globalMsg!!
                        else -> response.resultMsg
                    }
                sideEffect(HomeSettingSideEffect.ShowMaterialPopup(errorMsg))
            } else {
                sideEffect(HomeSettingSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
            }
        }

        // Loading sets the origin and current lists to the same values, so no change is seen right
        // after a load. Only Save moves the origin again.
        override suspend fun reduceState(
            currentState: HomeSettingViewState,
            event: HomeSettingEvent,
        ): HomeSettingViewState =
            when (event) {
                is HomeSettingEvent.LoadHomeSettingItems ->
                    currentState.copy(
                        originShortcuts = event.shortcuts,
                        shortcuts = event.shortcuts,
                        originWidgets = event.widgets,
                        widgets = event.widgets,
                    )

                is HomeSettingEvent.SwapShortcut ->
                    currentState.copy(shortcuts = currentState.shortcuts.swapped(event.fromIndex, event.toIndex))

                is HomeSettingEvent.SwapWidget ->
                    currentState.copy(widgets = currentState.widgets.swapped(event.fromIndex, event.toIndex))

                is HomeSettingEvent.ClickedSwitch -> clickSwitch(currentState, event.sectionRes, event.item)

                HomeSettingEvent.Save -> save(currentState)

                // Back and expand leave the state untouched; they only emit a side effect for the
                // screen.
                HomeSettingEvent.OnBackPressed -> {
                    sideEffect(HomeSettingSideEffect.NavigationToBack)
                    currentState
                }

                HomeSettingEvent.ClickedExpand -> {
                    sideEffect(HomeSettingSideEffect.ClickedExpand)
                    currentState
                }
            }

        // A disabled item is not toggled: the mail, calendar and approval items open the upgrade
        // popup of their service instead. An enabled item flips its switch in its own section.
        private fun clickSwitch(
            state: HomeSettingViewState,
            sectionRes: Int,
            item: HomeSettingMovableItem,
        ): HomeSettingViewState {
            // A disabled item whose title is none of the three below gets no popup and no toggle.
            if (!item.isEnabled) {
                when (item.title) {
                    R.string.MORE_A_KRX_003 -> sideEffect(HomeSettingSideEffect.ShowMailUpgradePopup)
                    R.string.MORE_A_007, R.string.CALENDAR_EVENT_016 -> sideEffect(HomeSettingSideEffect.ShowCalendarUpgradePopup)
                    R.string.HOME_A_160 -> sideEffect(HomeSettingSideEffect.ShowEdmsUpgradePopup)
                }
                return state
            }
            // The clicked item is matched by ==. Every equal item flips, and an item no longer in
            // the list changes nothing.
            val toggle: (List<HomeSettingMovableItem>) -> List<HomeSettingMovableItem> = { list ->
                list.map { if (it == item) it.copy(isChecked = !it.isChecked) else it }
            }
            // A section id other than the two constants leaves the state unchanged.
            return when (sectionRes) {
                SHORTCUT_SECTION -> state.copy(shortcuts = toggle(state.shortcuts))
                WIDGET_SECTION -> state.copy(widgets = toggle(state.widgets))
                else -> state
            }
        }

        // Sends both lists; on success the saved lists become the new origin and Save is emitted,
        // otherwise the error popup is the only feedback.
        private suspend fun save(state: HomeSettingViewState): HomeSettingViewState {
            val result =
                updateHomeTabSettingUseCase(
                    settings = HomeTabSettings(
                        shortcuts = state.shortcuts.map { it.toDomain() },
                        widgets = state.widgets.map { it.toDomain() },
                    ),
                    onError = ::handleException,
                )
            // On failure the origins stay as they were, so the edits still count as unsaved and
            // Save can be tried again.
            return if (result) {
                sideEffect(HomeSettingSideEffect.Save)
                state.copy(originShortcuts = state.shortcuts, originWidgets = state.widgets)
            } else {
                state
            }
        }

        // Both ids key the section map and the when branches, so they must stay distinct.
        companion object {
            /** The title of the shortcut section, which also names that section in events. */
            val SHORTCUT_SECTION = R.string.home_setting_shortcuts

            /** The title of the widget section, which also names that section in events. */
            val WIDGET_SECTION = R.string.home_setting_widgets
        }
    }

// Swaps two positions in a copy; an index outside the list leaves it unchanged.
private fun <T> List<T>.swapped(
    fromIndex: Int,
    toIndex: Int,
): List<T> {
    // For example, [a, b, c].swapped(0, 2) gives [c, b, a]. swapped(1, 5) returns the same list,
    // and equal indices give an equal copy.
    if (fromIndex !in indices || toIndex !in indices) return this
    return toMutableList().also {
        it[fromIndex] = this[toIndex]
        it[toIndex] = this[fromIndex]
    }
}
