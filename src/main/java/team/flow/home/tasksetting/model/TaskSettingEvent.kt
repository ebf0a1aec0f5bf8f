package team.flow.home.tasksetting.model

import team.flow.home.setting.model.HomeSettingMovableItem

/**
 * Inputs of the task setting screen. Save and ClickedExpand reappear as side effects, which are
 * the resulting one-shot actions.
 */
sealed interface TaskSettingEvent {
  /** 저장 버튼을 눌렀을 때 발생하는 이벤트. */
  data object Save : TaskSettingEvent

  /** 할 일 아이템의 스위치를 눌렀을 때 발생하는 이벤트. */
  data class ClickedSwitch(val item: HomeSettingMovableItem) : TaskSettingEvent

  /** 홈화면 설정의 할 일 옵션 아이템을 확장하기 버튼을 눌렀을 때 발생하는 이벤트. */
  data object ClickedExpand : TaskSettingEvent

  /** 뒤로가기 버튼을 눌렀을 때 발생하는 이벤트. */
  data object OnBackPressed : TaskSettingEvent

  /** 아이템 위치를 변경 할 때 발생하는 이벤트 */
  data class Swap(val fromIndex: Int, val toIndex: Int) : TaskSettingEvent

  /** 기존에 저장된 홈 화면 할 일 설정 옵션들을 불러오는 이벤트. */
  data class LoadTaskSettingItems(val tasks: List<HomeSettingMovableItem>) : TaskSettingEvent
}
