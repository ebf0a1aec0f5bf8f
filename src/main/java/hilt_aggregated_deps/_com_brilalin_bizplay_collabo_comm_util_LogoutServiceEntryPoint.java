package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the LogoutServiceEntryPoint entry point with SingletonComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.comm.util.LogoutServiceEntryPoint"})
public class _com_brilalin_bizplay_collabo_comm_util_LogoutServiceEntryPoint {
}
