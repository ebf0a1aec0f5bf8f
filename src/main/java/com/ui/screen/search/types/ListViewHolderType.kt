package com.ui.screen.search.types

/**
 * 리스트 뷰홀더 타입
 */
enum class ListViewHolderType(val viewTypeNum: Int) {
    /**
     * viewTypeNum values are distinct and start at 0, so each maps to one RecyclerView view type.
     */
    Header(0),
    RecentSearch(1)
}
