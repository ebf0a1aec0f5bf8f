/*
 * Builds AttendeeRepositoryImpl objects for the dependency graph from three providers: an
 * application Context, an IO CoroutineDispatcher and an AttendeeService. The constructor or
 * create() only stores the providers. get() then asks each provider once and passes the three
 * values to newInstance(), which calls the repository constructor. Nothing is cached here, so
 * every get() yields a new repository.
 */
package core.data.repository;

import android.content.Context;

import core.data.retrofit.service.AttendeeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means no scope is recorded for this binding. The qualifier list tells
 * the graph that the Context comes from the ApplicationContext binding and the dispatcher from a
 * Dispatcher-qualified one.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "core.domain.di.Dispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttendeeRepositoryImpl_Factory implements Factory<AttendeeRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<AttendeeService> attendeeServiceProvider;

  public AttendeeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AttendeeService> attendeeServiceProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.attendeeServiceProvider = attendeeServiceProvider;
  }

  @Override
  public AttendeeRepositoryImpl get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), attendeeServiceProvider.get());
  }

  public static AttendeeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AttendeeService> attendeeServiceProvider) {
    return new AttendeeRepositoryImpl_Factory(contextProvider, ioDispatcherProvider, attendeeServiceProvider);
  }

  public static AttendeeRepositoryImpl newInstance(Context context, CoroutineDispatcher ioDispatcher,
      AttendeeService attendeeService) {
    return new AttendeeRepositoryImpl(context, ioDispatcher, attendeeService);
  }
}
