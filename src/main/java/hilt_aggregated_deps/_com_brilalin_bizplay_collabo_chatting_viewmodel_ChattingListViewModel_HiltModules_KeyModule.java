package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChattingListViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_chatting_viewmodel_ChattingListViewModel_HiltModules_KeyModule {
}
