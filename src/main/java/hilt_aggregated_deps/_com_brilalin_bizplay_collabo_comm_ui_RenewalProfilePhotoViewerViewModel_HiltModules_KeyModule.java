package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RenewalProfilePhotoViewerViewModel_HiltModules.KeyModule into ActivityRetainedComponent;
 * the class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.comm.ui.RenewalProfilePhotoViewerViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_comm_ui_RenewalProfilePhotoViewerViewModel_HiltModules_KeyModule {
}
