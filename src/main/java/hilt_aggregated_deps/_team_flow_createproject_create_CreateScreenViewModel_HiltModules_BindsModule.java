package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CreateScreenViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"team.flow.createproject.create.CreateScreenViewModel_HiltModules.BindsModule"})
public class _team_flow_createproject_create_CreateScreenViewModel_HiltModules_BindsModule {
}
