/*
 * Runs an AsyncTask-style sequence on coroutines: execute calls onPreExecute on the main
 * dispatcher, runs doInBackground on the IO dispatcher, then passes its result to onPostExecute
 * back on main. Every coroutine shares one scope bound to job, so cancelling job stops pending
 * steps and makes publishProgress skip updates.
 */
package com.brilalin.bizplay.collabo

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// MainThread : 메인 스레드
// 코루틴 기반으로 AsyncTask 흐름(onPreExecute -> doInBackground -> onPostExecute)을 수행한다.
abstract class CoroutineAsync<in Params, in Progress, Result> {

    /**
     * Cancelling this job cancels every coroutine launched from scope.
     */
    val job: CompletableJob = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    @MainThread
    abstract suspend fun onPreExecute()

//  suspend는 일시중지 가능 함수를 선언하는데 사용되는 Kotlin 키워드입니다.
    @WorkerThread
    abstract suspend fun doInBackground(vararg params: Params): Result

    //    메인스레드
    @MainThread
    abstract suspend fun onPostExecute(result: Result)

    @MainThread
    open suspend fun onProgressUpdate(progress: Progress) {
    }

    fun execute(vararg params: Params) {
        scope.launch {
            onPreExecute()
            // withContext suspends this coroutine until doInBackground returns, so onPostExecute
            // runs only after the result exists.
            val result = withContext(Dispatchers.IO) {
                doInBackground(*params)
            }
            onPostExecute(result)
        }
    }

//    작업이 취소되지 않았으면 메인 스레드에서 onProgressUpdate를 호출한다.
    fun publishProgress(progress: Progress) {
        if (!job.isCancelled) {
            // Each progress value launches its own main-thread coroutine instead of running inline
            // on the calling thread.
            scope.launch {
                onProgressUpdate(progress)
            }
        }
    }
}
