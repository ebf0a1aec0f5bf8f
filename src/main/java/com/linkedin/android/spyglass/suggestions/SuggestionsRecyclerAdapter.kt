/*
 * Collects suggestion results per bucket, rebuilds the flat list the RecyclerView shows, and tells
 * the editor through mentionCallback when to show or hide that list. notifyQueryTokenReceived
 * records which buckets a query token waits for. addSuggestions stores each arriving result under
 * its bucket, rebuilds the list from every stored result, and either shows the list or, if the
 * rebuild is empty, hides it when nothing is pending. The three collections are guarded by lock,
 * and notifyDataSetChanged runs after the lock is released.
 */
package com.linkedin.android.spyglass.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.TokenSource
import com.linkedin.android.spyglass.ui.BaseEditorView
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.databinding.MentionSuggestionItemBinding
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * Simple RecyclerViewAdapter implementation for displaying suggestions based on notifications as they come in
 */
internal class SuggestionsRecyclerAdapter(
    private val mentionCallback: BaseEditorView.SuggestViewCallback,
    private val clickCallback: (Mentionable) -> Unit
) : RecyclerView.Adapter<SuggestionsViewHolder>() {
    /**
     * Monitor shared by every access to suggestions, resultsByBucket and bucketsByQueryToken.
     */
    private val lock = Any()
    private val suggestions = ArrayList<Suggestible>()
    /**
     * Latest result per bucket name; a later result for the same bucket replaces the earlier one.
     */
    private val resultsByBucket = HashMap<String, SuggestionsResult>()
    /**
     * Buckets still awaited for each query token, filled by notifyQueryTokenReceived.
     */
    private val bucketsByQueryToken = HashMap<QueryToken, MutableSet<MentionDataModel>>()

    fun addSuggestions(result: SuggestionsResult, bucket: String, source: TokenSource) {
        val queryToken = result.queryToken

        synchronized (lock) {
            resultsByBucket[bucket] = result

            bucketsByQueryToken[queryToken]?.let {
                // minus returns a new set; the pending set itself is left unchanged
                it.minus(bucket)
                if (it.isEmpty()) {
                    bucketsByQueryToken.remove(queryToken)
                }
            }
        }

        // The token string is read between the two locked sections, so it reflects the editor at
        // the moment the list is rebuilt.
        val currentTokenString: String = source.currentTokenString
        synchronized(lock) {
            suggestions.clear()
            // The builder receives all stored results, not only the new one, so the list merges
            // every bucket received so far, filtered against the current token string.
            BasicSuggestionsListBuilder().buildSuggestions(resultsByBucket, currentTokenString).let {
                if (it.size > 0) {
                    suggestions.addAll(it)
                    mentionCallback.displayMentionList(true)
                } else {
                    // An empty rebuild does not hide the list directly; hideStaleMentionList
                    // decides whether this query is still current and finished.
                    hideStaleMentionList(result.queryToken, source)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Merges new buckets into any existing pending set by copying, adding and putting the copy
     * back; being a set, duplicates collapse, so pending {A} plus [A, B] becomes {A, B}.
     */
    fun notifyQueryTokenReceived(queryToken: QueryToken, buckets: List<MentionDataModel>) {
        synchronized(lock) {
            val _buckets = bucketsByQueryToken[queryToken] ?: HashSet()
            val __buckets = _buckets.toMutableSet()
            __buckets.addAll(buckets)
            bucketsByQueryToken.put(queryToken, __buckets)
        }
    }

    /**
     * Only results and the displayed list are dropped; pending buckets in bucketsByQueryToken stay
     * recorded.
     */
    fun clear() {
        synchronized(lock) {
            resultsByBucket.clear()
            suggestions.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * A token with no entry counts as not pending. This is called while addSuggestions already
     * holds lock, and JVM monitors are reentrant, so the nested synchronized does not block.
     */
    private fun hasPendingBuckets(queryToken: QueryToken): Boolean {
        return synchronized(lock) {
            bucketsByQueryToken[queryToken]?.isNotNullOrEmpty() ?: false
        }
    }

    /**
     * Hides only when nothing is pending and the result's token string equals the editor's current
     * one; an empty result for "jo" arriving after the user typed "joh" leaves the list as it is.
     */
    private fun hideStaleMentionList(currentQuery: QueryToken, source: TokenSource) {
        val queryStr = currentQuery.tokenString
        val latestTokenStr: String = source.currentTokenString

        if (!this.hasPendingBuckets(currentQuery)) {
            // If we have no buckets left to wait on and our last request didn't produce any valid
            // alternatives, ensure the mention list is hidden.
            if (queryStr != null && queryStr == latestTokenStr) {
                mentionCallback.displayMentionList(false)
            }
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: SuggestionsViewHolder, position: Int) {
        holder.bind(suggestions[position])
    }

    /**
     * The row is inflated without attaching to parent, since RecyclerView attaches it itself;
     * every holder shares the same clickCallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder {
        return SuggestionsViewHolder(
            MentionSuggestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), clickCallback
        )
    }
}
