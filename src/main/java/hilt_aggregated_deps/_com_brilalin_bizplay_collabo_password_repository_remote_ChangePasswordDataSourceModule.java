package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ChangePasswordDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.password.repository.remote.ChangePasswordDataSourceModule"})
public class _com_brilalin_bizplay_collabo_password_repository_remote_ChangePasswordDataSourceModule {
}
