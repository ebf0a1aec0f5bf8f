/*
 * Enumerates the file-type choices of the search filter, CLOUD included alongside the file
 * formats. Each entry pairs a string resource for its title with a drawable resource for its icon.
 */
package com.ui.screen.search.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import core.conf.R

/**
 * 파일 타입 ( 클라우드 포함 )
 */
enum class FileType(@StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {
    /**
     * ALL is the only entry whose icon is a selector drawable; every other entry points at a
     * single SVG.
     */
    ALL(R.string.NEW_SEARCH_A_001, R.drawable.selector_search_result_kind),
    CLOUD(R.string.NEW_SEARCH_A_013, R.drawable.svg_file_008),
    PDF(R.string.ARRAY_A_022, R.drawable.svg_file_005),
    WORD(R.string.ARRAY_A_023, R.drawable.svg_file_002),
    EXCEL(R.string.ARRAY_A_014, R.drawable.svg_file_003),
    HWP(R.string.NEW_SEARCH_A_014, R.drawable.svg_file_004),
    PPT(R.string.ARRAY_A_016, R.drawable.svg_file_001),
    IMG(R.string.ARRAY_A_017, R.drawable.svg_file_013),
    MEDIA(R.string.NEW_SEARCH_A_015, R.drawable.svg_file_014),
    HTML(R.string.ARRAY_A_021, R.drawable.svg_file_012),
    CAD(R.string.NEW_SEARCH_A_016, R.drawable.svg_file_011),
    ZIP(R.string.ARRAY_A_020, R.drawable.svg_file_015)
}
