/*
 * Decides whether a device-management app counts as present by reading usage statistics, then
 * reports the outcome to a listener. checkInstalledMdm first calls hasUsageStatsPermission, and it
 * calls getForegroundPackageName only when the usage-access app op is allowed. It then matches the
 * returned string against the marker "mdm". Failures in the query step become text rather than
 * thrown exceptions, so a completed check calls the listener once and returns true only for
 * RESULT_OK.
 */
package com.brilalin.bizplay.collabo.intro.miraeasset.mdm

import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import com.brilalin.bizplay.collabo.comm.util.applicationInfo
import com.brilalin.sws.comm.debug.PrintLog
import java.util.Date

class MaMdmCheckUtil {

    companion object {

        @JvmStatic
        fun hasUsageStatsPermission(context: Context): Boolean {
            // Stays false if the package lookup fails, so a NameNotFoundException reads as no
            // permission.
            var isHasUsageStatsPermission = false
            try {
                val packageManager: PackageManager = context.packageManager
                val applicationInfo = packageManager.applicationInfo(context.packageName)
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

                val mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                )
                // Only MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
                // yield false.
                isHasUsageStatsPermission = mode == AppOpsManager.MODE_ALLOWED
            } catch (ex: PackageManager.NameNotFoundException) {
            }
            return isHasUsageStatsPermission
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getForegroundPackageName(ctx: Context) : String {

            // Declared outside the try so the fallback message can report how many entries were
            // scanned.
            var queryUsageStats : List<UsageStats> = listOf()

            try {

                PrintLog.printSingleLog("sds","MaMdmCheckUtil // getLollipopFGAppPackageName //  ")

                val usm = ctx.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val time = Date()
                // Asks for daily-interval stats overlapping the 60 seconds (1000 * 60 = 60,000 ms)
                // before now.
                queryUsageStats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time.time - 1000 * 60, time.time)
                PrintLog.printSingleLog("sds","MaMdmCheckUtil // getLollipopFGAppPackageName // queryUsageStats.size // "+queryUsageStats.size + " ")

                for (i in queryUsageStats.indices) {

                    PrintLog.printSingleLog("sds","PackageName: " + queryUsageStats[i].packageName)

                    // A match on either package name ends the scan at once with the marker string
                    // that checkInstalledMdm tests for.
                    if (
                            "com.jiransecurity.mdm.miraeassetdaewoo" == queryUsageStats[i].packageName
                            || "com.jiransecurity.mdm.miraeassetsecurities" == queryUsageStats[i].packageName
                    ) {
                        PrintLog.printSingleLog("sds","MaMdmCheckUtil // getLollipopFGAppPackageName // PackageName: " +
                                queryUsageStats[i].packageName + " " + queryUsageStats[i].lastTimeStamp)
                        return "mdm"
                    }
                }

            } catch (e: Exception) {

                e.printStackTrace()
                // The exception text is returned instead of thrown, so the caller treats it as a
                // non-matching result.
                return e.message ?: "unknown error occurred. (1)"
            }

            PrintLog.printSingleLog("sds","MaMdmCheckUtil // getLollipopFGAppPackageName // return ")
            // With no match, 3 scanned entries give "package not found. 3", which the caller
            // appends to its user message.
            return "package not found. "+queryUsageStats.size
        }

        @JvmStatic
        fun checkInstalledMdm(context: Context, listener: MaMdmListener) : Boolean {

            val chkRes = hasUsageStatsPermission(context)
            PrintLog.printSingleLog("sds","MaMdmCheckUtil // hasTopPackageName // chkRes >> "+chkRes + " ")

            var message = ""
            var hasPackageName = false

            val result  : MaMdmCheckResult

            // Without usage access the query is skipped and the permission message is reported
            // instead.
            if (chkRes) {
                var strRes = ""
                try {
                    // The callee already catches Exception inside its try, so this catch covers
                    // only what escapes it.
                    strRes = getForegroundPackageName(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    strRes = e.message ?: "unknown error occurred. (2)"
                }
                // Any other text, including error messages, gives RESULT_NOT_AVAILABLE, and that
                // text is appended to the message.
                if (strRes.trim() == "mdm") {
                    result = MaMdmCheckResult.RESULT_OK
                    hasPackageName = true
                } else {
                    message = "MDM 앱이 설치되어 있지 않습니다. \n설치 후 다시 이용하세요. " + strRes
                    result = MaMdmCheckResult.RESULT_NOT_AVAILABLE
                }
            } else {
                message = "사용정보 접근 허용이 필요합니다. \n사용 추적 허용을 동의해 주세요."
                result = MaMdmCheckResult.RESULT_NEED_PERMISSION
            }

            PrintLog.printSingleLog("sds","MaMdmCheckUtil // hasPackageName // hasPackageName >> "+hasPackageName+" // message >> "+message)

            // The message is still empty when the result is RESULT_OK.
            listener.onCheckInstalledMaMdm(message, result)

            // True only when the result is RESULT_OK.
            return hasPackageName
        }
    }

}
