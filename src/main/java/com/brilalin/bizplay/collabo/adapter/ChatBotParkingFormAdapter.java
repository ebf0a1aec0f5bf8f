/*
 * RecyclerView adapter whose row count follows a list of ChatBotCard objects.
 * setChatBotParkingFormList replaces that list as a whole, and binding hands each holder the card
 * at its position.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import core.model.ChatBotCard;

import java.util.ArrayList;

public class ChatBotParkingFormAdapter extends RecyclerView.Adapter<ChatBotParkingFormAdapter.ChatBotParkingFormViewHolder> {

    // 리스트
    public ArrayList<ChatBotCard> chatBotCards = new ArrayList<>();

    public void setChatBotParkingFormList(ArrayList<ChatBotCard> chatBotCards) {
        // The list is held by reference, and notifyDataSetChanged makes every row rebind from it.
        this.chatBotCards = chatBotCards;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatBotParkingFormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        return chatBotCards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBotParkingFormViewHolder holder, int position) {
        holder.bind(chatBotCards.get(position));
    }

    public class ChatBotParkingFormViewHolder extends RecyclerView.ViewHolder {

        public ChatBotParkingFormViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(ChatBotCard chatBotCard) {

        }
    }
}
