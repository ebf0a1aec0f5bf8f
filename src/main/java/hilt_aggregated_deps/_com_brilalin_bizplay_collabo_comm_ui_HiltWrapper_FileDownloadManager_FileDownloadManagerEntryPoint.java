package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the HiltWrapper_FileDownloadManager_FileDownloadManagerEntryPoint entry point with
 * SingletonComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.comm.ui.HiltWrapper_FileDownloadManager_FileDownloadManagerEntryPoint"})
public class _com_brilalin_bizplay_collabo_comm_ui_HiltWrapper_FileDownloadManager_FileDownloadManagerEntryPoint {
}
