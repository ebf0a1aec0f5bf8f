/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install
 * HiltWrapper_AttendeeNavigatorModule into the SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.dorroro.attendee.di.HiltWrapper_AttendeeNavigatorModule"})
public class _com_dorroro_attendee_di_HiltWrapper_AttendeeNavigatorModule {
}
