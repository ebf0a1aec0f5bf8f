/*
 * RecyclerView adapter for quick-reply rows. Each row shows a reply's title, and a tap sends that
 * reply's message and message code to the listener. Binding stores the ChatBotQuickReply on the
 * row layout as a view tag keyed by the layout's own id. The click handler reads it back from that
 * tag instead of looking it up by position, so it acts on the item last bound to that row. Taps on
 * replies whose message is null or empty do nothing.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.sws.comm.debug.PrintLog;

import core.model.ChatBotQuickReply;

import java.util.ArrayList;

public class ChatBotQuickReplyAdapter extends RecyclerView.Adapter<ChatBotQuickReplyAdapter.ChatBotQuickReplyViewHolder> {

    // 리스트
    public ArrayList<ChatBotQuickReply> chatBotQuickReplies = new ArrayList<>();
    public ChatBotQuickReplyEventListener eventListener;

    public ChatBotQuickReplyAdapter(ChatBotQuickReplyEventListener eventListener){
        this.eventListener = eventListener;
    }

    public void setChatBotQuickReplyList(ArrayList<ChatBotQuickReply> chatBotQuickReplies) {
        this.chatBotQuickReplies = chatBotQuickReplies;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatBotQuickReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_bot_quick_reply_item, parent, false);
        return new ChatBotQuickReplyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return chatBotQuickReplies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBotQuickReplyViewHolder holder, int position) {
        holder.bind(position);
    }

    public interface ChatBotQuickReplyEventListener {
        void chatBotQuickReplyItemClick(String text, String messageCode);
    }

    public class ChatBotQuickReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llQuickReply)
        LinearLayout llQuickReply;
        @BindView(R.id.tvQuickReply)
        TextView tvQuickReply;

        public ChatBotQuickReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.llQuickReply)
        public void onViewClick(View view) {
            // Same key as the setTag call in bind, so this returns the reply last bound to this
            // row.
            ChatBotQuickReply chatBotQuickReply = (ChatBotQuickReply) view.getTag(R.id.llQuickReply);
            
            // TextUtils.isEmpty treats null and "" alike; both skip the log and the listener call.
            if(!TextUtils.isEmpty(chatBotQuickReply.getMessage())){
                PrintLog.printSingleLog("sds","chatbot // quick reply click // getMessageCode >> " + chatBotQuickReply.getMessageCode() + " // getMessage >> " +  chatBotQuickReply.getMessage());
                eventListener.chatBotQuickReplyItemClick(chatBotQuickReply.getMessage(), chatBotQuickReply.getMessageCode());
            }
        }

        public void bind(int position) {
            ChatBotQuickReply chatBotQuickReply = chatBotQuickReplies.get(position);
            tvQuickReply.setText(chatBotQuickReply.getTitle());
            // Android keys view tags by resource id, so the layout's own id is used as a unique
            // key for this item.
            llQuickReply.setTag(R.id.llQuickReply, chatBotQuickReply);

            // Debug logging runs on every bind, including each time a recycled row is rebound.
            PrintLog.printSingleLog("sds","chatbot // ChatBotQuickReplyViewHolder // position >> " +  position+  " =============================================== " );
            PrintLog.printSingleLog("sds","chatbot // ChatBotQuickReplyViewHolder // getTitle >> " +  chatBotQuickReply.getTitle()+  " // getMessage >> " + chatBotQuickReply.getMessage());
        }

    }
}
