/*
 * Models three kinds of subscription-list entries (projects, user groups and single subscribed
 * users) as parcelable data classes under one sealed base. Each subclass reports its kind as the
 * name of a SubscribeItemType entry.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SubscribeData() {
    abstract val type: String

    @Parcelize
    data class SubscribeProjectItem(val bgColorCd: String = "#FFFFFF", val colaboSrno: String = "", val subscribeYn: String = "", val ttl: String = "", val otptSqnc: String = "") : SubscribeData(), Parcelable {
        /**
         * Declared in the body, so Parcelize leaves it out of the parcel and equals ignores it; it
         * is set again on every construction.
         */
        override val type = SubscribeItemType.SubscribeProject.name
    }

    @Parcelize
    data class SubscribeGroupItem(val orderNum: String = "", val groupCd: String = "", val acvtYn: String = "", val groupNm: String = "", val subscribeGroupChildRec: List<SubscribeGroupChildItem> = listOf()) : SubscribeData(), Parcelable {
        override val type = SubscribeItemType.SubscribeGroup.name
        /**
         * Fixed white for every group; the other items take the colour as a constructor argument
         * with the same default.
         */
        val bgColorCd = "#FFFFFF"

        /**
         * Not a SubscribeData itself, so members are reached only through their group's
         * subscribeGroupChildRec list.
         */
        @Parcelize
        data class SubscribeGroupChildItem(val rgsnDttm: String = "", val subscribeYn: String = "", val flnm: String = "", val prflPhtg: String = "", val otptSqnc: String = "", val userId: String = "", val ownerYn: String = "", val dvsnCd: String = "", val dvsnNm: String = "", val subscribeUser: String = "", val bgColorCd: String = "", val useInttId: String = "", val groupCd: String = "", val edtrDttm: String = "") : Parcelable
    }

    @Parcelize
    data class SubscribeItem(val rgsnDttm: String = "", val subscribeUser: String = "", val bgColorCd: String = "#FFFFFF", val subscribeYn: String = "", val useInttId: String = "", val flnm: String = "", val otptSqnc: String = "", val userId: String = "", val ownerYn: String = "", val dvsnCd: String = "", val edtrDttm: String = "", val dvsnNm: String = "", val authorize: String = "", val groupCd: String = "", val prflPhtg: String = "") : SubscribeData(), Parcelable {
        override val type = SubscribeItemType.Subscribe.name
    }
}
