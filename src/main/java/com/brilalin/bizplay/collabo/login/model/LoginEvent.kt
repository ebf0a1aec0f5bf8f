/*
 * Declares a sealed set of login events on BaseEvent, so a `when` over LoginEvent can cover both
 * cases exhaustively.
 */
package com.brilalin.bizplay.collabo.login.model

import com.domain.entity.base.BaseEvent

sealed interface LoginEvent: BaseEvent {
    data class GetSubDomain(val enterDomain: String, val isGuest: Boolean): LoginEvent
    data class GetCompanyList(val subDomainName: String, val url: String): LoginEvent
}
