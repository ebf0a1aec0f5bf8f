/*
 * Adapts the two-argument Kotlin function interface: invoke casts its arguments to Integer and
 * String, passes both to WriteEventDefaultItemKt.ignoreSelection and returns that result.
 */
package com.dorroro.calendar.event.write.component;

import kotlin.jvm.functions.Function2;

public final class WriteEventDefaultItemMapper implements Function2 {
    public WriteEventDefaultItemMapper() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object text) {
        return WriteEventDefaultItemKt.ignoreSelection((Integer) index, (String) text);
    }

    public WriteEventDefaultItemMapper(int i) {
    }
}
