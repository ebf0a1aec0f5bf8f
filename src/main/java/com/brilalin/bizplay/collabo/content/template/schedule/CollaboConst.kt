package com.brilalin.bizplay.collabo.content.template.schedule

/**
 * Intent and bundle keys shared by the schedule write screen and the screens it opens.
 */
object CollaboConst {
    const val KEY_PRIMARY_YN = "PRIMARY_YN"
    const val KEY_ENABLE_RESELECT_END_TIME = "ENABLE_RESELECT_END_TIME"
    const val SELECTED_LIST = "SELECTED_LIST"
    const val CONTENT_SELECT_PAGE_MODE = "CONTENT_SELECT_PAGE_MODE"
    const val COLABO_ID = "COLABO_ID"
    const val ACCOUNT_TYPE_PUBLIC = "PUBLIC"
}
