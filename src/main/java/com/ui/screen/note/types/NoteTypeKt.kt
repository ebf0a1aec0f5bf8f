/*
 * Turns note menu types into their localized labels for display.
 */
package com.ui.screen.note.types

import android.content.Context
import core.conf.R

/**
 * Labels keep the receiver array's order, and the when covers every NoteType, so each entry yields
 * exactly one string.
 */
fun Array<NoteType>.getMenuItems(context: Context): Array<String> {
    return map {
        when (it) {
            NoteType.RECEIVED -> context.getString(R.string.NOTE_A_KSFC_001)
            NoteType.SENT -> context.getString(R.string.NOTE_A_KSFC_002)
            NoteType.BOOKMARK -> context.getString(R.string.NOTE_A_KSFC_003)
            NoteType.TEMPORARY -> context.getString(R.string.NOTE_A_KSFC_004)
            NoteType.READ_ARAM -> context.getString(R.string.NOTE_A_KSFC_005)
        }
    }.toTypedArray()
}
