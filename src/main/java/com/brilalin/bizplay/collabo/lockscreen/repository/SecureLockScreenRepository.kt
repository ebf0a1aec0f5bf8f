package com.brilalin.bizplay.collabo.lockscreen.repository

import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActFidoCheckC001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActFidoCheckR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPinNumberUpdate
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActFidoCheckC001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActFidoCheckR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.ResponseActPinNumberCreate
import kotlinx.coroutines.flow.Flow

/** Gateway calls of the secure (FIDO / PIN) lock screen. */
interface SecureLockScreenRepository {
    /** ACT_FIDO_CHECK_C001: registers the public key of a new PIN or fingerprint key pair. */
    suspend fun requestActFidoCheckC001(request: RequestActFidoCheckC001): Flow<ResponseActFidoCheckC001>

    /** ACT_FIDO_CHECK_R001: verifies a text signed with the stored private key. */
    suspend fun requestActFidoCheckR001(request: RequestActFidoCheckR001): Flow<ResponseActFidoCheckR001>

    /** ACT_NUMBER_CHECK_U001: replaces the stored PIN. */
    suspend fun requestActPinNumberUpdate(request: RequestActPinNumberUpdate): ResponseActPinNumberCreate
}
