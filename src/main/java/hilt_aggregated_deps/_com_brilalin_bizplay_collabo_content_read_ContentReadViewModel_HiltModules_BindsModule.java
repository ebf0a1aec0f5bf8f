package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ContentReadViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.read.ContentReadViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_read_ContentReadViewModel_HiltModules_BindsModule {
}
