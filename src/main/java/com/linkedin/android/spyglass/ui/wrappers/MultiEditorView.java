/*
 * Combines a MentionsEditText, a suggestions ListView and a progress bar inflated from one layout,
 * and records the style flags of each character typed. init binds the child views and registers
 * this view as the editor's receiver for suggestion visibility, query tokens and style changes, so
 * it must run before any other method. displaySuggestions shrinks the editor to a one-line strip
 * while the list is shown and restores it afterwards. Every edit the editor reports goes through
 * onChangeHtmlTagLocation into one of two update strategies that keep htmlTagLocationArray holding
 * one style map per character position. The array is later rendered as tagged markup, either by
 * convertHtmlFormatMessage here or by the editor's own converter.
 */
package com.linkedin.android.spyglass.ui.wrappers;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.linkedin.android.spyglass.ui.interfaces.HtmlTagLocationReceiver;
import com.morningmate.flow.R;
import com.brilalin.sws.comm.debug.PrintLog;

import core.conf.Conf;
import core.data.pref.BizPref;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Editor view with a suggestions list below an inner MentionsEditText.
 *
 * When the SuggestionsList is displayed, the layout contained by the MentionsEditText is
 * scrolled to the line with the cursor.
 *
 * It also tracks per-character style flags (bold, italic, underline, strike) so the text can be
 * converted into tagged markup.
 */
public class MultiEditorView extends BaseEditorView implements HtmlTagLocationReceiver {

    public void setEditTextHint(String text) {
        mMentionsEditText.setHint(text);
    }

    /**
     * Returns early when the requested state is already showing or the editor is missing. Showing
     * saves the editor's layout params and bottom padding so that hiding can put them back.
     */
    @Override
    public void displaySuggestions(boolean display) {
        if (display == isDisplayingSuggestions() || mMentionsEditText == null) {
            return;
        }
        if (display) {
	        disableSpellingSuggestions(true);
	        findViewById(R.id.listHeaderLine).setVisibility(View.VISIBLE);
            mSuggestionsList.setVisibility(View.VISIBLE);

            mPrevEditTextParams = mMentionsEditText.getLayoutParams();
	        mPrevEditTextBottomPadding = mMentionsEditText.getPaddingBottom();
            // Bottom padding is set equal to top padding so the strip is evenly padded around its
            // single line.
            mMentionsEditText.setPadding(  // set the paddingBottom equal to paddingTop
					                       mMentionsEditText.getPaddingLeft(),
					                       mMentionsEditText.getPaddingTop(),
					                       mMentionsEditText.getPaddingRight(),
					                       mMentionsEditText.getPaddingTop()
            );
            // Height of exactly one text line plus both paddings; with top padding 12 and line
            // height 40 the strip is 12 + 40 + 12 = 64 pixels tall.
            int paddingVertical = mMentionsEditText.getPaddingTop() +
                    mMentionsEditText.getLineHeight() +
                    mMentionsEditText.getPaddingBottom();
            mMentionsEditText.setLayoutParams(
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingVertical));
            mMentionsEditText.setVerticalScrollBarEnabled(false);

            // scroll the line with the cursor into view
            int y = getCurrentCursorLine();
            // getCurrentCursorLine gives a line index, which getLineTop turns into a pixel offset;
            // before the text has been laid out there is no Layout, and the view is not scrolled.
            Layout layout = mMentionsEditText.getLayout();
            if (layout != null) {
                y = layout.getLineTop(y);
                mMentionsEditText.scrollTo(0, y);
            }
            if (mActionListener != null) {
	            mActionListener.onSuggestionsDisplayed();
            }
        } else {
	        disableSpellingSuggestions(false);
	        findViewById(R.id.listHeaderLine).setVisibility(View.GONE);
            mSuggestionsList.setVisibility(View.GONE);

            // Restore the original TextEditor padding and LayoutParams
            mMentionsEditText.setPadding(
		            mMentionsEditText.getPaddingLeft(),
		            mMentionsEditText.getPaddingTop(),
		            mMentionsEditText.getPaddingRight(),
		            mPrevEditTextBottomPadding
            );

            // Builds fresh params when none were saved, using mEditTextShouldWrapContent to choose
            // the height.
            if (mPrevEditTextParams == null) {
                if (mEditTextShouldWrapContent) {
                    // If the EditText is supposed to wrap its content, use WRAP_CONTENT for the height
                    mPrevEditTextParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                else {
                    mPrevEditTextParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
            mMentionsEditText.setLayoutParams(mPrevEditTextParams);
            mMentionsEditText.setVerticalScrollBarEnabled(true);

            if (mActionListener != null) {
	            mActionListener.onSuggestionsHidden();
            }
        }
        // Requests a new layout so that the changed height and list visibility take effect.
        requestLayout();
        invalidate();
    }

    /**
     * Kept in step with the editor by setEnableHashTag.
     */
    public boolean enableHashTag = true;
    public void setEnableHashTag(boolean isEnableHashTag) {
        enableHashTag = isEnableHashTag;
        mMentionsEditText.setEnableHashTag(isEnableHashTag);
    }
    /**
     * Only true has an effect; false leaves the current tokenizer, by default the one built in
     * init, in place.
     */
    public void setTokenizerWithTag(boolean isTokenizerWithTag) {
        if(isTokenizerWithTag) {
            WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder().buildWithTag();
            WordTokenizer wordTokenizer = new WordTokenizer(tokenizerConfig);
            mMentionsEditText.setTokenizer(wordTokenizer);
        }
    }

    /**
     * A null listener is ignored, so these setters cannot clear a listener that is already set.
     */
    public void setOnCustomClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            mMentionsEditText.setOnClickListener(onClickListener);
        }
    }

