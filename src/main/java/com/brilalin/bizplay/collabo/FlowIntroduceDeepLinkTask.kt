/*
 * Runnable that has FlowIntroduce handle its deep link intent only when the given result code is
 * zero, logging any exception instead of throwing it.
 */
package com.brilalin.bizplay.collabo

import com.brilalin.sws.comm.debug.PrintLog

class FlowIntroduceDeepLinkTask(private val resultCode : Int, private val introduce : FlowIntroduce) : Runnable
{
    override fun run()
    {
        try
        {
            if(resultCode == 0)
            {
                introduce.handleDeepLinkIntent()
            }
        }
        catch (e: Exception)
        {
            PrintLog.printException(FlowIntroduceDeepLinkTask::class.java.canonicalName, e)
        }
    }
}
