/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.adapter;

public final class PlaceViewHolderMarker {
}
