/*
 * Dagger factory that builds EwsCalendarDataSourceImpl from three providers: the Flow API service,
 * the coroutine FlowService and the application-qualified Context. create only wraps the
 * providers. get reads each provider and passes the values to newInstance, which calls the
 * constructor. Nothing is cached, so each get call builds a new data source.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.datasource;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class EwsCalendarDataSourceImpl_Factory implements Factory<EwsCalendarDataSourceImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<FlowService> coroutineServiceProvider;
    public final Provider<FlowApiService> serviceProvider;

    public EwsCalendarDataSourceImpl_Factory(Provider<FlowApiService> service, Provider<FlowService> coroutineService, Provider<Context> context) {
        this.serviceProvider = service;
        this.coroutineServiceProvider = coroutineService;
        this.contextProvider = context;
    }

    @Override // javax.inject.Provider
    public EwsCalendarDataSourceImpl get() {
        // The argument order must match the constructor: service, then coroutine service, then
        // context.
        return newInstance(this.serviceProvider.get(), this.coroutineServiceProvider.get(), this.contextProvider.get());
    }

    public static EwsCalendarDataSourceImpl_Factory create(Provider<FlowApiService> service, Provider<FlowService> coroutineService, Provider<Context> context) {
        return new EwsCalendarDataSourceImpl_Factory(service, coroutineService, context);
    }

    /**
     * get uses this method, and it can also be called directly when the three dependencies are
     * already at hand.
     */
    public static EwsCalendarDataSourceImpl newInstance(FlowApiService service, FlowService coroutineService, Context context) {
        return new EwsCalendarDataSourceImpl(service, coroutineService, context);
    }
}
