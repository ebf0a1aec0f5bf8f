/*
 * Resolves the user's server region and detects an inspection page from a server check.
 * checkServerFail and getCurrentRegion each launch a coroutine in viewModelScope that collects a
 * repository flow once, logs any error and reports to observers through LiveData.
 * inspectionEventFlow receives either the page text or an empty string, and regionEventFlow
 * receives the server location. getCurrentRegion and clearRegion both write the shared
 * Conf.CURRENT_REGION, and clearRegion also removes the region cookie from the stored interceptor
 * cookies.
 */
package com.brilalin.bizplay.collabo.status

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.ErrorLogger
import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import com.brilalin.bizplay.collabo.server.repository.ServerCheckRepository
import com.brilalin.bizplay.collabo.sign.data.RequestCurrentRegion
import com.brilalin.bizplay.collabo.sign.repository.SignRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.conf.Conf
import core.data.pref.BizPref
import core.data.utils.isInspectionPage
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class RegionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: SignRepository,
    private val serverCheckRepository: ServerCheckRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase
): BaseViewModel() {

    private val _regionEventFlow: MutableLiveData<String> = MutableLiveData()
    val regionEventFlow: LiveData<String>
        get() = _regionEventFlow

    private val _inspectionEventFlow: MutableLiveData<String> = MutableLiveData()
    val inspectionEventFlow: LiveData<String>
        get() = _inspectionEventFlow

    /**
     * Read once when the view model is built and only refreshed by setFuncDeployList.
     */
    var funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()
    var isInspectionPageOpen: Boolean = false

    fun checkServerFail(packageName: String) {
        viewModelScope.launch {
            val request = RequestFlowMgR001(null, packageName, null , null)

            serverCheckRepository.getServerCheck(request)
                .map {
                    // Turns each emission into text so the checks below can search it.
                    it.string()
                }
                .onEach {
                    ErrorLogger.printLog("checkServerFail onEach : ", it, "SG2")

                    // Text containing "FLOW_MG_R001" counts as a normal reply even if
                    // isInspectionPage accepts it. Every emission posts a value, so observers get
                    // "" whenever no inspection page is shown.
                    if (!it.contains("FLOW_MG_R001") && it.isInspectionPage()) {
                        PrintLog.printSingleLog("SG2", "점검페이지 호출 완료")
                        _inspectionEventFlow.postValue(it)
                    } else {
                        _inspectionEventFlow.postValue("")
                    }
                }
                .catch { e ->
                    ErrorLogger.printLog("checkServerFail error : ", e.message, "SG2")
                }
                .collect()
        }
    }

    fun clearRegion() {
        viewModelScope.launch {
            Conf.CURRENT_REGION = ""

            // Builds a new set rather than editing the stored one. For example, {"A=1",
            // "Client-Connection-Region=kr"} becomes {"A=1"}.
            val savedCookieHashSet = BizPref.Cookie.getInterceptorCookie(context)
            val loadedCookieHashSet = HashSet<String>()

            // Keep every interceptor cookie except the connection region one
            for (cookie in savedCookieHashSet) {
                ErrorLogger.printLog("loadedCookieHashSet : ", cookie.substringBefore("="), "SG2")

                // Matches the name anywhere in the cookie string, not only at its start.
                if (cookie.contains("Client-Connection-Region=")) {
                    continue
                }

                loadedCookieHashSet.add(cookie)
            }

            PrintLog.printSingleLog("SG2", "-----------------------------")

            // Replaces the whole stored set, so the region cookie is gone for later requests.
            BizPref.Cookie.putInterceptorCookie(context, loadedCookieHashSet)
            for (cookie in loadedCookieHashSet) {
                ErrorLogger.printLog("savedCookieHashSet : ", cookie.substringBefore("="), "SG2")
            }
        }
    }

    fun getCurrentRegion() {
        viewModelScope.launch {
            val request = RequestCurrentRegion(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            )

            repository.getCurrentRegion(request)
                .map {
                    // An error result becomes an exception that the catch below only logs. In that
                    // case CURRENT_REGION and regionEventFlow keep their old values.
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw IllegalStateException(it.resultMsg.toString())
                    } else {
                        // An empty respData gives null, which leads to region "KR" and serverLoc
                        // "" below.
                        it.respData.firstOrNull()
                    }
                }
                .onEach {
                    val currRegion = it?.cfRegion ?: "KR"

                    Conf.CURRENT_REGION = currRegion
                    PrintLog.printSingleLog("SG2", "getCurrentRegion region : ${currRegion}")
                    PrintLog.printSingleLog("SG2", "getCurrentRegion serverLoc : ${it?.serverLoc ?: ""}")

                    // Uses value instead of postValue, which relies on viewModelScope running on
                    // the main thread.
                    _regionEventFlow.value = it?.serverLoc ?: ""
                }
                .catch { e ->
                    ErrorLogger.printLog("getCurrentRegion error : ", e.message, "SG2")
                }
                .collect()
        }
    }

    /**
     * Writes first and then reads back, so the cached funcDeployList reflects the new value.
     */
    fun setFuncDeployList(value: String) {
        setFuncDeployListUseCase(value)
        funcDeployList = getFuncDeployListUseCase()
    }
}
