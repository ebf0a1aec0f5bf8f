package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChattingSearchListViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchListViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_chatting_viewmodel_ChattingSearchListViewModel_HiltModules_KeyModule {
}
