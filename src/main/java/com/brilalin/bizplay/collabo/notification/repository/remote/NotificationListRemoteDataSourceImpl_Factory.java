/*
 * Builds NotificationListRemoteDataSourceImpl objects for Dagger from three providers: a Context,
 * a FlowApiService and a FlowService, passed to the constructor in that order. create only stores
 * the providers, and get resolves them and hands the values to newInstance. newInstance is the one
 * place that calls the constructor, so a change to the data source's constructor needs a matching
 * change here.
 */
package com.brilalin.bizplay.collabo.notification.repository.remote;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the injected Context carries Hilt's ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationListRemoteDataSourceImpl_Factory implements Factory<NotificationListRemoteDataSourceImpl> {
    public final Provider<Context> contextProvider;

    public final Provider<FlowApiService> apiServiceProvider;

    public final Provider<FlowService> serviceProvider;

    public NotificationListRemoteDataSourceImpl_Factory(Provider<Context> contextProvider,
            Provider<FlowApiService> apiServiceProvider, Provider<FlowService> serviceProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public NotificationListRemoteDataSourceImpl get() {
        // Each call asks every provider again and builds a new data source, so the factory caches
        // nothing; any sharing depends on what the providers return.
        return newInstance(contextProvider.get(), apiServiceProvider.get(), serviceProvider.get());
    }

    public static NotificationListRemoteDataSourceImpl_Factory create(
            Provider<Context> contextProvider, Provider<FlowApiService> apiServiceProvider,
            Provider<FlowService> serviceProvider) {
        return new NotificationListRemoteDataSourceImpl_Factory(contextProvider, apiServiceProvider, serviceProvider);
    }

    public static NotificationListRemoteDataSourceImpl newInstance(Context context,
            FlowApiService apiService, FlowService service) {
        return new NotificationListRemoteDataSourceImpl(context, apiService, service);
    }
}
