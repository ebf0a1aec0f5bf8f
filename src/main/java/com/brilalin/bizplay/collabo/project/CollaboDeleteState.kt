package com.brilalin.bizplay.collabo.project

/**
 * Nothing means no result; Success carries the colaboSrno it applies to.
 */
interface CollaboDeleteState {
    object Nothing: CollaboDeleteState

    data class Success(val colaboSrno: String): CollaboDeleteState
}
