/*
 * Pairs a colaboSrno with an optional badgeCount string that defaults to null.
 */
package com.brilalin.bizplay.collabo.otto.event

data class ProjectCount(
    val colaboSrno: String,
    val badgeCount: String? = null,
)
