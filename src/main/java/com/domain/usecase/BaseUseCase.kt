package com.domain.usecase

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/*
*  Callback without arguments, passed to execute for start, cancel and completion events
* */
typealias Action = () -> Unit

/*
 *  Use case design pattern
 *  Reactive use case, that supports flow data / updates them in real time
 *  Equal to data observation
 *
 *  Params - params passing to execute method
 *  T - type of the values the built flow emits
 *
 * */
abstract class BaseUseCase<in Params, T>(private val mappingUpStreamDispatcher: CoroutineDispatcher) {

    /**
     * Holds only the most recent launch; with NONE an earlier job keeps running but is no longer
     * tracked, so cancelJob cannot reach it.
     */
    var useCaseJob: Job? = null

    enum class LaunchPolicy {
        RUN_EXIST_JOB_IF_LAUNCHED, // if use case launched don't launch again
        CANCEL_AND_RELAUNCH, // cancels running job and launches a new one
        NONE // always creates new job
    }

    abstract suspend fun buildUseCase(params: Params): Flow<T>

    /*
    *  Cancel current job
    * */
    fun cancelJob() {
        // A null, finished or already cancelled job is left untouched.
        if (isJobRunning()) {
            useCaseJob?.cancel()
        }
    }

    /*
   *  Transparent use case execution should process model and return new one
   *  @params onStart { } any needed result or processing on start of use case
   *  @params mapper { } any model mapping, update depends on previous use case result
   *  @params onSuccess { } return result of model
   *
   * */
    open fun <MR> execute(
        launchPolicy: LaunchPolicy,
        scope: CoroutineScope,
        params: Params,
        onStart: Action? = { supplyValueA() },
        mapper: (model: T) -> MR,
        onSuccess: (model: MR) -> Unit,
        onError: (Throwable) -> Unit,
        onCancel: Action = { supplyValueB() },
        onComplete: Action = { supplyValueC() },
    ) {
        if (isJobRunning()) {
            when (launchPolicy) {
                // Returns without calling any callback, so the caller gets no onStart or onEach
                // from this call.
                LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED -> return
                // Cancellation is asynchronous: the old job's onCanceled and onCompleted may run
                // after the new job has started.
                LaunchPolicy.CANCEL_AND_RELAUNCH -> cancelJob()
                LaunchPolicy.NONE -> Unit
            }
        }
        useCaseJob = scope.launch {
            // buildUseCase runs inside the launched coroutine, so a throw from it or from mapper
            // reaches catch and goes to onError; only flowOn moves upstream work to
            // mappingUpStreamDispatcher, while onStart, onSuccess and the callbacks run in
            // scope's context.
            buildUseCase(params)
                .map { model -> mapper(model) }
                .flowOn(mappingUpStreamDispatcher)
                .onStart { onStart?.invoke() }
                .onEach { model -> onSuccess(model) }
                .catch { throwable -> onError(throwable) }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        // java.util.concurrent.CancellationException is the type kotlinx
                        // cancellation uses on the JVM, so cancelJob or a cancelled scope reaches
                        // here; onComplete still runs after onCancel.
                        onCancel()
                    }
                    onComplete()
                }
                .collect()
        }
    }

    fun isJobRunning(): Boolean {
        // False before the first launch and after the job completes or is cancelled.
        return useCaseJob?.isActive ?: false
    }

    /*
    *  Variant for when mapping of return value is not needed
    * */
    open fun execute(
        launchPolicy: LaunchPolicy = LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
        scope: CoroutineScope,
        params: Params,
        onStart: Action? = { supplyValueD() },
        onSuccess: (model: T) -> Unit,
        onError: (Throwable) -> Unit,
        onCancel: Action = { supplyValueE() },
        onComplete: Action = { supplyValueF() },
    ) {
        if (isJobRunning()) {
            when (launchPolicy) {
                // Default policy here, unlike the mapping variant, so repeated calls reuse the
                // running job.
                LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED -> return
                LaunchPolicy.CANCEL_AND_RELAUNCH -> cancelJob()
                else -> Unit
            }
        }
        useCaseJob = scope.launch {
            buildUseCase(params)
                .flowOn(mappingUpStreamDispatcher)
                .onStart { onStart?.invoke() }
                .onEach { model -> onSuccess(model) }
                .catch { throwable -> onError(throwable) }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        onCancel()
                    }
                    onComplete()
                }
                .collect()
        }
    }

    companion object {
        // The default callbacks of execute: each does nothing.
        @JvmStatic
        fun supplyValueA(): Any = Unit

        @JvmStatic
        fun supplyValueB(): Any = Unit

        @JvmStatic
        fun supplyValueC(): Any = Unit

        @JvmStatic
        fun supplyValueD(): Any = Unit

        @JvmStatic
        fun supplyValueE(): Any = Unit

        @JvmStatic
        fun supplyValueF(): Any = Unit
    }
}
