/*
 * Holds a project's option settings and can send them to the server as a permission update.
 * Callers reset state with init, set isFromProjectInfo, then call setCreateProjectItem, which
 * starts updateProjectSetting only when that flag is true. The update builds a request from the
 * stored item and the user's preferences. Fields are added only when the matching deploy-list
 * entries are present. When the response holds at least one item, the request's apiKey and the
 * project serial number are emitted through sendBroadCast.
 */
package com.brilalin.bizplay.collabo.create.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.ErrorLogger
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.brilalin.bizplay.collabo.create.data.CreateProjectItem
import com.brilalin.bizplay.collabo.create.repository.CreateProjectOptionRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2U101
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CreateProjectOptionViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: CreateProjectOptionRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase
) : BaseViewModel() {

    /**
     * Current settings item; init clears it to null, and updateProjectSetting returns without
     * sending anything while it is null.
     */
    private val mutableCreateProjectItem = MutableLiveData<CreateProjectItem>()
    val createProjectItem: LiveData<CreateProjectItem> get() = mutableCreateProjectItem

    /**
     * Decides whether setCreateProjectItem also pushes the settings to the server; init resets it
     * to false.
     */
    var isFromProjectInfo = false

    /**
     * Emits one (apiKey, COLABO_SRNO) pair for each update whose response list is not empty.
     */
    private val mutableSendBroadCast: MutableEventFlow<Pair<String, String>> = MutableEventFlow()
    val sendBroadCast: EventFlow<Pair<String, String>> = mutableSendBroadCast.asEventFlow()

    fun updateProjectSetting() {
        viewModelScope.launch {
            val context = context
            val data = createProjectItem.value ?: return@launch
            val requestInfo = RequestColabo2U101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = data.COLABO_SRNO,
                ttl = data.TTL,
                cntn = data.CNTN,
                jnngAthzYn = data.JNNG_ATHZ_YN,
                prjAuth = data.PRJ_AUTH,
                fileViewAbleYn = data.FILE_VIEW_ABLE_YN,
                fileDownAbleYn = data.FILE_DOWN_ABLE_YN,
                mngrWrYn = data.MNGR_WR_YN
            )

            // Write-authority fields go out only when this deploy entry is non-empty; gubun is
            // then sent as an empty string along with MNGR_WR_CM_YN.
            if (funcDeployList.WRITE_AUTHORITY_SEPARATE.isNotEmpty()) {
                requestInfo.gubun = ""
                requestInfo.mngrWrCmYn = data.MNGR_WR_CM_YN
            }
            if (!TextUtils.isEmpty(funcDeployList.WRITE_EDIT_AUTH)){
                requestInfo.editAuthType = data.EDIT_AUTH_TYPE
            }
            if(funcDeployList.REMARK_PIN_AUTH.isNotNullOrBlank()){
                requestInfo.remarkPinAuthType = data.REMARK_PIN_AUTH
            }

            // If isResponseError reports a failure, error() throws inside map, so catch logs the
            // message and nothing is broadcast. Otherwise the first response item is passed on, or
            // null when respData is empty.
            repository.updateProjectAuth(requestInfo).map { response ->
                if (isResponseError(response.resultCd, response.resultMsg, response.debug)) error(response.resultMsg.toString())
                response.respData.firstOrNull()
            }.onEach { item ->
                if(item != null) {
                    mutableSendBroadCast.emit(requestInfo.apiKey to data.COLABO_SRNO)
                }
            }.catch {
                // Catching here keeps a failed request from cancelling the coroutine or reaching
                // the caller; the failure is only logged.
                ErrorLogger.printLog("updateProjectSetting Error: ", it.message, "SG2")
            }.collect()
        }
    }

    /**
     * Filled once, by calling the use case when the view model is built; every update reads its
     * entries from this value.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    fun init()
    {
        mutableCreateProjectItem.value = null
        isFromProjectInfo = false
    }

    /**
     * Stores the item before the update so updateProjectSetting reads this value from
     * createProjectItem.
     */
    fun setCreateProjectItem(item: CreateProjectItem) {
        mutableCreateProjectItem.value = item
        if(isFromProjectInfo) updateProjectSetting()
    }
}
