/*
 * Kotlin zero-argument function that calls onVideoClick on
 * ComposableSingletons$DetailEventVideoItemKt$1 and returns that call's result.
 */
package com.dorroro.calendar.event.detail.component;

import kotlin.jvm.functions.Function0;

public final class VideoItemDefaultPreview implements Function0 {

    public VideoItemDefaultPreview() {
    }

    public VideoItemDefaultPreview(int id) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DetailEventVideoItemKt$1.onVideoClick();
    }
}
