package com.brilalin.bizplay.collabo.content.template.vote.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports each finished edit of a vote row's text with the row's current position; edits while
 * the row is detached (no position) are not reported.
 */
class VoteTextWatcher(
    private val adapter: WriteVoteAdapter,
    private val holder: RecyclerView.ViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The position is read at each edit rather than at bind time, so a row that was dragged
        // reports its current index.
        val position = holder.adapterPosition
        // A row that is detached or being removed has no position, and its edit is dropped.
        if (position == RecyclerView.NO_POSITION) return
        // A null Editable is reported as "".
        adapter.onEventListener.onTextChanged(s?.toString() ?: "", position)
    }
}
