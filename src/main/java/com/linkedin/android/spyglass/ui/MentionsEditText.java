/*
 * Chat input editor that finds the token at the cursor with a Tokenizer and sends it to a
 * QueryTokenReceiver as a QueryToken. It then replaces that token with a mention held as a
 * MentionSpan, or with a plain '#' tag. After each change, the watcher added in init drops spans
 * whose text no longer equals their display string. It then asks for a query unless
 * mBlockCompletion is set, which replaceCurrentWord and restoreText do around their own edits.
 * Text leaves as format strings, with optional style tags, or as MentionDisplay elements, which
 * restoreText turns back into text; all collaborators come through setters and may be null.
 */
package com.linkedin.android.spyglass.ui;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.custom.library.ui.ClearStyleTextWatcher;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver;
import com.linkedin.android.spyglass.tokenization.interfaces.TokenSource;
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer;
import com.linkedin.android.spyglass.ui.interfaces.HtmlTagLocationReceiver;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.morningmate.flow.R;

import core.model.MentionDisplay;
import core.model.MentionType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EditText that turns "@" words into mention queries and keeps inserted mentions as
 * {@link MentionSpan}s. A mention whose text is edited falls back to plain text.
 */
@AndroidEntryPoint
public class MentionsEditText extends Hilt_MentionsEditText implements TokenSource {

    /**
     * The two arrays share an index: STYLE_KEYS[k] is the key read from a style map and
     * STYLE_TAGS[k] is the tag written for it, so BOLD maps to f_b. Reordering one array without
     * the other pairs keys with the wrong tags.
     */
    private static final String[] STYLE_KEYS = {"BOLD", "ITALIC", "UNDER", "STRIKE"};
    private static final String[] STYLE_TAGS = {"f_b", "f_i", "f_u", "f_del"};

    private Tokenizer mTokenizer;
    private MentionSpanConfig mMentionSpanConfig;
    private QueryTokenReceiver mQueryTokenReceiver;
    private QueryTokenShowReceiver mQueryTokenShowReceiver;
    private SuggestionsVisibilityManager mSuggestionsVisibilityManager;
    private HtmlTagLocationReceiver mHtmlTagLocationReceiver;
    private Function1<Uri, Unit> mContentInsertListener;
    private boolean mAvoidPrefixOnTap;
    /**
     * True by default, so '#' tokens start queries and notify the tag receiver until
     * setEnableHashTag(false) is called.
     */
    private boolean mEnableHashTag = true;
    /**
     * Set while this view edits its own text, so afterTextChanged skips updateQuery for those
     * edits.
     */
    private boolean mBlockCompletion;
    // Set while the super constructor adds it, so no initializer here.
    private TextWatcher mClearStyleTextWatcher;

