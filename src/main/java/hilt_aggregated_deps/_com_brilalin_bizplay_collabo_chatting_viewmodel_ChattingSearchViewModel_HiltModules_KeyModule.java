package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChattingSearchViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_chatting_viewmodel_ChattingSearchViewModel_HiltModules_KeyModule {
}
