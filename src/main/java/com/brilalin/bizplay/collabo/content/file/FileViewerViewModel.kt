/*
 * Runs a server check on one attachment before it is opened and publishes the result as LiveData.
 * loadFileViewer builds a single-record request from its arguments plus the stored user id and
 * registration time, then hands it to the use case on the ViewModel scope. The use case's pair of
 * file record and flag is mapped into ActFileCheckData, with the caller's intent attached, and
 * then posted. On failure nothing is posted: a response error only sets the global message, and
 * every error is logged.
 */
package com.brilalin.bizplay.collabo.content.file

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.ErrorLogger
import com.domain.usecase.BaseUseCase
import com.domain.usecase.file.ActFileCheckUseCase
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckAtchRec
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FileViewerViewModel @Inject constructor(
    private val actFileCheckUseCase: ActFileCheckUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    companion object {
        @JvmStatic
        fun returnUnit() = Unit

        const val TAG = "FileViewerViewModel"
    }

    /**
     * Mutable backing field; outside code sees only the read-only responseActFileCheck.
     */
    private val _responseActFileCheck = MutableLiveData<ActFileCheckData>()
    val responseActFileCheck: LiveData<ActFileCheckData>
        get() = _responseActFileCheck

    /**
     * Fetched once when the ViewModel is built and kept for its lifetime.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    fun loadFileViewer(
        mode: String,
        atchSrno: String,
        randKey: String,
        colaboSrno: String? = "",
        routinePostSrno: String? = "",
        colaboCommtSrno: String? = "",
        roomSrno: String? = "",
        roomChatSrno: String? = "",
        useInttId: String = "",
        rgsnDttm: String? = "",
        orcpFileNm: String = "",
        dataCode: String,
        messageSrno: String?,
        intent: Intent?
    ) {

        val userId = BizPref.Config.getUserId(context)
        // The request's top-level registration time comes from preferences, while the record below
        // carries the caller's value.
        val prefRgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        // Shadows the parameter so that a null registration time becomes an empty string in the
        // record.
        val rgsnDttm = rgsnDttm ?: ""

        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        actFileCheckUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestActFileCheckReqData(
                userId,
                prefRgsnDttm,
                null,
                arrayListOf(
                    RequestActFileCheckAtchRec(
                        atchSrno = atchSrno,
                        randKey = randKey,
                        useInttId = useInttId,
                        orcpFileNm = orcpFileNm,
                        colaboSrno = colaboSrno,
                        routinePostSrno = routinePostSrno,
                        colaboCommtSrno = colaboCommtSrno,
                        roomSrno = roomSrno,
                        roomChatSrno = roomChatSrno,
                        rgsnDttm = rgsnDttm,
                        fileType = dataCode,
                        messageSrno = messageSrno
                    )
                ),
                mode
            ),
            mapper = { mapToActFileCheckData(intent, it) },
            onSuccess = ::postFileCheckResult,
            onError = ::handleFileCheckError,
            onComplete = { }
        )
    }

    /**
     * Destructures the pair: the server's downloadFile becomes the mode field, and the nullable
     * second element is passed through unchanged.
     */
    private fun mapToActFileCheckData(intentData: Intent?, fileCheck: Pair<ResponseActFileCheckFileRec, String?>) : ActFileCheckData {
        val (res, errorOrCanSave) = fileCheck

        PrintLog.printSingleLog(TAG, "get map $res $errorOrCanSave")

        return ActFileCheckData(
            errMsg = res.errMsg,
            randKey = res.randKey,
            viewerUrl = res.viewerUrl,
            filePath = res.filePath,
            mode = res.downloadFile,
            intentData = intentData,
            errorOrCanSave = errorOrCanSave,
            externalFileUrl = res.externalFileUrl
        )
    }

    /**
     * postValue may be called from any thread; if several results arrive before the main thread
     * runs, observers see only the last one.
     */
    private fun postFileCheckResult(result: ActFileCheckData) {
        PrintLog.printSingleLog(TAG, "get onEach $result")
        _responseActFileCheck.postValue(result)
    }

    /**
     * Only ResponseErrorException sets the global message. Every error is logged, and no value is
     * posted, so observers receive nothing on failure.
     */
    private fun handleFileCheckError(error: Throwable) {
        if (error is ResponseErrorException) {
            setGlobalErrorMessage(error.isResponseError)
        }
        ErrorLogger.logError("getFileViewInfo // onError // error >> ", error, TAG)
    }
}
