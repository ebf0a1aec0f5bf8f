/*
 * Version-aware wrappers on PackageManager for looking up packages and resolving intents. On API
 * 33 (Tiramisu) and above, each one wraps the int flags in the matching Flags object, converting
 * with toLong(). Below that, it calls the deprecated int overload. Callers pass the same int flag
 * bits either way, and the default of 0 asks for no extra data.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import com.brilalin.sws.comm.core.OsVersions

/**
 * Throws NameNotFoundException when no package with that name is found, on both branches.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.applicationInfo(
    packageName: String,
    @PackageManager.ApplicationInfoFlagsBits flags: Int = 0
): ApplicationInfo = if (OsVersions.isGreaterThanOrEqualsTIRAMISU()) {
    getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
} else {
    // The suppression covers only this older-API call.
    @Suppress("DEPRECATION")
    getApplicationInfo(packageName, flags)
}

fun PackageManager.installedApplications(
    @PackageManager.ApplicationInfoFlagsBits flags: Int = 0
): List<ApplicationInfo> = if (OsVersions.isGreaterThanOrEqualsTIRAMISU()) {
    getInstalledApplications(PackageManager.ApplicationInfoFlags.of(flags.toLong()))
} else {
    @Suppress("DEPRECATION")
    getInstalledApplications(flags)
}

fun PackageManager.packageInfo(
    packageName: String,
    @PackageManager.PackageInfoFlagsBits flags: Int = 0
): PackageInfo = if (OsVersions.isGreaterThanOrEqualsTIRAMISU()) {
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
} else {
    @Suppress("DEPRECATION")
    getPackageInfo(packageName, flags)
}

/**
 * Returns every matching activity; the list is empty when none match.
 */
fun PackageManager.queryIntentActivitiesCompat(
    intent: Intent,
    @PackageManager.ResolveInfoFlagsBits flags: Int = 0
): List<ResolveInfo> = if (OsVersions.isGreaterThanOrEqualsTIRAMISU()) {
    queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
} else {
    @Suppress("DEPRECATION")
    queryIntentActivities(intent, flags)
}

/**
 * Returns null when no activity can handle the intent.
 */
fun PackageManager.resolveActivityCompat(
    intent: Intent,
    @PackageManager.ResolveInfoFlagsBits flags: Int = 0
): ResolveInfo? = if (OsVersions.isGreaterThanOrEqualsTIRAMISU()) {
    resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
} else {
    @Suppress("DEPRECATION")
    resolveActivity(intent, flags)
}
