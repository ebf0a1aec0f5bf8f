/*
 * Renders a list of chatbot cards as RecyclerView pages and routes what the user does on them back
 * to the host. Each bind hides every section of the recycled item view, then shows only the
 * sections the card's content fills: image, title, description, buttons, file, and a form built
 * from select and input rows. Clicks go to the deprecated eventListener when it is set, otherwise
 * to renewalCallback. Form rows write user input back into the shared ChatBotContent models, then
 * recompute the Ok button through ChatBotParkingFormListener. Forms accept input and submit only
 * while lastPosition is true. The card list, the message item, lastPosition, fontSize and
 * MAX_WIDTH are adapter fields that every holder reads at bind time, so the setters must run
 * before the list is bound.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorroro.calendar.event.detail.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ui.screen.reminder.util.ReminderUtil;
import com.ui.util.ImageLibraryUtil;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.bizplay.collabo.adapter.item.CompanyItem;
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import core.model.ChatBotButton;
import core.model.ChatBotCard;
import core.model.ChatBotContent;
import core.model.ChatBotOptions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Every holder is an inner class, so binding reads the adapter's mutable fields at the moment it
 * runs. Changing a field through a setter without notify only affects rows bound afterwards.
 */
public class ChatBotCarouselPagerAdapter extends RecyclerView.Adapter<ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder> {

    /**
     * Compared with ChatBotButton.getButtonEvent() and ChatBotContent.getImageEvent() in
     * onViewClick. REMINDER_EVENT also decides which reminder-bot buttons stay enabled in
     * bindButtons. markReminderUsed writes the same text as ALREADY_USED_REMINDER_EVENT as a
     * literal, so the two must stay equal.
     */
    public static final String URL_EVENT = "url";
    public static final String BLOW_UP_EVENT = "blowUp";
    public static final String VIEWER_EVENT = "viewer";
    public static final String REMINDER_EVENT = "reminder";
    public static final String ALREADY_USED_REMINDER_EVENT = "alreadyUsedReminder";

    /**
     * Every dispatch tests this listener first and only falls back to renewalCallback when it is
     * null. Each constructor sets just one of the two.
     */
    @Deprecated
    public ChatBotCarouselEventListener eventListener;
    /**
     * Receives the same callback names as the deprecated listener, with one exception: for
     * URL_EVENT buttons the adapter opens the browser itself through CommonUtil.openBrowser
     * instead of calling back.
     */
    public ChattingRenewalCallback renewalCallback;

    public Context context;
    public ArrayList<ChatBotCard> chatBotCards = new ArrayList<>();

    /**
     * Minimum width given to the message text when its view-all row is shown. It stays 0, meaning
     * no minimum, until setMaxWidth is called. The posted runnable in bindMessageText reads it
     * when it runs, not when it is posted.
     */
    public int MAX_WIDTH = 0;
    /**
     * Replaced in every constructor by R.color.colorPrimary. buildLinkedText reads it only for the
     * sent-message link colors.
     */
    public int primaryColor = 0;
    /**
     * Applied in pixels (COMPLEX_UNIT_PX) to the message text, and only for cards whose
     * description is their single content.
     */
    public int fontSize = 20;

    /**
     * Gates all form interaction. Only while true are Ok/Cancel shown, inputs and the spinner
     * enabled, the spinner filled with every option, and Ok/Cancel clicks acted on. Form rows copy
     * the value when they are built.
     */
    public boolean lastPosition = false;
    /**
     * Passed back unchanged to refreshListener after a form is submitted or cancelled. It stays -1
     * until setChatBotCarouselScreenPosition is called.
     */
    public int screenPosition = -1;

    public ChatMessageItem chatMessageItem;
    public ChatBotCarouselRefreshListener refreshListener;
    /**
     * Has two roles. It is the LengthFilter cap on the message text of non-reminder cards, and the
     * length above which bindMessageText shows the view-all row. The constructors replace the
     * default 100 with CommonUtil.getChatBotLongTextLength.
     */
    public int longTextLength = 100;

    /**
     * Each constructor keeps the context for string lookups, inflating form rows and opening the
     * browser. Each one also loads the primary color and the long-text threshold from that
     * context.
     */
    @Deprecated
    public ChatBotCarouselPagerAdapter(ChatBotCarouselEventListener eventListener, Context context){
        this.eventListener = eventListener;
        this.context = context;

        primaryColor = context.getResources().getColor(R.color.colorPrimary);
        longTextLength = CommonUtil.getChatBotLongTextLength(context);
    }

    public ChatBotCarouselPagerAdapter(ChattingRenewalCallback renewalCallback, Context context){
        this.renewalCallback = renewalCallback;
        this.context = context;

        primaryColor = context.getResources().getColor(R.color.colorPrimary);
        longTextLength = CommonUtil.getChatBotLongTextLength(context);
    }


    @Deprecated
    public ChatBotCarouselPagerAdapter(ChatBotCarouselEventListener eventListener, ChatBotCarouselRefreshListener refreshListener, Context context){
        this.eventListener = eventListener;
        this.refreshListener = refreshListener;
        this.context = context;

        primaryColor = context.getResources().getColor(R.color.colorPrimary);
        longTextLength = CommonUtil.getChatBotLongTextLength(context);
    }

    public ChatBotCarouselPagerAdapter(ChattingRenewalCallback renewalCallback, ChatBotCarouselRefreshListener refreshListener, Context context){
        this.renewalCallback = renewalCallback;
        this.refreshListener = refreshListener;
        this.context = context;

        primaryColor = context.getResources().getColor(R.color.colorPrimary);
        longTextLength = CommonUtil.getChatBotLongTextLength(context);
    }

