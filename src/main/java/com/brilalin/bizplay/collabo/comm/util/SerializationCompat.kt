package com.brilalin.bizplay.collabo.comm.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

// Typed reads of Parcelable and Serializable extras that use the class-taking platform calls
// where they exist (API 33+) and the older untyped ones before.

@Suppress("DEPRECATION")
fun <T : Parcelable> parcelable(intent: Intent?, key: String, clazz: Class<T>): T? {
    // A null intent or bundle gives null, so getIntent() or arguments can be passed as they are.
    intent ?: return null
    // From API 33 the typed call gives null when the value is not a clazz. Below 33 the isInstance
    // check gives the same null instead of a ClassCastException.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(key, clazz)
    else intent.getParcelableExtra<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
}

@Suppress("DEPRECATION")
fun <T : Parcelable> parcelable(bundle: Bundle?, key: String, clazz: Class<T>): T? {
    bundle ?: return null
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(key, clazz)
    else bundle.getParcelable<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
}

@Suppress("DEPRECATION")
fun <T : Parcelable> parcelableArrayList(intent: Intent?, key: String, clazz: Class<T>): ArrayList<T>? {
    intent ?: return null
    // Below API 33 clazz is not consulted, and the list comes back as stored.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(key, clazz)
    else intent.getParcelableArrayListExtra<T>(key)
}

@Suppress("DEPRECATION")
fun <T : Parcelable> parcelableArrayList(bundle: Bundle?, key: String, clazz: Class<T>): ArrayList<T>? {
    bundle ?: return null
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(key, clazz)
    else bundle.getParcelableArrayList<T>(key)
}

@Suppress("DEPRECATION")
fun <T : Serializable> serializable(intent: Intent?, key: String, clazz: Class<T>): T? {
    intent ?: return null
    // Same rule as for Parcelable: a value of another class gives null on every API level.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(key, clazz)
    else intent.getSerializableExtra(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
}

@Suppress("DEPRECATION")
fun <T : Serializable> serializable(bundle: Bundle?, key: String, clazz: Class<T>): T? {
    bundle ?: return null
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(key, clazz)
    else bundle.getSerializable(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
}
