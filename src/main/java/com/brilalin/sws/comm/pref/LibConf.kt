package com.brilalin.sws.comm.pref

/**
 * Library wide switches. ISRELEASE stays true (quiet logs) until the app says otherwise.
 */
object LibConf {
    @JvmField
    var ISRELEASE: Boolean = true

    @JvmStatic
    fun setRelease(release: Boolean) {
        ISRELEASE = release
    }
}
