/*
 * Supplies NoteRepositoryImpl objects to the injector from four dependencies: a remote note data
 * source, a socket note data source, a FuncDeployListManager, and a Context that the metadata
 * marks with Hilt's ApplicationContext qualifier. The constructor and create only hold the four
 * providers. get() reads one value from each provider and hands them to newInstance. newInstance
 * can also be used on its own when the caller already has the dependencies.
 */
package com.data.repository.note;

import android.content.Context;

import com.data.remote.datasource.note.RemoteNoteDataSource;
import com.data.remote.datasource.note.RemoteNoteSocketDataSource;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoteRepositoryImpl_Factory implements Factory<NoteRepositoryImpl> {
  public final Provider<RemoteNoteDataSource> remoteNoteDataSourceProvider;

  public final Provider<RemoteNoteSocketDataSource> remoteNoteSocketDataSourceProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public final Provider<Context> contextProvider;

  public NoteRepositoryImpl_Factory(Provider<RemoteNoteDataSource> remoteNoteDataSourceProvider,
      Provider<RemoteNoteSocketDataSource> remoteNoteSocketDataSourceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    this.remoteNoteDataSourceProvider = remoteNoteDataSourceProvider;
    this.remoteNoteSocketDataSourceProvider = remoteNoteSocketDataSourceProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteRepositoryImpl get() {
    // Calls the four providers in parameter order: remote source, socket source, manager, then
    // context. An exception from an earlier provider stops the later ones from being asked, and a
    // new repository is built on every call.
    return newInstance(remoteNoteDataSourceProvider.get(), remoteNoteSocketDataSourceProvider.get(), funcDeployListManagerProvider.get(), contextProvider.get());
  }

  public static NoteRepositoryImpl_Factory create(
      Provider<RemoteNoteDataSource> remoteNoteDataSourceProvider,
      Provider<RemoteNoteSocketDataSource> remoteNoteSocketDataSourceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider) {
    return new NoteRepositoryImpl_Factory(remoteNoteDataSourceProvider, remoteNoteSocketDataSourceProvider, funcDeployListManagerProvider, contextProvider);
  }

  // The positional order here must match the NoteRepositoryImpl constructor. The two data sources
  // are distinct types, so swapping them fails to compile rather than crossing them silently.
  public static NoteRepositoryImpl newInstance(RemoteNoteDataSource remoteNoteDataSource,
      RemoteNoteSocketDataSource remoteNoteSocketDataSource,
      FuncDeployListManager funcDeployListManager, Context context) {
    return new NoteRepositoryImpl(remoteNoteDataSource, remoteNoteSocketDataSource, funcDeployListManager, context);
  }
}
