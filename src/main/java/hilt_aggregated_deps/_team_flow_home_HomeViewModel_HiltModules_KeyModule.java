package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs HomeViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"team.flow.home.HomeViewModel_HiltModules.KeyModule"})
public class _team_flow_home_HomeViewModel_HiltModules_KeyModule {
}
