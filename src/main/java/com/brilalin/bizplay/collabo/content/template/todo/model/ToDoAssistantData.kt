package com.brilalin.bizplay.collabo.content.template.todo.model

import android.content.Context
import android.os.Parcelable
import core.data.pref.BizPref
import kotlinx.parcelize.Parcelize

/**
 * The person a to-do is assigned to: an internal user (RQST_USER_ID) or an outside receiver
 * reached by phone or e-mail.
 */
@Parcelize
data class ToDoAssistantData(
    var userName: String = "",
    var userPhotoUrl: String = "",
    var RQST_USER_ID: String = "",
    var RQST_USE_INTT_ID: String = "",
    var OUT_RCVR_EMAIL: String = "",
    var CLPH_NTL_CD: String = "",
    var OUT_RCVR_PHONE: String = "",
) : Parcelable {
    /**
     * selfAssistant fills only the internal-user fields. The e-mail and phone fields stay empty.
     */
    companion object {
        /** The logged-in user as assignee. */
        fun selfAssistant(context: Context) = ToDoAssistantData(
            userName = BizPref.Config.getUserNm(context),
            userPhotoUrl = BizPref.Config.getPRFL_PHTG(context),
            RQST_USER_ID = BizPref.Config.getUserId(context),
            RQST_USE_INTT_ID = BizPref.Config.getUseInttId(context),
        )
    }
}
