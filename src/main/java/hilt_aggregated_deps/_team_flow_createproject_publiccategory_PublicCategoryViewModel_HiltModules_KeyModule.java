package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PublicCategoryViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"team.flow.createproject.publiccategory.PublicCategoryViewModel_HiltModules.KeyModule"})
public class _team_flow_createproject_publiccategory_PublicCategoryViewModel_HiltModules_KeyModule {
}
