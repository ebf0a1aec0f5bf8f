/*
 * Passes both upload requests straight to the injected data source and returns its flows
 * unchanged, so the common-data merge, network call and dispatcher switch all happen there, once
 * the caller collects.
 */
package com.brilalin.bizplay.collabo.contactadmin.repository

import android.content.Context
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowSendSesmail
import com.brilalin.bizplay.collabo.contactadmin.datasource.ContactAdminDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContactAdminRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataSource: ContactAdminDataSource
): ContactAdminRepository {

    /**
     * The return type is inferred from the data source's flow.
     */
    override suspend fun uploadByAdmin(request: RequestFlowCnttC001) =
        dataSource.uploadByAdmin(request = request)

    override suspend fun uploadByEmployee(request: RequestFlowSendSesmail) =
        dataSource.uploadByEmployee(request = request)
}
