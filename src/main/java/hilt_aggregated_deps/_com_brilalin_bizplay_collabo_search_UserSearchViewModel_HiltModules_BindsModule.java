package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserSearchViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.search.UserSearchViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_search_UserSearchViewModel_HiltModules_BindsModule {
}
