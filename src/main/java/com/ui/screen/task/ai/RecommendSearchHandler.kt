/*
 * Wraps the fragment's searchRecentWord as a plain function value, so a SearchWordData callback
 * can be passed without exposing the fragment.
 */
package com.ui.screen.task.ai

import com.ui.screen.task.ai.model.SearchWordData

internal class RecommendSearchHandler(
    private val fragment: TaskAiFilterFragment,
) : (SearchWordData) -> Unit {
    override fun invoke(searchWordData: SearchWordData) {
        fragment.searchRecentWord(searchWordData)
    }
}
