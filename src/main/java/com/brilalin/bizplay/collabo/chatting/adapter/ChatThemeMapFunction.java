/*
 * Adapts ChatThemeGridAdapter.isEmptyThemeFilter to a one-argument Kotlin function. It casts the
 * argument to ChatTheme, so a non-theme object throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.adapter;

import com.brilalin.bizplay.collabo.chatting.model.ChatTheme;

import kotlin.jvm.functions.Function1;

public final class ChatThemeMapFunction implements Function1 {
    public ChatThemeMapFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ChatThemeGridAdapter.isEmptyThemeFilter((ChatTheme) obj);
    }

    public ChatThemeMapFunction(int i) {
    }
}
