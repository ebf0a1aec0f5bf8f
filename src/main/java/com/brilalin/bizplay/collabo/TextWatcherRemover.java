/*
 * Keeps an EditText and a text-change callback so that invoking this function later detaches that
 * callback from the field. Both are fixed at construction, so each call removes the same pair.
 */
package com.brilalin.bizplay.collabo;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextWatcherRemover implements Function0 {
    public final EditText editText;
    public final ViewExtensionsKt$textChangedFlow$1$callback$1 callback;

    public TextWatcherRemover(EditText editText, ViewExtensionsKt$textChangedFlow$1$callback$1 callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.editText.removeTextChangedListener(this.callback);
        // Unit is returned because a Function0 must yield a value.
        return Unit.INSTANCE;
    }

}
