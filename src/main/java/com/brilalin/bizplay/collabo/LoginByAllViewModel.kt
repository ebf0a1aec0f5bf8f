/*
 * Drives a login screen by turning LoginEvent values into subdomain or company-list requests and
 * reporting each outcome as a LoginSideEffect. Events go in through setEvent, pass through a
 * shared flow, and reach the collector started in init, which routes them via handleEvent. Each
 * request method runs a use case in viewModelScope, and its success callback sends a side effect
 * into a channel that the screen reads through sideEffect. The class also keeps the VPN id and
 * password handed in by the caller, so they can be checked against a fixed reset account decrypted
 * on demand.
 */
package com.brilalin.bizplay.collabo

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.login.RequestCompanyInfo
import com.data.remote.dto.login.RequestSubDomain
import com.data.remote.dto.login.ResponseCompanyInfo
import com.data.remote.dto.login.ResponseGetSubDomain
import com.domain.usecase.BaseUseCase
import com.domain.usecase.login.GetCompanyListUseCase
import com.domain.usecase.login.GetSubDomainUseCase
import com.talrero.ksfc.Aes256Ksfc
import com.talrero.ksfc.types.KsfcOtp
import com.brilalin.bizplay.collabo.adapter.item.CompanyItem
import com.brilalin.bizplay.collabo.login.model.LoginEvent
import com.brilalin.bizplay.collabo.login.model.LoginSideEffect
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class LoginByAllViewModel @Inject constructor(
    val stateHandle: SavedStateHandle,
    private val getSubDomainUseCase: GetSubDomainUseCase,
    private val getCompanyListUseCase: GetCompanyListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    /**
     * The default rendezvous channel makes send suspend until a collector takes the effect, so
     * each send below runs in its own launched coroutine.
     */
    private val sideEffectChannel = Channel<LoginSideEffect>()
    /**
     * Has no replay, so only collectors subscribed when an event is emitted receive it. Emit can
     * suspend while those collectors are busy, which is why setEvent launches it.
     */
    private val eventFlow = MutableSharedFlow<LoginEvent>()
    private val viewStateImpl = LoginByAllViewStateImpl()
    val viewState: LoginByAllViewState get() = viewStateImpl
    /**
     * Stays empty until setVpnAccountInfo is called, and isVpnAccountInfoNotBlank then reports
     * false.
     */
    private var vpnId: String = ""
    private var vpnPw: String = ""

    init {
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope and handles one event at a time, in the
            // order emitted.
            eventFlow.collect { event -> handleEvent(event) }
        }
    }

    fun setKsfcOtp(otp: KsfcOtp) {
        viewStateImpl.ksfcOtp.value = otp
    }

    fun setVpnAccountInfo(id: String, pw: String) {
        vpnId = id
        vpnPw = pw
    }

    /**
     * Each access wraps the same channel, so several collectors split the effects between them and
     * no effect is delivered twice.
     */
    val sideEffect: Flow<LoginSideEffect> get() = sideEffectChannel.receiveAsFlow()

    // Decrypts the fixed account that is used for the VPN password reset
    val ksfcVpnResetCredentials: Pair<String, String>
        get() {
            // Both strings are decrypted with the same key and IV pair. The getter builds a new
            // pair on every access with no caching.
            val (key, iv) = Aes256Ksfc.generateFixedKeyAndIv()
            val resetId = "+I1putKDGor8T3NscsMpHQ=="
            val resetPw = "NqdO/nTOrXOHH64+jMlR1A=="

            val decryptedId = Aes256Ksfc.decryptWithDecoding(resetId, key, iv)
            val decryptedPw = Aes256Ksfc.decryptWithDecoding(resetPw, key, iv)

            return Pair(decryptedId, decryptedPw)
        }

    fun isPasswordResetVpnAccount(): Boolean {
        val resetAccount = ksfcVpnResetCredentials
        // Both parts must match exactly, with case significant, against freshly decrypted values.
        return vpnId == resetAccount.first && vpnPw == resetAccount.second
    }

    /**
     * A value made only of whitespace counts as blank.
     */
    fun isVpnAccountInfoNotBlank(): Boolean = vpnId.isNotBlank() && vpnPw.isNotBlank()

    fun setEvent(event: LoginEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    fun setFuncDeployList(value: String) {
        setFuncDeployListUseCase(value)
    }

    private fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.GetSubDomain -> { requestSubDomain(event.enterDomain, event.isGuest) }
            is LoginEvent.GetCompanyList -> { requestCompanyList(event.subDomainName, event.url) }
        }
    }

    val event: SharedFlow<LoginEvent> get() = eventFlow.asSharedFlow()

    /**
     * A non-guest request always ends in LoginSideEffect.Login. A guest request chooses one of
     * three effects by comparing enterDomain case-insensitively against fixed names, so lowercase
     * input picks the same branch as uppercase.
     */
    fun requestSubDomain(enterDomain: String, isGuest : Boolean) {
        val requestData = RequestSubDomain(enterDomain)
        getSubDomainUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = requestData,
            onSuccess = { domain : ResponseGetSubDomain ->
                if (Conf.IS_ENTERPRISE || Conf.IS_GKT_BIZ_WORKS) {
                    // The URLs are stored only when one of the two build flags is set, and always
                    // before any side effect is sent.
                    BizPref.Config.putBizUrl(context, domain.domainUrl)
                    BizPref.Config.putChattingUrl(context, domain.chatUrl)
                }
                if (isGuest) {
                    if (enterDomain.equals("MOBIS", true) || enterDomain.equals("SSGI", true)) {
                        viewModelScope.launch {
                            sideEffectChannel.send(LoginSideEffect.ShowToast(R.string.LOGIN_A_052))
                        }
                    }
                    else if (enterDomain.equals("S-OIL", true)) {
                        viewModelScope.launch {
                            sideEffectChannel.send(LoginSideEffect.StartSecurityPledgeActivity(domain, enterDomain))
                        }
                    }
                    else {
                        viewModelScope.launch {
                            sideEffectChannel.send(LoginSideEffect.StartGuestLoginActivity(domain, enterDomain))
                        }
                    }
                }
                else {
                    viewModelScope.launch { sideEffectChannel.send(LoginSideEffect.Login) }
                }
            },
            onError = { exception ->
                if (exception is ResponseErrorException) {
                    // Failures that are not ResponseErrorException send no side effect and set no
                    // error message.
                    setGlobalErrorMessage(exception.isResponseError)
                }
            }
        )
    }

    fun requestCompanyList(
        subDomainName: String,
        url: String,
    ) {
        val requestData = RequestCompanyInfo(subDomainName)
        // The params value is a Pair of the request body and the url.
        getCompanyListUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = requestData to url,
            onSuccess = { companyInfo : ResponseCompanyInfo ->
                val companyArrayList = ArrayList<CompanyItem>()
                val companyItem = CompanyItem()
                companyItem.CPN_NAME = context.getString(R.string.LOGIN_A_051)
                companyItem.CPN_CODE = ""
                companyArrayList.add(companyItem)

                val companyJsonArray =  JSONArray(companyInfo.companyList)
                for (i in 0 until companyJsonArray.length()) {
                    val obj = companyJsonArray.get(i) as JSONObject
                    val companyItem = CompanyItem().apply {
                        CPN_NAME = obj.getString("cpn_name")
                        CPN_CODE = obj.getString("cpn_code")
                    }
                    companyArrayList.add(companyItem)
                }
                sideEffectChannel.trySend(LoginSideEffect.CompanyList(companyList = companyArrayList))
            },
            onError = { exception ->
                PrintLog.printSingleLog("login", "FLOW_COMPANY_INFO_R001 exception $exception")
                if (exception is ResponseErrorException) {
                    setGlobalErrorMessage(exception.isResponseError)
                }
            }
        )
    }

    companion object {
        const val LOGIN_ID = "LOGIN_BY_ALL_ID"
        const val LOGIN_PW = "LOGIN_BY_ALL_PW"
    }
}
