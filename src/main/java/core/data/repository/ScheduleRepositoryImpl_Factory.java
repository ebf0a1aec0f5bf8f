/*
 * Creates ScheduleRepositoryImpl instances from an application Context and a ScheduleService.
 * get() takes one value from each provider and passes both to newInstance(), which calls the
 * repository constructor. Each call therefore returns a new repository.
 */
package core.data.repository;

import android.content.Context;

import core.data.retrofit.service.ScheduleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the ApplicationContext qualifier is listed because this repository takes no
 * CoroutineDispatcher, unlike the other Context-based factories in this package.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleRepositoryImpl_Factory implements Factory<ScheduleRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ScheduleService> scheduleServiceProvider;

  public ScheduleRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ScheduleService> scheduleServiceProvider) {
    this.contextProvider = contextProvider;
    this.scheduleServiceProvider = scheduleServiceProvider;
  }

  @Override
  public ScheduleRepositoryImpl get() {
    // The providers are resolved here rather than in the constructor, so the service is obtained
    // only when a repository is requested.
    return newInstance(contextProvider.get(), scheduleServiceProvider.get());
  }

  public static ScheduleRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ScheduleService> scheduleServiceProvider) {
    return new ScheduleRepositoryImpl_Factory(contextProvider, scheduleServiceProvider);
  }

  public static ScheduleRepositoryImpl newInstance(Context context,
      ScheduleService scheduleService) {
    return new ScheduleRepositoryImpl(context, scheduleService);
  }
}
