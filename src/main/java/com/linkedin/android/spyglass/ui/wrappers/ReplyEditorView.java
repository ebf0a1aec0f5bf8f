/*
 * Builds the reply input bar: a mention-aware edit text with a suggestions list, a send button, an
 * attach area, a progress view, and a reply banner with a shadow. Each constructor calls init
 * after the superclass constructor, and init inflates and wires all of these. displaySuggestions
 * toggles the list, turns the editor's scrollbar off while the list shows, and restores the saved
 * layout params afterwards. A pick from the list inserts the mention followed by a space.
 * showReply and hideReply show and hide the banner, and showReply can seed the editor with a
 * mention of the replied-to name; editReply loads existing content into the editor.
 */
package com.linkedin.android.spyglass.ui.wrappers;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.ui.BaseEditorView;
import com.morningmate.flow.R;
import com.brilalin.bizplay.collabo.ViewExtensionsKt;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.core.OsVersions;
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ReplyEditorView extends BaseEditorView {

    /**
     * Assigned at the end of init, so sendButtonOn and the send listener setter depend on
     * construction having finished.
     */
    public MaterialCardView sendButton;
    public TextView replyTextView;
    public View shadowView;
    public FUNC_DEPLOY_LIST deployList;
    public OnItemClickListener itemClickListener;
    public LinearLayout attachLayout;

    public ReplyEditorView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * The editor's size and padding do not change here. The params saved on show are written back
     * unchanged on hide, and the early return stops a repeated show from saving again.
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

            mSuggestionsList.setVisibility(View.VISIBLE);

            // Save layout params to reset the view later
            mPrevEditTextParams = mMentionsEditText.getLayoutParams();

            mMentionsEditText.setVerticalScrollBarEnabled(false);

            // Make sure the current position of the cursor is visible in the EditText
            int currentLine = getCurrentCursorLine();
            Layout layout = mMentionsEditText.getLayout();
            if (layout != null) {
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
            mSuggestionsList.setVisibility(View.GONE);

            if (mPrevEditTextParams == null) {
                mPrevEditTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            mMentionsEditText.setLayoutParams(mPrevEditTextParams);
            // The scrollbar is off only while suggestions are shown.
            mMentionsEditText.setVerticalScrollBarEnabled(true);

            if (mActionListener != null) {
                mActionListener.onSuggestionsHidden();
            }

        }
        requestLayout();
    }

    public void showProgress() {
        mll_ProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mll_ProgressBar.setVisibility(View.GONE);
    }

    /**
     * The text size comes from the layout. Token events come back through the visibility manager
     * and query receiver registered below.
     */
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.mention_reply_editor_view, this, true);

        mMentionsEditText = findViewById(R.id.text_editor);
        mSuggestionsList = findViewById(R.id.suggestions_list);
        mll_ProgressBar = findViewById(R.id.ll_ProgressBar);
        replyTextView = findViewById(R.id.tv_reply);
        shadowView = findViewById(R.id.v_shadow);
        attachLayout = findViewById(R.id.ll_Attach);

        MentionSpanConfig parsedAttrs = parseMentionSpanConfigFromAttributes(attrs, defStyleAttr);
        mMentionsEditText.setMentionSpanConfig(parsedAttrs);

        WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
                .build();
        WordTokenizer tokenizer = new WordTokenizer(tokenizerConfig);

        mMentionsEditText.setTokenizer(tokenizer);
        mMentionsEditText.setSuggestionsVisibilityManager(this);
        mMentionsEditText.setQueryTokenReceiver(this);
        mMentionsEditText.setAvoidPrefixOnTap(true);

        BasicSuggestionsListBuilder builder = new BasicSuggestionsListBuilder();

        mSuggestionsAdapter = new SuggestionsAdapter(context, this, builder);

        mSuggestionsList.setAdapter(mSuggestionsAdapter);
        mSuggestionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Mentionable mention = (Mentionable) mSuggestionsAdapter.getItem(position);

                if (mMentionsEditText != null) {
                    // MORE items are skipped. Any other pick is inserted as a mention, followed by
                    // a space, and the list is cleared. No external listener is notified.
                    if (!Objects.equals(mention.getSuggestibleId(), "MORE")) {
                        mMentionsEditText.insertMention(mention);
                        mMentionsEditText.append(" ");
                        mSuggestionsAdapter.clear();
                    }
                }
            }
        });

        setEditTextShouldWrapContent(mEditTextShouldWrapContent);
        // Requests the hidden state. The early return in displaySuggestions skips this call when
        // the base class already reports suggestions as hidden.
        displaySuggestions(false);

        sendButton = findViewById(R.id.btn_Send);
    }

    /**
     * True shows the primary button colour and false shows the grey colour, which lets callers
     * signal whether sending is possible.
     */
    public void sendButtonOn(boolean bool) {
        if (bool) {
            sendButton.setCardBackgroundColor(ContextCompat.getColor(getContext(), core.conf.R.color.colorPrimaryButton));
        } else {
            sendButton.setCardBackgroundColor(ContextCompat.getColor(getContext(), core.conf.R.color.color999999));
        }
    }

    public void setHint(String hint) {
        if (hint != null) {
            mMentionsEditText.setHint(hint);
        }
    }

    /**
     * Does nothing while sendButton is null; otherwise it attaches the listener through the
     * single-click extension.
     */
    public void setOnBtnSendClickListener(View.OnClickListener listener) {
        if(sendButton != null)
            ViewExtensionsKt.setOnSingleClickListener(sendButton, listener);
    }

    public void setOnllAttachClickListener(View.OnClickListener listener) {
        if(attachLayout != null)
            attachLayout.setOnClickListener(listener);
    }

    public void setContentInsertListener(@Nullable Function1<Uri, Unit> contentInsertListener) {
        if (contentInsertListener == null || !OsVersions.INSTANCE.isGreaterThanOrEqualsN_MR1()) return;
        mMentionsEditText.setContentInsertListener(contentInsertListener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The banner shows the name formatted into a localized template. Its touch handler consumes
     * every event and calls replyClick only on a release whose raw X is at or past the start of
     * the end padding, where a trailing compound drawable sits.
     */
    public void showReply(String name, String id, boolean isSetData, Function0<Unit> replyClick) {
        replyTextView.setText(String.format(replyTextView.getContext().getString(core.conf.R.string.POSTDETAIL_A_147), name));
        replyTextView.setVisibility(View.VISIBLE);
        replyTextView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release on the end padding area (the trailing icon) triggers the callback
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if(event.getRawX() >= (replyTextView.getRight() - replyTextView.getTotalPaddingEnd()) ) {
                        replyClick.invoke();
                    }
                }
                return true;
            }
        });
        shadowView.setVisibility(View.VISIBLE);

        // With isSetData, any draft is overwritten by the name with its spaces removed ("Team One"
        // becomes "TeamOne"). A MentionDataModel with the id and name is then inserted, and a
        // space is appended.
        if(isSetData) {
            MentionDataModel model = new MentionDataModel();
            model.setSuggestibleId(id);
            model.setSuggestiblePrimaryText(name);
            getEditText().setText(name.replaceAll(" ", ""));
            mMentionsEditText.insertMention(model);
            mMentionsEditText.append(" ");
        }
    }

    /**
     * Reverses showReply's banner changes. Removing the touch handler stops a hidden banner from
     * firing replyClick. The editor text is left as it is.
     */
    public void hideReply() {
        replyTextView.setText("");
        replyTextView.setOnTouchListener(null);
        replyTextView.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
    }

    /**
     * The editor is cleared first, so the loaded content replaces any draft instead of joining it.
     */
    public void editReply(String cntn) {
        mMentionsEditText.setText("");
        UIUtils.Mention.setMentionableReplyText(mMentionsEditText, cntn);
    }

    /**
     * Callbacks for the four attach sources; setOnItemClickListener stores an implementation in
     * itemClickListener.
     */
    public interface OnItemClickListener {
        void onRequestOpenCameraClick();
        void onRequestOpenGalleryClick();
        void onRequestOpenFlowFileClick();
        void onRequestOpenFileClick();
    }

    public ReplyEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ReplyEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
}
