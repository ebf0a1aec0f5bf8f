package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ManagerModule into SingletonComponent; the annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.comm.util.ManagerModule"})
public class _com_brilalin_bizplay_collabo_comm_util_ManagerModule {
}
