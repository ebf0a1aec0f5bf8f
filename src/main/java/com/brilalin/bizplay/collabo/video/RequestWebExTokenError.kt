/*
 * Logs the failed Webex token request's exception message under SG2; no token data is emitted in
 * its place.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class RequestWebExTokenError
{
    suspend operator fun invoke(
        collector: FlowCollector<ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data>,
        e: Throwable
    )
    {
        ErrorLogger.log("requestWebexTokenR001 error : " , e.message, "SG2")
    }
}
