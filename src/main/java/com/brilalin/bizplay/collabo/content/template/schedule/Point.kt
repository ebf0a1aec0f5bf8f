package com.brilalin.bizplay.collabo.content.template.schedule

/**
 * A pair of texts found by geocoding: either "latitude" and "longitude" as numbers in text, or two
 * address lines.
 */
data class Point(val x: String, val y: String)
