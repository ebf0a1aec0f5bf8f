/*
 * Passes a mention query token to the fragment, which requests matching mention suggestions.
 */
package com.brilalin.bizplay.collabo.content.post

import com.linkedin.android.spyglass.tokenization.QueryToken

internal object PostDetailMentionQuery {

    fun runQuery(fragment: PostDetailFragment, queryToken: QueryToken) {
        fragment.requestMentionSuggestions(queryToken)
    }
}
