/*
 * Empty marker class whose Hilt AggregatedDeps annotation records that TaskSettingViewModel's
 * binds module is installed in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "team.flow.home.tasksetting.TaskSettingViewModel_HiltModules.BindsModule"
)
public class _team_flow_home_tasksetting_TaskSettingViewModel_HiltModules_BindsModule {
}
