/*
 * Supplies FileRepositoryImpl to Dagger by combining six dependencies: viewer and download data
 * sources, a remote image downloader, a local image save manager, a FuncDeployListManager and an
 * application Context. Each dependency is held as a provider and resolved only inside get(). get()
 * hands the six values to newInstance in constructor order. create() and the public constructor
 * build the same factory, and nothing is cached, so each get() yields a separate repository.
 */
package com.data.repository.file;

import android.content.Context;

import com.data.local.datasource.LocalImageSaveManager;
import com.data.remote.datasource.RemoteImageDownloader;
import com.data.remote.datasource.file.FileDownloadDatasource;
import com.data.remote.datasource.file.FileViewerDataSource;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
  public final Provider<FileViewerDataSource> fileViewerDataSourceProvider;

  public final Provider<FileDownloadDatasource> fileDownloadDatasourceProvider;

  public final Provider<RemoteImageDownloader> remoteImageDownloaderProvider;

  public final Provider<LocalImageSaveManager> localImageSaveManagerProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  /**
   * Placed last to match the constructor's final parameter. It is the ApplicationContext-qualified
   * binding recorded in the class's qualifier metadata.
   */
  public final Provider<Context> contextProvider;

  public FileRepositoryImpl_Factory(Provider<FileViewerDataSource> fileViewerDataSourceProvider,
      Provider<FileDownloadDatasource> fileDownloadDatasourceProvider,
      Provider<RemoteImageDownloader> remoteImageDownloaderProvider,
      Provider<LocalImageSaveManager> localImageSaveManagerProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    this.fileViewerDataSourceProvider = fileViewerDataSourceProvider;
    this.fileDownloadDatasourceProvider = fileDownloadDatasourceProvider;
    this.remoteImageDownloaderProvider = remoteImageDownloaderProvider;
    this.localImageSaveManagerProvider = localImageSaveManagerProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    // All six providers are resolved on every call before the constructor runs. If any one of them
    // throws, the repository is not built.
    return newInstance(fileViewerDataSourceProvider.get(), fileDownloadDatasourceProvider.get(), remoteImageDownloaderProvider.get(), localImageSaveManagerProvider.get(), funcDeployListManagerProvider.get(), contextProvider.get());
  }

  public static FileRepositoryImpl_Factory create(
      Provider<FileViewerDataSource> fileViewerDataSourceProvider,
      Provider<FileDownloadDatasource> fileDownloadDatasourceProvider,
      Provider<RemoteImageDownloader> remoteImageDownloaderProvider,
      Provider<LocalImageSaveManager> localImageSaveManagerProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    return new FileRepositoryImpl_Factory(fileViewerDataSourceProvider, fileDownloadDatasourceProvider, remoteImageDownloaderProvider, localImageSaveManagerProvider, funcDeployListManagerProvider, contextProvider);
  }

  public static FileRepositoryImpl newInstance(FileViewerDataSource fileViewerDataSource,
      FileDownloadDatasource fileDownloadDatasource,
      RemoteImageDownloader remoteImageDownloader, LocalImageSaveManager localImageSaveManager,
      FuncDeployListManager funcDeployListManager, Context context) {
    // The argument order mirrors the constructor, so any change to its parameter list must be
    // repeated here, in get() and in create().
    return new FileRepositoryImpl(fileViewerDataSource, fileDownloadDatasource, remoteImageDownloader, localImageSaveManager, funcDeployListManager, context);
  }
}
