package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the DocumentCentralizationActivity_GeneratedInjector entry point with
 * ActivityComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.documentcentral.DocumentCentralizationActivity_GeneratedInjector"})
public class _com_ui_screen_documentcentral_DocumentCentralizationActivity_GeneratedInjector {
}
