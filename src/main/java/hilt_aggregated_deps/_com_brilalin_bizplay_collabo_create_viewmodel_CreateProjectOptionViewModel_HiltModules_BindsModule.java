package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CreateProjectOptionViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.create.viewmodel.CreateProjectOptionViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_create_viewmodel_CreateProjectOptionViewModel_HiltModules_BindsModule {
}
