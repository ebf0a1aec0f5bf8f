package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AttendeeViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"team.flow.feature.attendee.AttendeeViewModel_HiltModules.BindsModule"})
public class _team_flow_feature_attendee_AttendeeViewModel_HiltModules_BindsModule {
}
