/*
 * Passes a ResponseActPostChatReactionEmoji to DevChattingViewModel.handleReactionEmoji through
 * Kotlin's Function1; the argument is cast at runtime, so another type throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import com.data.remote.dto.chat.ResponseActPostChatReactionEmoji;

import kotlin.jvm.functions.Function1;

public final class DevChattingReactionEmojiFunction implements Function1 {
    public DevChattingReactionEmojiFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.handleReactionEmoji((ResponseActPostChatReactionEmoji) obj);
    }

    public DevChattingReactionEmojiFunction(int i) {}
}