    public MentionsEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public MentionsEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Spans keep the config they were built with, so setMentionSpanConfig affects only
        // mentions inserted or restored afterwards.
        mMentionSpanConfig = new MentionSpanConfig(getContext().getColor(R.color.a07_link_color));
        // Calls super directly, so this internal watcher bypasses the ClearStyleTextWatcher check
        // in the override below.
        super.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "@" or "#" is left to the mention handling by the style watchers.
                if (mHtmlTagLocationReceiver != null && before == 0 && count == 1) {
                    char c = s.charAt(start);
                    if (c == '@' || (c == '#' && mEnableHashTag)) {
                        // The receiver is given a fresh map with every STYLE_KEYS entry set to
                        // false.
                        mHtmlTagLocationReceiver.onChangeHtmlTagLocation(s, start, before, count, defaultStyleMap());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including those made while mBlockCompletion is set, so an
                // edited mention loses its span at once.
                removeBrokenMentions(s);
                if (!mBlockCompletion) {
                    updateQuery();
                }
            }
        });
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Only the most recent ClearStyleTextWatcher is remembered, so removeClearStyleTextWatcher
        // removes that one alone.
        if (watcher instanceof ClearStyleTextWatcher) {
            mClearStyleTextWatcher = watcher;
        }
        super.addTextChangedListener(watcher);
    }

    public void addTextChangedListeners(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    public void removeClearStyleTextWatcher() {
        if (mClearStyleTextWatcher != null) {
            removeTextChangedListener(mClearStyleTextWatcher);
            mClearStyleTextWatcher = null;
        }
    }

    public void setTokenizer(@Nullable Tokenizer tokenizer) {
        mTokenizer = tokenizer;
    }

    public void setMentionSpanConfig(@NonNull MentionSpanConfig config) {
        mMentionSpanConfig = config;
    }

    public void setQueryTokenReceiver(@Nullable QueryTokenReceiver receiver) {
        mQueryTokenReceiver = receiver;
    }

    public void setQueryTokenShowReceiver(@Nullable QueryTokenShowReceiver receiver) {
        mQueryTokenShowReceiver = receiver;
    }

    public void setSuggestionsVisibilityManager(@Nullable SuggestionsVisibilityManager manager) {
        mSuggestionsVisibilityManager = manager;
    }

    public void setHtmlTagLocationReceiver(@Nullable HtmlTagLocationReceiver receiver) {
        mHtmlTagLocationReceiver = receiver;
    }

    /** With true, a tap inside a mention puts the cursor after it. */
    public void setAvoidPrefixOnTap(boolean avoidPrefixOnTap) {
        mAvoidPrefixOnTap = avoidPrefixOnTap;
    }

    /** With false, "#" words start no query. */
    public void setEnableHashTag(boolean enableHashTag) {
        mEnableHashTag = enableHashTag;
    }

    /** Called with the uri of an image the keyboard inserts. */
    public void setContentInsertListener(@Nullable Function1<Uri, Unit> listener) {
        mContentInsertListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // Without a listener, the connection is returned unchanged and no image MIME types are
        // advertised.
        if (ic == null || mContentInsertListener == null) {
            return ic;
        }
        EditorInfoCompat.setContentMimeTypes(outAttrs, new String[]{"image/*"});
        return InputConnectionCompat.createWrapper(ic, outAttrs, (info, flags, opts) -> {
            // When the keyboard asks for a read grant, the permission is requested before the URI
            // is handed on. If that throws, returning false refuses the content and the listener
            // is never called.
            if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    info.requestPermission();
                } catch (Exception e) {
                    return false;
                }
            }
            mContentInsertListener.invoke(info.getContentUri());
            return true;
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = getText();
        // Only a collapsed cursor is moved; a range selection over a mention is left as it is.
        if (mAvoidPrefixOnTap && text != null && selStart == selEnd) {
            for (MentionSpan span : text.getSpans(selStart, selEnd, MentionSpan.class)) {
                int end = text.getSpanEnd(span);
                // The bounds are strict, so a cursor at a span's start or end stays put. Example:
                // with a span over 3..8, a tap at 5 moves the cursor to 8, and a tap at 3 stays at
                // 3. The nested setSelection(8) call comes back here with 8, fails the test and
                // goes to super, so it does not loop.
                if (text.getSpanStart(span) < selStart && selStart < end) {
                    setSelection(end);
                    return;
                }
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    // region query tokens

    @Nullable
    @Override
    public QueryToken getQueryTokenIfValid() {
        Editable text = getText();
        if (mTokenizer == null || text == null) {
            return null;
        }
        // getSelectionStart is -1 when there is no selection, so it is clamped to 0.
        int cursor = Math.max(getSelectionStart(), 0);
        int start = mTokenizer.findTokenStart(text, cursor);
        int end = mTokenizer.findTokenEnd(text, cursor);
        if (!mTokenizer.isValidMention(text, start, end)) {
            return null;
        }
        String token = text.subSequence(start, end).toString();
        // With hash tags disabled, a '#' word yields no token, so updateQuery hides the
        // suggestions.
        if (token.charAt(0) == '#' && !mEnableHashTag) {
            return null;
        }
        return new QueryToken(token);
    }

    @NonNull
    @Override
    public String getCurrentTokenString() {
        QueryToken token = getQueryTokenIfValid();
        // Returns an empty string when no valid token is at the cursor.
        return token == null ? "" : token.getTokenString();
    }

    private void updateQuery() {
        QueryToken token = getQueryTokenIfValid();
        // A valid token with no receiver set still hides the suggestions.
        if (token != null && mQueryTokenReceiver != null) {
            mQueryTokenReceiver.onQueryReceived(token);
        } else {
            hideSuggestions();
        }
    }

    private void hideSuggestions() {
        if (mSuggestionsVisibilityManager != null) {
            mSuggestionsVisibilityManager.displaySuggestions(false);
        }
        if (mQueryTokenShowReceiver != null) {
            mQueryTokenShowReceiver.onQueryTokenShow(false, null);
        }
    }

    // endregion

    // region insertion

    /** Replaces the word at the cursor with the mention. */
    public void insertMention(@NonNull Mentionable mention) {
        MentionSpan span = new MentionSpan(mention, mMentionSpanConfig);
        // The display string is inserted and the span is laid over exactly that range;
        // removeBrokenMentions later compares against that same string.
        replaceCurrentWord(span.getDisplayString(), span);
    }

    /** Replaces the word at the cursor with "#TAG" as plain text. */
    public void insertHashTag(@NonNull Mentionable mention) {
        // getTagNm takes precedence, with the suggestion text as fallback, and '#' is added only
        // when missing, so both 'sale' and '#sale' insert '#sale'.
        String tag = mention.getTagNm() != null ? mention.getTagNm() : mention.getSuggestiblePrimaryText();
        replaceCurrentWord(tag.startsWith("#") ? tag : "#" + tag, null);
    }

    public void insertProductMention(@NonNull Mentionable mention) {
        insertMention(mention);
    }

    /**
     * Replaces the tokenizer's token around the cursor with value, or inserts at the cursor when
     * there is no tokenizer. It then spans the new text if a span is given and puts the cursor
     * after it.
     */
    private void replaceCurrentWord(@NonNull String value, @Nullable MentionSpan span) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int cursor = Math.max(getSelectionStart(), 0);
        int start = cursor;
        int end = cursor;
        if (mTokenizer != null) {
            start = mTokenizer.findTokenStart(text, cursor);
            end = mTokenizer.findTokenEnd(text, cursor);
        }
        // The replace fires the watchers synchronously, so the flag stops updateQuery from
        // running. The span is set only after the replace, so removeBrokenMentions in that
        // callback does not see it yet.
        mBlockCompletion = true;
        text.replace(start, end, value);
        if (span != null) {
            // EXCLUSIVE_EXCLUSIVE keeps characters typed just before or after the mention out of
            // the span, so the span text stays equal to the display string.
            text.setSpan(span, start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSelection(start + value.length());
        mBlockCompletion = false;
        // Suggestions are hidden here because updateQuery was skipped during the edit.
        hideSuggestions();
    }

    /** Drops the span of every mention whose text no longer reads as inserted. */
    private void removeBrokenMentions(@NonNull Editable text) {
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // A start below 0 means the span is detached. Any other difference from the display
            // string drops the span but keeps the text. Example: editing '@Team' to '@Tea' leaves
            // '@Tea' as plain text.
            if (start < 0 || !text.subSequence(start, end).toString().equals(span.getDisplayString())) {
                text.removeSpan(span);
            }
        }
    }

    // endregion

    // region messages

    /** The text with each mention as its format string ("{@USER_ID|NAME}"). */
    @NonNull
    public String getOnlyMentionFormatMessage() {
        Editable text = getText();
        StringBuilder out = new StringBuilder();
        if (text == null) {
            return "";
        }
        // Walks the text index by index. At a mention start, it writes the format string and jumps
        // to the span end, so the display text is not copied. Example: 'Hi @Team!' becomes 'Hi ' +
        // format string + '!'.
        int i = 0;
        while (i < text.length()) {
            MentionSpan span = spanStartingAt(text, i);
            if (span != null) {
                out.append(span.getFormatString());
                i = text.getSpanEnd(span);
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        return out.toString();
    }

    /**
     * Like getOnlyMentionFormatMessage, with the style flags of each character (one map per
     * character of the text) written as f_b, f_i, f_u and f_del tags.
     */
    @NonNull
    public String convertMultiFormatMessage(@NonNull ArrayList<HashMap<String, Boolean>> locations) {
        Editable text = getText();
        StringBuilder out = new StringBuilder();
        if (text == null) {
            return "";
        }
        // Holds the style tags currently open in out, in STYLE_KEYS order.
        boolean[] open = new boolean[STYLE_KEYS.length];
        int i = 0;
        while (i < text.length()) {
            // Characters past the end of locations count as unstyled, so a short list closes every
            // tag from that point on.
            HashMap<String, Boolean> flags = i < locations.size() ? locations.get(i) : null;
            boolean[] next = new boolean[STYLE_KEYS.length];
            for (int k = 0; k < STYLE_KEYS.length; k++) {
                next[k] = flags != null && Boolean.TRUE.equals(flags.get(STYLE_KEYS[k]));
            }
            // On any change, all open tags are closed and the new set is reopened, which keeps the
            // tags nested. Example: going from bold to bold+italic writes '</f_b><f_b><f_i>'.
            if (!Arrays.equals(open, next)) {
                closeTags(out, open);
                for (int k = 0; k < STYLE_KEYS.length; k++) {
                    if (next[k]) out.append('<').append(STYLE_TAGS[k]).append('>');
                }
                open = next;
            }
            // A mention takes the flags of its first character only, because i then jumps past the
            // mention.
            MentionSpan span = spanStartingAt(text, i);
            if (span != null) {
                out.append(span.getFormatString());
                i = text.getSpanEnd(span);
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        // Closes whatever is still open after the last character.
        closeTags(out, open);
        return out.toString();
    }

    private static void closeTags(StringBuilder out, boolean[] open) {
        // Closes tags in reverse of their opening order, so '<f_b><f_i>' is closed by
        // '</f_i></f_b>'.
        for (int k = STYLE_KEYS.length - 1; k >= 0; k--) {
            if (open[k]) out.append("</").append(STYLE_TAGS[k]).append('>');
        }
    }

    /** The text as chat elements: runs of text, and one element per mention. */
    @NonNull
    public List<MentionDisplay> getRandomMentionList() {
        List<MentionDisplay> out = new ArrayList<>();
        Editable text = getText();
        if (text == null) {
            return out;
        }
        // Collects plain characters between mentions. It is flushed before each mention and at the
        // end, so no empty TEXT element is added.
        StringBuilder run = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            MentionSpan span = spanStartingAt(text, i);
            if (span == null) {
                run.append(text.charAt(i));
                i++;
                continue;
            }
            if (run.length() > 0) {
                out.add(textElement(run.toString()));
                run.setLength(0);
            }
            out.add(toDisplay(span));
            i = text.getSpanEnd(span);
        }
        if (run.length() > 0) {
            out.add(textElement(run.toString()));
        }
        return out;
    }

    /** Puts back a draft kept as chat elements. */
    public void restoreText(@Nullable List<MentionDisplay> elements) {
        // Queries are blocked for the whole rebuild. setText("") and each append still fire the
        // watcher, whose span cleanup runs before the new span is set.
        mBlockCompletion = true;
        setText("");
        Editable text = getText();
        if (elements != null && text != null) {
            for (MentionDisplay element : elements) {
                MentionDataModel model = toModel(element);
                if (model == null) {
                    // Elements that toModel does not map, such as TEXT, are appended as plain
                    // text, and a null text adds nothing.
                    text.append(element.getText() == null ? "" : element.getText());
                    continue;
                }
                MentionSpan span = new MentionSpan(model, mMentionSpanConfig);
                // start is taken before the append, so the span covers exactly the appended
                // display string.
                int start = text.length();
                text.append(span.getDisplayString());
                text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The cursor is moved to the end only when there were elements to rebuild.
            setSelection(text.length());
        }
        mBlockCompletion = false;
    }

    private static MentionDisplay textElement(String text) {
        return new MentionDisplay(MentionType.TEXT, text, null, null, null, null, null, null, null, null);
    }

    private static MentionDisplay toDisplay(MentionSpan span) {
        Mentionable mention = span.getMention();
        String display = span.getDisplayString();
        // Checked in this order. Type 4 on a MentionDataModel becomes PRODUCT, and type 2 becomes
        // a plain TEXT element. Id 'ALL' becomes BROADCAST, and anything else becomes USER with
        // its id and primary text. A type 4 mention that is not a MentionDataModel falls through
        // to the later checks.
        if (mention.getType() == 4 && mention instanceof MentionDataModel) {
            MentionDataModel product = (MentionDataModel) mention;
            // Falls back to the suggestion text when the product name is null.
            String name = product.getProductName() != null ? product.getProductName() : product.getSuggestiblePrimaryText();
            return new MentionDisplay(MentionType.PRODUCT, display, null, product.getSuggestibleId(), null, null, name,
                    product.getLinkedProductCode(), product.getLinkedProductType(), product.getLinkedProductDomain());
        }
        if (mention.getType() == 2) {
            return textElement(display);
        }
        if ("ALL".equals(mention.getSuggestibleId())) {
            return new MentionDisplay(MentionType.BROADCAST, display, null, null, null, null, null, null, null, null);
        }
        return new MentionDisplay(MentionType.USER, display, null, mention.getSuggestibleId(),
                mention.getSuggestiblePrimaryText(), null, null, null, null, null);
    }

    @Nullable
    private MentionDataModel toModel(MentionDisplay element) {
        MentionDataModel model = new MentionDataModel();
        // Reads back the fields toDisplay filled in. BROADCAST gets the fixed id 'ALL' and a name
        // from the string resource rather than from the element. PRODUCT sets type 4, so toDisplay
        // maps it back to PRODUCT. A type 2 mention was saved as TEXT, so it comes back as plain
        // text with no span.
        switch (element.getElementType()) {
            case USER:
                model.setSuggestibleId(element.getUserId());
                model.setSuggestiblePrimaryText(element.getUserNm());
                return model;
            case BROADCAST:
                model.setSuggestibleId("ALL");
                model.setSuggestiblePrimaryText(getContext().getString(core.conf.R.string.MENTION_A_000));
                return model;
            case PRODUCT:
                model.setSuggestibleId(element.getUserId());
                model.setSuggestiblePrimaryText(element.getName());
                model.setType(4);
                model.setProductName(element.getName());
                model.setLinkedProductCode(element.getLinkedProductCode());
                model.setLinkedProductType(element.getLinkedType());
                model.setLinkedProductDomain(element.getLinkedDomain());
                return model;
            default:
                return null;
        }
    }

    @Nullable
    private static MentionSpan spanStartingAt(Spanned text, int index) {
        // Asks for spans over the one-character range at index and keeps the one that starts
        // exactly there. A span covering index from an earlier start is skipped, and null is
        // returned when none starts there.
        for (MentionSpan span : text.getSpans(index, index + 1, MentionSpan.class)) {
            if (text.getSpanStart(span) == index) {
                return span;
            }
        }
        return null;
    }

    private static HashMap<String, Boolean> defaultStyleMap() {
        // Builds a new map on each call, with every STYLE_KEYS key set to false.
        HashMap<String, Boolean> map = new HashMap<>();
        for (String key : STYLE_KEYS) {
            map.put(key, false);
        }
        return map;
    }

    // endregion
}
