package com.brilalin.bizplay.collabo.content.template.schedule.interfaces

import com.google.android.libraries.places.compat.Place

/**
 * A screen that shows the place picked on the place search screen: either a found Place or, when
 * none was picked, the name typed into the search field.
 */
interface DisplayPlace {
    /**
     * place is null when nothing was picked; placeName then holds the typed text.
     */
    fun setSearchPlace(place: Place?, placeName: String?)
}
