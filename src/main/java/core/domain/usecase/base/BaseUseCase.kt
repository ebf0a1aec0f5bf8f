/*
 * Runs a flow built by a subclass inside a coroutine scope the caller passes in, and reports its
 * progress through callbacks. Each execute overload first checks the stored useCaseJob against a
 * LaunchPolicy. It then launches a collection whose upstream (buildUseCase, plus onMap in the
 * mapping overload) runs on the constructor's dispatcher, while the callbacks run in the launch
 * scope's context. useCaseJob is the only shared state: execute writes it, and cancelJob and
 * isJobRunning read it.
 */
package core.domain.usecase.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

abstract class BaseUseCase<Params, T>(mappingUpStreamDispatcher: CoroutineDispatcher){

    /**
     * Holds only the most recently launched job. With NONE, an earlier job is dropped from this
     * field while it keeps running.
     */
    var useCaseJob: Job? = null

    private val dispatcher = mappingUpStreamDispatcher

    /**
     * Called inside the launched coroutine each time a job starts, so every launch gets a fresh
     * flow for its params.
     */
    abstract suspend fun buildUseCase(params: Params): Flow<T>

    /**
     * * [useCaseJob]가 실행 중이고 [LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED] 설정 시 기존에 실행 중인 [useCaseJob]을 실행함
     * (사용법 : 여러 번 호출 되어도 하나의 [useCaseJob]그룹이 실행되어야 할 때)
     */
    open fun execute(
        launchPolicy: LaunchPolicy = LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
        launchScope: CoroutineScope,
        params: Params,
        onStart: () -> Unit = {},
        onEach: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onCanceled: () -> Unit = { },
        onCompleted: () -> Unit = { },
    ) {
        if (isJobRunning()) {
            when(launchPolicy) {
                LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED -> {
                    return
                }
                LaunchPolicy.CANCEL_AND_RELAUNCH -> {
                    // cancel does not wait for the old job to finish, so its onCanceled and
                    // onCompleted callbacks may still fire after the new job has been launched.
                    cancelJob()
                }
                LaunchPolicy.NONE -> Unit
            }
        }
        useCaseJob = launchScope.launch {
            buildUseCase(params)
                .flowOn(dispatcher)
                .onStart {
                    onStart()
                }.onEach {
                    onEach(it)
                }.catch {
                    // catch sits above onCompletion, so a handled error leaves the cause null and
                    // onCompleted still runs after onError.
                    onError(it)
                }.onCompletion { cause: Throwable? ->
                    if (cause is CancellationException) {
                        // A cancelled run reaches this point with the cancellation as its cause,
                        // so it calls onCanceled and then onCompleted as well.
                        onCanceled()
                    }
                    onCompleted()
                }
                .collect()
        }
    }

    open fun <MR> execute(
        launchPolicy: LaunchPolicy,
        launchScope: CoroutineScope,
        params: Params,
        onStart: () -> Unit = {},
        onMap: (T) -> MR,
        onEach: (MR) -> Unit,
        onError: (Throwable) -> Unit,
        onCanceled: () -> Unit = { },
        onCompleted: () -> Unit = { },
    ) {
        if (isJobRunning()) {
            when(launchPolicy) {
                LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED -> {
                    return
                }
                LaunchPolicy.CANCEL_AND_RELAUNCH -> {
                    cancelJob()
                }
                LaunchPolicy.NONE -> Unit
            }
        }
        useCaseJob = launchScope.launch {
            buildUseCase(params)
                .map {
                    // Mapping sits upstream of flowOn, so onMap runs on the constructor's
                    // dispatcher, not in the launch scope.
                    onMap(it)
                }.flowOn(dispatcher)
                .onStart {
                    onStart()
                }.onEach {
                    onEach(it)
                }.catch {
                    onError(it)
                }.onCompletion { cause: Throwable? ->
                    if (cause is CancellationException) {
                        onCanceled()
                    }
                    onCompleted()
                }
                .collect()
        }
    }

    fun cancelJob() {
        if (isJobRunning().not()) return

        useCaseJob?.cancel()
    }

    fun isJobRunning(): Boolean {
        // A null job, or one that has completed or been cancelled, counts as not running.
        return useCaseJob?.isActive ?: false
    }

    /**
     * [LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED] :
     * - [useCaseJob]가 실행 중이면 무시함
     *
     * [LaunchPolicy.CANCEL_AND_RELAUNCH] :
     * -  [useCaseJob]가 실행 중이면 취소하고 재실행함
     *
     * [LaunchPolicy.NONE] :
     * -  [useCaseJob]와 상관없이 재실행함
     */
    enum class LaunchPolicy {
        RUN_EXIST_JOB_IF_LAUNCHED,
        CANCEL_AND_RELAUNCH,
        NONE,
        ;
    }
}
