package com.brilalin.bizplay.collabo.eventbus.posturl

/**
 * 게시물 내에 url을 클릭했을 때 뷰와 이벤트 처리를 위한 데이터
 */
data class PostUrlData(
    val type : PostUrlDataType,
    val linkUrl : String = "",
    val colaboSrno : String = "",
    val colaboCommtSrno : String = "",
)
