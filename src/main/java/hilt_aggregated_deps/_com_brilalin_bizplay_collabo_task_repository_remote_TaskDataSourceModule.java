package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install TaskDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.task.repository.remote.TaskDataSourceModule"})
public class _com_brilalin_bizplay_collabo_task_repository_remote_TaskDataSourceModule {
}
