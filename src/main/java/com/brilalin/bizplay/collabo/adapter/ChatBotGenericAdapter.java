/*
 * RecyclerView adapter that shows one text row per ChatBotGeneric button and routes taps to a
 * listener. setChatBotGenericsList swaps in a new list together with its ChatMessageItem and
 * redraws every row. Holders read that shared list by position, both when binding and when
 * clicked. A tap whose button event is "url" opens the item's mobile URL. Any other tap sends the
 * item's message and message code, with the mode flag true only for the "chatgpt" event.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.sws.comm.debug.PrintLog;

import core.model.ChatBotGeneric;

import java.util.ArrayList;
import java.util.Objects;

public class ChatBotGenericAdapter extends RecyclerView.Adapter<ChatBotGenericAdapter.ChatBotGenericViewHolder> {

    // 리스트
    public ArrayList<ChatBotGeneric> chatBotGenerics = new ArrayList<>();
    public ChatBotGenericEventListener eventListener;
    public ChatMessageItem chatMessageItem;

    public ChatBotGenericAdapter(ChatBotGenericEventListener eventListener){
        this.eventListener = eventListener;
    }

    public ArrayList<ChatBotGeneric> getChatBotGenericsList() {
        return chatBotGenerics;
    }

    public void setChatBotGenericsList(ArrayList<ChatBotGeneric> chatBotGenerics, ChatMessageItem chatMessageItem) {
        // The caller's list is kept by reference, not copied, so the adapter reads whatever that
        // list holds at bind time.
        this.chatBotGenerics = chatBotGenerics;
        this.chatMessageItem = chatMessageItem;
        this.notifyDataSetChanged();
    }

    /**
     * Parses the stored message item's room chat serial number; "12" gives 12. A non-numeric or
     * null value, or no message item set yet, raises an exception here. That exception is logged
     * and the method returns -1.
     */
    public int getRoomChatSrno(){
        try{
            return Integer.parseInt(chatMessageItem.getRoomChatSrno());
        }catch(Exception e){
            PrintLog.printException(e);
        }
        return -1;
    }

    @NonNull
    @Override
    public ChatBotGenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_bot_generic_item, parent, false);
        return new ChatBotGenericViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return chatBotGenerics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBotGenericViewHolder holder, int position) {
        holder.bind(position);
    }

    public interface ChatBotGenericEventListener {
        void chatBotGenericOpenUrlWebBrowser(String url);
        void chatBotGenericSendMessage(String message, String messageCode, Boolean mode);
    }

    public class ChatBotGenericViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvGeneric)
        TextView tvGeneric;

        public ChatBotGenericViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.llGeneric)
        public void onViewClick(View view) {
            // Reads the item at the holder's current adapter position, so the click uses the list
            // as it is at click time.
            ChatBotGeneric chatBotGeneric = chatBotGenerics.get(getAdapterPosition());
            if("url".equals(chatBotGeneric.getButtonEvent())){
                eventListener.chatBotGenericOpenUrlWebBrowser(chatBotGeneric.getUrlMobile());
            }else{
                PrintLog.printSingleLog("sds","chatbot // generic click // getMessageCode >> " + chatBotGeneric.getMessageCode() + " // getMessage >> " +  chatBotGeneric.getMessage());
                // Objects.equals also accepts a null button event, which yields false like any
                // event other than exactly "chatgpt".
                eventListener.chatBotGenericSendMessage(chatBotGeneric.getMessage(), chatBotGeneric.getMessageCode(), Objects.equals(chatBotGeneric.getButtonEvent(), "chatgpt"));
            }
        }

        public void bind(int position) {
            ChatBotGeneric chatBotGeneric = chatBotGenerics.get(position);
            tvGeneric.setText(chatBotGeneric.getText());
        }

    }
}
