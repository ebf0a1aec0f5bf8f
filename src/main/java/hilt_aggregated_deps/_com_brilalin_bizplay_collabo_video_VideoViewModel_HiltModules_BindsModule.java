package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs VideoViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.video.VideoViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_video_VideoViewModel_HiltModules_BindsModule {
}
