/*
 * Declares the two "contact the administrator" requests as suspend calls that each return a Flow
 * of the server response.
 */
package com.brilalin.bizplay.collabo.contactadmin.repository

import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowSendSesmail
import com.brilalin.bizplay.collabo.contactadmin.data.ResponseFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.ResponseFlowSendSesmail
import kotlinx.coroutines.flow.Flow

/** The "contact the administrator" requests. */
interface ContactAdminRepository {
    /**
     * Administrator path; the Flow yields ResponseFlowCnttC001.
     */
    suspend fun uploadByAdmin(request: RequestFlowCnttC001): Flow<ResponseFlowCnttC001>

    /**
     * Employee path; the Flow yields ResponseFlowSendSesmail.
     */
    suspend fun uploadByEmployee(request: RequestFlowSendSesmail): Flow<ResponseFlowSendSesmail>
}
