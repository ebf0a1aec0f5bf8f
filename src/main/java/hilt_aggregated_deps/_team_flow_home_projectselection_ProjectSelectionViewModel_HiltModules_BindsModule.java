package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ProjectSelectionViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"team.flow.home.projectselection.ProjectSelectionViewModel_HiltModules.BindsModule"})
public class _team_flow_home_projectselection_ProjectSelectionViewModel_HiltModules_BindsModule {
}
