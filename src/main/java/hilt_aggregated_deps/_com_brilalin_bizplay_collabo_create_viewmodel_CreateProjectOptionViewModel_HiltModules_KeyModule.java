package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CreateProjectOptionViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.create.viewmodel.CreateProjectOptionViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_create_viewmodel_CreateProjectOptionViewModel_HiltModules_KeyModule {
}
