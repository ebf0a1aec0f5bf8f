/*
 * Pairs a fragment tag with an optional Intent, defaulting requestCode to -1 and all three boolean
 * flags to false.
 */
package com.brilalin.bizplay.collabo.main

import android.content.Intent

data class DisplayFragmentInfo(
    val fragmentTag: String,
    val intent: Intent? = null,
    val isPush: Boolean = false,
    val requestCode: Int = -1,
    val isFromProject: Boolean = false,
    val addToBackStack: Boolean = false,
)
