package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ScrollableWebView_GeneratedInjector entry point with ViewComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.ScrollableWebView_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_ScrollableWebView_GeneratedInjector {
}
