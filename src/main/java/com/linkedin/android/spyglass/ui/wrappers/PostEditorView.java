/*
 * Combines a mention-aware edit text, a suggestions list and a progress view into one composite
 * view for writing posts. Each constructor calls init after the superclass constructor, and init
 * inflates the layout and wires up the tokenizer, adapter and item clicks. displaySuggestions is
 * the visibility hook registered with the edit text. It switches between the full editor and a
 * one-line editor above a list sized to its items, and it saves the editor's layout params and
 * bottom padding so that hiding can restore them. insertPrefix types an @ or # trigger at the
 * cursor, and the remaining methods pass listeners and hint text to the inner views.
 */
package com.linkedin.android.spyglass.ui.wrappers;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.ui.BaseEditorView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.morningmate.flow.R;
import com.brilalin.sws.comm.core.OsVersions;

import core.data.pref.BizPref;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PostEditorView extends BaseEditorView {
    public PostEditorView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Showing and hiding must alternate. The show branch records the layout params and bottom
     * padding that the hide branch puts back, and the early return stops a repeated show from
     * overwriting that record with the shrunk values.
     */
    @Override
    public void displaySuggestions(boolean display) {
        // Nothing to do if the display state is unchanged or there is no edit text
        if (display == isDisplayingSuggestions() || mMentionsEditText == null) {
            return;
        }
        if (display) {
            // Hide spelling suggestions
            disableSpellingSuggestions(true);

            // Shrink the height of the EditText to let the list above show
            findViewById(R.id.listHeaderLine).setVisibility(View.VISIBLE);
            mSuggestionsList.setVisibility(View.VISIBLE);

            // Measures whatever items the adapter holds at this moment and makes the list tall
            // enough to show all of them.
            setListViewHeightBasedOnChildren(mSuggestionsList);

            // Save layout params to reset the view later
            mPrevEditTextParams = mMentionsEditText.getLayoutParams();
            mPrevEditTextBottomPadding = mMentionsEditText.getPaddingBottom();

            // Use the top padding as bottom padding and size the EditText to a single line
            mMentionsEditText.setPadding(mMentionsEditText.getPaddingLeft(),
                    mMentionsEditText.getPaddingTop(),
                    mMentionsEditText.getPaddingRight(),
                    mMentionsEditText.getPaddingTop());
            // Bottom padding was just set equal to top padding, so the height is two top paddings
            // plus one line, for example 12 + 40 + 12 = 64 px. This only holds because setPadding
            // runs before this line.
            mMentionsEditText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMentionsEditText.getPaddingTop() + mMentionsEditText.getLineHeight() + mMentionsEditText.getPaddingBottom()));
            mMentionsEditText.setVerticalScrollBarEnabled(false);

            // Make sure the current position of the cursor appears in the shrunk EditText
            int currentLine = getCurrentCursorLine();
            Layout layout = mMentionsEditText.getLayout();
            if (layout != null) {
                // Scrolling to the top of the cursor's line keeps that line inside the one-line
                // window. When the edit text has no layout yet, the scroll is skipped.
                int y = layout.getLineTop(currentLine);
                mMentionsEditText.scrollTo(0, y);
            }

            if (mActionListener != null) {
                mActionListener.onSuggestionsDisplayed();
            }

        } else {
            // Re-enable spelling suggestions
            disableSpellingSuggestions(false);

            // Reset the layout params to their previous state
            findViewById(R.id.listHeaderLine).setVisibility(View.GONE);
            mSuggestionsList.setVisibility(View.GONE);

            // Only the bottom padding is put back, because the show branch changed no other side.
            mMentionsEditText.setPadding(mMentionsEditText.getPaddingLeft(), mMentionsEditText.getPaddingTop(),
                    mMentionsEditText.getPaddingRight(), mPrevEditTextBottomPadding);

            // Fallback for a hide that happens before any show has saved params: full width and
            // wrap-content height.
            if (mPrevEditTextParams == null) {
                if (mEditTextShouldWrapContent) {
                    mPrevEditTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    mPrevEditTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            mMentionsEditText.setLayoutParams(mPrevEditTextParams);
            mMentionsEditText.setVerticalScrollBarEnabled(false);

            if (mActionListener != null) {
                mActionListener.onSuggestionsHidden();
            }

        }
        requestLayout();
        invalidate();
    }

    /**
     * Only "#" and "@" are accepted; any other string does nothing. A space separates the prefix
     * from earlier text. With "hi" and the cursor at 2, a space goes in at 2 and the prefix at 3,
     * giving "hi @". With "hi " the prefix goes straight in at 3.
     */
    public final void insertPrefix(String prefix) {
        if (!"#".equals(prefix) && !"@".equals(prefix)) {
            return;
        }
        int curPos = mMentionsEditText.getSelectionStart();
        if (curPos == 0) {
            // At position 0, the prefix goes in at the cursor with no leading space.
            mMentionsEditText.getText().insert(curPos, prefix);
        } else {
            // Reads the single character just before the cursor to decide whether a separating
            // space is needed.
            String prevValue =
                    mMentionsEditText.getText().subSequence(curPos - 1, curPos).toString();
            if (" ".equals(prevValue)) {
                mMentionsEditText.getText().insert(curPos, prefix.subSequence(0, 1));
            } else {
                mMentionsEditText.getText().insert(curPos, " ");
                // The prefix goes at curPos + 1 because the space that was just inserted now
                // occupies curPos.
                mMentionsEditText.getText().insert(curPos + 1, prefix.subSequence(0, 1));
            }
        }
    }

    public void addCurrentPositionMention() {
        insertPrefix("@");
    }

    public void addCurrentPositionHashTag() {
        insertPrefix("#");
    }

    public void showProgress() {
        mll_ProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mll_ProgressBar.setVisibility(View.GONE);
    }

    /**
     * Intended to run once per instance, from a constructor. Each call inflates the layout into
     * this view again, and every other method reads the views looked up here.
     */
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mention_post_editor_view, this, true);

        mMentionsEditText = (MentionsEditText) findViewById(R.id.text_editor);
        mSuggestionsList = (ListView) findViewById(R.id.suggestions_list);
        mll_ProgressBar = findViewById(R.id.ll_ProgressBar);

        MentionSpanConfig parsedAttrs = parseMentionSpanConfigFromAttributes(attrs, defStyleAttr);
        mMentionsEditText.setMentionSpanConfig(parsedAttrs);
        // The size is applied in raw pixels, so the preference value replaces any text size set in
        // the layout.
        mMentionsEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(context));

        WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
                .build();
        WordTokenizer tokenizer = new WordTokenizer(tokenizerConfig);

        mMentionsEditText.setTokenizer(tokenizer);
        // Registering this view routes token events from the edit text back to displaySuggestions
        // and to the base class query handling.
        mMentionsEditText.setSuggestionsVisibilityManager(this);
        mMentionsEditText.setQueryTokenReceiver(this);
        mMentionsEditText.setQueryTokenShowReceiver(this);
        mMentionsEditText.setAvoidPrefixOnTap(true);

        BasicSuggestionsListBuilder builder = new BasicSuggestionsListBuilder();

        mSuggestionsAdapter = new SuggestionsAdapter(context, this, builder);

        mSuggestionsList.setAdapter(mSuggestionsAdapter);
        mSuggestionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Mentionable mention = (Mentionable) mSuggestionsAdapter.getItem(position);

                // A MORE item with exactly this primary text does nothing: it inserts no mention
                // and does not notify the external listener. Other MORE items skip insertion but
                // still reach the listener below.
                if ("MORE".equals(mention.getSuggestibleId()) && "100명 이상은 검색해주세요.".equals(mention.getSuggestiblePrimaryText())) return;
                if (mMentionsEditText != null) {
                    // Type 2 items get a # added in front of the item's own primary text, so the
                    // Mentionable object itself is changed.
                    if (mention.getType() == 2) {
                        mention.setSuggestiblePrimaryText("#" + mention.getSuggestiblePrimaryText());
                    }
                    if (!Objects.equals(mention.getSuggestibleId(), "MORE")) {
                        mMentionsEditText.insertMention(mention);
                        // The trailing space closes the token, and clearing the adapter empties
                        // the list after a pick.
                        mMentionsEditText.append(" ");
                        mSuggestionsAdapter.clear();
                    }
                }

                if (suggestionsListItemClickListener != null) {
                    suggestionsListItemClickListener.onSuggestionsListItemClick(parent, view, position, id);
                }
            }
        });

        // Applies the current value of the wrap-content flag to the freshly inflated editor.
        setEditTextShouldWrapContent(mEditTextShouldWrapContent);

        // Recording the inflated bottom padding here means that a hide before any show restores
        // the layout's own padding instead of 0.
        mPrevEditTextBottomPadding = mMentionsEditText.getPaddingBottom();
    }

    /**
     * Only true installs the tag-aware tokenizer. False leaves the current tokenizer in place and
     * does not bring back the default one from init.
     */
    public void setTokenizerWithTag(boolean flag) {
        if(flag) {
            WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
                    .buildWithTag();

            WordTokenizer tokenizer = new WordTokenizer(tokenizerConfig);
            mMentionsEditText.setTokenizer(tokenizer);
        }
    }

    /**
     * A null listener is ignored, so this method cannot clear a listener that is already set.
     */
    public void setOnCustomFocusChangeListener(View.OnFocusChangeListener listener) {
        if(listener != null)
            mMentionsEditText.setOnFocusChangeListener(listener);
    }

    /**
     * The same listener is attached to both the editor and the list, so one handler sees touches
     * from both views. Null is ignored.
     */
    public void setOnCustomTouchListener(View.OnTouchListener listener) {
        if(listener != null) {
            mMentionsEditText.setOnTouchListener(listener);
            mSuggestionsList.setOnTouchListener(listener);
        }
    }

    public void setContentInsertListener(@Nullable Function1<Uri, Unit> contentInsertListener) {
        // Does nothing for a null listener or below Android 7.1 (N_MR1), and any earlier listener
        // stays in place.
        if (contentInsertListener == null || !OsVersions.INSTANCE.isGreaterThanOrEqualsN_MR1()) return;
        mMentionsEditText.setContentInsertListener(contentInsertListener);
    }

    public void setOnCustomClickListener(View.OnClickListener listener) {
        if(listener != null)
            mMentionsEditText.setOnClickListener(listener);
    }

    /**
     * Sets the list height to the sum of the measured item heights plus one divider between each
     * pair of items, so every item shows without scrolling. For three 48 px items and 2 px
     * dividers that is 144 + 2 × 2 = 148. Each row is built fresh through getView with no recycled
     * view, and measured at most as wide as the list with unbounded height.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Until the list has been laid out its width is 0, so rows are measured against a zero
        // width limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // Asks the parent views not to intercept the list's touch events.
        listView.requestDisallowInterceptTouchEvent(true);
        listView.requestLayout();
    }

    public void setEditTextHint(String hint) {
        mMentionsEditText.setHint(hint);
    }

    public PostEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PostEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
}
