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
 *  T - return type
 *  Params - params passing to execute method
 *
 * */
abstract class BaseUseCase<T, in Params>(private val mappingUpStreamDispatcher: CoroutineDispatcher) {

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

    abstract suspend fun buildUseCase(params: Params?): Flow<T?>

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
   *  @params onMap { } any model mapping, update depends on previous use case result
   *  @params onEach { } return result of model
   *
   * */
    open fun <MR> execute(
        launchPolicy: LaunchPolicy,
        launchScope: CoroutineScope,
        params: Params?,
        onStart: Action = { },
        onMap: (model: T?) -> MR,
        onEach: (model: MR?) -> Unit,
        onError: (Throwable) -> Unit,
        onCanceled: Action = { },
        onCompleted: Action = { },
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
        useCaseJob = launchScope.launch {
            // buildUseCase runs inside the launched coroutine, so a throw from it or from onMap
            // reaches catch and goes to onError; only flowOn moves upstream work to
            // mappingUpStreamDispatcher, while onStart, onEach and the callbacks run in
            // launchScope's context.
            buildUseCase(params)
                .map { model -> onMap(model) }
                .flowOn(mappingUpStreamDispatcher)
                .onStart { onStart() }
                .onEach { model -> onEach(model) }
                .catch { throwable -> onError(throwable) }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        // java.util.concurrent.CancellationException is the type kotlinx
                        // cancellation uses on the JVM, so cancelJob or a cancelled scope reaches
                        // here; onCompleted still runs after onCanceled.
                        onCanceled()
                    }
                    onCompleted()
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
        launchScope: CoroutineScope,
        params: Params?,
        onStart: Action = { },
        onEach: (model: T?) -> Unit,
        onError: (Throwable) -> Unit,
        onCanceled: Action = { },
        onCompleted: Action = { },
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
        useCaseJob = launchScope.launch {
            buildUseCase(params)
                .flowOn(mappingUpStreamDispatcher)
                .onStart { onStart() }
                .onEach { model -> onEach(model) }
                .catch { throwable -> onError(throwable) }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        onCanceled()
                    }
                    onCompleted()
                }
                .collect()
        }
    }
}
