package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ChangePasswordRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.password.repository.ChangePasswordRepositoryModule"})
public class _com_brilalin_bizplay_collabo_password_repository_ChangePasswordRepositoryModule {
}
