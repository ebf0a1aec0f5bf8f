package com.brilalin.bizplay.collabo.config

import android.content.Context
import com.talrero.conf.EnterConfig
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.crypto.KeyStore

/**
 * The dev server flag picks the KeyStore dev URL. Otherwise the string resource is used, which is
 * resolved against this Context's configuration.
 */
val Context.krxConferenceUrl: String
    get() = if(EnterConfig.Krx.isDevServer()) KeyStore.krxConferenceDevUrl() else getString(R.string.krx_conference_url)
