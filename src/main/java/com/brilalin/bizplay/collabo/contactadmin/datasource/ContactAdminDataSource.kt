package com.brilalin.bizplay.collabo.contactadmin.datasource

import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.RequestFlowSendSesmail
import com.brilalin.bizplay.collabo.contactadmin.data.ResponseFlowCnttC001
import com.brilalin.bizplay.collabo.contactadmin.data.ResponseFlowSendSesmail
import kotlinx.coroutines.flow.Flow

/** Sends the "contact the administrator" requests to the gateway. */
interface ContactAdminDataSource {
    /** FLOW_CNTT_C001, sent by an administrator. */
    suspend fun uploadByAdmin(request: RequestFlowCnttC001): Flow<ResponseFlowCnttC001>

    /** FLOW_SEND_SESMAIL, sent by an employee to the administrator. */
    suspend fun uploadByEmployee(request: RequestFlowSendSesmail): Flow<ResponseFlowSendSesmail>
}
