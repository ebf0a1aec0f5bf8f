/*
 * Runs server-side app integrity verification for a token and turns the outcome into intro side
 * effects that the screen collects from the sideEffect flow. The use case reports back through
 * onVerifyResult or onVerifyError, and both send HideProgress.
 * EnterConfig.Krx.isExecuteAppSecurityFail decides whether a failed check or an error still lets
 * the application start.
 */
package com.brilalin.bizplay.collabo

import androidx.lifecycle.viewModelScope
import com.data.remote.dto.security.RequestActAppIronSuiteR001
import com.domain.usecase.BaseUseCase
import com.domain.usecase.security.VerifyAppIronSuiteServerSideUseCase
import com.talrero.conf.EnterConfig
import com.brilalin.bizplay.collabo.intro.model.IntroSideEffect
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.ResponseErrorException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class FlowIntroduceViewModel @Inject constructor(private val verifyUseCase: VerifyAppIronSuiteServerSideUseCase): BaseViewModel()
{
    /**
     * With buffered capacity, trySend queues effects until a collector receives them.
     * If the buffer is full, the effect is dropped without error.
     */
    private val sideEffectChannel = Channel<IntroSideEffect>(Channel.BUFFERED)

    /**
     * Each read wraps the same channel, and with receiveAsFlow each effect reaches only one
     * collector, so two collectors would split the effects between them.
     */
    val sideEffect: Flow<IntroSideEffect>
        get() = sideEffectChannel.receiveAsFlow()

    /**
     * The outcome arrives through onVerifyResult or onVerifyError, and the work runs in
     * viewModelScope.
     */
    fun verifyAppIronSuiteServerSide(token : String)
    {
        verifyUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope     = viewModelScope,
            params    = RequestActAppIronSuiteR001(token),
            onSuccess = ::onVerifyResult,
            onError   = ::onVerifyError
        )
    }

    /**
     * A passing check sends the pass toast and then StartApplication, in that order, before hiding
     * progress.
     */
    private fun onVerifyResult(result: Boolean)
    {
        if(result == true)
        {
            sideEffectChannel.trySend(IntroSideEffect.ShowToast("위변조 검사 정상"))
            sideEffectChannel.trySend(IntroSideEffect.StartApplication)
        }
        else
        {
            // When this flag is set, a failed check still starts the app and shows no failure
            // toast.
            if(EnterConfig.Krx.isExecuteAppSecurityFail())
            {
                sideEffectChannel.trySend(IntroSideEffect.StartApplication)
            }
            else
            {
                sideEffectChannel.trySend(IntroSideEffect.ShowToast("위변조 검사 실패"))
            }
        }
        // Progress is hidden only after the outcome effects are sent, while the error path hides
        // it first.
        sideEffectChannel.trySend(IntroSideEffect.HideProgress)
    }

    private fun onVerifyError(error: Throwable)
    {
        PrintLog.printException(error)
        sideEffectChannel.trySend(IntroSideEffect.HideProgress)
        // The flag overrides error reporting: the app starts and no global error message is set.
        if (EnterConfig.Krx.isExecuteAppSecurityFail())
        {
            sideEffectChannel.trySend(IntroSideEffect.StartApplication)
        }
        else
        {
            // Only ResponseErrorException produces a global error message; other errors are just
            // logged.
            if (error is ResponseErrorException)
            {
                setGlobalErrorMessage(error.isResponseError)
            }
        }
    }
}
