/*
 * Drives HomeSettingViewModel through its three use cases, all backed by one
 * java.lang.reflect.Proxy in place of HomeRepository. The proxy serves fixed settings and records
 * every HomeTabSettings passed to an update. Each test instance builds its own view model and
 * starts collecting sideEffect from init. idle() runs the paused Robolectric main looper so
 * loading, events and emissions finish before assertions. The tests cover switch toggling, the
 * upgrade prompt, the order sent on save, and drag isolation between the shortcut and widget
 * sections of HomeSettingScreen.
 */
package team.flow.home.setting

import android.app.Application
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.composeHostRules
import core.domain.repository.HomeRepository
import core.domain.usecase.home.GetDvsnTreeYnUseCase
import core.domain.usecase.home.setting.GetHomeTabSettingListUseCase
import core.domain.usecase.home.setting.UpdateHomeTabSettingUseCase
import core.model.home.HomeTabSetting
import core.model.home.HomeTabSettings
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.home.R
import team.flow.home.setting.HomeSettingViewModel.Companion.SHORTCUT_SECTION
import team.flow.home.setting.model.HomeSettingEvent
import team.flow.home.setting.model.HomeSettingSideEffect
import team.flow.home.setting.model.saveEnabled

@RunWith(RobolectricTestRunner::class)
class HomeSettingViewModelTest {
    private val compose = createComposeRule()

    @get:Rule val rules: RuleChain = composeHostRules(compose)

    /**
     * Each updateHomeTabSettingList call appends its first argument here, so one save leaves
     * exactly one entry.
     */
    private val saved = mutableListOf<HomeTabSettings>()

    // Serves the stored settings with the division tree turned off and accepts every update.
    private val repository = Proxy.newProxyInstance(
        HomeRepository::class.java.classLoader,
        arrayOf(HomeRepository::class.java),
    ) { _, method, args ->
        when (method.name) {
            "getHomeTabSettingList" -> flowOf(
                HomeTabSettings(
                    shortcuts = listOf(
                        setting("1", "MAIL", active = false, enabled = false),
                        setting("2", "ORGANIZATION"),
                        setting("3", "MYPOST"),
                    ),
                    widgets = listOf(setting("4", "TODAYSCHEDULE")),
                ),
            )
            "getDvsnTreeYn" -> flowOf(false)
            "updateHomeTabSettingList" -> flowOf(true).also { saved += args!![0] as HomeTabSettings }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as HomeRepository

    /**
     * For example, setting("2", "ORGANIZATION") gives settingSrno "s2" and itemSrno "2", and it is
     * active and enabled by default.
     */
    private fun setting(srno: String, name: String, active: Boolean = true, enabled: Boolean = true) =
        HomeTabSetting(settingSrno = "s$srno", colaboSrno = "", itemSrno = srno, itemName = name, isActive = active, isEnabled = enabled)

    /**
     * Built as a field initializer, so each test gets a fresh view model over the same proxy.
     */
    private val viewModel = HomeSettingViewModel(
        GetHomeTabSettingListUseCase(repository),
        UpdateHomeTabSettingUseCase(repository),
        GetDvsnTreeYnUseCase(repository),
        ApplicationProvider.getApplicationContext<Application>(),
        SavedStateHandle(),
    )
    /**
     * Side effects are stored in the order they are emitted, for exact list comparisons.
     */
    private val effects = mutableListOf<HomeSettingSideEffect>()

    init {
        // Collection is launched before the first idle() so it is already running when the view
        // model emits.
        CoroutineScope(Dispatchers.Main).launch { viewModel.sideEffect.collect { effects += it } }
        // Running the looper here lets the view model finish loading from the proxy before any
        // test reads viewState.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun switchesToggleOnlyEnabledItemsAndDisabledServicesAskForAnUpgrade() {
        // This is the state as loaded by init's idle(), before any event.
        val loaded = viewModel.viewState.value
        // The organization shortcut is left out while the division tree is off.
        assertEquals(listOf(R.string.MORE_A_KRX_003, R.string.MORE_A_010), loaded.shortcuts.map { it.title })

        // shortcuts[0] is MAIL, which was stored inactive and disabled. Switching it emits
        // ShowMailUpgradePopup and leaves the settings unchanged, so save stays off.
        viewModel.event(HomeSettingEvent.ClickedSwitch(SHORTCUT_SECTION, loaded.shortcuts[0]))
        idle()
        assertEquals(listOf<HomeSettingSideEffect>(HomeSettingSideEffect.ShowMailUpgradePopup), effects)
        assertFalse(viewModel.viewState.value.saveEnabled())

        // With ORGANIZATION hidden, shortcuts[1] is MYPOST, which is active and enabled. Switching
        // it clears isChecked, and the difference from the loaded state enables save.
        viewModel.event(HomeSettingEvent.ClickedSwitch(SHORTCUT_SECTION, loaded.shortcuts[1]))
        idle()
        assertFalse(viewModel.viewState.value.shortcuts[1].isChecked)
        assertTrue(viewModel.viewState.value.saveEnabled())
    }

    @Test fun saveSendsTheEditedOrderAndMakesItTheNewOrigin() {
        // Swaps the two shown shortcuts, MAIL ("1") and MYPOST ("3"). The saved list is therefore
        // "3", "1", and the hidden "2" is not sent.
        viewModel.event(HomeSettingEvent.SwapShortcut(0, 1))
        viewModel.event(HomeSettingEvent.Save)
        idle()

        assertEquals(listOf("3", "1"), saved.single().shortcuts.map { it.itemSrno })
        assertEquals(listOf("4"), saved.single().widgets.map { it.itemSrno })
        assertEquals(listOf<HomeSettingSideEffect>(HomeSettingSideEffect.Save), effects)
        // After the save, the edited order becomes the baseline, so nothing differs and save turns
        // off again.
        assertFalse(viewModel.viewState.value.saveEnabled())
    }

    /** Each section numbers its cards from 0: dragging the first shortcut leaves the first widget in place. */
    @Test fun draggingAShortcutMovesOnlyThatCard() {
        // Only the view model matters here; every other argument is a no-op callback.
        compose.setContent { FlowTheme { HomeSettingScreen({}, {}, {}, { _, _ -> }, {}, {}, {}, {}, {}, isTablet = false, viewModel = viewModel) } }
        val widgetTop = compose.onNodeWithText("Today's schedule").getUnclippedBoundsInRoot().top

        // Holds the press for 1000 ms of test event time, then moves it 20 px down.
        compose.onNodeWithText("Mail").performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 20f)) }
        // If both sections numbered their cards from the same index, moving shortcut 0 would also
        // shift widget 0. The widget's top staying the same shows it did not.
        assertEquals(widgetTop, compose.onNodeWithText("Today's schedule").getUnclippedBoundsInRoot().top)
    }
}
