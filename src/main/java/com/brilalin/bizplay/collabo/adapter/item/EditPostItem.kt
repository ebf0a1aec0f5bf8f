package com.brilalin.bizplay.collabo.adapter.item

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Holds the editable fields of a post. Only the title, range, search, close and content fields are
 * var, so only those can be reassigned after it is built.
 */
@Parcelize
data class EditPostItem(
    var commtTtl : String = "",               //제목
    var rangeType : String = "",              //공개설정
    var srchAuthYn: String = "",              //포스트검색설정
    var mngrDsnc: String = "",                // closeYN
    var htmlCntn: String = "",                //공용파라미터 내용
    val outCntn: String = "",                 //아웃링크 url
    val connectUrl: String = "",              //컬래버 iframe url
    val colaboGb: String = ""                 //컬래버 포스트 taskGb
) : Parcelable
