package com.brilalin.bizplay.collabo.content.post

import com.ui.screen.ecommerce.model.ProductSearchType

/**
 * One suggestion row. Every field defaults to empty, so each source fills only its own fields. For
 * example, a tag sets tagNm, refCnt and type 1.
 */
data class Suggestion(
    val rcvrUserId: String = "",  // 수신자 사용자 ID
    val rcvrUseInttId: String = "",  // 수신자 통합 사용자 시퀀스
    val rcvrUserNm: String = "", // 수신자이름
    val prflPhtg: String = "", // 수신자 프로필 이미지 URL
    val rcvrCorpNm: String = "",  // 수신자 그룹사 명
    val rcvrDvsnNm: String = "",        // 수신자 부서명
    val jbclNm: String = "",        // 수신자 직책명
    val tagNm: String = "", // 태그명
    val refCnt: String = "", // 활용수
    val type: Int = 0, // 추천 검색어 타입
    val productSearchType: ProductSearchType = ProductSearchType.NONE,
    val isFirstProduct: Boolean = false,
    val productCode: String = "",
    val linkedProductCode: String = "",
    val linkedProductType: String = "",
    val linkedProductDomain: String = "",
    val productImage: String = "",
    val productName: String = "",
    val productCategory: String = "",
)
