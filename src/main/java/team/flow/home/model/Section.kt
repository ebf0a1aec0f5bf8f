package team.flow.home.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import team.flow.home.components.HomeBannerWidget
import team.flow.home.components.HomeBookmarkSection
import team.flow.home.components.HomeEmptySection
import team.flow.home.components.HomeMailSection
import team.flow.home.components.HomeMentionSection
import team.flow.home.components.HomeMyProjectSection
import team.flow.home.components.HomeProjectSection
import team.flow.home.components.HomeScheduleSection
import team.flow.home.components.HomeTaskSection
import team.flow.home.components.HomeWelcomeSection
import team.flow.home.components.HomeWelcomeSkeleton
import team.flow.home.components.MenuItemSkeleton
import team.flow.home.components.MenuItemWidget
import team.flow.home.components.SectionSkeleton

/**
 * 홈 화면의 섹션을 정의하는 기본 인터페이스입니다.
 * 각 섹션은 LazyGridScope에 자신의 UI를 추가하는 view(lazyGridScope: LazyGridScope) 함수를 가지며,
 * 화면 레이아웃에 참여하는 열 개수를 나타내는 columnCount 속성을 가집니다.
 */
interface Section {
    /**
     * 한 행에 배치되는 열 개수입니다. GRID_CELL_COUNT를 이 값으로 나누어 아이템 간격을 구합니다.
     */
    val columnCount: Int

    companion object {
        /**
         * Number of cells in one grid row. A section whose columnCount is 1 spans all 4 cells, so
         * it fills a full row.
         */
        const val GRID_CELL_COUNT = 4

        /**
         * 홈 섹션에서 사용되는 콘텐츠 타입 정의:
         *  - BANNER: 상단 배너 섹션
         *  - SECTION_TITLE: 각 섹션의 타이틀 영역
         *  - MENU_ITEM: 메뉴 항목 (작업, 일정 등)
         *  - PROJECT_ITEM: 프로젝트 관련 항목
         *  - SCHEDULE_ITEM: 일정 관련 항목
         *  - MAIL_ITEM: 메일 관련 항목
         *  - TASK_ITEM: 작업 관련 항목
         *  - DIVIDER: 섹션 간 구분선
         *  - EMPTY_VIEW: 데이터 없음 상태 표시 영역
         *  - LOTTIE_PROGRESS: 로딩 상태 애니메이션 표시 영역
         *  - WIDGET_EMPTY: 위젯 영역
         *  - SPACER: 여백 확보용 영역
         *  - WELCOME: 환영 인사 및 사용자 정보 표시 영역
         *  - MORE_BTN: 더보기 버튼 영역
         */
        enum class ContentType {
            BANNER,
            SECTION_TITLE,
            MENU_ITEM,
            PROJECT_ITEM,
            SCHEDULE_ITEM,
            MAIL_ITEM,
            TASK_ITEM,
            DIVIDER,
            EMPTY_VIEW,
            LOTTIE_PROGRESS,
            WIDGET_EMPTY,
            SPACER,
            WELCOME,
            MORE_BTN,
        }
    }

    /**
     * 기본 아이템 간격을 계산합니다.
     *
     * @return 각 섹션에서 사용할 기본 아이템 간격 (GRID_CELL_COUNT를 columnCount로 나눈 값)
     */
    fun calculateItemSpan(): Int {
        // This is integer division, so columnCount must be nonzero and should divide 4. For
        // example, 1 gives 4 and 2 gives 2, but 3 gives 1 and leaves cells unused; 0 throws
        // ArithmeticException.
        return GRID_CELL_COUNT.div(columnCount)
    }

    /**
     * 섹션을 LazyGridScope에 추가하는 함수
     *
     * @param lazyGridScope 그리드 뷰에 추가될 LazyGridScope 객체
     */
    fun view(lazyGridScope: LazyGridScope)

