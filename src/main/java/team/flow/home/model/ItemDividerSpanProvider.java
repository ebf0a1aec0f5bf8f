/*
 * Adapts Section.ItemDivider.getDividerSpan to a one-argument function: invoke casts its untyped
 * argument to LazyGridItemSpanScope and returns the span computed from it, so any other argument
 * type throws ClassCastException.
 */
package team.flow.home.model;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function1;

public final class ItemDividerSpanProvider implements Function1 {
    public ItemDividerSpanProvider() {}

    @Override
    public final Object invoke(Object scope) {
        return Section.ItemDivider.getDividerSpan((LazyGridItemSpanScope) scope);
    }

    public ItemDividerSpanProvider(int i) {}
}
