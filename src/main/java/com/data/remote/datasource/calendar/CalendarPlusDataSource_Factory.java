/*
 * Builds CalendarPlusDataSource objects from the application Context and a FlowService. create()
 * keeps the two providers. get() reads them in constructor order and forwards the values to
 * newInstance, which calls the constructor. The empty ScopeMetadata leaves the binding unscoped,
 * so each request gets a distinct data source.
 */
package com.data.remote.datasource.calendar;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarPlusDataSource_Factory implements Factory<CalendarPlusDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowService> flowServiceProvider;

  public CalendarPlusDataSource_Factory(Provider<Context> contextProvider,
      Provider<FlowService> serviceProvider) {
    this.contextProvider = contextProvider;
    // The parameter is named serviceProvider but is stored as flowServiceProvider.
    this.flowServiceProvider = serviceProvider;
  }

  @Override
  public CalendarPlusDataSource get() {
    // Context is resolved before FlowService, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), flowServiceProvider.get());
  }

  public static CalendarPlusDataSource_Factory create(Provider<Context> contextProvider,
      Provider<FlowService> serviceProvider) {
    return new CalendarPlusDataSource_Factory(contextProvider, serviceProvider);
  }

  public static CalendarPlusDataSource newInstance(Context context, FlowService service) {
    return new CalendarPlusDataSource(context, service);
  }
}
