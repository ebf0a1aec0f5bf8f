/*
 * Implements ProjectDatasource by wrapping each FlowService project call in a cold flow, so no
 * request is sent until the flow is collected. Each method builds or takes a request DTO, passes
 * it with its apiKey and the application context through FlowApiUtils.addCommonData, and hands the
 * service result to emitRemote. Two methods build their own request bodies from the user id and
 * RGSN_DTTM stored in BizPref.Config. removeProject instead sends an RSA token when
 * RSAUtil.isEncryptRsaToken says so, and that token is built by createEncryptedToken and
 * createRsaToken.
 */
package com.data.remote.datasource.project

import android.content.Context

import com.data.remote.dto.project.RequestActCommtCheckR001
import com.data.remote.dto.project.RequestColaboD101
import com.data.remote.dto.project.ResponseActCommtCheckR001
import com.data.remote.dto.search.RequestActPublicLinkC001
import com.data.remote.dto.search.RequestActPublicLinkD001
import com.data.remote.dto.search.RequestActPublicLinkR001
import com.data.remote.dto.search.RequestActUsersInProjectR001
import com.data.remote.dto.search.ResponseActPublicLinkR001
import com.data.remote.dto.search.ResponseActUsersInProjectR001
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.sws.comm.crypto.AES256Util

import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.crypto.SecretKey
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class ProjectDatasourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context
) : ProjectDatasource {
    override suspend fun createPublicLink(
        request: RequestActPublicLinkC001
    ): Flow<Unit> =
        flow { emitRemote(flowService.createPublicLink(FlowApiUtils.addCommonData(context, request, request.apiKey))) }

    override suspend fun deletePublicLink(
        request: RequestActPublicLinkD001
    ): Flow<Unit> =
        flow { emitRemote(flowService.deletePublicLink(FlowApiUtils.addCommonData(context, request, request.apiKey))) }

    override suspend fun getProjectPostExist(
        colaboSrno: String
    ): Flow<ResponseActCommtCheckR001> =
        flow {
            // The body is built inside the flow, so the user id and RGSN_DTTM are read when the
            // flow is collected, not when getProjectPostExist is called.
            val requestBody = with(BizPref.Config) {
                RequestActCommtCheckR001(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    colaboSrno = colaboSrno,
                )
            }
            emitRemote(
                flowService.getProjectPostExist(
                    FlowApiUtils.addCommonData(
                        context,
                        requestBody,
                        requestBody.apiKey
                    )
                )
            )
        }

    override suspend fun getPublicLink(
        request: RequestActPublicLinkR001
    ): Flow<ResponseActPublicLinkR001> =
        flow { emitRemote(flowService.getPublicLink(FlowApiUtils.addCommonData(context, request, request.apiKey))) }

    override suspend fun getUsersInProject(
        request: RequestActUsersInProjectR001
    ): Flow<ResponseActUsersInProjectR001> =
        flow { emitRemote(flowService.actUsersInProjectR001(FlowApiUtils.addCommonData(context, request, request.apiKey))) }

    override suspend fun removeProject(colaboSrno: String): Flow<Unit> {
        return flow {
            // With RSA on, this call sets only encryptYn to "RSA" and the token, and it passes no
            // user id, RGSN_DTTM or colaboSrno fields directly.
            val requestBody = if (RSAUtil.isEncryptRsaToken(context)) RequestColaboD101(
                encryptYn = "RSA",
                token = createEncryptedToken(colaboSrno)
            ) else with(BizPref.Config) {
                RequestColaboD101(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context),
                    colaboSrno = colaboSrno
                )
            }
            emitRemote(flowService.removeProject(FlowApiUtils.addCommonData(context, requestBody, requestBody.apiKey)))
        }
    }

    /*RSA 토큰 생성*/
    fun createRsaToken(secretKey: SecretKey, key: String, colaboSrno: String): String? {
        // Packs USER_ID, RGSN_DTTM and COLABO_SRNO into a JSON object and hands it to
        // RSAUtil.getRSAToken with the secret key and key string. Any exception is printed and
        // turned into a null result.
        return try {
            val callData = JSONObject()
            with(BizPref.Config) {
                callData.put("USER_ID", getUserId(context))
                callData.put("RGSN_DTTM", getRGSN_DTTM(context))
                callData.put("COLABO_SRNO", colaboSrno)
                RSAUtil.getRSAToken(
                    callData,
                    secretKey,
                    key
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the KEY preference, derives an AES SecretKey from it and builds the token. A null from
     * createRsaToken becomes an empty string, which removeProject sends as the token unchanged.
     */
    fun createEncryptedToken(colaboSrno: String) = with(BizPref.Config) {
        val key = getKEY(context)
        val password = getKEY(context)
        // The !! throws when getKeyFromPassword returns null. This happens before createRsaToken's
        // try block, so the exception propagates out of the flow.
        createRsaToken(
            AES256Util.getKeyFromPassword(password)!!,
            key,
            colaboSrno
        ) ?: ""
    }
}
