package com.brilalin.bizplay.collabo.comm.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A wrapper class for EntryPoint
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FileDownloadManager.class
)
public interface HiltWrapper_FileDownloadManager_FileDownloadManagerEntryPoint extends FileDownloadManager.FileDownloadManagerEntryPoint {
}
