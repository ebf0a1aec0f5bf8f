/*
 * Hands a ResponseActPostChatReactionEmoji to ChattingViewModel.handleReactionEmoji through
 * Kotlin's Function1 and returns its result; the argument is cast at runtime, so a wrong type
 * throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import com.data.remote.dto.chat.ResponseActPostChatReactionEmoji;

import kotlin.jvm.functions.Function1;

public final class ChattingReactionEmojiFunction implements Function1 {
    public ChattingReactionEmojiFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingViewModel.handleReactionEmoji((ResponseActPostChatReactionEmoji) obj);
    }

    public ChattingReactionEmojiFunction(int i) {}
}
