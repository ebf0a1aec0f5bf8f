package com.brilalin.bizplay.collabo.calendar.flow.model

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar

/**
 * Missing fields become empty strings; only the first respData entry is read, so an empty or null
 * list yields blank serial numbers.
 */
fun ResponseColabo2CommtC101.mapper(): AllCalendar.ResponseData = AllCalendar.ResponseData(
    apiKey ?: "",
    resultCd ?: "",
    resultMsg ?: "",
    AllCalendar.ResponseData.ResultPostData(
        respData?.firstOrNull()?.colaboSrno ?: "",
        respData?.firstOrNull()?.colaboCommtSrno ?: ""
    ),
    respData?.firstOrNull()?.colaboCommtSrno ?: ""
)
