package com.valrorel.module.appiron2.delegate

import android.app.Activity

/**
 * Contract for the AppIron 2 integrity check; the result comes only through one of the callbacks.
 */
interface AppIron2Delegate {
    /**
     * onAppIronError carries a numeric error code from the check; onAppUnknownError carries only a
     * message.
     */
    fun startAppIronTask2(
        onAppIronSuccess: (pScode: String?, pProcesstime: Long, pXcode: String?, pResultmessage: String?) -> Unit,
        onAppIronError: (pScode: String?, pProcesstime: Long, pErrorcode: Int, pEtcmessage: String?) -> Unit,
        onAppUnknownError: (pEtcmessage: String) -> Unit,
        pActivityReference: Activity?,
        pInspectUrl: String
    )
}
