package com.ui.screen.search.types

import androidx.annotation.StringRes
import core.conf.R

/**
 * 검색 필터 타입
 */
enum class SearchFilterType(@StringRes val titleStrResId: Int) {
    /**
     * 갱신
     */
    Refresh(-1),

    /**
     * 정렬
     */
    Score(R.string.NEW_SEARCH_A_006),

    /**
     * 작성자
     */
    Writer(R.string.NEW_SEARCH_A_009),

    /**
     * 담당자
     */
    ChargerUser(R.string.NEW_SEARCH_A_011),

    /**
     * 참여자
     */
    ParticipantUser(R.string.NEW_SEARCH_A_010),

    /**
     * 프로젝트 참여자
     */
    ProjectParticipantUser(R.string.NEW_SEARCH_A_010),

    /**
     * 생성 기간
     */
    Period(R.string.NEW_SEARCH_A_018),

    /**
     * 갱신 기간
     */
    UpdatePeriod(R.string.NEW_SEARCH_A_018),

    /**
     * 게시글 유형
     */
    PostType(R.string.NEW_SEARCH_A_008),

    /**
     * 파일 타입
     */
    FileType(R.string.NEW_SEARCH_A_012),

    /**
     * 프로젝트
     */
    Project(R.string.NEW_SEARCH_A_002)
}
