/*
 * Fetches the domain's feature-deploy list as a Flow from the repository, writes the first record
 * through the set use case, and publishes on activeFuncDeploy what the get use case then returns;
 * setFuncDeploy writes without publishing.
 */
package com.brilalin.bizplay.collabo.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.status.data.RequestFuncDeployList
import com.brilalin.bizplay.collabo.status.repository.FuncDeployRepository
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Feature-deploy list before login (Walkthroughs, SelectSignTypeActivity): getFuncDeploy asks the
 * server for the domain's list (ACT_FUNC_R001), stores it and hands the stored list to
 * activeFuncDeploy. A failed call hands over the list stored before.
 */
@HiltViewModel
class FuncDeployViewModel @Inject constructor(
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,
    private val repository: FuncDeployRepository,
) : ViewModel() {

    private val _activeFuncDeploy = MutableLiveData<FUNC_DEPLOY_LIST>()
    val activeFuncDeploy: LiveData<FUNC_DEPLOY_LIST> get() = _activeFuncDeploy

    /**
     * Writes only to storage; activeFuncDeploy changes on the next getFuncDeploy.
     */
    fun setFuncDeploy(value: String) {
        setFuncDeployListUseCase(value)
    }

    fun getFuncDeploy() {
        // Each call starts its own coroutine, cancelled with the ViewModel; overlapping calls each
        // publish, so the last to finish wins.
        viewModelScope.launch {
            repository.getDomainFuncDeploy(RequestFuncDeployList())
                .catch { e ->
                    PrintLog.printSingleLog("SG2", "getFuncDeploy error : ${e.message}")
                    // catch sees only failures of the request flow, not exceptions thrown inside
                    // collect below.
                    _activeFuncDeploy.value = getFuncDeployListUseCase(true)
                }
                .collect { response ->
                    response.respData.firstOrNull()?.let { setFuncDeployListUseCase(it.funcDeployList) }
                    _activeFuncDeploy.value = getFuncDeployListUseCase(true)
                }
        }
    }
}
