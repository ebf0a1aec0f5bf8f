/*
 * On any transaction reply, asks the fragment's detail view model to broadcast an updated project
 * setting.
 */
package com.brilalin.bizplay.collabo.content.info

import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter

class ProjectInviteSettingAdapter(private val fragment: ProjectInfoFragment) : BizInterfaceAdapter() {
    override fun msgTrRecv(tranCd: String, obj: Any) {
        // The reply's code and payload are not read, and a null detailItem passes a null
        // COLABO_SRNO.
        fragment.detailViewModel.sendBroadcastAfterUpdateProjectSetting(
            "COLABO2_U101",
            fragment.detailItem?.COLABO_SRNO
        )
    }

}
