/*
 * Posts false to the progress dialog event for any e, null or not, so both outcomes end alike.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class RequestMsTeamsTokenFinally(private var viewModel :VideoViewModel)
{
    suspend operator fun invoke(
        collector :FlowCollector<Unit>,
        e :Throwable?
    )
    {
        viewModel._progressDialogEvent.postValue(false)
    }
}