    /**
     * 상단 배너 섹션을 나타내는 데이터 클래스입니다.
     * 화면 상단에 표시되는 배너 정보를 담고 있습니다.
     *
     * @property columnCount 배너 섹션의 열 개수 (1)
     * @property data 배너에 표시될 데이터
     * @property event 배너 상호작용 시 발생할 이벤트를 처리하는 콜백 함수
     */
    @Immutable
    data class Banner(val data: HomeBannerData, val event: (HomeEvent) -> Unit) : Section {
        // With columnCount 1 the banner spans 4 / 1 = 4 cells, which is the whole row.
        override val columnCount: Int = 1

        companion object {
            /** The banner item's content type. */
            @JvmStatic
            fun getBannerContentType(): Any = ContentType.BANNER
        }

        /**
         * 상단 배너 섹션의 레이아웃을 구성합니다.
         * 배너 위젯을 LazyGridScope에 추가합니다.
         *
         * @param lazyGridScope 그리드 뷰에 추가될 LazyGridScope 객체
         */
        override fun view(lazyGridScope: LazyGridScope) {
            lazyGridScope.item(
                span = { GridItemSpan(calculateItemSpan()) },
                contentType = { getBannerContentType() },
            ) {
                // Only bannerText reaches the widget; other fields of data are not passed on.
                HomeBannerWidget(text = data.bannerText, event = event)
            }
        }
    }

    /**
     * 섹션 간 구분선을 나타내는 객체입니다.
     * 각 섹션 사이에 시각적 구분을 제공합니다.
     *
     * @property columnCount 구분선의 열 개수 (1)
     */
    data object ItemDivider : Section {
        override val columnCount: Int = 1

        /**
         * 구분선 아이템의 간격을 반환하는 함수
         *
         * @param item LazyGridItemSpanScope 객체
         * @return calculateItemSpan() 만큼의 그리드 셀 간격
         */
        @JvmStatic
        @JvmName("getDividerSpan")
        fun getDividerSpan(item: LazyGridItemSpanScope): GridItemSpan {
            // The span scope is ignored, so the divider always spans 4 / 1 = 4 cells, whatever the
            // row state.
            return GridItemSpan(calculateItemSpan())
        }

        /**
         * 구분선 아이템의 콘텐츠 타입 반환
         *
         * @return ContentType.DIVIDER
         */
        @JvmStatic
        fun getDividerContentType(): Any = ContentType.DIVIDER

        /**
         * LazyGridScope에 구분선 섹션을 추가합니다.
         * 회색 바를 화면에 표시하여 섹션 간 구분을 시각적으로 제공합니다.
         *
         * @param lazyGridScope 그리드 뷰에 추가될 LazyGridScope 객체
         */
        override fun view(lazyGridScope: LazyGridScope) {
            lazyGridScope.item(
                span = ::getDividerSpan,
                contentType = { getDividerContentType() },
            ) {
                // A fixed 20dp full-width bar. Every call to view appends one more such item to
                // the grid.
                Box(
                    modifier =
                        Modifier.fillMaxWidth()
                            .height(20.dp)
                            .background(Color.LightGray),
                )
            }
        }
    }

