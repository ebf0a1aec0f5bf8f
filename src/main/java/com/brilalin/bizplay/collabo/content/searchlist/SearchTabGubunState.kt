/*
 * Pairs each search tab with a gubun code; the codes match those in SearchGubunState.
 */
package com.brilalin.bizplay.collabo.content.searchlist

sealed class SearchTabGubunState(val gubun : String) {
    object All : SearchTabGubunState("")
    object Participant : SearchTabGubunState("S")
    object PostAndComment : SearchTabGubunState("P")
    object Project : SearchTabGubunState("M")

}
