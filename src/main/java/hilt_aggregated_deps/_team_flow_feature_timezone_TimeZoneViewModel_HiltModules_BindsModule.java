package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TimeZoneViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"team.flow.feature.timezone.TimeZoneViewModel_HiltModules.BindsModule"})
public class _team_flow_feature_timezone_TimeZoneViewModel_HiltModules_BindsModule {
}
