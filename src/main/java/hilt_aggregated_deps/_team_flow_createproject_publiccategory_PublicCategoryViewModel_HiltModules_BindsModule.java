package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PublicCategoryViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"team.flow.createproject.publiccategory.PublicCategoryViewModel_HiltModules.BindsModule"})
public class _team_flow_createproject_publiccategory_PublicCategoryViewModel_HiltModules_BindsModule {
}
