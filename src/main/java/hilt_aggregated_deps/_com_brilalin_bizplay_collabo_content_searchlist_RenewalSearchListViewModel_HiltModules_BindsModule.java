package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RenewalSearchListViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.searchlist.RenewalSearchListViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_searchlist_RenewalSearchListViewModel_HiltModules_BindsModule {
}
