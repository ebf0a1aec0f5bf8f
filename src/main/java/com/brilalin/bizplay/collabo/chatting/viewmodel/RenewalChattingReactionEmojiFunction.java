/*
 * Hands a ResponseActPostChatReactionEmoji to RenewalChattingViewModel.forwardReactionEmoji
 * through Kotlin's Function1 and returns that method's result; the runtime cast rejects other
 * argument types with ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import com.data.remote.dto.chat.ResponseActPostChatReactionEmoji;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingReactionEmojiFunction implements Function1 {
    public RenewalChattingReactionEmojiFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.forwardReactionEmoji((ResponseActPostChatReactionEmoji) obj);
    }

    public RenewalChattingReactionEmojiFunction(int i) {}
}
