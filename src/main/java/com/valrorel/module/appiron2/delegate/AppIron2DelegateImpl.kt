package com.valrorel.module.appiron2.delegate

import android.app.Activity

/**
 * The method body is empty, like the other module delegates: no callback is ever invoked, so a
 * caller waiting on success never continues.
 */
class AppIron2DelegateImpl : AppIron2Delegate {
    /**
     * Every argument is ignored, including pActivityReference, so no reference to the activity is
     * kept.
     */
    override fun startAppIronTask2(
        onAppIronSuccess: (pScode: String?, pProcesstime: Long, pXcode: String?, pResultmessage: String?) -> Unit,
        onAppIronError: (pScode: String?, pProcesstime: Long, pErrorcode: Int, pEtcmessage: String?) -> Unit,
        onAppUnknownError: (pEtcmessage: String) -> Unit,
        pActivityReference: Activity?,
        pInspectUrl: String
    ) {
    }
}
