/*
 * Exposes Section.ItemDivider's content type as a no-argument function; each invoke forwards
 * straight to getDividerContentType.
 */
package team.flow.home.model;

import kotlin.jvm.functions.Function0;

public final class ItemDividerProvider implements Function0 {
    public ItemDividerProvider() {}

    @Override
    public final Object invoke() {
        return Section.ItemDivider.getDividerContentType();
    }

    public ItemDividerProvider(int i) {}
}
