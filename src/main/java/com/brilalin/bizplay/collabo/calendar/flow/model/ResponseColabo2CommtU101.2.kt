package com.brilalin.bizplay.collabo.calendar.flow.model

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar

/**
 * Only the first RESP_DATA entry is read; a null or empty list yields empty strings for both
 * serial numbers instead of failing.
 */
fun ResponseColabo2CommtU101.mapper(): AllCalendar.ResponseData {
    return AllCalendar.ResponseData(
        apiKey = apiKey ?: "",
        resultCd = resultCd ?: "",
        resultMsg = resultMsg ?: "",
        resultPostData = AllCalendar.ResponseData.ResultPostData(
            colaboSrno = this@mapper.respData?.firstOrNull()?.colaboSrno ?: "",
            colaboCommtSrno = this@mapper.respData?.firstOrNull()?.colaboCommtSrno ?: ""
        ),
        colaboCommtSrno = this@mapper.respData?.firstOrNull()?.colaboCommtSrno ?: ""
    )
}
