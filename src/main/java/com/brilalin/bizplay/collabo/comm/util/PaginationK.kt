package com.brilalin.bizplay.collabo.comm.util

import android.os.Parcelable

import core.conf.Conf

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so that paging state can be saved and restored with the screen.
 */
@Parcelize
data class PaginationK (
    var pageCnt: String = Conf.PAGE_PER_CNT, /*페이지당 보여질 데이터 개수*/
    var pageNo: Int = START_PAGE_NO, /* 다음 페이지에 데이터 처리를 위한 pageNo*/
    var morePageYN: Boolean = false, /*페이지 내에 계속해서 보여질 데이터가 있는지*/
    var trSending: Boolean = false, /*데이터를 요청했으면 true, 이 값이 true이면 페이지 데이터 처리를 막아야함*/
    var isNextMorePage: Boolean = true,
    var isPrevMorePage: Boolean = true
): Parcelable {

    /**
     * Call this only after a page has been received, so the next request asks for the following
     * page.
     */
    fun addPageNo(){
        pageNo++
    }

    /**
     * Resets paging for a fresh load. pageCnt is kept as it is.
     */
    fun initialize(){
        pageNo = START_PAGE_NO
        morePageYN = false
        trSending = false
        isNextMorePage = true
        isPrevMorePage = true
    }

    companion object {
        const val START_PAGE_NO = 1
    }

}
