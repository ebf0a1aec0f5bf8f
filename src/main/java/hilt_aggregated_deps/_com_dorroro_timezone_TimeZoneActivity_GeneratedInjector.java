package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the TimeZoneActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.dorroro.timezone.TimeZoneActivity_GeneratedInjector"})
public class _com_dorroro_timezone_TimeZoneActivity_GeneratedInjector {
}
