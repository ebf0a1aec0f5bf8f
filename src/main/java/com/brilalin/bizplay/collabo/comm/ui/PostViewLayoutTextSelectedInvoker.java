package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures layout and text; invoke hands both to PostViewLayout.onTextSelected and returns
 * Unit instead of a result.
 */
public final class PostViewLayoutTextSelectedInvoker implements Function0 {
    public final PostViewLayout layout;
    public final String text;

    public PostViewLayoutTextSelectedInvoker(PostViewLayout layout, String text) {
        this.layout = layout;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        PostViewLayout.onTextSelected(layout, text);
        return Unit.INSTANCE;
    }
}
