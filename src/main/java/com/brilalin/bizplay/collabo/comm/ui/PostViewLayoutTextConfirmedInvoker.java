package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Captures layout and text; invoke passes both to PostViewLayout.onTextConfirmed and returns
 * Unit.
 */
public final class PostViewLayoutTextConfirmedInvoker implements Function0 {
    public final PostViewLayout layout;
    public final String text;

    public PostViewLayoutTextConfirmedInvoker(PostViewLayout layout, String text) {
        this.layout = layout;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        PostViewLayout.onTextConfirmed(layout, text);
        return Unit.INSTANCE;
    }
}
