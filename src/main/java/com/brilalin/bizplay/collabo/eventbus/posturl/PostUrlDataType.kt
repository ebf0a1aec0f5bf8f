package com.brilalin.bizplay.collabo.eventbus.posturl

/**
 * web session이 필요한 경우와 아닌 경우 구별하기 위한 타입
 */
enum class PostUrlDataType {
    /**
     * Every PostUrlData must set one of these, because type has no default.
     */
    WEB_SESSION,
    NO_WEB_SESSION,
}
