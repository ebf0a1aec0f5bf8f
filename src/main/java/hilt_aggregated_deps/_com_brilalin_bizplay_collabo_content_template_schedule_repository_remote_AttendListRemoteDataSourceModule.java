package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install AttendListRemoteDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.schedule.repository.remote.AttendListRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_template_schedule_repository_remote_AttendListRemoteDataSourceModule {
}
