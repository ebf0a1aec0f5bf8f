package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RecordViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.media.RecordViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_chatting_media_RecordViewModel_HiltModules_KeyModule {
}
