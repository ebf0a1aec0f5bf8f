/*
 * Turns a deserialized routine record, made of a post list and a setting list, into one
 * RoutineInfoAdapterItem for display.
 */
package com.domain.entity.routine

import com.ui.screen.routine.model.RoutineInfoAdapterItem
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.json.JSONObject

/**
 * Both lists default to empty, so a payload missing either key still deserializes.
 */
@Serializable
data class RoutineRec(

    @SerialName("ROUTINE_POST_REC")
    val routinePostRec: List<RoutinePostRec> = listOf(),

    @SerialName("ROUTINE_SETTING_REC")
    val routineSettingRec: List<RoutineSettingRec> = listOf(),
){
    fun toRoutineInfoAdapterItem(): RoutineInfoAdapterItem {
        // Only the first entry of each list is used, and any further entries are ignored.
        val routinePostRec = routinePostRec.firstOrNull()
        val routineSettingRec = routineSettingRec.firstOrNull()

        // If either list is empty, a fallback item with empty ids, author and template type is
        // returned.
        return if (routinePostRec != null && routineSettingRec != null) {
            // Author comes from the RGSR_NM key of the post's findJson text, and an empty string
            // becomes "{}" so JSONObject gets a valid object.
            RoutineInfoAdapterItem(
                routinePostSrno = routinePostRec.routinePostSrno,
                colaboSrno = routinePostRec.colaboSrno,
                colaboCommtSrno = routinePostRec.colaboCommtSrno,
                author = JSONObject(routinePostRec.findJson.ifEmpty { "{}" }).getStringOrDefault("RGSR_NM"),
                title = routinePostRec.title,
                tmplType = routinePostRec.tmplType,
                routineCycle = routineSettingRec.routineCycle,
                routineCycleDay = routineSettingRec.routineCycleDay,
                routineCycleDayOfWeek = routineSettingRec.routineCycleDayOfWeek,
            )
        } else RoutineInfoAdapterItem(
            colaboSrno = "",
            colaboCommtSrno = "",
            author = "",
            tmplType = "",
        )
    }
}