    @NonNull
    @Override
    public ChatBotCarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself, while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_bot_carousel_item, parent, false);

        return new ChatBotCarouselViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBotCarouselViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return chatBotCards.size();
    }

    /**
     * Keeps the caller's list object rather than a copy. markReminderUsed later mutates buttons
     * inside it. A null chatMessageItem makes isReminderBot false and hides the receive time. The
     * full notify rebinds every page.
     */
    public void setChatBotCardList(ArrayList<ChatBotCard> chatBotCardArrayList, @Nullable ChatMessageItem chatMessageItem){
        chatBotCards = chatBotCardArrayList;
        this.chatMessageItem = chatMessageItem;

        notifyDataSetChanged();
    }

    /**
     * Stores the value only; it is reported later through refreshListener.
     */
    public void setChatBotCarouselScreenPosition(int chatBotCarouselScreenPosition) {
        this.screenPosition = chatBotCarouselScreenPosition;
    }

    /**
     * Changes no visible rows; call it before the list is bound. Use updateFontSize to restyle
     * rows already on screen.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void updateFontSize(int fontSize){
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind. Rows pick up the new width the next time bindMessageText posts its
     * runnable.
     */
    public void setMaxWidth(int maxWidth) {
        this.MAX_WIDTH = maxWidth;
    }

    /**
     * Does not notify. bind reads the flag directly, and the form rows take their enabled state
     * from it when they are built, so it must be set before the cards are bound.
     */
    public void setIsLastPosition(boolean isLastPosition){
        PrintLog.printSingleLog("dev1", "chatbot // setIsLastPosition // isLastPosition >> " + isLastPosition);
        lastPosition = isLastPosition;
    }

    public boolean isLastPosition(){
        return lastPosition;
    }

    // Non-breaking spaces and hyphens keep the text from wrapping at those characters
    public final String formatMessageText(String text){
        String result = text;

        PrintLog.printSingleLog("dev1", "getTextLineUp // before >> "+text);

        result = result.replace(" ", "\u00A0");
        result = result.replace("-", "\u2011");

        PrintLog.printSingleLog("dev1", "getTextLineUp // after  >> "+result);

        return result;
    }

    /**
     * Returns "" for null, empty or non-positive counts and otherwise the original string; "3"
     * gives "3", "0" gives "". Input that is not numeric makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final String formatNotReadCount(String notReadCount){
        if(TextUtils.isEmpty(notReadCount)) return "";

        if(Integer.parseInt(notReadCount) <= 0) return "";

        return notReadCount;
    }

    /**
     * Callbacks for the deprecated listener path. reminderChatBotCarouselButton passes a Function0
     * that the host should invoke once the reminder is set; it marks the card's buttons as used
     * and redraws the card.
     */
    public interface ChatBotCarouselEventListener {
        void chatBotCarouselTextClickViewAll(String message);
        void chatBotCarouselImageOpenUrlWebBrowser(String imageUrl, String clickUrl, boolean isBlowUpEvent);
        void chatBotCarouselButtonSendMessage(String message, String messageCode);
        void chatBotCarouselButtonBlowUpImage(String imageUrl);
        void chatBotCarouselButtonOpenUrlWebBrowser(String url);
        void chatBotCarouselButtonFileViewer(String fileUrl);
        void chatBotCarouselFileClick(ChatBotContent chatBotContent);
        void chatBotCarouselParkingFormSend(String message, String jsonObjectMessageCode);
        void chatBotCarouselVoucherFormSend(String message, JSONObject jsonObject, String apiKey, String yesMessageCode, String noMessageCode);
        void reminderChatBotCarouselButton(ChatBotButton chatBotButton, Function0<Unit> onReminded);
    }


    /**
     * The card holder implements this. Form rows call it after every selection or text change so
     * the Ok button background matches the current required-field state.
     */
    public interface ChatBotParkingFormListener{
        void checkChatBotParkingFormEmptyValue();
    }

    /**
     * Invoked after a form Ok or Cancel has been dispatched, with the adapter's screenPosition.
     */
    public interface ChatBotCarouselRefreshListener{
        void refreshChatBotCarousel(int screenPosition);
    }

    /**
     * Holds one card's views. Several views carry their model object as a tag keyed by their own
     * id, set during bind and read back in onViewClick.
     */
    public class ChatBotCarouselViewHolder extends RecyclerView.ViewHolder implements ChatBotParkingFormListener {

        @BindView(R.id.rivTopImage)
        RoundedImageView rivTopImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llCenterContent)
        LinearLayout llCenterContent;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llBottomButton)
        LinearLayout llBottomButton;
        @BindView(R.id.tvButton1)
        TextView tvButton1;
        @BindView(R.id.tvButton2)
        TextView tvButton2;
        @BindView(R.id.tvButton3)
        TextView tvButton3;
        @BindView(R.id.tvButton4)
        TextView tvButton4;
        @BindView(R.id.rlMessageFile)
        RelativeLayout rlMessageFile;
        @BindView(R.id.tvMessageFileName)
        TextView tvMessageFileName;
        @BindView(R.id.tvMessageFileDescription)
        TextView tvMessageFileDescription;
        @BindView(R.id.rlMessageText)
        RelativeLayout rlMessageText;
        @BindView(R.id.tvMessageContents)
        TextView tvMessageContents;
        @BindView(R.id.llParkingForm)
        LinearLayout llParkingForm;
        @BindView(R.id.llParkingFormTop)
        LinearLayout llParkingFormTop;
        @BindView(R.id.tvParkingFormTitle)
        TextView tvParkingFormTitle;
        @BindView(R.id.llParkingFormCenter)
        LinearLayout llParkingFormCenter;
        @BindView(R.id.llParkingFormBottom)
        LinearLayout llParkingFormBottom;
        @BindView(R.id.tvParkingFormCancel)
        TextView tvParkingFormCancel;
        @BindView(R.id.tvParkingFormOk)
        TextView tvParkingFormOk;
        @BindView(R.id.clMessageLayout)
        ConstraintLayout clMessageLayout;
        @BindView(R.id.clMessageGroup)
        ConstraintLayout clMessageGroup;
        @BindView(R.id.cdParkingForm)
        CardView cdParkingForm;
        @BindView(R.id.cdCarousel)
        CardView cdCarousel;
        @BindView(R.id.rlMessageViewAll)
        RelativeLayout rlMessageViewAll;
        @BindView(R.id.llCarousel)
        LinearLayout llCarousel;
        @BindView(R.id.tvMessageReceiveTime)
        TextView tvMessageReceiveTime;
        @BindView(R.id.tvMessageNotReadCount)
        TextView tvMessageNotReadCount;
        @BindView(R.id.tvCardNotReadCount)
        TextView tvCardNotReadCount;
        @BindView(R.id.tvCardReceiveTime)
        TextView tvCardReceiveTime;
        @BindView(R.id.llCardInfo)
        LinearLayout llCardInfo;
        @BindView(R.id.llMessageInfo)
        LinearLayout llMessageInfo;

        /**
         * Boxed flag. Each ACTION_DOWN on the message text resets it to false and a long-click
         * there sets it to true, so the ACTION_UP that ends a long press is swallowed.
         */
        public Boolean longClicked;

        public View rootView;

        /**
         * isReminderBot() is evaluated once, when the holder is created. The length filter
         * installed here therefore depends on the chatMessageItem present at creation and is not
         * revisited on later rebinds.
         */
        public ChatBotCarouselViewHolder(@NonNull View itemView) {
            super(itemView);


            try{
                ButterKnife.bind(this, itemView);
                rootView = itemView;
                if(!isReminderBot()) {
                    // Truncates any text later set on the message view to longTextLength
                    // characters. The full text stays reachable through the view-all row.
                    tvMessageContents.setFilters(new InputFilter[]{new InputFilter.LengthFilter(longTextLength)});
                }



                PrintLog.printSingleLog("dev1", "ChatBotCarouselViewHolder // MAX_WIDTH >> " + MAX_WIDTH);

            }catch(Exception e){
                PrintLog.printException(e);
            }
        }

        /**
         * Opens the copy dialog with the text the view currently shows. Only the message text sets
         * longClicked, so that touchMessage consumes the finger release that ends the long press.
         */
        @OnLongClick({R.id.tvTitle, R.id.tvContent, R.id.tvMessageContents})
        public void onViewLongClick(View view){

            switch (view.getId()) {
                case R.id.tvMessageContents:
                    longClicked = true;
                    showCopyDialog(tvMessageContents.getText().toString(), tvMessageContents.getContext());
                    break;
                case R.id.tvTitle:
                    showCopyDialog(tvTitle.getText().toString(), tvTitle.getContext());
                    break;
                case R.id.tvContent:
                    showCopyDialog(tvContent.getText().toString(), tvContent.getContext());
                    break;
            }

        }

        /**
         * Sequence: ACTION_DOWN clears the flag, a long-click may set it, and an ACTION_UP with
         * the flag set is consumed and clears it. Every other event goes to the TextView's own
         * onTouchEvent, which keeps normal link handling.
         */
        @OnTouch({R.id.tvMessageContents})
        public boolean touchMessage(TextView tv, MotionEvent event){

            if(event.getAction() == MotionEvent.ACTION_DOWN){
                longClicked = false;
            }

            PrintLog.printSingleLog("dev1","touchMessage // isLongClick >> "+longClicked.toString());

            if(event.getAction() == MotionEvent.ACTION_UP && longClicked){
                longClicked = false;
                return true;
            }

            return tv.onTouchEvent(event);
        }

        /**
         * Each case reads its model from the tag keyed by the clicked view's id. tvTitle and
         * tvContent are bound here but have no case, so a click on them does nothing. Any
         * exception, such as a missing tag, is logged and the click is dropped.
         */
        @OnClick({R.id.rivTopImage, R.id.tvTitle, R.id.tvContent,
                R.id.tvButton1, R.id.tvButton2, R.id.tvButton3, R.id.tvButton4,
                R.id.rlMessageFile, R.id.rlMessageViewAll,
                R.id.tvParkingFormCancel, R.id.tvParkingFormOk
        })
        public void onViewClick(View view){
            try{
                switch (view.getId()){
                    case R.id.rivTopImage:
                        // The tag exists only when bind found an image on the card.
                        ChatBotContent chatBotCarouselTopImage = (ChatBotContent) view.getTag(view.getId());
                        PrintLog.printSingleLog("dev1", "rivTopImage click // getImageClickUrlMobile >> " + chatBotCarouselTopImage.getImageClickUrlMobile() + " // getImageEvent >> " + chatBotCarouselTopImage.getImageEvent());

                        // An empty image event ignores the click. Otherwise the blow-up flag is
                        // true only for "blowUp"; any other non-empty event passes false with the
                        // click URL.
                        if(!TextUtils.isEmpty(chatBotCarouselTopImage.getImageEvent())){
                            if(eventListener != null) {
                                eventListener.chatBotCarouselImageOpenUrlWebBrowser(chatBotCarouselTopImage.getImageUrl(), chatBotCarouselTopImage.getImageClickUrlMobile(), BLOW_UP_EVENT.equals(chatBotCarouselTopImage.getImageEvent()));
                            } else if(renewalCallback != null) {
                                renewalCallback.chatBotCarouselImageOpenUrlWebBrowser(chatBotCarouselTopImage.getImageUrl(), chatBotCarouselTopImage.getImageClickUrlMobile(), BLOW_UP_EVENT.equals(chatBotCarouselTopImage.getImageEvent()));
                            }
                        }
                        break;

                    case R.id.tvButton1:
                    case R.id.tvButton2:
                    case R.id.tvButton3:
                    case R.id.tvButton4:
                        ChatBotButton chatBotCarouselButton = (ChatBotButton) view.getTag(view.getId());
                        String buttonEvent = chatBotCarouselButton.getButtonEvent();

                        // A button without an event just sends its message and code, and the
                        // return leaves onViewClick entirely.
                        if(TextUtils.isEmpty(buttonEvent)) {
                            PrintLog.printSingleLog("dev1", "carousel button click // getMessageCode >> " + chatBotCarouselButton.getMessageCode());

                            if(eventListener != null) {
                                eventListener.chatBotCarouselButtonSendMessage(chatBotCarouselButton.getMessage(), chatBotCarouselButton.getMessageCode());
                            } else if(renewalCallback != null) {
                                renewalCallback.chatBotCarouselButtonSendMessage(chatBotCarouselButton.getMessage(), chatBotCarouselButton.getMessageCode());
                            }

                            return;
                        }

                        switch (buttonEvent){
                            case REMINDER_EVENT:
                                PrintLog.printSingleLog("dev2", "reminder carousel button click // buttonEvent >> " + chatBotCarouselButton.getButtonEvent() + " // messageCode >> " + chatBotCarouselButton.getMessageCode() + " // reminderSrno >> " + chatBotCarouselButton.getReminderSrno() + " // reminderDttm >> " + chatBotCarouselButton.getReminderDttm());

                                if(eventListener != null) {
                                    // Both paths hand over a callback with the same body. It marks
                                    // this card's buttons as used and redraws the card when the
                                    // host invokes it.
                                    eventListener.reminderChatBotCarouselButton(chatBotCarouselButton, () -> markReminderUsed());
                                } else if(renewalCallback != null) {
                                    renewalCallback.reminderChatBotCarouselButton(chatBotCarouselButton, () -> markReminderUsedNow());
                                }
                                break;
                            // A button already used performs no action. For reminder bots
                            // bindButtons has also disabled it.
                            case ALREADY_USED_REMINDER_EVENT:
                                PrintLog.printSingleLog("dev2", "reminder carousel disabled button click // buttonEvent >> " + chatBotCarouselButton.getButtonEvent() + " // messageCode >> " + chatBotCarouselButton.getMessageCode() + " // reminderSrno >> " + chatBotCarouselButton.getReminderSrno() + " // reminderDttm >> " + chatBotCarouselButton.getReminderDttm());
                                break;
                            case URL_EVENT:
                                if(eventListener != null) {
                                    eventListener.chatBotCarouselButtonOpenUrlWebBrowser(chatBotCarouselButton.getUrlMobile());
                                } else if(renewalCallback != null) {
                                    // Unlike the other events, the renewal path opens the URL
                                    // directly instead of asking the callback.
                                    CommonUtil.openBrowser(context, chatBotCarouselButton.getUrlMobile());
                                }

                                break;
                            case BLOW_UP_EVENT:
                                if(eventListener != null) {
                                    eventListener.chatBotCarouselButtonBlowUpImage(chatBotCarouselButton.getImageUrl());
                                } else if(renewalCallback != null) {
                                    renewalCallback.chatBotCarouselButtonBlowUpImage(chatBotCarouselButton.getImageUrl());
                                }
                                break;
                            case VIEWER_EVENT:
                                if(eventListener != null) {
                                    eventListener.chatBotCarouselButtonFileViewer(chatBotCarouselButton.getFileUrl());
                                } else if(renewalCallback != null) {
                                    renewalCallback.chatBotCarouselButtonFileViewer(chatBotCarouselButton.getFileUrl());
                                }

                                break;
                            // Any unrecognised event is handled like an empty one: the button's
                            // message and code are sent.
                            default:
                                PrintLog.printSingleLog("dev1", "carousel button click // getMessageCode >> " + chatBotCarouselButton.getMessageCode());

                                if(eventListener != null) {
                                    eventListener.chatBotCarouselButtonSendMessage(chatBotCarouselButton.getMessage(), chatBotCarouselButton.getMessageCode());
                                } else if(renewalCallback != null) {
                                    renewalCallback.chatBotCarouselButtonSendMessage(chatBotCarouselButton.getMessage(), chatBotCarouselButton.getMessageCode());
                                }
                                break;
                        }
                        break;

                    case R.id.rlMessageFile:
                        ChatBotContent chatBotCarouselFile = (ChatBotContent) view.getTag(view.getId());
                        // A file with an empty URL ignores the click. Otherwise the whole content
                        // object is passed on.
                        if(!TextUtils.isEmpty(chatBotCarouselFile.getFileUrl())){
                            if(eventListener != null) {
                                eventListener.chatBotCarouselFileClick(chatBotCarouselFile);
                            } else if(renewalCallback != null) {
                                renewalCallback.chatBotCarouselFileClick(chatBotCarouselFile);
                            }
                        }
                        break;
                    case R.id.rlMessageViewAll:
                        ChatBotContent chatBotCarouselContent = (ChatBotContent) view.getTag(view.getId());
                        if(!TextUtils.isEmpty(chatBotCarouselContent.getText())){
                            // For reminder bots the full text is rebuilt the same way
                            // bindMessageText builds it. The prefix code becomes a clock string,
                            // the text code is resolved with that clock, ttl and time, and the
                            // HTML is flattened to plain text. Other bots pass the raw text.
                            if(isReminderBot()){

                                String strClock = ReminderUtil.INSTANCE.getStringFromCode(context, chatBotCarouselContent.getPrefix(), "", "", "");
                                String strResult = ReminderUtil.INSTANCE.getStringFromCode(tvMessageContents.getContext(), chatBotCarouselContent.getText(), strClock, chatBotCarouselContent.getTtl(), chatBotCarouselContent.getTime());

                                Spanned spannedResult = HtmlCompat.fromHtml(strResult, HtmlCompat.FROM_HTML_MODE_COMPACT);
                                String text = spannedResult.toString();

                                if(eventListener != null) {
                                    eventListener.chatBotCarouselTextClickViewAll(text);
                                } else if(renewalCallback != null) {
                                    renewalCallback.chatBotCarouselTextClickViewAll(text);
                                }
                            } else {
                                if(eventListener != null) {
                                    eventListener.chatBotCarouselTextClickViewAll(chatBotCarouselContent.getText());
                                } else if(renewalCallback != null) {
                                    renewalCallback.chatBotCarouselTextClickViewAll(chatBotCarouselContent.getText());
                                }
                            }
                        }
                        break;
                    case R.id.tvParkingFormOk:

                        // Forms on any page other than the last are read-only, so Ok there is
                        // ignored.
                        if(!lastPosition) return;

                        ChatBotCard chatBotParkingOK = chatBotCards.get(getAdapterPosition());
                        JSONObject jsonObjectMessageCode = new JSONObject();
                        String message = context.getString(R.string.CHAT_A_145);

                        // Input fields are keyed by code, or by label when the code is empty, and
                        // map to the typed value. A required field ("Y" in any case) left empty
                        // shows a toast and abandons the whole send. Fields that share a key
                        // overwrite each other in the JSON.
                        if(chatBotParkingOK.getFormInput() != null && chatBotParkingOK.getFormInput().size() > 0) {
                            for(int i=0; i<chatBotParkingOK.getFormInput().size(); i++){
                                ChatBotContent chatBotParkingFormInput = chatBotParkingOK.getFormInput().get(i);

                                if(!TextUtils.isEmpty(chatBotParkingFormInput.getNotNullYn()) && "Y".equals(chatBotParkingFormInput.getNotNullYn().toUpperCase()) && TextUtils.isEmpty(chatBotParkingFormInput.getValue())){
                                    UIUtils.CollaboToast.makeText(context, R.string.TOAST_A_005, Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                PrintLog.printSingleLog("dev1", "chatbot // getFormInput getLabel >> " + chatBotParkingFormInput.getLabel() + " // getCode >> " + chatBotParkingFormInput.getCode() + " // getValue >> " + chatBotParkingFormInput.getValue());

                                jsonObjectMessageCode.put(TextUtils.isEmpty(chatBotParkingFormInput.getCode()) ? chatBotParkingFormInput.getLabel() : chatBotParkingFormInput.getCode(), chatBotParkingFormInput.getValue());
                            }
                        }

                        // Select fields map code-or-label to the chosen key. Choosing "etc"
                        // requires the free-text value, which is stored under the CHAT_A_147
                        // string as an extra key. Example: input carNo=12A plus select type=etc
                        // with text x gives {"carNo":"12A","type":"etc",<CHAT_A_147>:"x"}.
                        if(chatBotParkingOK.getFormSelect() != null && chatBotParkingOK.getFormSelect().size() > 0) {
                            for(int i=0; i<chatBotParkingOK.getFormSelect().size(); i++){
                                ChatBotContent chatBotParkingFormSelect = chatBotParkingOK.getFormSelect().get(i);

                                PrintLog.printSingleLog("dev1", "chatbot // getFormSelect getLabel >> " + chatBotParkingFormSelect.getLabel() + " // getCode >> " + chatBotParkingFormSelect.getCode() + " // getSelect_key >> " + chatBotParkingFormSelect.getSelect_key() + " // getValue >> " + chatBotParkingFormSelect.getValue());

                                jsonObjectMessageCode.put(TextUtils.isEmpty(chatBotParkingFormSelect.getCode()) ? chatBotParkingFormSelect.getLabel() : chatBotParkingFormSelect.getCode(), chatBotParkingFormSelect.getSelect_key());

                                if("etc".equals(chatBotParkingFormSelect.getSelect_key())){
                                    if(TextUtils.isEmpty(chatBotParkingFormSelect.getValue())) {
                                        UIUtils.CollaboToast.makeText(context, R.string.TOAST_A_005, Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        jsonObjectMessageCode.put(context.getString(R.string.CHAT_A_147), chatBotParkingFormSelect.getValue());
                                    }
                                }
                            }
                        }

                        // The message starts as CHAT_A_145. It is replaced by getYseMessage when
                        // that is non-empty, otherwise by getYesText when that is non-empty.
                        if(chatBotParkingOK.getFormSubmit() != null) {
                            if (!TextUtils.isEmpty(chatBotParkingOK.getFormSubmit().getYseMessage())) {
                                message = chatBotParkingOK.getFormSubmit().getYseMessage();
                            } else if(!TextUtils.isEmpty(chatBotParkingOK.getFormSubmit().getYesText())) {
                                message = chatBotParkingOK.getFormSubmit().getYesText();
                            }
                        }

                        PrintLog.printSingleLog("dev1", "chatbot // jsonObjectMessageCode >> " + jsonObjectMessageCode.toString());

                        // The Ok/Cancel row is shown only when formSubmit is non-null, and this
                        // dereference relies on that. A non-empty apiKey selects the voucher path
                        // with the JSON object; otherwise the parking path receives the JSON as a
                        // string.
                        if(!TextUtils.isEmpty(chatBotParkingOK.getFormSubmit().getApiKey())) {
                            if(eventListener != null) {
                                eventListener.chatBotCarouselVoucherFormSend(message, jsonObjectMessageCode, chatBotParkingOK.getFormSubmit().getApiKey(), chatBotParkingOK.getFormSubmit().getYesMessageCode(), "");
                            } else if(renewalCallback != null) {
                                renewalCallback.chatBotCarouselVoucherFormSend(message, jsonObjectMessageCode, chatBotParkingOK.getFormSubmit().getApiKey(), chatBotParkingOK.getFormSubmit().getYesMessageCode(), "");
                            }
                        } else {
                            if(eventListener != null) {
                                eventListener.chatBotCarouselParkingFormSend(message, jsonObjectMessageCode.toString());
                            } else if(renewalCallback != null) {
                                renewalCallback.chatBotCarouselParkingFormSend(message, jsonObjectMessageCode.toString());
                            }
                        }

                        // Runs after either send path so the host can redraw the carousel at the
                        // stored screen position.
                        if(refreshListener != null){
                            PrintLog.printSingleLog("dev1", "chatbot // refreshChatBotCarousel // chatBotCarouselScreenPosition >> " + screenPosition);
                            refreshListener.refreshChatBotCarousel(screenPosition);
                        }

                        break;
                    case R.id.tvParkingFormCancel:

                        // Like Ok, Cancel acts only on the last page.
                        if(!lastPosition) return;

                        ChatBotCard chatBotParkingCancel = chatBotCards.get(getAdapterPosition());
                        String defaultMessage = context.getString(R.string.CHAT_A_146);

                        // The reply defaults to CHAT_A_146 unless noMessage is set. The voucher
                        // path sends no JSON and empty apiKey and yes code, only the no-message
                        // code. The parking path sends an empty code string.
                        if(chatBotParkingCancel.getFormSubmit() != null&& !TextUtils.isEmpty(chatBotParkingCancel.getFormSubmit().getNoMessage())){
                            defaultMessage = chatBotParkingCancel.getFormSubmit().getNoMessage();
                        }

                        PrintLog.printSingleLog("dev1", "chatbot // jsonObjectMessageCode >> " + defaultMessage);

                        if(!TextUtils.isEmpty(chatBotParkingCancel.getFormSubmit().getApiKey())) {
                            if(eventListener != null) {
                                eventListener.chatBotCarouselVoucherFormSend(defaultMessage, null, "", "", chatBotParkingCancel.getFormSubmit().getNoMessageCode());
                            } else if(renewalCallback != null) {
                                renewalCallback.chatBotCarouselVoucherFormSend(defaultMessage, null, "", "", chatBotParkingCancel.getFormSubmit().getNoMessageCode());
                            }
                        } else {
                            if(eventListener != null) {
                                eventListener.chatBotCarouselParkingFormSend(defaultMessage, "");
                            } else if(renewalCallback != null) {
                                renewalCallback.chatBotCarouselParkingFormSend(defaultMessage, "");
                            }
                        }

                        if(refreshListener != null){
                            refreshListener.refreshChatBotCarousel(screenPosition);
                        }

                        break;
                }

            } catch (Exception e){
                PrintLog.printException(e);
            }
        }

        public void bind(int position){

            try{

                // Reads the card at the given position, so the list must not shrink between notify
                // and bind.
                ChatBotCard chatBotCard = chatBotCards.get(position);

                PrintLog.printSingleLog("dev1", "chatbot // " + "ChatBotCarouselViewHolder // position >> " + position + "// getScreenPosition >> " + chatBotCard.getScreenPosition() + " =============================================== ");

                // The card's stored screen position only ever grows. Stored 0 bound at 2 becomes
                // 2, while stored 3 bound at 1 stays 3.
                if(position > chatBotCard.getScreenPosition()){
                    chatBotCard.setScreenPosition(position);
                }

                // Holders are recycled, so every section is hidden first and each later block
                // re-shows only what this card has. removeAllViews drops the form rows built for
                // the previous card.
                rivTopImage.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                llCenterContent.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                clMessageGroup.setVisibility(View.GONE);
                rlMessageViewAll.setVisibility(View.GONE);
                llBottomButton.setVisibility(View.GONE);
                rlMessageText.setVisibility(View.GONE);
                rlMessageFile.setVisibility(View.GONE);
                cdParkingForm.setVisibility(View.GONE);
                llParkingFormCenter.setVisibility(View.GONE);
                llParkingFormCenter.removeAllViews();
                llParkingFormBottom.setVisibility(View.GONE);
                cdCarousel.setVisibility(View.GONE);

                tvMessageNotReadCount.setVisibility(View.GONE);
                tvMessageReceiveTime.setVisibility(View.GONE);

                llCardInfo.setVisibility(View.GONE);
                tvCardNotReadCount.setVisibility(View.GONE);
                tvCardReceiveTime.setVisibility(View.GONE);

                llMessageInfo.setVisibility(View.GONE);

                if(chatBotCard.getImage() != null) {
                    ChatBotContent chatBotCarouselTopImage = chatBotCard.getImage();
                    // The disk cache strategy comes from ImageLibraryUtil, with DATA passed as the
                    // default. The tag lets onViewClick find this content.
                    Glide.with(rivTopImage.getContext())
                            .load(chatBotCarouselTopImage.getImageUrl())
                            .diskCacheStrategy(ImageLibraryUtil.GlideLib.INSTANCE.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                            .into(rivTopImage);
                    rivTopImage.setTag(R.id.rivTopImage, chatBotCarouselTopImage);
                    rivTopImage.setVisibility(View.VISIBLE);

                    // "1" maps to 1:1. "0.5" and every other value, including null, fall back to
                    // 2:1. The ratio is applied through the ConstraintLayout params.
                    String imageRatio = "2:1";

                    if("1".equals(chatBotCarouselTopImage.getImageRatio())){
                        imageRatio = "1:1";
                    } else if("0.5".equals(chatBotCarouselTopImage.getImageRatio())) {
                        imageRatio = "2:1";
                    }

                    ConstraintLayout.LayoutParams rivTopImageParams = (ConstraintLayout.LayoutParams) rivTopImage.getLayoutParams();
                    rivTopImageParams.dimensionRatio = imageRatio;
                    rivTopImage.setLayoutParams(rivTopImageParams);
                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // getImageRatio >> " + chatBotCarouselTopImage.getImageRatio() + " // convert imageRatio >> " + imageRatio);
                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // getImageUrl >> " + chatBotCarouselTopImage.getImageUrl());

                }

                if(chatBotCard.getTitle() != null) {
                    ChatBotContent chatBotCarouselTitle = chatBotCard.getTitle();
                    // The text is set even when empty, but the title and its container become
                    // visible only for non-empty text.
                    tvTitle.setText(formatMessageText(chatBotCarouselTitle.getText()));

                    if(!TextUtils.isEmpty(chatBotCarouselTitle.getText())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        llCenterContent.setVisibility(View.VISIBLE);
                    }

                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // title >> " + chatBotCarouselTitle.getText());
                }


                if(chatBotCard.getDescription() != null) {
                    ChatBotContent chatBotCarouselDescription = chatBotCard.getDescription();

                    // A description that is the card's single content renders as a message bubble,
                    // with the font size and the view-all logic. With several contents it goes
                    // into tvContent.
                    if(chatBotCard.getContents().size() == 1){
                        tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

                        bindMessageText(rlMessageViewAll, tvMessageContents, chatBotCarouselDescription, false);

                        rlMessageViewAll.setTag(R.id.rlMessageViewAll, chatBotCarouselDescription);
                        rlMessageText.setVisibility(View.VISIBLE);
                        clMessageGroup.setVisibility(View.VISIBLE);
                    } else {
                        // The ReminderUtil strings are resolved for every card. They are used only
                        // when the card is from the reminder bot and the result is non-empty;
                        // otherwise the description gets link spans.
                        String strClock = ReminderUtil.INSTANCE.getStringFromCode(context, chatBotCarouselDescription.getPrefix(), "", "", "");
                        String strResult = ReminderUtil.INSTANCE.getStringFromCode(tvMessageContents.getContext(), chatBotCarouselDescription.getText(), strClock, chatBotCarouselDescription.getTtl(), chatBotCarouselDescription.getTime());

                        if(isReminderBot() && !TextUtils.isEmpty(strResult)) {
                            Spanned spannedResult = HtmlCompat.fromHtml(strResult, HtmlCompat.FROM_HTML_MODE_COMPACT);
                            tvContent.setText(spannedResult);
                        } else {
                            tvContent.setText(buildLinkedText(formatMessageText(chatBotCarouselDescription.getText()), false));
                        }

                        if(!TextUtils.isEmpty(chatBotCarouselDescription.getText())) {
                            tvContent.setVisibility(View.VISIBLE);
                            llCenterContent.setVisibility(View.VISIBLE);
                        }

                    }


                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // getContents size >> " + chatBotCard.getContents().size());
                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // description >> " + chatBotCarouselDescription.getText());
                }

                if(chatBotCard.getButtons() != null) {
                    ChatBotContent chatBotCarouselButtonContent = chatBotCard.getButtons();
                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // button");
                    bindButtons(chatBotCarouselButtonContent);
                }

                if(chatBotCard.getFile() != null) {
                    ChatBotContent chatBotCarouselFile = chatBotCard.getFile();
                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // getFileName >>" + chatBotCarouselFile.getFileName() + " // getFileSize >>" + chatBotCarouselFile.getFileSize());
                    tvMessageFileName.setText(chatBotCarouselFile.getFileName());
                    // A size formatted with decimals in KB is cut at the first dot, so a string
                    // such as "12.5KB" becomes "12KB"; other units keep their decimals.
                    String fileSize = FormatUtil.fileSize(chatBotCarouselFile.getFileSize());

                    if(fileSize.contains("KB")&& fileSize.contains(".")){
                        int startIndex = 0;
                        int endIndex = fileSize.indexOf('.');

                        String cal = fileSize.substring(startIndex, endIndex) + "KB";
                        fileSize = cal;
                    }

                    tvMessageFileDescription.setText(fileSize);
                    rlMessageFile.setTag(R.id.rlMessageFile, chatBotCarouselFile);
                    rlMessageFile.setVisibility(View.VISIBLE);
                    clMessageGroup.setVisibility(View.VISIBLE);
                }

                if(chatBotCard.getFormTitle() != null) {
                    cdParkingForm.setVisibility(View.VISIBLE);
                    tvParkingFormTitle.setText(chatBotCard.getFormTitle().getText());
                    PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // getFormTitle getText >> " + chatBotCard.getFormTitle().getText());
                }

                // Each select gets a hidden free-text row for "etc", built on the same content
                // object so the typed text lands in the select's value. The spinner row is added
                // before its text row so the text appears beneath it.
                if(chatBotCard.getFormSelect() != null && chatBotCard.getFormSelect().size() > 0) {
                    for(int i=0; i<chatBotCard.getFormSelect().size(); i++){
                        ChatBotContent chatBotCarouselParkingFormSelect = chatBotCard.getFormSelect().get(i);
                        PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // getFormSelect getLabel >> " + chatBotCarouselParkingFormSelect.getLabel() + " // getSelect_key >> " + chatBotCarouselParkingFormSelect.getSelect_key() + " // getValue >> " + chatBotCarouselParkingFormSelect.getValue());
                        ChatBotParkingFormInputViewHolder chatBotParkingFormInputViewHolder = new ChatBotParkingFormInputViewHolder(chatBotCarouselParkingFormSelect, this);
                        ChatBotParkingFormSelectViewHolder viewHolder = new ChatBotParkingFormSelectViewHolder(chatBotCarouselParkingFormSelect, chatBotParkingFormInputViewHolder.clParkingFormInputLayout, lastPosition, this);
                        PrintLog.printSingleLog("dev1", "ChatBotParkingFormInputViewHolder // setEnabled >> true 121");
                        llParkingFormCenter.addView(viewHolder.rootView);
                        llParkingFormCenter.addView(chatBotParkingFormInputViewHolder.rootView);
                    }
                    llParkingFormCenter.setVisibility(View.VISIBLE);
                }

                if(chatBotCard.getFormInput() != null && chatBotCard.getFormInput().size() > 0) {
                    for(int i=0; i<chatBotCard.getFormInput().size(); i++){
                        ChatBotContent chatBotCarouselParkingFormInput = chatBotCard.getFormInput().get(i);
                        PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // getFormInput getLabel >> " + chatBotCarouselParkingFormInput.getLabel() + " // getSelect_key >> " + chatBotCarouselParkingFormInput.getSelect_key() + " // getValue >> " + chatBotCarouselParkingFormInput.getValue());

                        // These rows take lastPosition at creation, which decides whether they
                        // accept input.
                        ChatBotParkingFormInputViewHolder viewHolder = new ChatBotParkingFormInputViewHolder(chatBotCarouselParkingFormInput, lastPosition, this);
                        llParkingFormCenter.addView(viewHolder.rootView);
                    }
                    llParkingFormCenter.setVisibility(View.VISIBLE);
                }

                // The Ok/Cancel row appears only on the last page and only when the card has
                // formSubmit. Ok starts gray on every bind; checkChatBotParkingFormEmptyValue
                // switches it once the required fields are filled.
                if(lastPosition) {

                    if(chatBotCard.getFormSubmit() != null) {
                        // Empty button texts fall back to CHAT_A_144 for Cancel and CHAT_A_143 for
                        // Ok.
                        tvParkingFormCancel.setText(TextUtils.isEmpty(chatBotCard.getFormSubmit().getNoText()) ? context.getString(R.string.CHAT_A_144) : chatBotCard.getFormSubmit().getNoText());
                        tvParkingFormOk.setText(TextUtils.isEmpty(chatBotCard.getFormSubmit().getYesText()) ? context.getString(R.string.CHAT_A_143) : chatBotCard.getFormSubmit().getYesText());

                        tvParkingFormOk.setBackgroundResource(R.drawable.round_gray_background_button);

                        PrintLog.printSingleLog("dev1", "chatbot // position >> " + position + " // isLastPosition >> " + lastPosition);

                        llParkingFormBottom.setVisibility(View.VISIBLE);
                    }
                }


                changeViewMargin(chatBotCard);

                // Cards with a file, or with a single-content description, use the message
                // container; all others use the card container.
                if(chatBotCard.getFile() != null || (chatBotCard.getDescription() != null && chatBotCard.getContents().size() == 1)){ //! 메시지 스타일
                    clMessageGroup.setVisibility(View.VISIBLE);
                } else { //! 카드 스타일
                    cdCarousel.setVisibility(View.VISIBLE);
                }

                // With a single card the time goes in the message info row. With several cards
                // only the page at position 0 shows it. A null chatMessageItem shows no time.
                if(chatBotCards.size() == 1) { //! 메시지 스타일
                    if(chatMessageItem != null && chatMessageItem.getTimeVisibility()){
                        llMessageInfo.setVisibility(View.VISIBLE);
                        tvMessageReceiveTime.setVisibility(View.VISIBLE);
                        tvMessageReceiveTime.setText(FormatUtil.getChattingDateTime(context, chatMessageItem.getRgsnDttm(), false));
                    }
                } else {
                    if(chatMessageItem != null && chatMessageItem.getTimeVisibility() && position == 0){ //! 카드 스타일
                        llCardInfo.setVisibility(View.VISIBLE);
                        tvCardReceiveTime.setVisibility(View.VISIBLE);
                        tvCardReceiveTime.setText(FormatUtil.getChattingDateTime(context, chatMessageItem.getRgsnDttm(), false));
                    }
                }

            } catch (Exception e){
                PrintLog.printException(e);
            }
        }

        /**
         * Fills at most four button slots. Extra buttons are never shown, and unused slots stay
         * hidden. The list returned by getButtons() must not be null.
         */
        public final void bindButtons(ChatBotContent chatBotCarouselButtonContent) {

            TextView[] tvButtonArray = new TextView[]{tvButton1, tvButton2, tvButton3, tvButton4};

            ArrayList<ChatBotButton> chatBotCarouselButtonArrayList = chatBotCarouselButtonContent.getButtons();

            for(int i=0; i<tvButtonArray.length; i++){

                tvButtonArray[i].setVisibility(View.GONE);

                if(i <= (chatBotCarouselButtonArrayList.size() - 1)){
                    ChatBotButton chatBotCarouselButton = chatBotCarouselButtonArrayList.get(i);

                    // Reminder-bot labels are resolved through ReminderUtil. Only buttons whose
                    // event is "reminder" stay enabled, so used ones appear disabled.
                    if(isReminderBot()) {
                        String strResult = ReminderUtil.INSTANCE.getStringFromCode(tvButtonArray[i].getContext(), chatBotCarouselButton.getText(), "", "", "");

                        tvButtonArray[i].setText(strResult);
                        tvButtonArray[i].setEnabled(REMINDER_EVENT.equals(chatBotCarouselButton.getButtonEvent()));
                    } else {
                        tvButtonArray[i].setText(chatBotCarouselButton.getText());
                    }

                    tvButtonArray[i].setVisibility(View.VISIBLE);
                    // The tag is keyed by the slot's own id, which is the key onViewClick reads
                    // back.
                    tvButtonArray[i].setTag(tvButtonArray[i].getId(), chatBotCarouselButton);

                    PrintLog.printSingleLog("dev1", "chatbot // button " + i + " >> " + chatBotCarouselButton.getText());

                }
            }

            // The button row is shown even when the list is empty.
            llBottomButton.setVisibility(View.VISIBLE);
        }

        public final void changeViewMargin(ChatBotCard chatBotCard) {
            // A card with buttons whose title is missing, and whose description is missing or is
            // its only content, gets an 11dp top margin above the buttons; other cards with
            // buttons get 0dp. Sides are 8dp and bottom 5dp. Cards without buttons leave the
            // margins as they are.
            if((hasNoTitle(chatBotCard) && (hasNoDescription(chatBotCard) || chatBotCard.getContents().size() <= 1)) && chatBotCard.getButtons() != null){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBottomButton.getLayoutParams();
                params.setMargins(CommonUtil.getDp(8), CommonUtil.getDp(11), CommonUtil.getDp(8), CommonUtil.getDp(5));

                PrintLog.printSingleLog("dev1", "chatbot // changeViewMargin 2 >> ");

            } else if(chatBotCard.getButtons() != null){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBottomButton.getLayoutParams();
                params.setMargins(CommonUtil.getDp(8), CommonUtil.getDp(0), CommonUtil.getDp(8), CommonUtil.getDp(5));

                PrintLog.printSingleLog("dev1", "chatbot // changeViewMargin 1 >> ");
            }
        }

        /**
         * True when the title content is absent or its text is null or empty.
         */
        public final boolean hasNoTitle(ChatBotCard chatBotCard){
            return chatBotCard.getTitle() == null || TextUtils.isEmpty(chatBotCard.getTitle().getText());
        }

        /**
         * True when the description content is absent or its text is null or empty.
         */
        public final boolean hasNoDescription(ChatBotCard chatBotCard){
            return chatBotCard.getDescription() == null || TextUtils.isEmpty(chatBotCard.getDescription().getText());
        }

        /**
         * Looks the card up by the holder's binding position when the callback runs. Every button
         * except one whose message code is "reminderMoveUrl" is switched to the used event, and
         * the row is redrawn so bindButtons disables them.
         */
        public final Unit markReminderUsed() {
            ChatBotCard bo = chatBotCards.get(this.getBindingAdapterPosition());
            ArrayList<ChatBotButton> list = bo.getButtons().getButtons();
            for (int i = 0; i < list.size(); i++) {
                if (!"reminderMoveUrl".equals(list.get(i).getMessageCode())) {

                    list.get(i).setButtonEvent("alreadyUsedReminder");
                }
            }
            notifyItemChanged(this.getBindingAdapterPosition());
            return null;
        }

        /**
         * Same steps as markReminderUsed. It is the callback handed to the renewal path.
         */
        public final Unit markReminderUsedNow() {
            ChatBotCard bo = chatBotCards.get(this.getBindingAdapterPosition());
            ArrayList<ChatBotButton> list = bo.getButtons().getButtons();
            for (int i = 0; i < list.size(); i++) {
                if (!"reminderMoveUrl".equals(list.get(i).getMessageCode())) {

                    list.get(i).setButtonEvent("alreadyUsedReminder");
                }
            }
            notifyItemChanged(this.getBindingAdapterPosition());
            return null;
        }

        /**
         * Repeats the Ok validation without a toast. It turns Ok gray on the first empty required
         * input, or on an "etc" select with empty text, and purple otherwise. Only the background
         * changes; the Ok click still validates on its own.
         */
        @Override
        public void checkChatBotParkingFormEmptyValue() {
            try {
                ChatBotCard chatBotParkingOK = chatBotCards.get(getAdapterPosition());
                if(chatBotParkingOK.getFormInput() != null && chatBotParkingOK.getFormInput().size() > 0) {
                    for(int i = 0; i< chatBotParkingOK.getFormInput().size(); i++){
                        ChatBotContent chatBotParkingFormInput = chatBotParkingOK.getFormInput().get(i);

                        if(!TextUtils.isEmpty(chatBotParkingFormInput.getNotNullYn()) && "Y".equals(chatBotParkingFormInput.getNotNullYn().toUpperCase()) && TextUtils.isEmpty(chatBotParkingFormInput.getValue())){
                            tvParkingFormOk.setBackgroundResource(R.drawable.round_gray_background_button);
                            return;
                        }

                        PrintLog.printSingleLog("dev1", "chatbot // getFormInput getLabel >> " + chatBotParkingFormInput.getLabel() + " // getCode >> " + chatBotParkingFormInput.getCode() + " // getValue >> " + chatBotParkingFormInput.getValue());
                    }
                }

                if(chatBotParkingOK.getFormSelect() != null && chatBotParkingOK.getFormSelect().size() > 0) {
                    for(int i = 0; i< chatBotParkingOK.getFormSelect().size(); i++){
                        ChatBotContent chatBotParkingFormSelect = chatBotParkingOK.getFormSelect().get(i);

                        PrintLog.printSingleLog("dev1", "chatbot // getFormSelect getLabel >> " + chatBotParkingFormSelect.getLabel() + " // getCode >> " + chatBotParkingFormSelect.getCode() + " // getSelect_key >> " + chatBotParkingFormSelect.getSelect_key() + " // getValue >> " + chatBotParkingFormSelect.getValue());

                        if("etc".equals(chatBotParkingFormSelect.getSelect_key())){
                            if(TextUtils.isEmpty(chatBotParkingFormSelect.getValue())) {
                                tvParkingFormOk.setBackgroundResource(R.drawable.round_gray_background_button);
                                return;
                            }
                        }
                    }
                }

                tvParkingFormOk.setBackgroundResource(R.drawable.round_purple_background_button);
            } catch (Exception e){
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Builds one spinner row for a form select. Its label always gets an asterisk, and the span
     * covers just that trailing character.
     */
    public class ChatBotParkingFormSelectViewHolder {

        @BindView(R.id.tvParkingFormSelect)
        TextView tvParkingFormSelect;
        @BindView(R.id.spParkingFormSelect)
        Spinner spParkingFormSelect;
        @BindView(R.id.tvParkingFormSelectInfo)
        TextView tvParkingFormSelectInfo;
        @BindView(R.id.flParkingFormSelect)
        FrameLayout flParkingFormSelect;

        public View rootView;
        public ChatBotParkingFormListener listener;

        public ChatBotParkingFormSelectViewHolder(ChatBotContent chatBotCarouselParkingFormSelect, ConstraintLayout clParkingFormInputLayout, boolean isLastPosition, ChatBotParkingFormListener listener){
            try{
                rootView = LayoutInflater.from(context).inflate(R.layout.chat_bot_parking_form_select, null);
                ButterKnife.bind(this, rootView);

                this.listener = listener;

                String text = chatBotCarouselParkingFormSelect.getLabel() + "*";
                SpannableString redSpannable= new SpannableString(text);
                redSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), chatBotCarouselParkingFormSelect.getLabel().length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvParkingFormSelect.setText(redSpannable, TextView.BufferType.SPANNABLE);

                if(!TextUtils.isEmpty(chatBotCarouselParkingFormSelect.getInfo())) {
                    tvParkingFormSelectInfo.setText(chatBotCarouselParkingFormSelect.getInfo());
                    tvParkingFormSelectInfo.setVisibility(View.VISIBLE);
                }

                ArrayList<CompanyItem> companyItemArrayList = new ArrayList<>();

                // On the last page the spinner lists every option, with name taken from the option
                // value and code from its key. Each selection stores the key into the shared
                // content, shows the free-text row only for "etc", and rechecks the Ok button.
                if(isLastPosition){

                    for(int i=0; i<chatBotCarouselParkingFormSelect.getOptions().size(); i++){
                        CompanyItem companyItem = new CompanyItem();
                        companyItem.setCPN_NAME(chatBotCarouselParkingFormSelect.getOptions().get(i).getValue());
                        companyItem.setCPN_CODE(chatBotCarouselParkingFormSelect.getOptions().get(i).getKey());
                        companyItemArrayList.add(companyItem);
                    }

                    CompanyListAdapter companyListAdapter = new CompanyListAdapter(companyItemArrayList);
                    spParkingFormSelect.setAdapter(companyListAdapter);
                    spParkingFormSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if("etc".equals(companyItemArrayList.get(position).getCPN_CODE())) {
                                clParkingFormInputLayout.setVisibility(View.VISIBLE);
                            } else {
                                clParkingFormInputLayout.setVisibility(View.GONE);
                            }

                            chatBotCarouselParkingFormSelect.setSelect_key(chatBotCarouselParkingFormSelect.getOptions().get(position).getKey());

                            listener.checkChatBotParkingFormEmptyValue();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    // On earlier pages the spinner holds one item: the option matching the stored
                    // key, or the first option when no key was stored. With empty options and no
                    // key, get(0) throws and the catch leaves the row partly set up.
                    CompanyItem companyItem = new CompanyItem();

                    if(!TextUtils.isEmpty(chatBotCarouselParkingFormSelect.getSelect_key())) {
                        for(int i=0; i<chatBotCarouselParkingFormSelect.getOptions().size(); i++){
                            if(chatBotCarouselParkingFormSelect.getSelect_key().equals(chatBotCarouselParkingFormSelect.getOptions().get(i).getKey())){
                                companyItem.setCPN_NAME(chatBotCarouselParkingFormSelect.getOptions().get(i).getValue());
                                companyItem.setCPN_CODE(chatBotCarouselParkingFormSelect.getOptions().get(i).getKey());

                                if("etc".equals(chatBotCarouselParkingFormSelect.getSelect_key())) {
                                    clParkingFormInputLayout.setVisibility(View.VISIBLE);
                                }

                                break;
                            }
                        }

                    } else {
                        companyItem.setCPN_NAME(chatBotCarouselParkingFormSelect.getOptions().get(0).getValue());
                        companyItem.setCPN_CODE(chatBotCarouselParkingFormSelect.getOptions().get(0).getKey());
                    }

                    companyItemArrayList.add(companyItem);
                    CompanyListAdapter companyListAdapter = new CompanyListAdapter(companyItemArrayList);
                    spParkingFormSelect.setAdapter(companyListAdapter);
                }

                // Moves the spinner to the stored key's entry; in the one-item case that is index
                // 0.
                if(!TextUtils.isEmpty(chatBotCarouselParkingFormSelect.getSelect_key())) {
                    for(int i=0; i<companyItemArrayList.size(); i++){
                        if(chatBotCarouselParkingFormSelect.getSelect_key().equals(companyItemArrayList.get(i).getCPN_CODE())){
                            spParkingFormSelect.setSelection(i);
                            break;
                        }
                    }
                }

                // The background and enabled state both follow isLastPosition, so old forms look
                // and act read-only.
                flParkingFormSelect.setBackgroundColor(Color.parseColor(isLastPosition ? "#ffffff":"#cccccc"));
                spParkingFormSelect.setEnabled(isLastPosition);

            } catch(Exception e){
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Builds one text-input row. content is the same ChatBotContent the card holds, so typed text
     * becomes visible to the Ok handler and the validity check.
     */
    public class ChatBotParkingFormInputViewHolder {

        @BindView(R.id.tvParkingFormInput)
        TextView tvParkingFormInput;
        @BindView(R.id.aetParkingFormInput)
        AppCompatEditText aetParkingFormInput;
        @BindView(R.id.clParkingFormInputLayout)
        ConstraintLayout clParkingFormInputLayout;

        public ChatBotContent content;
        public View rootView;
        public ChatBotParkingFormListener listener;

        /**
         * Used for ordinary form inputs. content and listener are assigned before setText because
         * setText triggers the after-text-changed callback, which uses both. The asterisk is added
         * only for required fields, and the row is always visible.
         */
        public ChatBotParkingFormInputViewHolder(ChatBotContent chatBotCarouselParkingFormInput, boolean isLastPosition, ChatBotParkingFormListener listener){
            try{
                rootView = LayoutInflater.from(context).inflate(R.layout.chat_bot_parking_form_input, null);
                ButterKnife.bind(this, rootView);

                this.content = chatBotCarouselParkingFormInput;
                this.listener = listener;

                tvParkingFormInput.setText(chatBotCarouselParkingFormInput.getLabel());
                aetParkingFormInput.setHint(chatBotCarouselParkingFormInput.getPlaceholder());
                aetParkingFormInput.setEnabled(isLastPosition);
                aetParkingFormInput.setBackgroundColor(Color.parseColor(isLastPosition ? "#ffffff":"#cccccc"));

                if(!TextUtils.isEmpty(chatBotCarouselParkingFormInput.getValue())) {
                    aetParkingFormInput.setText(chatBotCarouselParkingFormInput.getValue());
                }

                if(!TextUtils.isEmpty(chatBotCarouselParkingFormInput.getNotNullYn()) && "Y".equals(chatBotCarouselParkingFormInput.getNotNullYn().toUpperCase())) {
                    String text = chatBotCarouselParkingFormInput.getLabel() + "*";
                    SpannableString redSpannable= new SpannableString(text);
                    redSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), chatBotCarouselParkingFormInput.getLabel().length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvParkingFormInput.setText(redSpannable, TextView.BufferType.SPANNABLE);
                }

                clParkingFormInputLayout.setVisibility(View.VISIBLE);
            } catch(Exception e){
                PrintLog.printException(e);
            }
        }

        /**
         * Used for the free-text row under a select. The label and hint come from CHAT_A_147 and
         * CHAT_A_148, and enabled state follows the adapter's lastPosition field. The row starts
         * hidden until the select chooses "etc".
         */
        public ChatBotParkingFormInputViewHolder(ChatBotContent chatBotCarouselParkingFormInput, ChatBotParkingFormListener listener){
            try{
                rootView = LayoutInflater.from(context).inflate(R.layout.chat_bot_parking_form_input, null);
                ButterKnife.bind(this, rootView);

                this.content = chatBotCarouselParkingFormInput;
                this.listener = listener;
                String text = context.getString(R.string.CHAT_A_147) + "*";
                SpannableString redSpannable = new SpannableString(text);
                redSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), context.getString(R.string.CHAT_A_147).length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvParkingFormInput.setText(redSpannable, TextView.BufferType.SPANNABLE);

                aetParkingFormInput.setHint(context.getString(R.string.CHAT_A_148));
                aetParkingFormInput.setEnabled(lastPosition);
                aetParkingFormInput.setBackgroundColor(Color.parseColor(lastPosition ? "#ffffff":"#cccccc"));

                if(!TextUtils.isEmpty(chatBotCarouselParkingFormInput.getValue())) {
                    aetParkingFormInput.setText(chatBotCarouselParkingFormInput.getValue());
                }

                clParkingFormInputLayout.setVisibility(View.GONE);
            } catch(Exception e){
                PrintLog.printException(e);
            }
        }

        /**
         * Runs on every edit, including the prefill in the constructors. It copies the text into
         * the model and rechecks the Ok button.
         */
        @OnTextChanged(value = {R.id.aetParkingFormInput}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void parkingFormInputAfterTextChanged(Editable etChatParkingFormInputInputEdit){
            this.content.setValue(etChatParkingFormInputInputEdit.toString());
            this.listener.checkChatBotParkingFormEmptyValue();
        }
    }

    /**
     * Shows a one-item list dialog with no title. Choosing the item copies the text to the
     * clipboard as plain text, dismisses the dialog and shows a toast; a touch outside cancels it.
     */
    public final void showCopyDialog(final String strReceiveMessageText, Context context) {

        ArrayList<CharSequence> itemArrayList = new ArrayList<>();
        itemArrayList.add(context.getString(R.string.CHAT_A_034));
        final CharSequence[] items = itemArrayList.toArray(new CharSequence[itemArrayList.size()]);

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("");
        alertDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(items[which].toString().equals(context.getString(R.string.CHAT_A_034))) {
                    ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);

                    clipboardManager.setPrimaryClip(ClipData.newPlainText("flow clip label",strReceiveMessageText));
                    dialog.dismiss();
                    ToastUtil.showToast(context, R.string.POSTDETAIL_A_075, context, Toast.LENGTH_SHORT);

                }
            }
        });

        final AlertDialog alert = alertDialog.show();
        alert.setCanceledOnTouchOutside(true);

    }

    public final void bindMessageText(final RelativeLayout viewAll, final TextView contents, final ChatBotContent item, boolean isSendMessage) {
        // text starts as the raw text and, for reminder bots, becomes the flattened HTML. The
        // length test below therefore measures what is displayed, before the LengthFilter applies.
        String text = item.getText();
        String strClock = ReminderUtil.INSTANCE.getStringFromCode(context, item.getPrefix(), "", "", "");
        String strResult = ReminderUtil.INSTANCE.getStringFromCode(contents.getContext(), item.getText(), strClock, item.getTtl(), item.getTime());

        // Empty text clears the view. Reminder-bot text whose resolved string is empty falls
        // through to the linked-text branch.
        if (TextUtils.isEmpty(item.getText())) {
            contents.setText("");
        } else if (isReminderBot() && !TextUtils.isEmpty(strResult)) {
            Spanned spannedResult = HtmlCompat.fromHtml(strResult, HtmlCompat.FROM_HTML_MODE_COMPACT);
            text = spannedResult.toString();
            contents.setText(spannedResult);
        } else {
            contents.setText(buildLinkedText(formatMessageText(item.getText()), isSendMessage));
        }

        // Reminder bots, empty text, and text no longer than longTextLength hide view-all with no
        // minimum width. With a threshold of 100, a 150-character text shows view-all and widens
        // to MAX_WIDTH. The change is posted so it runs after the current pass on the view's
        // queue.
        if (isReminderBot() || TextUtils.isEmpty(item.getText()) || text.length() <= longTextLength) {
            contents.post(() -> {
                PrintLog.printSingleLog("dev1", "setMessageViewAllVisibility // viewAll >> GONE // setMinWidth >> 0");
                viewAll.setVisibility(View.GONE);
                contents.setMinWidth(0);
            });
        } else {
            contents.post(() -> {
                PrintLog.printSingleLog("dev1", "setMessageViewAllVisibility // viewAll >> VISIBLE // setMinWidth >> " + MAX_WIDTH);
                viewAll.setVisibility(View.VISIBLE);
                contents.setMinWidth(MAX_WIDTH);
            });
        }
        // The custom movement method makes the link spans built by buildLinkedText clickable.
        contents.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());
    }

    /**
     * Sent messages get phone links and then URL links in primaryColor. Received messages get URL
     * links and then phone links in the default colors.
     */
    public final SpannableStringBuilder buildLinkedText(String text, boolean isSendMessage) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        if(isSendMessage){
            builder = UIUtils.getPhoneLinkSpannableCustomTextColor(context, builder, primaryColor);
            builder = UIUtils.getUrlLinkSpannableCustomTextColor(context, builder, primaryColor);
        } else {
            builder = UIUtils.getUrlLinkSpannable(context, builder);
            builder = UIUtils.getPhoneLinkSpannable(context, builder);
        }

        return builder;
    }

    /**
     * True only when a message item is set and its registrant id equals "reminderbot"; a null item
     * gives false.
     */
    public final boolean isReminderBot() {
        return chatMessageItem != null
                && "reminderbot".equals(chatMessageItem.getRgsrId());
    }

}
