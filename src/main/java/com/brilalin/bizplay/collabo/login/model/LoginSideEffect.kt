/*
 * Declares the login side effects as a sealed BaseSideEffect hierarchy; the two start cases carry
 * the same subdomain response and entered domain and differ only by type.
 */
package com.brilalin.bizplay.collabo.login.model

import androidx.annotation.StringRes
import com.data.remote.dto.login.ResponseGetSubDomain
import com.domain.entity.base.BaseSideEffect
import com.brilalin.bizplay.collabo.adapter.item.CompanyItem
import java.util.ArrayList

sealed interface LoginSideEffect: BaseSideEffect {
    data class ShowToast(@StringRes val resId: Int): LoginSideEffect
    /**
     * Login carries no data, so it is a single object rather than a data class.
     */
    object Login: LoginSideEffect
    data class StartSecurityPledgeActivity(
        val response: ResponseGetSubDomain,
        val enterDomain: String
    ): LoginSideEffect
    data class StartGuestLoginActivity(
        val response: ResponseGetSubDomain,
        val enterDomain: String
    ): LoginSideEffect
    data class CompanyList(val companyList: ArrayList<CompanyItem>): LoginSideEffect
}
