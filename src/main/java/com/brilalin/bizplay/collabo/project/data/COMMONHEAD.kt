/*
 * Immutable value holding a code string, an error flag and a message.
 */
package com.brilalin.bizplay.collabo.project.data

import androidx.annotation.Keep

@Keep
data class COMMONHEAD(
    val CODE :String,
    val ERROR:Boolean,
    val MESSAGE:String
)
