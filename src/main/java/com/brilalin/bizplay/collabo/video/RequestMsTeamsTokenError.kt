/*
 * Records a failed MsTeams token request by logging the exception message under SG2, emitting
 * nothing.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class RequestMsTeamsTokenError
{
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable
    )
    {
        ErrorLogger.log("requestMsTeamsTokenU001 error : " , e.message, "SG2")
    }
}
