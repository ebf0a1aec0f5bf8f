package com.brilalin.bizplay.collabo.comm.wrapper

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives contexts the app's chosen locale, whatever the device language is. */
object FlowContextWrapper {
    private var locale: Locale? = null

    @JvmStatic
    fun setLocale(locale: Locale?) {
        this.locale = locale
    }

    /** A context whose configuration carries the locale set here; the same context when none is set. */
    @JvmStatic
    fun combineConfigContext(base: Context): Context {
        val target = locale ?: return base
        // Also sets the process-wide default locale, so Locale.getDefault() formatting matches the
        // returned context.
        Locale.setDefault(target)
        // Works on a copy, leaving the base context's configuration untouched.
        val config = Configuration(base.resources.configuration)
        config.setLocale(target)
        return base.createConfigurationContext(config)
    }
}
