/*
 * Kotlin one-argument callback that casts its argument to a raw List, passes it to
 * ProjectPictureView.handlePictureList and returns Unit; the cast does not check element types.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProjectPictureViewListCallback implements Function1 {
    public ProjectPictureViewListCallback() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProjectPictureView.handlePictureList((List) obj);
        return kotlin.Unit.INSTANCE;
    }

    public ProjectPictureViewListCallback(int i) {}
}
