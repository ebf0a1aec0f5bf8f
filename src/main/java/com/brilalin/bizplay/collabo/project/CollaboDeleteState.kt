package com.brilalin.bizplay.collabo.project

/**
 * Nothing means no result; Loading is sent while a delete request runs; Success carries the
 * colaboSrno it applies to.
 */
interface CollaboDeleteState {
    object Nothing: CollaboDeleteState

    object Loading: CollaboDeleteState

    data class Success(val colaboSrno: String): CollaboDeleteState
}
