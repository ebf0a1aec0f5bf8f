/*
 * Function0 capturing a PostViewLayout and a string; each invoke passes both to
 * PostViewLayout.onTextAction and returns Unit.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostViewLayoutTextActionThunk implements Function0 {
    public final PostViewLayout layout;
    /**
     * Fixed at construction, so every invoke passes this same value.
     */
    public final String text;

    public PostViewLayoutTextActionThunk(PostViewLayout layout, String text) {
        this.layout = layout;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        PostViewLayout.onTextAction(layout, text);
        return Unit.INSTANCE;
    }
}
