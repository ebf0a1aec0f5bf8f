package com.brilalin.bizplay.collabo.comm.extras

/** A linked document: its address, the name shown for it and the content it belongs to. */
data class Extra_LinkInfo(
    val Link: String? = null,
    val LinkName: String? = null,
    val ContentSrno: String? = null
)
