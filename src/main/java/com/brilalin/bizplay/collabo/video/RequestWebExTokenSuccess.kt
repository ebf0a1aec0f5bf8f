/*
 * Stores the received token data with setValue, which, unlike postValue, must run on the main
 * thread.
 */
package com.brilalin.bizplay.collabo.video

class RequestWebExTokenSuccess(private var viewModel :VideoViewModel)
{
    suspend operator fun invoke(item: ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data)
    {
        viewModel._responseWebexR001.setValue(item)
    }
}
