package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the PostViewLayout_GeneratedInjector entry point with ViewComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.comm.ui.PostViewLayout_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_comm_ui_PostViewLayout_GeneratedInjector {
}
