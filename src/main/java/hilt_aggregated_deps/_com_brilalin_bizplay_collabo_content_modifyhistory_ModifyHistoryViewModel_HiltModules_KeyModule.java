package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ModifyHistoryViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.modifyhistory.ModifyHistoryViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_modifyhistory_ModifyHistoryViewModel_HiltModules_KeyModule {
}
