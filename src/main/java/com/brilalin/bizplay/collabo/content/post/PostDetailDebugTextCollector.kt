/*
 * Shows each string collected from a flow in the fragment's debug text view, replacing whatever
 * text was there before.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.FlowCollector

internal class PostDetailDebugTextCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        showDebugText(value)
    }

    private fun showDebugText(text: String) {
        fragment.binding.tvDebugView.text = text
    }
}
