package com.brilalin.bizplay.collabo.intro.miraeasset.mdm

/** Result of MaMdmCheckUtil.checkInstalledMdm: an empty message with RESULT_OK on success. */
interface MaMdmListener {
    /**
     * On failure msg carries the reason; decide by result, not by msg.
     */
    fun onCheckInstalledMaMdm(msg: String, result: MaMdmCheckResult)
}
