package com.brilalin.bizplay.collabo.adapter.item

/**
 * The post the project feed should select (scroll to) once its data is loaded.
 * The lower-case names are the same values under the names the feed's older code uses.
 */
class DetailViewSelectionItem {
    @JvmField var IS_DATA_LOAD: Boolean = false
    @JvmField var IS_POST_LIST: Boolean = false
    @JvmField var COLABO_SRNO: String = ""
    @JvmField var POST_SRNO: String = ""

    var cOLABO_SRNO: String
        get() = COLABO_SRNO
        set(value) { COLABO_SRNO = value }

    var pOST_SRNO: String
        get() = POST_SRNO
        set(value) { POST_SRNO = value }
}
