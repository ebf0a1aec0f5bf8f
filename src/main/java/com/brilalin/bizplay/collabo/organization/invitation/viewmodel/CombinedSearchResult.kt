/*
 * Pairs an employee SearchResult with a contact SearchResult, plus three Boolean flags that are
 * false by default.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

data class CombinedSearchResult(
    val employeeSearchResult: SearchResult,
    val contactSearchResult: SearchResult,
    val updateOnlyEmployee: Boolean = false,
    val updateOnlyContact: Boolean = false,
    val isClearResult: Boolean = false
)
