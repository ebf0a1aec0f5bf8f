package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the SingleProfileView_GeneratedInjector entry point with ViewComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.widgets.SingleProfileView_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_widgets_SingleProfileView_GeneratedInjector {
}
