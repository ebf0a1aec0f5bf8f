/*
 * Implements InputPhoneNumberRepository by passing each of its four requests (send SMS, certify
 * SMS, update profile, get national code) directly to InputPhoneNumberRemoteDataSource. It keeps
 * no state and changes nothing on the way through. Each method returns the data source's own Flow,
 * so when the request runs and what a null element means are decided there.
 */
package com.brilalin.bizplay.collabo.content.input.repository

import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.RequestColabo2UserPrflU008
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR002
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2NtnlR001
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2UserPrflU008
import com.brilalin.bizplay.collabo.content.input.datasource.InputPhoneNumberRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InputPhoneNumberRepositoryImpl @Inject constructor(
    private val remoteDataSource: InputPhoneNumberRemoteDataSource
): InputPhoneNumberRepository {
    override fun sendSms(request: RequestColabo2CrtcR001): Flow<ResponseColabo2CrtcR001?> {
        return remoteDataSource.sendSms(request)
    }

    override fun certSms(request: RequestColabo2CrtcR002): Flow<ResponseColabo2CrtcR002?> {
        return remoteDataSource.certSms(request)
    }

    override fun updateProfile(request: RequestColabo2UserPrflU008): Flow<ResponseColabo2UserPrflU008?> {
        return remoteDataSource.updateProfile(request)
    }

    override fun getNationalCode(request: RequestColabo2NtnlR001): Flow<ResponseColabo2NtnlR001?> {
        return remoteDataSource.getNationalCode(request)
    }

}
