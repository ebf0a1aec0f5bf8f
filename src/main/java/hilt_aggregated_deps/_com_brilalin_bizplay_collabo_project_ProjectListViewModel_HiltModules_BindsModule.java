package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ProjectListViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.project.ProjectListViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_project_ProjectListViewModel_HiltModules_BindsModule {
}
