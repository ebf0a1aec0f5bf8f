/*
 * Closed set of serializable cases, each carrying a string tag that by default matches its class
 * name.
 */
package com.ui.screen.note.model

import java.io.Serializable

sealed class PrevProc(open val tag: String = "") : Serializable {
    data class F(override val tag: String="F") : PrevProc()
    data class FM(override val tag: String="FM") : PrevProc()
    data class R(override val tag: String="R") : PrevProc()
    data class DM(override val tag: String="DM") : PrevProc()
    data class PM(override val tag: String="PM") : PrevProc()
    data class GM(override val tag: String="GM") : PrevProc()
    data class AR(override val tag: String="AR") : PrevProc()
    data class RS(override val tag: String="RS") : PrevProc()

    /**
     * Temp and New default to an empty tag, so tag alone cannot tell them apart.
     */
    data class Temp(override val tag: String="") : PrevProc()
    data class New(override val tag: String="") : PrevProc()
}
