package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RecordViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.media.RecordViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_chatting_media_RecordViewModel_HiltModules_BindsModule {
}
