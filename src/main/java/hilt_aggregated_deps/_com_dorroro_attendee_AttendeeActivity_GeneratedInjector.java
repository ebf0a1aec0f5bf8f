/*
 * Empty marker whose AggregatedDeps annotation registers the AttendeeActivity injector as an entry
 * point of Hilt's ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.dorroro.attendee.AttendeeActivity_GeneratedInjector"})
public class _com_dorroro_attendee_AttendeeActivity_GeneratedInjector {
}
