package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install LoginAuthenticationRepositoryModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.login.repository.LoginAuthenticationRepositoryModule"})
public class _com_brilalin_bizplay_collabo_login_repository_LoginAuthenticationRepositoryModule {
}
