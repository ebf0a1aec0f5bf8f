package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CreateScreenViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"team.flow.createproject.create.CreateScreenViewModel_HiltModules.KeyModule"})
public class _team_flow_createproject_create_CreateScreenViewModel_HiltModules_KeyModule {
}
