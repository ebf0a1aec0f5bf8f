/*
 * Declares the four remote calls behind phone number input. Each takes its own request type and
 * returns a Flow of the matching response type, so a request cannot be passed to the wrong call.
 */
package com.brilalin.bizplay.collabo.content.input.datasource

import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2UserPrflU008
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008
import kotlinx.coroutines.flow.Flow

interface InputPhoneNumberRemoteDataSource {
    /**
     * Responses here are non-null, whereas InputPhoneNumberRepository exposes the same calls with
     * nullable results.
     */
    fun getNationalCode(request: RequestColabo2NtnlR001): Flow<ResponseColabo2NtnlR001>

    fun updateProfile(request: RequestColabo2UserPrflU008): Flow<ResponseColabo2UserPrflU008>

    fun sendSms(request: RequestColabo2CrtcR001): Flow<ResponseColabo2CrtcR001>

    fun certSms(request: RequestColabo2CrtcR002): Flow<ResponseColabo2CrtcR002>
}
