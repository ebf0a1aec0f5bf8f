package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CopySearchListViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_copy_model_CopySearchListViewModel_HiltModules_KeyModule {
}
