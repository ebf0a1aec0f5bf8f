package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TimeZoneViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"team.flow.feature.timezone.TimeZoneViewModel_HiltModules.KeyModule"})
public class _team_flow_feature_timezone_TimeZoneViewModel_HiltModules_KeyModule {
}
