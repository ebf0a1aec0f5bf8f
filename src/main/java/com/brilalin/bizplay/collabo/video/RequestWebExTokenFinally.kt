/*
 * Posts false to the progress dialog event for any e; postValue lets this run off the main thread.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class RequestWebExTokenFinally(private var viewModel :VideoViewModel)
{
    suspend operator fun invoke(
        collector :FlowCollector<ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data>,
        e :Throwable?
    )
    {
        viewModel._progressDialogEvent.postValue(false)
    }
}
