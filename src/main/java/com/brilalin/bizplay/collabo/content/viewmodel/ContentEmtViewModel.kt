/*
 * Fetches emoticon (reaction) data for a collaboration post or remark through two use cases and
 * exposes the result on one LiveData. Each public call builds a request from the user id and
 * registration time stored in BizPref plus the caller's serial numbers. It then hands the request
 * to its use case in viewModelScope, maps the wrapped response to an Emoticon and publishes it.
 * Both paths share responseEmotion, so whichever request succeeds last sets the value observers
 * see. Failures surface only when they are ResponseErrorException, through the global error
 * message.
 */
package com.brilalin.bizplay.collabo.content.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.emt.RequestColabo2EmtR001
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.data.remote.dto.emt.toEmoticon
import com.domain.entity.emt.Emoticon
import com.domain.usecase.BaseUseCase
import com.domain.usecase.emt.FetchReplyEmtUsersUseCase
import com.domain.usecase.emt.GetEmtR001UseCase
import com.brilalin.bizplay.collabo.content.post.data.RequestActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.ResponseActFetchEmotion
import com.brilalin.bizplay.collabo.content.post.data.toEmoticon
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.data.model.BaseResponseK
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.data.utils.isResponseError
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ContentEmtViewModel @Inject constructor(
    private val replyEmtUsersUseCase: FetchReplyEmtUsersUseCase,
    private val emtR001UseCase: GetEmtR001UseCase,
    @ApplicationContext private val context: Context): BaseViewModel() {

    /**
     * Backing store written by both success paths; only the read-only view below is exposed, so
     * observers cannot write to it.
     */
    private val mutableResponseEmotion = MutableLiveData<Emoticon>()
    val responseEmotion: LiveData<Emoticon> get() = mutableResponseEmotion

    /**
     * Runs isResponseError on the response's result code, message and debug fields, then converts
     * the first element of respData; first() throws if respData is empty. The boolean passed to
     * toEmoticon is whether replyId is non-blank.
     */
    private fun mapEmotionResponse(replyId: String, response: BaseResponseK<ResponseActFetchEmotion>): Emoticon {
        return response.apply { isResponseError(resultCd, resultMsg, debug) }.respData.first().let {
            it.toEmoticon(replyId.isNotNullOrBlank())
        }
    }

    private fun publishFetchEmoticon(emoticon: Emoticon) {
        // LiveData.value must be set on the main thread, so this relies on the use case invoking
        // onSuccess there.
        mutableResponseEmotion.value = emoticon
    }
    /**
     * Any other Throwable is dropped with no message or state change.
     */
    private fun handleFetchEmtUsersError(error: Throwable) {
        if (error is ResponseErrorException) {
            setGlobalErrorMessage(error.isResponseError)
        }
    }

    fun fetchEmtUsers(
        colaboSrno: String, colaboCommtSrno: String, colaboRemarkSrno: String, replySrno: String
    ) {
        // The mapper receives colaboRemarkSrno, not replySrno, so the flag handed to toEmoticon
        // reflects whether a remark serial number was given.
        replyEmtUsersUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestActFetchEmotion(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno,
                colaboCommtSrno = colaboCommtSrno,
                colaboRemarkSrno = colaboRemarkSrno,
                replySrno = replySrno
            ),
            mapper = { mapEmotionResponse(colaboRemarkSrno, it) },
            onSuccess = { publishFetchEmoticon(it) },
            onError = { handleFetchEmtUsersError(it) }
        )
    }

    /**
     * Same steps as mapEmotionResponse but for the EmtR001 response; here the flag is whether
     * remarkTagCode is non-blank.
     */
    private fun mapEmtR001Response(remarkTagCode: String, it: BaseResponseK<ResponseColabo2EmtR001>): Emoticon {
        return it.apply{ isResponseError(resultCd, resultMsg, debug) }.respData.first().let {
            it.toEmoticon(remarkTagCode.isNotNullOrBlank())
        }
    }


    private fun publishEmtR001Emoticon(it: Emoticon) {
        mutableResponseEmotion.value = it
    }

    private fun handleEmtR001Error(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
    }

    /**
     * remarkSrno may be omitted; the same value goes into the request and into the mapper's
     * non-blank flag.
     */
    fun getEmtR001(
        colaboSrno: String,
        commtSrno: String,
        remarkSrno: String = ""
    ) {
        emtR001UseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestColabo2EmtR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                colaboSrno,
                commtSrno,
                remarkSrno
            ),
            mapper = { mapEmtR001Response(remarkSrno,it) },
            onSuccess = { publishEmtR001Emoticon(it) },
            onError = { handleEmtR001Error(it) }
        )
    }
}
