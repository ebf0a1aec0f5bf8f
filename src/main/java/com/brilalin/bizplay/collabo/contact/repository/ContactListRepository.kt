/*
 * Passes contact-list and invitation requests unchanged to ContactListDataSource. A Hilt module
 * binds ContactListRepositoryImpl as the interface in the singleton component.
 */
package com.brilalin.bizplay.collabo.contact.repository

import com.brilalin.bizplay.collabo.contact.model.RequestColabo2ChatCnplR001
import com.brilalin.bizplay.collabo.contact.model.RequestColabo2CnplU001
import com.brilalin.bizplay.collabo.contact.model.ResponseColabo2ChatCnplR001
import com.brilalin.bizplay.collabo.contact.model.ResponseColabo2CnplU001
import com.brilalin.bizplay.collabo.contact.repository.remote.ContactListDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** The address book: search it page by page and invite a contact to the service. */
interface ContactListRepository {
    suspend fun getContactList(request: RequestColabo2ChatCnplR001): ResponseColabo2ChatCnplR001

    suspend fun inviteUser(request: RequestColabo2CnplU001): ResponseColabo2CnplU001
}

/**
 * Has no scope annotation, so each injection of the interface builds a new instance around the
 * injected data source.
 */
class ContactListRepositoryImpl @Inject constructor(
    private val dataSource: ContactListDataSource
) : ContactListRepository {
    /**
     * Returns the data source's response as is, and any exception it throws reaches the caller,
     * which ContactListViewModel catches.
     */
    override suspend fun getContactList(request: RequestColabo2ChatCnplR001) = dataSource.getContactList(request)

    override suspend fun inviteUser(request: RequestColabo2CnplU001) = dataSource.inviteUser(request)
}

@Module
@InstallIn(SingletonComponent::class)
abstract class ContactListRepositoryModule {
    /**
     * Lets anything that asks for ContactListRepository receive ContactListRepositoryImpl, with no
     * provider method to write.
     */
    @Binds
    abstract fun bindContactListRepository(repository: ContactListRepositoryImpl): ContactListRepository
}
