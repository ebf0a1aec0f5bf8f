/*
 * Sets the view model's range-history-empty flag to true when the count's cnt gives 0 through
 * toIntOrZero, and to false for any other number.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import com.data.dto.post.ResponseActColaboRangeHstrR001
import com.brilalin.sws.comm.util.toIntOrZero

internal class PostViewLayoutViewModelRangeHistoryCount constructor(
    private val viewModel: PostViewLayoutViewModel,
) {

    fun run(count: ResponseActColaboRangeHstrR001.HistoryCount) {
        viewModel.rangeHistoryEmpty.value = count.cnt.toIntOrZero() == 0
    }
}
