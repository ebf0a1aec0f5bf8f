/*
 * Holds one place suggestion: an id, a description and a name.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model

data class PlaceAutoCompleteData (
    val placeId : String,
    val description : String,
    val placeName : String,
)
