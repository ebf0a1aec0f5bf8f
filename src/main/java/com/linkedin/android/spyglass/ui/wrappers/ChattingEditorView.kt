/*
 * Chat input view built on BaseEditorView. It inflates its own layout and wires the
 * MentionsEditText found there to a default word tokenizer, with this view as its suggestion and
 * query receiver. It then switches between showing and hiding mention suggestions. Showing hands
 * list visibility to the SuggestViewCallback and scrolls the editor to the cursor line, while
 * hiding restores the editor's saved layout params. Without a callback set through
 * setSuggestViewCallback, no suggestion list is shown or hidden.
 */
package com.linkedin.android.spyglass.ui.wrappers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.ui.BaseEditorView
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.morningmate.flow.R

class ChattingEditorView : BaseEditorView {
    constructor(context: Context) : super(context) {
        init(context,null,0)
    }


    /**
     * Shared by all three constructors; the code-only constructor passes null attrs, so the
     * mention span config is parsed with no attributes. The closing displaySuggestions(false) puts
     * the editor into its hidden-suggestions layout.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.mention_chatting_editor_view, this, true)
        mMentionsEditText = findViewById<MentionsEditText>(R.id.text_editor)
        val config = parseMentionSpanConfigFromAttributes(attrs, defStyleAttr)
        mMentionsEditText.setMentionSpanConfig(config)
        val tokenizerConfig = WordTokenizerConfig.Builder().build()
        val tokenizer = WordTokenizer(tokenizerConfig)
        mMentionsEditText.setTokenizer(tokenizer)
        mMentionsEditText.setSuggestionsVisibilityManager(this)
        mMentionsEditText.setQueryTokenReceiver(this)
        mMentionsEditText.setAvoidPrefixOnTap(true)
        setEditTextShouldWrapContent(mEditTextShouldWrapContent)
        displaySuggestions(false)
    }


    override fun displaySuggestions(display: Boolean) {
        // If we're already in the requested state, do nothing.
        if ((mSuggestViewCallback != null && display == mSuggestViewCallback!!.isRecyclerViewVisible)  || mMentionsEditText == null) {
            return
        }
        disableSpellingSuggestions(display)
        mSuggestViewCallback?.let {
            it.showRecyclerView(display)
        }


        if (display) {
            // Saved here so that hiding can restore the editor's layout afterwards.
            mPrevEditTextParams = mMentionsEditText.layoutParams
            mMentionsEditText.isVerticalScrollBarEnabled = false
            val line: Int = getCurrentCursorLine()
            val layout = mMentionsEditText.getLayout()
            if (layout != null) {
                // Scrolling to the top of the cursor's line keeps the line being typed in view
                // while suggestions show; this is skipped when the text has no layout yet.
                var scrollToY = layout.getLineTop(line)
                mMentionsEditText.scrollTo(0, scrollToY)
            }
            mActionListener?.onSuggestionsDisplayed()
        } else {
            // If hiding happens before any showing, a match-parent width and wrap-content height
            // are used.
            if (mPrevEditTextParams == null) {
                mPrevEditTextParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            }
            mMentionsEditText.setLayoutParams(mPrevEditTextParams)
            mMentionsEditText.isVerticalScrollBarEnabled = true
            mActionListener?.onSuggestionsHidden()
        }

        requestLayout()
    }


    fun setEditTextMaxLine(maxline : Int){
        mMentionsEditText.setMaxLines(maxline)
    }

    fun setSuggestViewCallback(callback: SuggestViewCallback){
        mSuggestViewCallback = callback
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context,attrs,0)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context,attrs,defStyleAttr)
    }
}
