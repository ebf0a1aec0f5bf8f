/*
 * Decides whether an app update check is due, comparing a yyyy-MM-dd date stored in preferences
 * with a cycle of updateCycleDays days.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import android.text.TextUtils

import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUpdateUtil {
    /**
     * 업데이트 주기 (일)
     */
    const val updateCycleDays = 1

    /**
     * Locale.ROOT keeps the digits and separators fixed whatever the device language. The system
     * time zone sets the day.
     */
    fun getCurrentDate() : String {
        val currentTime: Long = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        return dateFormat.format(Date(currentTime))
    }

    /**
     * 앱 업데이트 주기인지 체크한다.
     */
    fun isAppUpdateCycle(context: Context) : Boolean {
        try{
            val checkDate = BizPref.Config.getUpdateCheckDate(context)
            // On first use, today's date is stored and true is returned. Apart from this, the
            // stored date is never written here.
            if(TextUtils.isEmpty(checkDate)) {
                BizPref.Config.putUpdateCheckDate(context, getCurrentDate())
                return true
            }else{
                // The dashes are stripped, so a yyyy-MM-dd value reaches FormatUtil.isAfterDays as
                // yyyyMMdd.
                if(FormatUtil.isAfterDays(checkDate.replace(Regex("-"), "")) >= updateCycleDays) {
                    return true
                }else {
                    return false
                }
            }
        }catch (e : Exception){
            PrintLog.printException(e)
            return false
        }
    }


}
