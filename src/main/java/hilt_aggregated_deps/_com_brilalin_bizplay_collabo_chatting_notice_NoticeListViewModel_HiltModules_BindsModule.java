package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NoticeListViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.notice.NoticeListViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_chatting_notice_NoticeListViewModel_HiltModules_BindsModule {
}
