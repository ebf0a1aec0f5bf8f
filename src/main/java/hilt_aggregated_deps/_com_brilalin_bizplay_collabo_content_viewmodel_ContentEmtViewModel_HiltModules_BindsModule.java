package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ContentEmtViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.viewmodel.ContentEmtViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_viewmodel_ContentEmtViewModel_HiltModules_BindsModule {
}
