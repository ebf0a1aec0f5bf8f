/*
 * Routes mention queries and their results between an inner editor, a suggestion list and the
 * host. onQueryReceived forwards each query to the host receiver and tells the
 * SuggestViewCallback, onReceiveSuggestionsResult sends each result to that callback or else to
 * the SuggestionsAdapter, and onQueryTokenShow passes show and hide notices to the host. The view
 * fields are not assigned in this class; most editor methods use mMentionsEditText without a null
 * check, so they must not run before it is set.
 */
package com.linkedin.android.spyglass.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.morningmate.flow.R;

import core.model.MentionDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the editor wrappers: an inner {@link MentionsEditText} and, in most wrappers, a list of
 * suggestions below it. Queries typed in the editor go to the host's QueryTokenReceiver; the
 * results the host finds come back through onReceiveSuggestionsResult. A wrapper without a list
 * routes both to its {@link SuggestViewCallback}.
 */
public abstract class BaseEditorView extends RelativeLayout
        implements QueryTokenReceiver, QueryTokenShowReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {

    protected MentionsEditText mMentionsEditText;
    protected ListView mSuggestionsList;
    protected View mll_ProgressBar;
    protected SuggestionsAdapter mSuggestionsAdapter;
    protected ViewGroup.LayoutParams mPrevEditTextParams;
    protected int mPrevEditTextBottomPadding;
    /**
     * True by default: the editor stays as tall as its text until
     * setEditTextShouldWrapContent(false) is called.
     */
    protected boolean mEditTextShouldWrapContent = true;
    protected OnSuggestionsVisibilityChangeListener mActionListener;
    protected OnSuggestionsListItemClickListener suggestionsListItemClickListener;
    /**
     * When set, results and query notices go to this callback and mSuggestionsAdapter gets none.
     */
    protected SuggestViewCallback mSuggestViewCallback;

    /**
     * Both host receivers are optional; with none set, onQueryReceived returns an empty list and
     * onQueryTokenShow does nothing.
     */
    private QueryTokenReceiver mHostQueryTokenReceiver;
    private QueryTokenShowReceiver mHostQueryTokenShowReceiver;

    public BaseEditorView(@NonNull Context context) {
        super(context);
    }

    public BaseEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Mentions are drawn in the link colour.
     */
    @NonNull
    protected MentionSpanConfig parseMentionSpanConfigFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        // attrs and defStyleAttr are not read; the colour always comes from the app's colour
        // resource.
        return new MentionSpanConfig(getContext().getColor(R.color.a07_link_color));
    }

    // region queries and results

    public void setQueryTokenReceiver(@Nullable QueryTokenReceiver client) {
        mHostQueryTokenReceiver = client;
    }

    public void setQueryTokenShowReceiver(@Nullable QueryTokenShowReceiver client) {
        mHostQueryTokenShowReceiver = client;
    }

    @Override
    public List<MentionDataModel> onQueryReceived(@NonNull QueryToken queryToken) {
        // null when no host receiver is set or the host returns null; the callback below still
        // gets that null.
        List<MentionDataModel> buckets = mHostQueryTokenReceiver != null
                ? mHostQueryTokenReceiver.onQueryReceived(queryToken) : null;
        if (mSuggestViewCallback != null) {
            mSuggestViewCallback.notifyQueryTokenReceived(queryToken, buckets);
        }
        // The caller always gets a list, empty in place of null.
        return buckets != null ? buckets : new ArrayList<>();
    }

    @Override
    public void onQueryTokenShow(boolean isShow, @Nullable QueryToken queryToken) {
        if (mHostQueryTokenShowReceiver != null) {
            mHostQueryTokenShowReceiver.onQueryTokenShow(isShow, queryToken);
        }
    }

    @Override
    public void onReceiveSuggestionsResult(@NonNull SuggestionsResult result, @NonNull String bucket) {
        // The callback takes priority over the adapter. The adapter path needs both the adapter
        // and the editor, because the editor is the TokenSource the adapter reads the current
        // token from.
        if (mSuggestViewCallback != null) {
            mSuggestViewCallback.suggestionsResult(result, bucket);
        } else if (mSuggestionsAdapter != null && mMentionsEditText != null) {
            mSuggestionsAdapter.addSuggestions(result, bucket, mMentionsEditText);
        }
    }

    @Override
    public boolean isDisplayingSuggestions() {
        // With no list set this returns false, even when suggestions are shown through
        // SuggestViewCallback.
        return mSuggestionsList != null && mSuggestionsList.getVisibility() == View.VISIBLE;
    }

    // endregion

    // region editor

    public MentionsEditText getEditText() {
        return mMentionsEditText;
    }

    public Editable getText() {
        return mMentionsEditText.getText();
    }

    public Editable getEditable() {
        // Returns the same Editable as getText.
        return mMentionsEditText.getText();
    }

    public void setText(@Nullable CharSequence text) {
        mMentionsEditText.setText(text);
    }

    public void addTextChangedListener(@NonNull TextWatcher watcher) {
        mMentionsEditText.addTextChangedListener(watcher);
    }

    public String getOnlyMentionFormatMessage() {
        return mMentionsEditText.getOnlyMentionFormatMessage();
    }

    public List<MentionDisplay> getRandomMentionList() {
        return mMentionsEditText.getRandomMentionList();
    }

    /**
     * With true the editor is as tall as its text, otherwise it fills the view.
     */
    public void setEditTextShouldWrapContent(boolean enabled) {
        mEditTextShouldWrapContent = enabled;
        // The choice is stored before the editor check, so a call made without an editor is kept
        // in mEditTextShouldWrapContent.
        if (mMentionsEditText == null) {
            return;
        }
        ViewGroup.LayoutParams params = mMentionsEditText.getLayoutParams();
        int height = enabled ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        // Layout is changed only when the height differs, which avoids a needless requestLayout;
        // null params are left alone.
        if (params != null && params.height != height) {
            params.height = height;
            mMentionsEditText.setLayoutParams(params);
            requestLayout();
        }
    }

    /**
     * Line of the cursor in the editor; 0 before the first layout.
     */
    protected int getCurrentCursorLine() {
        Layout layout = mMentionsEditText.getLayout();
        int selection = mMentionsEditText.getSelectionStart();
        return layout != null && selection >= 0 ? layout.getLineForOffset(selection) : 0;
    }

    /**
     * Keyboard suggestions are turned off while the mention list shows, keeping the selection.
     */
    protected void disableSpellingSuggestions(boolean disable) {
        int start = mMentionsEditText.getSelectionStart();
        int end = mMentionsEditText.getSelectionEnd();
        int inputType = mMentionsEditText.getInputType();
        // Sets or clears only the no-suggestions flag; the other input type bits stay as they
        // were.
        int newType = disable ? inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                : inputType & ~InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        if (newType != inputType) {
            // start and end were read before this change, so the old selection can be put back
            // afterwards.
            mMentionsEditText.setRawInputType(newType);
            // A negative start or end means no selection, so there is nothing to restore.
            if (start >= 0 && end >= 0) {
                mMentionsEditText.setSelection(start, end);
            }
        }
    }

    // endregion

    public interface OnSuggestionsVisibilityChangeListener {
        void onSuggestionsDisplayed();

        void onSuggestionsHidden();
    }

    public interface OnSuggestionsListItemClickListener {
        void onSuggestionsListItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Used by a wrapper whose suggestions are drawn outside it (the chat input).
     */
    public interface SuggestViewCallback {
        boolean isRecyclerViewVisible();

        void showRecyclerView(boolean isShow);

        void scrollToPosition(int position);

        /**
         * Gets every query, along with whatever the host receiver returned, null included.
         */
        void notifyQueryTokenReceived(@NonNull QueryToken queryToken, @Nullable List<MentionDataModel> buckets);

        /**
         * Gets each result in place of the SuggestionsAdapter.
         */
        void suggestionsResult(@NonNull SuggestionsResult result, @NonNull String bucket);

        void displayMentionList(boolean display);
    }
}
