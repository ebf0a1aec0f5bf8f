package com.ui.screen.routine.types

/**
 * 클라우드 사용자가 가진 플랜에 대한 타입
 * - GUEST : 게스트
 * - BUSINESS : 비즈니스 요금제
 * - BUSINESS_PLUS : 비즈니스 플러스 요금제
 */
enum class CloudPlanType {

    GUEST,
    BUSINESS,      // business plan
    BUSINESS_PLUS, // business plus plan
    /**
     * The trailing semicolon closes the constant list so that members can follow.
     */
    ;

}
