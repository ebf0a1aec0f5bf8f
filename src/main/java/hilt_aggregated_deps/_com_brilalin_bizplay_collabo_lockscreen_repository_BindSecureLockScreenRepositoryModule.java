package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install BindSecureLockScreenRepositoryModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.lockscreen.repository.BindSecureLockScreenRepositoryModule"})
public class _com_brilalin_bizplay_collabo_lockscreen_repository_BindSecureLockScreenRepositoryModule {
}
