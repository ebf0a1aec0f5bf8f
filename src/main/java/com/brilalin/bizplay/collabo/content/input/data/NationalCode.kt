package com.brilalin.bizplay.collabo.content.input.data

/**
 * Only ntnlTlphCd must be passed; the other two default to empty strings.
 */
data class NationalCode (
   val ntnlCd : String = "",
   val ntnlTlphCd : String,
   val ntnlNm : String = "")
