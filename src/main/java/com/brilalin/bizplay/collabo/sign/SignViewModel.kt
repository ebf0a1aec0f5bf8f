/*
 * Holds sign-up screen state in LiveData: the user's region, a company email flag, a displayable
 * service price, and ordered key/value lists for company types and job titles. getBuyR001 and
 * getCurrentRegion collect flows on viewModelScope. In both, an error response becomes a thrown
 * error that catch absorbs, and otherwise the first data row is written into preferences or
 * LiveData. getCurrency runs the currency use case and maps the returned currency code through
 * buildServicePrice into string-resource texts. On error it falls back to the texts the USD branch
 * picks without renewal. The company and job lists stay empty until their setters are called.
 */
package com.brilalin.bizplay.collabo.sign

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.ErrorLogger
import com.domain.entity.user.ServicePrice
import com.domain.usecase.BaseUseCase
import com.domain.usecase.user.GetBuyR001UseCase
import com.domain.usecase.user.GetCurrencyUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.SignPlanUtil
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentRegion
import com.brilalin.bizplay.collabo.sign.repository.SignRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.model.BaseResponseK
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseActCurrencyR001
import core.model.ResponseColabo2BuyR001
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SignViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val repository: SignRepository,
) : BaseViewModel() {

    /**
     * LinkedHashMap keeps insertion order, so the key and value arrays returned by the getters
     * line up index by index and follow the setter's input order.
     */
    private val signUpCompanyTypes = LinkedHashMap<String, String>()
    private val signUpJobTitles = LinkedHashMap<String, String>()

    /**
     * Lazy, so the deploy list is fetched on first use and then reused by getCurrency and
     * buildServicePrice.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase() }

    // 국가
    private val _cfRegion = MutableLiveData("KR")
    /**
     * Starts as "KR", and every path that lacks a region falls back to "KR" too.
     */
    val cfRegion: LiveData<String> get() = _cfRegion
    /**
     * Fired after each getCurrentRegion attempt, whether it succeeds or fails, so observers can
     * move on either way.
     */
    private val cfRegionEvent = SingleLiveEvent<Unit>()
    val cfRegionCallEvent = cfRegionEvent

    private val _compEmlYn = MutableLiveData("")
    val compEmlYn: LiveData<String> get() = _compEmlYn

    // 가격
    private val _servicePrice = MutableLiveData<ServicePrice>()
    /**
     * Exposed as MutableLiveData, so outside callers can write to it as well.
     */
    val servicePrice: MutableLiveData<ServicePrice> get() = _servicePrice

    // 선택된 직무
    var selectedJobCD = ""

    fun getBuyR001() {
        viewModelScope.launch {
            getBuyR001Usecase()
                .map {
                    when {
                        // error() throws IllegalStateException, which skips onEach and ends in
                        // catch. first() on an empty respData also throws and ends there.
                        isResponseError(it.resultCd, it.resultMsg, it.debug) ->
                            error(it.resultMsg.toString())
                        else -> it.respData.first()
                    }
                }
                .onEach { _buyR001: ResponseColabo2BuyR001 ->
                    BizPref.Config.apply {
                        putUSER_BUY_YN(context, _buyR001.buyYn)
                        // An empty planRes throws here and goes to catch, after USER_BUY_YN has
                        // already been stored.
                        putPLAN_ID(context, _buyR001.planRes.first().planId)
                        putPLAN_NAME(context, _buyR001.planRes.first().planName)
                    }
                    // On any failure, catch only logs, so compEmlYn keeps its previous value.
                    _compEmlYn.value = _buyR001.compEmlYn
                }
                .catch { throwable ->
                    ErrorLogger.printLog("getUserRegion Error : ", throwable.message, "SG2")
                }
                .collect()
        }
    }

    fun getCurrency(region: String? = null) {
        // True only on IS_MORNING_MATE builds with a non-null region that SignPlanUtil accepts. A
        // null region never selects renewal prices.
        val isRenewal = when {
            Conf.IS_MORNING_MATE && region != null -> SignPlanUtil.isMorningMateRenewalRegionOfPlan(region)
            else -> false
        }
        getCurrencyUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = Unit,
            mapper = { baseResponse: BaseResponseK<ResponseActCurrencyR001> ->
                buildServicePrice(isRenewal, baseResponse)
            },
            onSuccess = { price: ServicePrice ->
                _servicePrice.value = price
            },
            onError = { error: Throwable ->
                if (error is ResponseErrorException) {
                    // Only ResponseErrorException sets the global error message. Every error still
                    // gets the fallback price below.
                    setGlobalErrorMessage(error.isResponseError)
                }
                _servicePrice.value = ServicePrice(
                    price = when {
                        funcDeployList.getHIDE_BASIC().isNotNullOrBlank() -> context.getString(R.string.PRICE_ETC_002)
                        else -> context.getString(R.string.PRICE_ETC_004)
                    },
                    currency = context.getString(R.string.PRICE_ETC_001),
                )
            },
        )
    }

    /**
     * Chooses strings by the first respData currency, compared after uppercase, so "gbp" and "GBP"
     * match the same branch. For USD and GBP, renewal wins over a non-blank HIDE_BASIC, which wins
     * over the default. Example: "gbp", isRenewal false, HIDE_BASIC non-blank gives PRICE_UK_002
     * with PRICE_UK_001.
     */
    private fun buildServicePrice(isRenewal: Boolean, baseResponse: BaseResponseK<ResponseActCurrencyR001>): ServicePrice {
        // checks the response for an error
        baseResponse.isResponseError()
        val currency = baseResponse.respData.first().currency
        // Any currency other than the four listed throws a plain Exception.
        return when (currency.uppercase()) {
            "USD" -> {
                ServicePrice(
                    price = when {
                        isRenewal -> context.getString(R.string.PRICE_ETC_005)
                        funcDeployList.getHIDE_BASIC().isNotNullOrBlank() -> context.getString(R.string.PRICE_ETC_002)
                        else -> context.getString(R.string.PRICE_ETC_004)
                    },
                    currency = context.getString(R.string.PRICE_ETC_001),
                )
            }
            "GBP" -> {
                ServicePrice(
                    price = when {
                        isRenewal -> context.getString(R.string.PRICE_UK_005)
                        funcDeployList.getHIDE_BASIC().isNotNullOrBlank() -> context.getString(R.string.PRICE_UK_002)
                        else -> context.getString(R.string.PRICE_UK_004)
                    },
                    currency = context.getString(R.string.PRICE_UK_001),
                )
            }
            "EUR" -> {
                // EUR differs: renewal changes the currency string, while the price string stays
                // fixed.
                ServicePrice(
                    price = context.getString(R.string.PRICE_EURO_001),
                    currency = when {
                        isRenewal -> context.getString(R.string.PRICE_EURO_003)
                        else -> context.getString(R.string.PRICE_EURO_002)
                    },
                )
            }
            "JPY" -> {
                // JPY ignores both renewal and HIDE_BASIC.
                ServicePrice(
                    price = context.getString(R.string.PRICE_JP_002),
                    currency = context.getString(R.string.PRICE_JP_001),
                )
            }
            else -> throw Exception()
        }
    }

    fun getCurrentRegion() {
        viewModelScope.launch {
            // The user ID and the stored RGSN_DTTM value are read from preferences at call time,
            // not cached.
            repository.getCurrentRegion(
                RequestCurrentRegion(
                    userId = BizPref.Config.getUserId(context.applicationContext),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context.applicationContext),
                )
            )
                .map {
                    when {
                        // firstOrNull, unlike getBuyR001, so an empty list yields null and the
                        // region falls back to "KR".
                        isResponseError(it.resultCd, it.resultMsg, it.debug) ->
                            error(it.resultMsg.toString())
                        else -> it.respData.firstOrNull()
                    }
                }
                .onEach {
                    _cfRegion.value = it?.cfRegion ?: "KR"
                    cfRegionEvent.call()
                }
                .catch {
                    // On failure the region keeps its current value, but the event still fires.
                    cfRegionEvent.call()
                }
                .collect()
        }
    }

    fun getUserRegion() {
        getCurrentRegion()
    }

    fun setCurrentRegion(region: String?) {
        // Null becomes "KR", the same default the request path uses.
        _cfRegion.value = region ?: "KR"
    }

    fun getFreeDaysCount(): Int = ServiceUtil.getFreeDaysCount()

    fun getSignUpCompanyKeys() = signUpCompanyTypes.keys.toTypedArray()

    fun getSignUpCompanyValues() = signUpCompanyTypes.values.toTypedArray()

    fun setSignUpCompanyType(names: Array<String>, values: Array<String>) {
        // Clearing first makes a repeat call replace the list rather than merge into it. With a
        // duplicate name, the key keeps its first position but takes the later value.
        signUpCompanyTypes.clear()
        // values must be at least as long as names, or values[i] throws
        // ArrayIndexOutOfBoundsException. Any extra values are ignored.
        names.forEachIndexed { i, key ->
            signUpCompanyTypes[key] = values[i]
        }
    }

    fun getSignUpJobTitleKeys() = signUpJobTitles.keys.toTypedArray()

    fun getSignUpJobTitleValues() = signUpJobTitles.values.toTypedArray()

    fun setSignUpJobTitle(names: Array<String>, values: Array<String>) {
        // Follows the same clearing, ordering and length rules as setSignUpCompanyType.
        signUpJobTitles.clear()
        names.forEachIndexed { i, key ->
            signUpJobTitles[key] = values[i]
        }
    }

}
