/*
 * Empty marker class whose Hilt AggregatedDeps annotation records that ProjectSelectionViewModel's
 * key module is installed in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "team.flow.home.projectselection.ProjectSelectionViewModel_HiltModules.KeyModule"
)
public class _team_flow_home_projectselection_ProjectSelectionViewModel_HiltModules_KeyModule {
}
