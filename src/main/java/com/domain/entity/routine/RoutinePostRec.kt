package com.domain.entity.routine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized both ways: kotlinx maps each field to its upper-case wire key, and
 * java.io.Serializable lets it pass through Java serialization; fields without defaults
 * (colaboSrno, colaboCommtSrno, createJson, tmplType) must be present when decoding.
 */
@Serializable
data class RoutinePostRec(
    @SerialName("ROUTINE_POST_SRNO")
    val routinePostSrno: String = "",
    @SerialName("COLABO_SRNO")
    val colaboSrno:String,
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno:String,
    @SerialName("CREATE_JSON")
    val createJson:String,
    @SerialName("FIND_JSON")
    val findJson:String = "",
    @SerialName("RGSR_ID")
    val rgsrId:String? = null,
    @SerialName("RGSN_DTTM")
    val rgsnDttm:String = "",
    @SerialName("EDTR_ID")
    val edtrId:String = "",
    @SerialName("EDTR_DTTM")
    val edtrDttm:String = "",
    @SerialName("TMPL_TYPE")
    val tmplType:String,
    @SerialName("ROUTINE_EDIT_AUTH_YN")
    val routineEditAuthYn:String = "N",
): java.io.Serializable {
}
