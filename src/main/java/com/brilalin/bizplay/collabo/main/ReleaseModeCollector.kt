/*
 * Writes each emitted boolean into LibConf as its inverse, so emitting true sets release to false.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.sws.comm.pref.LibConf
import kotlinx.coroutines.flow.FlowCollector

object ReleaseModeCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { LibConf.setRelease(!value) }
}
