/*
 * Splits a compact schedule date-time string into numeric fields and offers static helpers for day
 * gaps and minute offsets on similar strings. Both constructors delegate to parseDateTime, which
 * fills the public fields in place. Fields the input does not cover stay 0, and months are kept
 * zero-based as in java.util.Calendar.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.text.TextUtils;

import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.sws.comm.util.Convert;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ScheduleDateTime {

    public int year = 0;
    public int month = 0;
    public int day = 0;
    public int hour = 0;
    public int minute = 0;
    public boolean isTime = true;

    public ScheduleDateTime(String yyyymmddhhMM) {
        parseDateTime(yyyymmddhhMM,false);
    }

    public ScheduleDateTime(String yyyymmddhhMM, boolean zeroBase) {
        parseDateTime(yyyymmddhhMM,zeroBase);
    }

    /**
     * Parses both strings as yyyyMMdd at UTC midnight, so a daylight-saving change cannot shorten
     * a day and truncate it to 0; the 1st to the 5th of a month gives 4, and reversed dates give a
     * negative count.
     */
    public static int daysBetween(String startDate,String endDate) {
        long days = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date mSDate = sdf.parse(startDate);
            Date mEDate = sdf.parse(endDate);
            long mDiff = mEDate.getTime() - mSDate.getTime();
            days = TimeUnit.DAYS.convert(mDiff, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            ErrorUtils.SendException(e);
        }
        return (int)days;
    }

    /**
     * Calendar in the default time zone handles rollover, so 23:50 plus 20 minutes gives 00:10 on
     * the next day; input seconds are dropped and the output's seconds are always 00.
     */
    public static String getAfterMinute(String yyyyMMddhhmmss,int afterminute){
        StringBuffer strBuffer = new StringBuffer();

        // Null, empty and shorter-than-14 strings are returned as given rather than reformatted.
        if(TextUtils.isEmpty(yyyyMMddhhmmss)){
            return yyyyMMddhhmmss;
        }

        if(yyyyMMddhhmmss.length() >= 14){

            int year = Integer.parseInt(yyyyMMddhhmmss.substring(0,4));
            int month = Integer.parseInt(yyyyMMddhhmmss.substring(4,6));
            int day = Integer.parseInt(yyyyMMddhhmmss.substring(6,8));
            int hour = Integer.parseInt(yyyyMMddhhmmss.substring(8,10));
            int minute = Integer.parseInt(yyyyMMddhhmmss.substring(10,12));

            Calendar cal = Calendar.getInstance();

            cal.set(year,month-1,day,hour,minute,0);
            cal.add(Calendar.MINUTE,afterminute);

            strBuffer.append(String.format("%04d%02d%02d%02d%02d%02d",cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DATE),cal.get(Calendar.HOUR_OF_DAY),cal.get(Calendar.MINUTE),0));
        }else{
            return yyyyMMddhhmmss;
        }

        return strBuffer.toString();
    }

    /**
     * Empty or null input only clears isTime; a slice that still holds non-digits after
     * Convert.getNumber makes Integer.parseInt throw NumberFormatException.
     */
    public final void parseDateTime(String yyyymmddhhMM, boolean zeroBase){
        if(TextUtils.isEmpty(yyyymmddhhMM)){
            this.isTime = false;
            return;
        }

        yyyymmddhhMM = Convert.getNumber(yyyymmddhhMM);

        if(yyyymmddhhMM.length() >= 14){ // yyyyMMddhhmmss
            String ss = yyyymmddhhMM.substring(12,14);
            minute = Integer.parseInt(ss);
        }

        // Inputs of at least 12 characters set hour and minute from positions 8 to 12; shorter
        // ones keep both at 0 while isTime stays true.
        if(yyyymmddhhMM.length() >= 12){ // yyyyMMddhhmm
            String hh = yyyymmddhhMM.substring(8,10);
            String mm = yyyymmddhhMM.substring(10,12);
            hour = Integer.parseInt(hh);
            minute = Integer.parseInt(mm);
        }

        if(yyyymmddhhMM.length() >= 8){ // yyyyMMdd
            String yyyy = yyyymmddhhMM.substring(0,4);
            String mm = yyyymmddhhMM.substring(4,6);
            String dd = yyyymmddhhMM.substring(6,8);

            this.year = Integer.parseInt(yyyy);
            // Stored zero-based for Calendar, so a month part of 03 becomes 2.
            this.month = Integer.parseInt(mm)-1;
            this.day = Integer.parseInt(dd);
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isTime() {
        return isTime;
    }

}
