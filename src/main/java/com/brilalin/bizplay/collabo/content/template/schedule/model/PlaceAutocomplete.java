package com.brilalin.bizplay.collabo.content.template.schedule.model;

/**
 * One place autocomplete result: the place id, its name (primary text) and its full address text.
 */
public class PlaceAutocomplete {

    public CharSequence placeId;
    public CharSequence placeName;
    public CharSequence address;

    /**
     * The three values are stored as given. placeId has no getter, so callers read the field.
     */
    public PlaceAutocomplete(CharSequence placeId, CharSequence placeName, CharSequence address) {
        this.placeId = placeId;
        this.placeName = placeName;
        this.address = address;
    }

    public CharSequence getPlaceName() {
        return placeName;
    }

    public CharSequence getAddress() {
        return address;
    }
}
