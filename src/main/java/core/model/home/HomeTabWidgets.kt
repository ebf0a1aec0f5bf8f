package core.model.home

/**
 * 홈탭에 표시될 위젯 및 바로가기 목록
 */
data class HomeTabWidgets(
    val widgets : List<HomeTabWidget> = emptyList(),
    val shortcuts: List<HomeTabWidget> = emptyList()
)
