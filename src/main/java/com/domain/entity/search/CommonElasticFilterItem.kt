/*
 * Holds the filter settings shared across searches; the defaults give score ordering, no selected
 * users or projects, an empty search word and a half-year period.
 */
package com.domain.entity.search

import com.ui.screen.search.types.OrderType
import com.ui.screen.search.types.PeriodType

data class CommonElasticFilterItem(
    val orderType: OrderType = OrderType.SCORE, // ordering
    val userIdAndNameList: List<Pair<String, String>> = listOf(),   // user_id user_name
    val projectIdAndNameList: List<Pair<String, String>> = listOf(),   // project_id project_name
    val searchWord: String = "", // search word
    val periodType: PeriodType = PeriodType.HalfYear, // period
) {
    /**
     * True as soon as any project pair is in the list, even one whose id or name is empty.
     */
    fun isAnyProjectSelected() = projectIdAndNameList.isNotEmpty()
}
