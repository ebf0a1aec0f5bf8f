package team.flow.home.tasksetting.model

sealed interface TaskSettingSideEffect {
  /** 뒤로가기 네비게이션을 수행하기 위한 사이드이펙트. */
  data object NavigationToBack : TaskSettingSideEffect

  /**
   * A one-shot save signal. Unlike ShowMaterialPopup, it carries no payload.
   */
  data object Save : TaskSettingSideEffect

  /** 홈화면 설정의 할 일 옵션 아이템을 확장해야하는 경우를 위한 사이드이펙트. */
  data object ClickedExpand : TaskSettingSideEffect

  /** 머터리얼 팝업을 표시하기 위한 사이드이펙트. */
  data class ShowMaterialPopup(val contents: String) : TaskSettingSideEffect
}
