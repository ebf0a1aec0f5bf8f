package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install BottomTabModule into ActivityRetainedComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.main.bottomtab.BottomTabModule"})
public class _com_brilalin_bizplay_collabo_main_bottomtab_BottomTabModule {
}
