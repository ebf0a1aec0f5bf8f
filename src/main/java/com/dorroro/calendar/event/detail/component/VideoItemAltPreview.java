/*
 * Kotlin zero-argument function that calls onVideoPlay on
 * ComposableSingletons$DetailEventVideoItemKt$1 and returns its result.
 */
package com.dorroro.calendar.event.detail.component;

import kotlin.jvm.functions.Function0;

public final class VideoItemAltPreview implements Function0 {

    public VideoItemAltPreview() {
    }

    public VideoItemAltPreview(int id) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$DetailEventVideoItemKt$1.onVideoPlay();
    }
}
