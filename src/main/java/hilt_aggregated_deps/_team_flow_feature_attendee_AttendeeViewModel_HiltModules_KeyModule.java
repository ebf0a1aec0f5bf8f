package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AttendeeViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"team.flow.feature.attendee.AttendeeViewModel_HiltModules.KeyModule"})
public class _team_flow_feature_attendee_AttendeeViewModel_HiltModules_KeyModule {
}
