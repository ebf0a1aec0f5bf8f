package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the PlaceSearchActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.dorroro.place.PlaceSearchActivity_GeneratedInjector"})
public class _com_dorroro_place_PlaceSearchActivity_GeneratedInjector {
}
