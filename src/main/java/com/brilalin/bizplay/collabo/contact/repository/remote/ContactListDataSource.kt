/*
 * Sends the address-book requests to the server. Each request first goes through
 * FlowApiUtils.addCommonData with the application context and the request's own apiKey, and the
 * returned value is handed to the matching FlowService call. A Hilt module binds the
 * implementation to the interface in the singleton component.
 */
package com.brilalin.bizplay.collabo.contact.repository.remote

import com.brilalin.bizplay.collabo.contact.model.RequestColabo2ChatCnplR001
import com.brilalin.bizplay.collabo.contact.model.RequestColabo2CnplU001
import com.brilalin.bizplay.collabo.contact.model.ResponseColabo2ChatCnplR001
import com.brilalin.bizplay.collabo.contact.model.ResponseColabo2CnplU001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** The address book on the gateway. */
interface ContactListDataSource {
    suspend fun getContactList(request: RequestColabo2ChatCnplR001): ResponseColabo2ChatCnplR001

    suspend fun inviteUser(request: RequestColabo2CnplU001): ResponseColabo2CnplU001
}

/**
 * Takes the application context, which outlives any screen, so holding it in this binding ties it
 * to no activity.
 */
class ContactListDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val flowService: FlowService
) : ContactListDataSource {
    /**
     * addCommonData receives the request together with its apiKey, and its result is what
     * FlowService actually sends.
     */
    override suspend fun getContactList(request: RequestColabo2ChatCnplR001) =
        flowService.getContactList(FlowApiUtils.addCommonData(context, request, request.apiKey))

    /**
     * Follows the same preparation as getContactList and differs only in the FlowService call.
     */
    override suspend fun inviteUser(request: RequestColabo2CnplU001) =
        flowService.inviteUser(FlowApiUtils.addCommonData(context, request, request.apiKey))
}

@Module
@InstallIn(SingletonComponent::class)
abstract class ContactListDataSourceModule {
    /**
     * Binds ContactListDataSourceImpl as the interface that ContactListRepositoryImpl receives.
     */
    @Binds
    abstract fun bindContactListDataSource(dataSource: ContactListDataSourceImpl): ContactListDataSource
}
