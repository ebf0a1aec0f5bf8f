/*
 * Reads and writes SharedPreferences by opening the named private file on each call and looking
 * the key up there. The setters write with apply, so later reads see the change at once while the
 * disk write runs in the background. clearPreferences uses commit instead and blocks until the
 * file is written.
 */
package com.brilalin.sws.comm.pref

import android.content.Context

/**
 * SharedPreferences access by file name and key; BizPref's groups extend it.
 */
open class Pref {

    /**
     * The Context is asked for the file again on every call, and MODE_PRIVATE keeps the file to
     * this app.
     */
    private fun prefs(context: Context, name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing key already yields defValue; the elvis only guards the nullable platform return.
     */
    fun getString(context: Context, name: String, key: String, defValue: String): String =
        prefs(context, name).getString(key, defValue) ?: defValue

    /**
     * A null value removes the key, so a later getString returns defValue.
     */
    fun setString(context: Context, name: String, key: String, value: String?) {
        prefs(context, name).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, name: String, key: String, defValue: Boolean): Boolean =
        prefs(context, name).getBoolean(key, defValue)

    fun setBoolean(context: Context, name: String, key: String, value: Boolean) {
        prefs(context, name).edit().putBoolean(key, value).apply()
    }

    fun getInt(context: Context, name: String, key: String, defValue: Int): Int =
        prefs(context, name).getInt(key, defValue)

    fun setInt(context: Context, name: String, key: String, value: Int) {
        prefs(context, name).edit().putInt(key, value).apply()
    }

    /**
     * The stored set is copied into a new HashSet, so callers may change the result without
     * touching the preference's own set. A missing key returns the defValue object itself, not a
     * copy.
     */
    fun getStringSet(context: Context, name: String, key: String, defValue: HashSet<String>): HashSet<String> =
        prefs(context, name).getStringSet(key, null)?.let { HashSet(it) } ?: defValue

    fun setStringSet(context: Context, name: String, key: String, value: Set<String>) {
        prefs(context, name).edit().putStringSet(key, value).apply()
    }

    /** Removes every value of the file; true when written. */
    fun clearPreferences(context: Context, name: String): Boolean =
        prefs(context, name).edit().clear().commit()
}
