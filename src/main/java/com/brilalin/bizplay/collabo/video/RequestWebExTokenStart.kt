/*
 * Posts true to the progress dialog event; RequestWebExTokenFinally posts false, so the pair
 * toggles it on and off.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class RequestWebExTokenStart(private var viewModel :VideoViewModel)
{
    suspend operator fun invoke(collector :FlowCollector<ResponseColaboWebexTokenR001>)
    {
        viewModel._progressDialogEvent.postValue(true)
    }
}
