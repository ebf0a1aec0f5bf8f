/*
 * Four search kinds; an empty SearchResult uses NONE.
 */
package com.brilalin.bizplay.collabo.organization.invitation.viewmodel

enum class SearchType {
    NONE,
    FIRST,
    MORE_FIRST,
    MORE
}
