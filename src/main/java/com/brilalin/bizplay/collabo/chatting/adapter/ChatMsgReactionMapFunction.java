/*
 * Exposes ChatMsgReactionAdapter.mapReaction as a one-argument Kotlin function. Each argument is
 * cast to ReactionDisplay first, so any other type throws ClassCastException, while null passes
 * the cast.
 */
package com.brilalin.bizplay.collabo.chatting.adapter;

import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay;

import kotlin.jvm.functions.Function1;

public final class ChatMsgReactionMapFunction implements Function1 {
    public ChatMsgReactionMapFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChatMsgReactionAdapter.mapReaction((ReactionDisplay) obj);
    }

    public ChatMsgReactionMapFunction(int i) {
    }
}
