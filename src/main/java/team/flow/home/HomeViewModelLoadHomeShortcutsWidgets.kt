package team.flow.home

import core.model.home.HomeTabWidget

import team.flow.home.model.CountableShortcut
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeSectionData
import team.flow.home.model.HomeShortcut
import team.flow.home.model.toUiModel

internal fun isOrganizationShortcut(shortcut: CountableShortcut): Boolean =
    shortcut.shortcut == HomeShortcut.ORGANIZATION

/**
 * Loads widgets and shortcuts, publishes them in one event, then loads each section's data.
 * A failure of the widget request goes to handleException.
 */
internal suspend fun HomeViewModel.fetchHomeShortcutsWidgets() {
  // Must be read before filtering below, which depends on its value.
  val dvsnTreeYn = dvsnTreeYnUseCase()
  val homeTabWidgets = homeWidgetsUseCase(HomeViewModelExceptionHandler_loadHomeShortcutsWidgets_1_widgets_1(this))
  val widgets: List<HomeTabWidget> = homeTabWidgets.widgets
  // Widgets that createSectionData returns null for are dropped, so sections may be fewer than
  // widgets.
  val sections: List<HomeSectionData> = widgets.mapNotNull {
      createSectionData(it.itemName, it.itemSrno, it.settingSrno, it.projectTitle, it.colaboSrno)
  }
  val shortcuts: List<HomeTabWidget> = homeTabWidgets.shortcuts
  val baseShortcuts: MutableList<CountableShortcut> = shortcuts.mapNotNull {
      it.toUiModel()
  }.toMutableList()
  // The organization shortcut is hidden when the division tree is turned off.
  if (dvsnTreeYn == false) {
    baseShortcuts.removeIf { isOrganizationShortcut(it) }
  }
  val filteredShortcuts: List<CountableShortcut> = baseShortcuts
  event(HomeEvent.LoadHomeWidgets(
      shortcuts = filteredShortcuts,
      widgets = sections,
  )
  )
  // Runs after the event so the screen already knows the sections being filled.
  loadWidgetData(sections)
}