    public void setOnCustomFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        if (onFocusChangeListener != null) {
            mMentionsEditText.setOnFocusChangeListener(onFocusChangeListener);
        }
    }

    /**
     * The same listener receives touches from both the editor and the suggestions list.
     */
    public void setOnCustomTouchListener(View.OnTouchListener onTouchListener) {
        if (onTouchListener != null) {
            mMentionsEditText.setOnTouchListener(onTouchListener);
            mSuggestionsList.setOnTouchListener(onTouchListener);
        }
    }

    /**
     * Each constructor calls init after super so the child views exist before any setter is used.
     */
    public MultiEditorView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public MultiEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MultiEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * These four keys appear in every style map built by defaultHtmlTagLocationArray and are read
     * by convertHtmlFormatMessage.
     */
    public final String boldKey = "BOLD";
    public final String italicKey = "ITALIC";
    public final String underlineKey = "UNDER";
    public final String strikeKey = "STRIKE";
    /**
     * Entry i holds the flags for character i. Repeated add calls store the same tagMap reference,
     * so one map can back many positions, and changing it changes all of them.
     */
    public ArrayList<HashMap<String,Boolean>> htmlTagLocationArray = new ArrayList<>();

    /**
     * Picks which update strategy changeHtmlTagLocationArray uses.
     */
    public boolean keyboardOptionOn = Conf.IS_KRX;
    public enum INIT_KEYBOARD_OPTION_AUTO_SEARCH{
        TRUE, FALSE
    }
    /**
     * Works as a one-shot latch: after the first call to setKeyboardOptionAutoSearchOn it is
     * FALSE, and nothing in this class sets it back.
     */
    public INIT_KEYBOARD_OPTION_AUTO_SEARCH autoSearchOption = INIT_KEYBOARD_OPTION_AUTO_SEARCH.TRUE;
    /**
     * Only the first call changes keyboardOptionOn; later calls are ignored.
     */
    public void setKeyboardOptionAutoSearchOn(boolean keyboardOptionOn) {
        if(autoSearchOption == INIT_KEYBOARD_OPTION_AUTO_SEARCH.TRUE){
            autoSearchOption = INIT_KEYBOARD_OPTION_AUTO_SEARCH.FALSE;
            this.keyboardOptionOn = keyboardOptionOn;
        }
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflate layout and set members based on XML attributes
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // view and findViewById can reach them.
        inflater.inflate(R.layout.mention_multi_editor_view, this, true);
        mMentionsEditText = (MentionsEditText) findViewById(R.id.text_editor);
        mSuggestionsList = (ListView) findViewById(R.id.suggestions_list);
        mll_ProgressBar = findViewById(R.id.ll_ProgressBar);

        // Set members based on XML attributes
        MentionSpanConfig config = parseMentionSpanConfigFromAttributes(attrs, defStyleAttr);
        mMentionsEditText.setMentionSpanConfig(config);

        // COMPLEX_UNIT_PX makes the stored size count as raw pixels rather than scaled units.
        mMentionsEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.INSTANCE.getTextSize(context));

	    // Default tokenizer; setTokenizerWithTag can later replace it with one built by
	    // buildWithTag.
	    WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder().build();
	    WordTokenizer wordTokenizer = new WordTokenizer(tokenizerConfig);
	    mMentionsEditText.setTokenizer(wordTokenizer);
        mMentionsEditText.setSuggestionsVisibilityManager(this);
        mMentionsEditText.setQueryTokenReceiver(this);
	    mMentionsEditText.setQueryTokenShowReceiver(this);
	    mMentionsEditText.setAvoidPrefixOnTap(true);
	    // Registering as receiver routes each edit's style change back through
	    // onChangeHtmlTagLocation.
	    mMentionsEditText.setHtmlTagLocationReceiver(this);

        // Autocomplete suggestions
        final BasicSuggestionsListBuilder listBuilder = new BasicSuggestionsListBuilder();
        mSuggestionsAdapter = new SuggestionsAdapter(context, this, listBuilder);
        mSuggestionsList.setAdapter(mSuggestionsAdapter);
        mSuggestionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A "more" row is recognised by both its id and its primary text matching the
                // string resource. Such a row inserts nothing and returns before the external
                // click listener is called.
                Mentionable mentionable = (Mentionable) mSuggestionsAdapter.getItem(position);
                // 더보기가 있을경우는 아래 로직을 탈 필요가 없다.
                if ("MORE".equals(mentionable.getSuggestibleId()) &&
                        context.getString(core.conf.R.string.WPOST_A_027).equals(mentionable.getSuggestiblePrimaryText())) {
                    return;
                }

                if (mMentionsEditText != null) {
                    // Type 2 is inserted as a hash tag, type 4 as a product mention, and any other
                    // type as an ordinary mention.
                    if (mentionable.getType() == 2) { // 예외 type 2 - Hash Tag 핸들링
                        mentionable.setTagNm(mentionable.getTagNm());
                        mMentionsEditText.insertHashTag(mentionable);
                    } else if (mentionable.getType() == 4) { // 예외 type 4 - Product 핸들링
                        mMentionsEditText.insertProductMention(mentionable);
                    } else {
                        mMentionsEditText.insertMention(mentionable);
                    }
                    // Appends a space to the end of the text and empties the adapter so the list
                    // drops the used suggestions.
                    mMentionsEditText.append(" ");
                    mSuggestionsAdapter.clear();
                }

                // Called after the insertion, so the listener sees the editor text with the new
                // mention in it.
                if (suggestionsListItemClickListener != null) {
                    suggestionsListItemClickListener.onSuggestionsListItemClick(adapterView, view, position, id);
                }
            }
        });

        // Reapplies the wrap-content setting to the freshly inflated editor.
        setEditTextShouldWrapContent(mEditTextShouldWrapContent);
	    // Records the starting bottom padding so that hiding restores it even if the list was
	    // never shown.
	    mPrevEditTextBottomPadding = mMentionsEditText.getPaddingBottom();
    }

	@Override
	public void onChangeHtmlTagLocation(CharSequence s, int start, int before, int count, HashMap tagMap) {
		// The editor hands over a raw HashMap, which is passed on as a map of keys to flags.
		changeHtmlTagLocationArray(s, start, before, count, tagMap);
	}

    public void changeHtmlTagLocationArray(CharSequence s, int start, int before, int count, HashMap<String, Boolean> tagMap) {
        if(keyboardOptionOn){
            changeHtmlTagLocationArrayKeyboardOptionOn(s, start, before, count, tagMap);
        }else{
            changeHtmlTagLocationArrayKeyboardOptionOff(s, start, before, count, tagMap);
        }
    }

    /**
     * Keeps htmlTagLocationArray in step with a text change reported as (start, before, count),
     * the same triple as TextWatcher.onTextChanged: before chars at start were replaced by count
     * new chars, each new char taking tagMap. When text grows over a replaced range, this variant
     * keeps the old entries of that range and adds the extra ones right after them.
     */
    public void changeHtmlTagLocationArrayKeyboardOptionOn(CharSequence s, int start, int before, int count, HashMap<String, Boolean> tagMap) {
        // A pure deletion removes before entries at start, each removal shifting the rest left. An
        // index past the end throws; the exception is caught and logged, and the update stops at
        // that point.
        if(count == 0){
            try{
                for(int i=0; i<before; i++){
                    htmlTagLocationArray.remove(start);
                }
            }catch (Exception e){
                PrintLog.printException(e);
            }
        }else{
            try{

                // When text shrinks, all before entries are removed and count new ones are added
                // at start.
                if(before > count){
                    // With start=3, before=4, count=1, indexes 3 to 6 are removed and one tagMap
                    // entry is inserted at 3.
                    for(int i=0; i<before; i++){
                        htmlTagLocationArray.remove(start);
                    }
                    for(int i=0; i<count; i++){
                        htmlTagLocationArray.add(start, tagMap);
                    }
                }else if(before == 0){
                    // Pure insertion; all count new positions share the same tagMap.
                    for(int i=0; i<count; i++){
                        htmlTagLocationArray.add(start, tagMap);
                    }
                }else if(before == count){
                    // Same-length replacement overwrites the entries in place, so the list size
                    // does not change.
                    for(int i=0; i<count; i++){
                        htmlTagLocationArray.set(start+i, tagMap);
                    }
                }else if(count > before) {
                    int diff = count - before;
                    for (int i = 0; i < diff; i++) {
                        // Inserts after the replaced range; for a change at start=5 with
                        // before=2, count=4, two entries go in at index 7.
                        htmlTagLocationArray.add(start + before, tagMap);
                    }
                }
            }catch (Exception e){
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Same as the other variant except when text grows over a replaced range. Here every replaced
     * entry is dropped and count new ones are inserted, so all new characters take tagMap.
     */
    public void changeHtmlTagLocationArrayKeyboardOptionOff(CharSequence s, int start, int before, int count, HashMap<String, Boolean> tagMap) {
        if(count == 0){
            try{
                for(int i=0; i<before; i++){
                    htmlTagLocationArray.remove(start);
                }
            }catch (Exception e){
                PrintLog.printException(e);
            }
        }else{
            try{
                if(before == 0){
                    for(int i=0; i<count; i++){
                        htmlTagLocationArray.add(start, tagMap);
                    }
                }else if(before == count){
                    for(int i=0; i<count; i++){
                        htmlTagLocationArray.set(start+i, tagMap);
                    }
                }else if(before > count){
                    for(int i=0; i<before; i++){
                        htmlTagLocationArray.remove(start);
                    }
                    for(int i=0; i<count; i++){
                        htmlTagLocationArray.add(start, tagMap);
                    }
                }else if(count > before) {
                    // For start=5, before=2, count=4, entries 5 and 6 are removed and four are
                    // inserted at 5. Positions 5 to 8 take tagMap, and the list grows by two.
                    for(int i=0; i<before; i++){
                        htmlTagLocationArray.remove(start);
                    }
                    for (int i = 0; i < count; i++) {
                        htmlTagLocationArray.add(start, tagMap);
                    }
                }
            }catch (Exception e){
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Builds one all-false map per call, shared by the positions added in that call but not with
     * those from other calls, and routes it through the current strategy.
     */
    public void defaultHtmlTagLocationArray(CharSequence s, int start, int before, int count) {
        try{
            HashMap<String,Boolean> tagMap = new HashMap<String, Boolean>();
            tagMap.put(boldKey, false);
            tagMap.put(italicKey, false);
            tagMap.put(underlineKey, false);
            tagMap.put(strikeKey, false);

            changeHtmlTagLocationArray(s, start, before, count, tagMap);
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Returns a new list, so changes to its order or length do not touch the field; the maps
     * inside are the same objects.
     */
    public ArrayList<HashMap<String, Boolean>> getHtmlTagLocationArray() {
        return new ArrayList<>(htmlTagLocationArray);
    }
    /**
     * Copies the caller's entries in, so later changes to that list leave this one unchanged.
     */
    public void setHtmlTagLocationArray(ArrayList<HashMap<String,Boolean>> array) {
        htmlTagLocationArray.clear();
        htmlTagLocationArray.addAll(array);
    }

    /**
     * Leaves the conversion to the editor, passing it the live array.
     */
    public String getMultiFormatMessage() {
        return mMentionsEditText.convertMultiFormatMessage(htmlTagLocationArray);
    }

    /**
     * Walks the array by index, taking character i of stringMessage. For bold, italic and
     * underline it writes an opening tag when a flag turns on and a closing tag when it turns off,
     * before the character. With "abc" and flags bold, bold, plain the result is "<f_b>ab</f_b>c".
     * A message shorter than the array, or a map without one of the keys, throws; the exception is
     * logged and the text built so far is returned. An empty array gives an empty string.
     */
    public String convertHtmlFormatMessage(String stringMessage) {
        String htmlResultString = "";
        try {
            boolean flagBold = false;
            boolean flagItalic = false;
            boolean flagUnderline = false;
            boolean flagStrike = false;

            int i = 0;
            while (i < htmlTagLocationArray.size()) {
                HashMap<String, Boolean> mapTagBoolean = htmlTagLocationArray.get(i);
                String stringEachChar = stringMessage.substring(i, i+1);

                if(flagBold){
                    if(!mapTagBoolean.get(boldKey)){
                        htmlResultString += "</f_b>";
                        flagBold = false;
                    }
                }else{
                    if(mapTagBoolean.get(boldKey)){
                        htmlResultString += "<f_b>";
                        flagBold = true;
                    }
                }
                if(flagItalic){
                    if(!mapTagBoolean.get(italicKey)){
                        htmlResultString += "</f_i>";
                        flagItalic = false;
                    }
                }else{
                    if(mapTagBoolean.get(italicKey)){
                        htmlResultString += "<f_i>";
                        flagItalic = true;
                    }
                }
                if(flagUnderline){
                    if(!mapTagBoolean.get(underlineKey)){
                        htmlResultString += "</f_u>";
                        flagUnderline = false;
                    }
                }else{
                    if(mapTagBoolean.get(underlineKey)){
                        htmlResultString += "<f_u>";
                        flagUnderline = true;
                    }
                }
                // The last character closes every open tag: strike around the character, then
                // underline, italic and bold after it.
                if(i == htmlTagLocationArray.size()-1){
                    // last character: close every open tag
                    if(flagStrike){
                        // Strike already open and still set, so the character goes inside before
                        // the tag closes.
                        if(mapTagBoolean.get(strikeKey)){
                            htmlResultString += stringEachChar;
                            htmlResultString += "</f_del>";
                        }else{
                            // Strike open but cleared on this character, so the tag closes before
                            // it.
                            htmlResultString += "</f_del>" + stringEachChar;
                        }
                        flagStrike = false;
                    }else{
                        if(mapTagBoolean.get(strikeKey)){
                            // Strike set only on the final character wraps that character alone,
                            // for example "<f_del>x</f_del>".
                            htmlResultString += "<f_del>" + stringEachChar + "</f_del>";
                        }else{
                            htmlResultString += stringEachChar;
                        }
                    }
                    if(flagUnderline){
                        htmlResultString += "</f_u>";
                        flagUnderline = false;
                    }
                    if(flagItalic){
                        htmlResultString += "</f_i>";
                        flagItalic = false;
                    }
                    if(flagBold){
                        htmlResultString += "</f_b>";
                        flagBold = false;
                    }

                }else{
                    // On all other characters strike toggles before the character is written, as
                    // the other three styles do.
                    if(flagStrike){
                        if(!mapTagBoolean.get(strikeKey)){
                            htmlResultString += "</f_del>";
                            flagStrike = false;
                        }
                    }else{
                        if(mapTagBoolean.get(strikeKey)){
                            htmlResultString += "<f_del>";
                            flagStrike = true;
                        }
                    }
                    htmlResultString += stringEachChar;
                }
                i++;
            }

        }catch(Exception e){
            PrintLog.printException(e);
        }

        return htmlResultString;
    }

    /**
     * Shows the progress bar from the inflated layout; hideProgress removes it from the layout
     * with GONE.
     */
    public void showProgress() {
        mll_ProgressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        mll_ProgressBar.setVisibility(GONE);
    }
}
