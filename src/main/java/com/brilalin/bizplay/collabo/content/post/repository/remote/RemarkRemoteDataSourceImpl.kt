/*
 * Wraps each remark server call (pin, unpin, create, list, update, delete) as a cold Flow. Each
 * flow builds a request object stamped with the stored user id and RGSN_DTTM from BizPref, passes
 * it through FlowApiUtils.addCommonData with the request's API key, and emits the single
 * FlowService response. Every flow body runs on Dispatchers.IO, and nothing is sent until a
 * collector collects; collecting twice sends twice. Delete and update also check
 * RSAUtil.isEncryptRsaToken: when it is true they set encryptYn to "RSA" and attach a token from
 * buildRsaToken, built from the same identifiers the request carries.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import android.content.Context

import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.content.post.data.RequestActRemarkPinC001
import com.brilalin.bizplay.collabo.content.post.data.RequestActRemarkPinD001
import com.brilalin.bizplay.collabo.content.post.data.RequestColabo2RemarkC101
import com.brilalin.bizplay.collabo.content.post.data.RequestColabo2RemarkD101
import com.brilalin.bizplay.collabo.content.post.data.RequestColabo2RemarkR101
import com.brilalin.bizplay.collabo.content.post.data.RequestColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinC001
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkC101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.sws.comm.crypto.AES256Util

import core.data.pref.BizPref
import core.data.utils.FlowApiUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

/**
 * The injected context is only read from inside the flow bodies and buildRsaToken, to look up
 * preferences and common data at collection time.
 */
class RemarkRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext val context : Context
) : RemarkRemoteDataSource
{
    override suspend fun createPinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
    ): Flow<ResponseActRemarkPinC001> {
        // The preference reads happen when the flow is collected, not when this method returns. A
        // flow created before the stored user changes therefore sends the newer user id.
        return flow {
            val data = RequestActRemarkPinC001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = colaboRemarkSrno
            )

            // Exactly one value is emitted. A failure thrown by flowService or addCommonData is
            // not caught here, so it reaches the collector as an exception.
            emit(
                flowService.requestActRemarkPinC001(
                    FlowApiUtils.addCommonData(
                        context,
                        data,
                        data.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    // The two FileRec lists are forwarded unchanged. Unlike update, creation carries no encryptYn
    // or token field.
    override suspend fun createRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>
    ): Flow<ResponseColabo2RemarkC101> {
        return flow {
            val request = RequestColabo2RemarkC101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                cntn = cntn,

                commtAtchRec = commtAtchRec,
                commtEditorRec = commtEditorRec
            )

            emit(
                flowService.createRemark(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        RequestColabo2RemarkC101.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    // Takes the same three identifiers as createPinRemark and builds its request the same way, but
    // goes to the unpin endpoint.
    override suspend fun deletePinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String
    ): Flow<ResponseActRemarkPinD001> {
        return flow {
            val data = RequestActRemarkPinD001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = colaboRemarkSrno
            )

            emit(
                flowService.requestActRemarkPinD001(
                    FlowApiUtils.addCommonData(
                            context,
                            data,
                            data.apiKey
                    )
                )
            )

        }.flowOn(Dispatchers.IO)
    }

    override suspend fun deleteRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String
    ): Flow<ResponseColabo2RemarkD101> {
        return flow {
            val request = RequestColabo2RemarkD101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = colaboRemarkSrno,
                encryptYn =  if (RSAUtil.isEncryptRsaToken(context)) "RSA" else "",
                token = if (RSAUtil.isEncryptRsaToken(context)) buildRsaToken(
                    apiKey = RequestColabo2RemarkD101.apiKey,
                    colaboSrno = colaboSrno,
                    colaboCommtSrno =  colaboCommtSrno,
                    colaboRemarkSrno =  colaboRemarkSrno,
                    context = context
                ) else "",
            )

            emit(
                flowService.deleteRemark(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        RequestColabo2RemarkD101.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    // A list request carries no token. remarkFilter may be null and is passed through as given.
    // srchColaboRemarkSrno and orderType are not checked here.
    override suspend fun getRemarkList(
        colaboSrno: String,
        colaboCommtSrno: String,
        srchColaboRemarkSrno: String,
        orderType: String,
        remarkFilter: String?
    ): Flow<ResponseColabo2RemarkR101> {
        return flow {
            var data = RequestColabo2RemarkR101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                srchColaboRemarkSrno = srchColaboRemarkSrno,
                orderType = orderType,
                remarkFilter = remarkFilter
            )

            emit(
                flowService.getRemarkList(
                    FlowApiUtils.addCommonData(
                        context,
                        data,
                        RequestColabo2RemarkR101.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun updateRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>
    ): Flow<ResponseColabo2RemarkU101> {
        return flow {
            // The token for an update also covers the edited text. For example, with cntn "hi" and
            // encryption on, the token JSON holds CNTN "hi" and OBJ_CNTN_NM "mobile" next to the
            // identifiers, while the request itself carries the same cntn and the file lists.
            val request = RequestColabo2RemarkU101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = colaboRemarkSrno,
                encryptYn =  if (RSAUtil.isEncryptRsaToken(context)) "RSA" else "",
                token = if (RSAUtil.isEncryptRsaToken(context)) buildRsaToken(
                    apiKey = RequestColabo2RemarkU101.apiKey,
                    colaboSrno = colaboSrno,
                    colaboCommtSrno =  colaboCommtSrno,
                    colaboRemarkSrno =  colaboRemarkSrno,
                    context = context,
                    cntn = cntn
                ) else "",
                cntn = cntn,

                commtAtchRec = commtAtchRec,
                commtEditorRec = commtEditorRec
            )

            emit(
                flowService.updateRemark(
                    FlowApiUtils.addCommonData(
                        context,
                        request,
                        RequestColabo2RemarkU101.apiKey
                    )
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    // Placed in the companion so the token can be built without an instance. Every value it needs
    // comes from its arguments and BizPref.
    companion object
    {
        // Builds the RSA token from the fields the given API expects; other APIs get an empty JSON body.
        fun buildRsaToken(
            apiKey : String,
            colaboSrno : String,
            colaboCommtSrno : String,
            colaboRemarkSrno : String,
            context: Context,
            cntn : String = ""
        ) : String {

            // The choice of branch depends only on apiKey. The update branch matches a literal
            // string, so update calls get the content fields only while
            // RequestColabo2RemarkU101.apiKey equals that exact text; any other value falls to the
            // empty-object branch.
            val rsaTokenJSON = when(apiKey)
            {
                // The delete token holds five fields: the user id, RGSN_DTTM and the three serial
                // numbers, under the upper-case key names shown.
                RequestColabo2RemarkD101.apiKey -> {
                    JSONObject().apply{
                        put("USER_ID", BizPref.Config.getUserId(context))
                        put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(context))
                        put("COLABO_SRNO", colaboSrno)
                        put("COLABO_COMMT_SRNO", colaboCommtSrno)
                        put("COLABO_REMARK_SRNO", colaboRemarkSrno)
                    }
                }
                "COLABO2_REMARK_U101" -> {
                    JSONObject().apply{
                        put("USER_ID", BizPref.Config.getUserId(context))
                        put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(context))
                        put("COLABO_SRNO", colaboSrno)
                        put("COLABO_COMMT_SRNO", colaboCommtSrno)
                        put("COLABO_REMARK_SRNO", colaboRemarkSrno)

                        // cntn defaults to an empty string, so a caller that omits it still writes
                        // a CNTN key, with an empty value. OBJ_CNTN_NM is always the fixed value
                        // "mobile".
                        put("CNTN", cntn)
                        put("OBJ_CNTN_NM", "mobile")
                    }
                }

                else -> {
                    // An unmatched key still yields an object, and it is still passed to
                    // getRSAToken, so a token string is returned rather than an error.
                    JSONObject()
                }
            }

            // KEY is read from preferences twice. One read is turned into a key by
            // AES256Util.getKeyFromPassword, and the other is passed as is; both reads return
            // whatever KEY is stored at that moment.
            return RSAUtil.getRSAToken(
                rsaTokenJSON,
                AES256Util.getKeyFromPassword(BizPref.Config.getKEY(context)),
                BizPref.Config.getKEY(context)
            )
        }
    }
}
