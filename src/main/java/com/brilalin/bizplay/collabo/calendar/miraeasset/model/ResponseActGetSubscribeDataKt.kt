/*
 * Converts a subscription response into SubscribeData items for the calendar. Every null string
 * field becomes an empty string, and every background color goes through parsingColor.
 * mapperToAllSubscribeList joins the three section mappers in a fixed order: individual
 * subscriptions, then groups, then projects. A missing section adds nothing, so the joined list is
 * never null. getCalendarType sorts a single subscription record by checking ownership before the
 * division code.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.extensions.parsingColor
import com.brilalin.bizplay.collabo.calendar.miraeasset.types.SubscribeCalendarType

import core.model.ResponseActGetSubscribeData

/**
 * Branch order matters: a record with ownerYn "Y" and dvsnCd "TEAM" is OWNER, not TEAM. Matches
 * are exact and case-sensitive, so "team", "dept" or null fall through to SUBSCRIBE.
 */
fun ResponseActGetSubscribeData.SubscribeRec.getCalendarType(): SubscribeCalendarType = when {
    /** 내부 일정 */
    ownerYn == "Y" -> SubscribeCalendarType.OWNER
    /** 팀 캘린더 */
    dvsnCd == "TEAM" -> SubscribeCalendarType.TEAM
    /** 부서 캘린더 */
    dvsnCd == "DEPT" -> SubscribeCalendarType.DEPARTMENT
    /** 구독 일정 */
    else -> SubscribeCalendarType.SUBSCRIBE
}

/**
 * hasAuthorize only filters the individual-subscription section; group and project items are
 * always added unfiltered.
 */
fun ResponseActGetSubscribeData.mapperToAllSubscribeList(hasAuthorize : Boolean = false): List<SubscribeData> {
    val authorizeList: ArrayList<SubscribeData> = ArrayList()
    authorizeList.addAll(mapperToSubscribeList(
        hasAuthorize = hasAuthorize
    ))
    // Group children stay nested inside each group item and are not flattened into this list.
    authorizeList.addAll(mapperToSubscribeGroupList())
    authorizeList.addAll(mapperToSubscribeProjectList())
    return authorizeList
}

/**
 * A null subscribeGroupRec gives an empty list, and a group whose subscribeRec is null gets an
 * empty child list rather than null.
 */
fun ResponseActGetSubscribeData.mapperToSubscribeGroupList() : List<SubscribeData.SubscribeGroupItem> {
    return subscribeGroupRec?.map { rec ->
        SubscribeData.SubscribeGroupItem(
            orderNum = rec.orderNum ?: "",
            groupCd = rec.groupCd ?: "",
            acvtYn = rec.acvtYn ?: "",
            groupNm = rec.groupNm ?: "",
            subscribeGroupChildRec = rec.subscribeRec?.map { childRec ->
                SubscribeData.SubscribeGroupItem.SubscribeGroupChildItem(
                    rgsnDttm = childRec.rgsnDttm?: "",
                    subscribeYn = childRec.subscribeYn ?: "",
                    flnm = childRec.flnm ?: "",
                    prflPhtg = childRec.prflPhtg ?: "",
                    otptSqnc = childRec.otptSqnc ?: "",
                    userId = childRec.userId ?: "",
                    ownerYn = childRec.ownerYn ?: "",
                    dvsnCd = childRec.dvsnCd ?: "",
                    dvsnNm = childRec.dvsnNm ?: "",
                    subscribeUser = childRec.subscribeUser ?: "",
                    bgColorCd = parsingColor(childRec.bgColorCd),
                    useInttId = childRec.useInttId ?: "",
                    groupCd = childRec.groupCd ?: "",
                    edtrDttm = childRec.edtrDttm ?: ""
                )
            } ?: emptyList()
        )
    } ?: emptyList()
}

/**
 * authorize is also mapped null to "", so after mapping a missing flag cannot be told apart from
 * an empty one.
 */
fun ResponseActGetSubscribeData.mapperToSubscribeList(hasAuthorize : Boolean = false) : List<SubscribeData.SubscribeItem> {
    /** 권한 제한인 경우 필터링 */
    return subscribeRec?.filter {
        // With hasAuthorize false every record passes. With true, a record stays only if authorize
        // or ownerYn is exactly "Y". For example, authorize "N" with ownerYn "Y" is kept, while
        // authorize null with ownerYn "N" is dropped.
        if(hasAuthorize) it.authorize == "Y" || it.ownerYn == "Y" else true
    }?.map { rec ->
        SubscribeData.SubscribeItem(
            rgsnDttm = rec.rgsnDttm ?: "",
            subscribeUser = rec.subscribeUser ?: "",
            bgColorCd = parsingColor(rec.bgColorCd),
            subscribeYn = rec.subscribeYn ?: "",
            useInttId = rec.useInttId ?: "",
            flnm = rec.flnm ?: "",
            otptSqnc = rec.otptSqnc ?: "",
            userId = rec.userId ?: "",
            ownerYn = rec.ownerYn ?: "",
            dvsnCd = rec.dvsnCd ?: "",
            edtrDttm = rec.edtrDttm ?: "",
            dvsnNm = rec.dvsnNm ?: "",
            authorize = rec.authorize ?: "",
            groupCd = rec.groupCd ?: "",
            prflPhtg = rec.prflPhtg ?: ""
        )
    } ?: emptyList()
}

/**
 * Keeps only five fields of each project record, and a null subscribeProjectRec gives an empty
 * list.
 */
fun ResponseActGetSubscribeData.mapperToSubscribeProjectList(): List<SubscribeData.SubscribeProjectItem> {
    return subscribeProjectRec?.map { rec ->
        SubscribeData.SubscribeProjectItem(
            bgColorCd = parsingColor(rec.bgColorCd),
            colaboSrno = rec.colaboSrno ?: "",
            subscribeYn = rec.subscribeYn ?: "",
            ttl = rec.ttl ?: "",
            otptSqnc = rec.otptSqnc ?: ""
        )
    } ?: emptyList()
}
