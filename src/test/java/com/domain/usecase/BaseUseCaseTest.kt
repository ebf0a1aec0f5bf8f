/*
 * Tests BaseUseCase's launch policies and callbacks with a use case whose flow waits 100 ms of
 * virtual time before emitting. Each test calls execute on a shared test scope and then drives the
 * scheduler by hand. Where runCurrent and advanceUntilIdle are called fixes whether a first job is
 * still running when a second execute arrives.
 */
package com.domain.usecase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BaseUseCaseTest {
    /**
     * The use case and the scope share this dispatcher, so the test scheduler controls both and
     * delay(100) costs no real time.
     */
    private val dispatcher = StandardTestDispatcher()
    private val scope = TestScope(dispatcher)

    /** Emits the length of its parameter after a delay; "boom" fails instead. */
    private inner class LengthUseCase : BaseUseCase<String, Int>(dispatcher) {
        // Counts how often the flow body runs, which is how many jobs actually started.
        var built = 0
        override suspend fun buildUseCase(params: String): Flow<Int> = flow {
            built++
            delay(100)
            if (params == "boom") error("failed")
            emit(params.length)
        }
    }

    @Test
    fun runningJobIsKeptOrReplacedByPolicy() {
        val useCase = LengthUseCase()
        val results = mutableListOf<Int>()
        useCase.execute(BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED, scope, "abc", onSuccess = { results += it }, onError = {})
        // Runs the first job up to its delay, so it is still running when the second execute
        // arrives.
        scope.testScheduler.runCurrent()
        useCase.execute(BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED, scope, "abcdef", onSuccess = { results += it }, onError = {})
        scope.advanceUntilIdle()
        // The second call found the first job running and launched nothing.
        assertEquals(listOf(3), results)
        assertEquals(1, useCase.built)

        results.clear()
        var cancelled = 0
        // Only this first call registers onCancel, so a count of one shows that the first job was
        // the one cancelled.
        useCase.execute(BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH, scope, "abc", onSuccess = { results += it }, onError = {}, onCancel = { cancelled++ })
        scope.testScheduler.runCurrent()
        useCase.execute(BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH, scope, "abcdef", onSuccess = { results += it }, onError = {})
        scope.advanceUntilIdle()
        // Only the relaunched job's result arrives: the length of "abcdef", 6.
        assertEquals(listOf(6), results)
        assertEquals(1, cancelled)
        assertTrue(!useCase.isJobRunning())
    }

    @Test
    fun failureGoesToOnErrorAndStillCompletes() {
        val useCase = LengthUseCase()
        val events = mutableListOf<String>()
        useCase.execute(
            BaseUseCase.LaunchPolicy.NONE, scope, "boom",
            onStart = { events += "start" },
            onSuccess = { events += "success" },
            onError = { events += "error:${it.message}" },
            onComplete = { events += "complete" },
        )
        scope.advanceUntilIdle()
        // onSuccess never runs; onComplete still follows onError, and the error carries the flow's
        // message.
        assertEquals(listOf("start", "error:failed", "complete"), events)
    }

    @Test
    fun mapperResultReachesOnSuccess() {
        val useCase = LengthUseCase()
        var mapped: String? = null
        useCase.execute(
            BaseUseCase.LaunchPolicy.NONE, scope, "abcd",
            mapper = { length -> "len=$length" },
            onSuccess = { mapped = it },
            onError = {},
        )
        scope.advanceUntilIdle()
        // The mapper turns length 4 into the string before onSuccess receives it.
        assertEquals("len=4", mapped)
    }
}