    /**
     * 기타 섹션들(업무, 일정, 호출, 멘션, 프로젝트 등)을 관리하는 데이터 클래스입니다.
     * 각 섹션의 데이터를 저장하고 해당 섹션을 화면에 표시합니다.
     *
     * @property columnCount 기타 섹션의 열 개수 (1)
     * @property shimmer 로딩 상태 표시 여부
     * @property sectionList 표시할 섹션 데이터 목록
     * @property event 이벤트 처리를 위한 콜백 함수
     */
    @Immutable
    data class Others(
        val shimmer: Boolean,
        val sectionList: List<HomeSectionData>,
        val event: (HomeEvent) -> Unit,
    ) : Section {
        override val columnCount: Int = 1

        companion object {
            // 기타 섹션의 수평 패딩 값
            val HORIZONTAL_PADDING = 20.dp
            // 기타 섹션의 수직 패딩 값
            val VERTICAL_PADDING = 20.dp
        }

        /**
         * 기타 섹션들을 화면에 표시합니다.
         * shimmer 로딩 상태, 빈 상태, 실제 데이터 표시 상태를 처리합니다.
         * 각 섹션 데이터 타입에 따라 적절한 화면 구성요소를 연결합니다.
         *
         * @param lazyGridScope 그리드 뷰에 추가될 LazyGridScope 객체
         */
        override fun view(lazyGridScope: LazyGridScope) {
            when {
                // Shimmer takes precedence, so while loading, sectionList is not read even if it
                // holds data.
                shimmer -> lazyGridScope.SectionSkeleton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(vertical = 30.dp),
                    span = calculateItemSpan(),
                )

                else -> if (sectionList.isNotEmpty()) {
                    // Sections are appended in list order, so the list order is the on-screen
                    // order.
                    sectionList.forEach {
                        when (it) {
                            is HomeScheduleSectionData -> lazyGridScope.HomeScheduleSection(
                                scheduleBoardData = it,
                                span = calculateItemSpan(),
                                event = event,
                            )

                            is HomeTaskSectionData -> lazyGridScope.HomeTaskSection(
                                span = calculateItemSpan(),
                                task = it,
                                event = event,
                            )

                            is HomeMailSectionData -> lazyGridScope.HomeMailSection(
                                mailBoardData = it,
                                span = calculateItemSpan(),
                                event = event,
                            )

                            is HomeMyProjectSectionData -> lazyGridScope.HomeMyProjectSection(
                                span = calculateItemSpan(),
                                projectBoardData = it,
                                event = event,
                            )

                            is HomeMentionSectionData -> lazyGridScope.HomeMentionSection(
                                mentionData = it,
                                span = calculateItemSpan(),
                                event = event,
                            )

                            is HomeProjectSectionData -> lazyGridScope.HomeProjectSection(
                                span = calculateItemSpan(),
                                projectData = it,
                                event = event,
                            )

                            is HomeBookmarkSectionData -> lazyGridScope.HomeBookmarkSection(
                                bookmarkData = it,
                                span = calculateItemSpan(),
                                event = event,
                            )
                        }

                        // A divider follows every section, including the last one in the list.
                        ItemDivider.view(lazyGridScope)
                    }
                } else {
                    // Reached only when not loading and sectionList is empty.
                    lazyGridScope.HomeEmptySection(
                        span = calculateItemSpan(),
                        event = event,
                    )
                }
            }
        }
    }

    /**
     * 환영 인사 및 메뉴 항목을 표시하는 섹션을 나타내는 데이터 클래스입니다.
     * 사용자에게 환영 인사를 보여주고 주요 기능 바로가기를 제공합니다.
     *
     * @property columnCount 환영 섹션의 열 개수 (1)
     * @property shimmer 로딩 상태 표시 여부
     * @property data 환영 섹션에 표시될 데이터
     * @property event 이벤트 처리를 위한 콜백 함수
     */
    @Immutable
    data class Welcome(
        val shimmer: Boolean,
        val data: HomeWelcomeBoardData,
        val isTooltipShow: Boolean,
        val onAnchorPositionResolved: (Int, Int, Int) -> Unit,
        val event: (HomeEvent) -> Unit,
    ) : Section {
        override val columnCount: Int = 1

        companion object {
            // 환영 섹션의 수평 패딩 값
            val HORIZONTAL_PADDING = 20.dp
            // 환영 섹션의 수직 패딩 값
            val VERTICAL_PADDING = 20.dp

            /** The welcome header item's content type. */
            @JvmStatic
            fun getWelcomeContentType(): Any = ContentType.WELCOME

            /** Every shortcut cell shares the MENU_ITEM content type. */
            @JvmStatic
            fun getShortcutContent(shortcut: CountableShortcut): Any = ContentType.MENU_ITEM

            /** The spacer after the shortcut cells. */
            @JvmStatic
            fun getSpacerContentType(): Any = ContentType.SPACER

            /** The spacer after the loading placeholders. */
            @JvmStatic
            fun getSpacerContentTypeDefault(): Any = ContentType.SPACER
        }

        /**
         * 환영 섹션을 화면에 표시합니다.
         * shimmer 로딩 상태 및 실제 데이터에 따라 다른 UI를 표시합니다.
         * 사용자 환영 인사말, 주요 메뉴 바로가기를 포함합니다.
         *
         * @param lazyGridScope 그리드 뷰에 추가될 LazyGridScope 객체
         */
        override fun view(lazyGridScope: LazyGridScope) {
            // The loading header item has no contentType, so it does not share a reuse type with
            // the WELCOME item.
            if (shimmer) {
                lazyGridScope.item(
                    span = { GridItemSpan(calculateItemSpan()) },
                ) {
                    // The top padding is VERTICAL_PADDING * 1.5f = 30dp, against 20dp at the
                    // bottom.
                    HomeWelcomeSkeleton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = HORIZONTAL_PADDING)
                            .padding(PaddingValues(top = VERTICAL_PADDING * 1.5f, bottom = VERTICAL_PADDING)),
                    )
                }
            } else {
                // The bottom padding is 20dp when there are no shortcuts, and 10dp when shortcuts
                // follow; the gap is then completed by the 6dp spacer below them.
                val modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = HORIZONTAL_PADDING)
                    .padding(
                        top = VERTICAL_PADDING,
                        bottom = if (data.shortcuts.isEmpty()) VERTICAL_PADDING else VERTICAL_PADDING / 2,
                    )

                // The span is 4 / 1 = 4 cells, so the header takes the full row above the
                // shortcuts.
                lazyGridScope.item(
                    span = { GridItemSpan(calculateItemSpan()) },
                    contentType = { getWelcomeContentType() },
                ) {
                    HomeWelcomeSection(
                        modifier = modifier,
                        today = data.today,
                        welcomeText = data.welcomeText,
                        onAnchorPositionResolved = { first, second, third ->
                            onAnchorPositionResolved(first, second, third)
                        },
                        event = event,
                    )
                }
            }

            // Ten placeholder keys for the loading state. At one cell each in a 4-cell row they
            // lay out as 4 + 4 + 2, over three rows.
            val size = List(10) { it }
            when {
                shimmer -> {
                    // The span uses columnCount (1), not calculateItemSpan(), so each placeholder
                    // takes one cell and four fit per row.
                    lazyGridScope.items(
                        items = size,
                        span = { GridItemSpan(columnCount) },
                        itemContent = { MenuItemSkeleton() },
                    )
                    // 바로가기 영역 간 간격을 위한 여백
                    lazyGridScope.item(
                        span = { GridItemSpan(calculateItemSpan()) },
                        contentType = { getSpacerContentTypeDefault() },
                        content = {
                        Spacer(
                            modifier = Modifier.height(6.dp).background(Color.Transparent),
                        )
                    })
                }

                // When not loading and shortcuts is empty, neither shortcut items nor the spacer
                // are added; only the divider below follows the header.
                data.shortcuts.isNotEmpty() -> {
                    // Each shortcut takes one of the 4 cells, giving four per row. A short last
                    // row is left partly empty, because the full-width spacer after it starts a
                    // new row.
                    lazyGridScope.items(
                        items = data.shortcuts,
                        span = { GridItemSpan(columnCount) },
                        contentType = { getShortcutContent(it) },
                        itemContent = { shortcut ->
                        MenuItemWidget(
                            icon = shortcut.shortcut.drawable,
                            tint = shortcut.shortcut.color,
                            label = shortcut.shortcut.title,
                            badgeCount = shortcut.count,
                            event = {
                                event.invoke(HomeEvent.NavigationToShortcut(shortcut.shortcut))
                            },
                        )
                    })
                    // 바로가기 영역 간 간격을 위한 여백
                    lazyGridScope.item(
                        span = { GridItemSpan(calculateItemSpan()) },
                        contentType = { getSpacerContentType() },
                        content = {
                        Spacer(
                            modifier = Modifier.height(6.dp).background(Color.Transparent),
                        )
                    })
                }
            }

            // Appended in every state (loading, with shortcuts, without shortcuts), after the
            // header and any shortcut items.
            ItemDivider.view(lazyGridScope)
        }
    }
}
