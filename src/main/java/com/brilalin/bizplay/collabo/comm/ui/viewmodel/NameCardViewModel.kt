/*
 * Loads another user's profile for a name card and publishes it as a one-shot event. getProfile
 * builds the request in one of two shapes. If RSAUtil accepts the key, only an RSA token from
 * getToken is sent. Otherwise the stored user id, registration time and target id are sent, and
 * the id is AES-encoded with the current time when ENC_PRFL_SEARCH is set. The use case result is
 * emitted on profileFlow, and failures are logged.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.BaseUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import app.support.ErrorLogger
import core.data.model.ResponseErrorException
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.crypto.SecretKey
import javax.inject.Inject
import org.json.JSONObject
import kotlinx.coroutines.launch

@HiltViewModel
class NameCardViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val funcDeployListUseCase: GetFuncDeployListUseCase,
    private val profileUseCase : GetProfileUseCase
) : BaseViewModel() {

    /**
     * Lazy, so the deploy-list use case runs on first access and its result is reused for the
     * lifetime of this view model.
     */
    val funcDeployList : FUNC_DEPLOY_LIST by lazy {
        funcDeployListUseCase()
    }

    /**
     * Kept private so only this view model emits; observers see the read-only profileData view.
     */
    private val profileFlow : MutableEventFlow<ProfilePopupData> = MutableEventFlow()
    val profileData : EventFlow<ProfilePopupData>
        get() = profileFlow.asEventFlow()

    fun getProfile(key: String, targetUserId: String) {
        viewModelScope.launch {
            var request: RequestColabo2UserPrflR002
            // The key decides the request shape: the token path leaves the plain fields null and
            // marks the request "RSA".
            if (RSAUtil.isEncryptRsaTokenFromKey(key)) {
                val secretKey = AES256Util.getKeyFromPassword(key)
                val token = getToken(secretKey, key, targetUserId )
                request = RequestColabo2UserPrflR002(
                    null, null, null,null, "RSA", token
                )
            } else{
                val userId = BizPref.Config.getUserId(context)
                val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                request = RequestColabo2UserPrflR002(
                    userId, rgsnDttm,
                     if(funcDeployList.ENC_PRFL_SEARCH.isNotNullOrEmpty()) AES256Util.aesEncodeWithCurrentTime(targetUserId) else targetUserId )
            }

            profileUseCase.execute(BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED, viewModelScope, request,
               onSuccess =  { response ->
                   viewModelScope.launch {
                       profileFlow.emit(response)
                   }
               },
                onError = { e ->
                    viewModelScope.launch {
                        // Only response errors update the global error message, but every error is
                        // logged.
                        if( e is ResponseErrorException ){
                            setGlobalErrorMessage(e.isResponseError)
                        }
                        ErrorLogger.logError("getProfile error : ", e, "SG2")
                    }
                }
            )
        }
    }

    fun getToken(secretKey: SecretKey, key: String, targetUserId: String,
                 isMe:Boolean = false): String {
        var token: String

        try {
            val jsonData = JSONObject()
            jsonData.put("USER_ID", BizPref.Config.getUserId(context))
            jsonData.put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(context))
            // With isMe true, targetUserId is ignored and the search targets the stored user.
            jsonData.put("SRCH_USER_ID", if(isMe) BizPref.Config.getUserId(context) else targetUserId)

            token =  RSAUtil.getRSAToken(jsonData, secretKey , key)
        } catch (e: Exception) {
            e.printStackTrace()
            token = ""
        }
        return token
    }
}
