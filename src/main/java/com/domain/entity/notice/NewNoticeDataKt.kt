/*
 * Converts a remote notice response item into the domain NewNoticeData by copying each field of
 * the same name, and the JvmName annotation sets the Java class name that holds this top-level
 * function.
 */
@file:JvmName("NewNoticeDataKt")

package com.domain.entity.notice

import com.data.remote.dto.notice.ResponseActNoticeFindDeploy

/**
 * Only btnLnk, imgUrl and imgLnk are trimmed of leading and trailing whitespace, so " a.png "
 * becomes "a.png", while topBtnUrl and all other fields pass through unchanged.
 */
fun ResponseActNoticeFindDeploy.NoticeFindDeployData.mapper(): NewNoticeData {
    // Named arguments tie each value to its field name, so reordering NewNoticeData's parameters
    // cannot misassign values.
    return NewNoticeData(
        noticeSrno = this.noticeSrno,
        ttl = this.ttl,
        cntn = this.cntn,
        btnNm = this.btnNm,
        btnLnk = this.btnLnk.trim(),
        imgUrl = this.imgUrl.trim(),
        imgLnk = this.imgLnk.trim(),
        fontColor = this.fontColor,
        index = this.index,
        topBtnName = this.topBtnName,
        topBtnUrl = this.topBtnUrl,
        topTtl = this.topTtl,
        noticeType = this.noticeType,
        edtrDttm = this.edtrDttm,
        startPeriod = this.startPeriod,
        endPeriod = this.endPeriod,
    )
}
