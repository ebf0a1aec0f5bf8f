/*
 * Turns each post record into one HomePostDomain in the same order.
 */
package core.data.model.response.home

import core.model.home.HomePostDomain

fun ResponseActPostListK.toHomePostDomains(): List<HomePostDomain> {
    return postRecord.map {
        with (it) {
            // These arguments are positional, so they must follow the HomePostDomain constructor's
            // parameter order.
            HomePostDomain(colaboTtl, colaboSrno, commtTtl, colaboCommtSrno, colaboRemarkSrno, replySrno,cntn, rgsnDttm, tmplType, rgsrNm)
        }
    }
}
