/*
 * Decides whether the device looks rooted by running several independent probes and returning true
 * if any one of them finds evidence. check joins the probes with a short-circuit ||, so each later
 * probe runs only while every earlier one has returned false. The probes look for su binaries on
 * disk, try to launch su, ask which for su, read the build tags, look up one package, scan getprop
 * output for insecure values, and parse mount output for system paths mounted read-write. No state
 * is kept between calls, so every call runs the probes again.
 */
package com.brilalin.sws.comm.device

import android.content.pm.PackageManager
import android.os.Build

import com.data.remote.datasource.socket.SocketLogger
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner

object RootChecker {
    fun check(packageManager: PackageManager): Boolean {
        return checkRootedFiles() || checkSuperUserCommand() || checkWhichSuCommand() || checkTestKeys() || checkMagiskApp(packageManager) || checkForDangerousProps() || checkForRWPaths()
    }

    private fun checkRootedFiles(): Boolean {
        val files = getCheckSuFile()
        for (file in files) {
            // A single listed path that exists is enough to report root.
            if (File(file).exists()) {
                return true
            }
        }
        return false
    }

    private fun getCheckSuFile(): Array<String> {
        return arrayOf(
            "/sbin/su",
            "/system/su",
            "/system/bin/su",
            "/system/sbin/su",
            "/system/xbin/su",
            "/system/xbin/mu",
            "/system/bin/.ext/.su",
            "/system/usr/su-backup",
            "/data/data/com.noshufou.android.su",
            "/system/app/Superuser.apk",
            "/system/app/su.apk",
            "/system/bin/.ext",
            "/system/xbin/.ext",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su")
    }

    private fun checkSuperUserCommand(): Boolean {
        return try {
            // A successful exec alone counts as rooted. Where no su binary can be launched, exec
            // throws; the exception is logged and mapped to false.
            Runtime.getRuntime().exec(getCheckSuCommand())
            true
        } catch (e: Exception) {
            PrintLog.printException(e)
            false
        }
    }

    private fun getCheckSuCommand(): String {
        return "su"
    }

    private fun checkWhichSuCommand(): Boolean {
        var process: Process? = null
        return try {
            // Any non-null first line of output means which found an su binary; empty output reads
            // as null and gives false.
            process = Runtime.getRuntime().exec(getWhichSuCommand())
            val result = InputStreamReader(process.inputStream).use { reader ->
                BufferedReader(reader).use { bufferedReader ->
                    bufferedReader.readLine() != null
                }
            }

            result
        } catch (t: Throwable) {
            false
        } finally {
            // Runs whether or not reading succeeded, so the which child process is destroyed in
            // every case once it was started.
            if (null != process) {
                process.destroy() // => destroying the process
            }
        }
    }

    private fun getWhichSuCommand(): Array<String> {
        // The binary is called by its absolute path, so on a device without it exec throws and the
        // probe returns false.
        return arrayOf("/system/xbin/which", "su")
    }

    private fun checkTestKeys(): Boolean {
        val buildTags = Build.TAGS
        // Build.TAGS can be null; the safe call combined with == true turns null into false.
        return buildTags?.contains("test-keys") == true
    }

    private fun checkMagiskApp(packageManager: PackageManager): Boolean {
        return try {
            // API 33 and above uses the PackageInfoFlags overload; older releases use the overload
            // that takes int flags.
            if (OsVersions.isGreaterThanOrEqualsTIRAMISU()) {
                packageManager.getPackageInfo(
                    getMagiskPackageName(),
                    PackageManager.PackageInfoFlags.of(0L)
                )
            } else {
                packageManager.getPackageInfo(getMagiskPackageName(), 0)
            }

            // Reaching this line means the package was found. Only NameNotFoundException is
            // caught, so any other exception propagates out of check.
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun getMagiskPackageName(): String {
        return "com.topjohnwu.magisk"
    }

    private fun checkForDangerousProps(): Boolean {
        val dangerousProps = mapOf("ro.debuggable" to "1", "ro.secure" to "0")
        val lines = propsReader()

        var result = false

        if (null != lines) {
            for (line in lines) {
                for (key in dangerousProps.keys) {
                    // The key test is a substring match. For example, the line "[ro.secure]: [0]"
                    // contains ro.secure and badValue "[0]", so it is flagged, while "[ro.secure]:
                    // [1]" is not.
                    if (line.contains(key)) {
                        val badValue = "[${dangerousProps[key]}]"
                        if (line.contains(badValue)) {
                            PrintLog.printSingleLog(
                                "ROOT_CHECK",
                                "$key = $badValue detected!"
                            )
                            // There is no early return, so every matching line is logged before
                            // the result is returned.
                            result = true
                        }
                    }
                }
            }
        } else {
            // A null from propsReader means the command failed or produced no output; this counts
            // as no evidence of root.
            result = false
        }

        return result
    }

    private fun checkForRWPaths(): Boolean {
        val lines = mountReader()
        var result = false

        if (null != lines) {
            for (line in lines) {
                val args = line.split(" ")
                val isGreaterThanN = OsVersions.isGreaterThanOrEqualsN()
                // if we are running android N and the output has less than 6 arguments
                // or we are running on Android M or below and the output has less than 4 arguments
                if (!isGreaterThanN && args.size < 4 || isGreaterThanN && args.size < 6) {
                    SocketLogger.log(
                        "Error formatting mount line: ",
                        line,
                        "ROOT_CHECK"
                    )
                    continue
                }
                val mountPoint: String
                val mountOptions: String

                // From N onward the code expects lines such as "dev on /system type ext4
                // (ro,seclabel)", with the mount point in field 2 and the options in parentheses
                // in field 5. Older releases put the mount point in field 1 and the options in
                // field 3.
                if (isGreaterThanN) {
                    mountPoint = args[2]
                    mountOptions = args[5]
                } else {
                    mountPoint = args[1]
                    mountOptions = args[3]
                }

                for (pathToCheck in getPathsThatShouldNotBeWritable()) {
                    // The mount point must match exactly, ignoring case, so a mount such as
                    // /system/app is not covered by the /system entry.
                    if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                        val splitOptions = if (isGreaterThanN) {
                            // Removing the parentheses lets "(rw,seclabel)" split into rw and
                            // seclabel.
                            mountOptions.replace("(", "").replace(")", "").split(",")
                        } else {
                            mountOptions.split(",")
                        }
                        for (option in splitOptions) {
                            if (option.equals("rw", ignoreCase = true)) {
                                // the option rw was found, this means that the RO path that we identified
                                // is mounted now in RW! We need to report this situation!
                                PrintLog.printSingleLog(
                                    "ROOT_CHECK",
                                    "$pathToCheck path is mounted with rw permissions! $line"
                                )
                                result = true
                                // break leaves only the options loop; the remaining paths and
                                // lines are still checked and logged.
                                break
                            }
                        }
                    }
                }
            }
        } else {
            result = false
        }

        return result
    }

    /**
     * Reads the whole stdout of mount and splits it into lines; any failure is logged and yields
     * null.
     */
    private fun mountReader(): List<String>? {
        try {
            val inputStream = Runtime.getRuntime().exec("mount").inputStream

            if (null == inputStream) {
                return null
            }

            // The \A delimiter matches only at the start of input, so next() returns the entire
            // stream as one token. Empty output throws NoSuchElementException, which is caught
            // below.
            val propString = Scanner(inputStream).useDelimiter("\\A").next()
            return propString.split("\n")
        } catch (ex: IOException) {
            PrintLog.printException(ex)
        } catch (ex: NoSuchElementException) {
            PrintLog.printException(ex)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
        return null
    }

    private fun getPathsThatShouldNotBeWritable(): Array<String> {
        return arrayOf(
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc")

    }

    /**
     * Uses the same read-and-split approach as mountReader, applied to getprop output; a failure
     * or empty output yields null.
     */
    private fun propsReader(): List<String>? {
        try {
            val inputStream = Runtime.getRuntime().exec("getprop").inputStream

            if (null == inputStream) {
                return null
            }

            val propString = Scanner(inputStream).useDelimiter("\\A").next()
            return propString.split("\n")
        } catch (ex: IOException) {
            PrintLog.printException(ex)
        } catch (ex: NoSuchElementException) {
            PrintLog.printException(ex)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
        return null
    }
}
