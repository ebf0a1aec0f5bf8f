/*
 * Static helpers for the app's display strings: they convert server timestamps, phone numbers,
 * file sizes, coordinates and counts into text for the screen, and test elapsed time against
 * thresholds. Most timestamp helpers take digit strings shaped like yyyyMMddHHmmss, parse them in
 * the zone from ServiceUtil's getGlobalTimeZone, and re-render them in the device zone through
 * getGlobalDateTimeWithTimeZone. They then split the digits by position and pick a layout from
 * LanguageUtil's flow-language checks. English-style dates are built by chaining getDateStringEng,
 * getMonthFromyyyyMMdd and getTime. Parsing failures are mostly caught and logged through
 * PrintLog, and the method then returns the input, an empty string, 0 or false instead of
 * throwing; no state is shared between calls.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.Convert;
import com.brilalin.sws.comm.util.StringExtentionKt;

import core.data.pref.BizPref;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtil {
    /**
     * Reformats an EditText's content as a phone number on every edit and can enable a button once
     * the trimmed text is longer than 8 characters; it must be added to the same EditText passed
     * to the constructor.
     */
    public static class PhoneNumTextWatcher implements TextWatcher {
        public EditText editText;
        public Button button;
        /**
         * Re-entrancy guard: afterTextChanged calls setText, which fires the watcher again, so
         * this flag makes the nested call return at once instead of recursing.
         */
        public boolean updating;

        public PhoneNumTextWatcher(EditText text) {
            editText = text;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
        }

        @Override
        public synchronized void afterTextChanged(Editable s) {

            if (updating) {
                return;
            }

            updating = true;

            if (editText != null) {
                // Rebuilds the whole text from the digits returned by Convert.getNumber passed
                // through Convert.PhoneNum.formatPhoneNum, so pasted or partly formatted input
                // ends up in the same layout.
                editText.setText(Convert.PhoneNum.formatPhoneNum(Convert.getNumber(editText.getText().toString())));
                // The cursor is moved to the end because replacing the text would otherwise leave
                // it at a position that no longer fits the new length.
                editText.setSelection(editText.length());
            }

            if (button != null)
                button.setEnabled(editText.getText().toString().trim().length() > 8 ? true : false);

            // Cleared only after both setText and setEnabled so the nested callback triggered by
            // setText is ignored.
            updating = false;
        }

        /**
         * Optional; without it afterTextChanged only reformats the text and touches no button.
         */
        public void setEnableButton(Button btn) {
            this.button = btn;
        }
    }

    /**
     * Builds "code number" text: an empty number gives "", and an empty code gives just the
     * formatted number. Otherwise a leading 0 of the formatted number is dropped, a code longer
     * than three characters keeps only the part from index 3 on, and '+' is added when missing, so
     * code "82" becomes "+82".
     */
    public static String PhoneNumWithNationCd(String phoneNum, String nationCd) {

        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }

        phoneNum = Convert.PhoneNum.formatPhoneNum(phoneNum);

        if (TextUtils.isEmpty(nationCd)) {
            return phoneNum;
        }

        if (phoneNum.startsWith("0")) {
            phoneNum = phoneNum.substring(1, phoneNum.length());
        }

        if (nationCd.length() > 3) {
            nationCd = nationCd.substring(3, nationCd.length());
        }

        if (!nationCd.startsWith("+")) {
            nationCd = "+" + nationCd;
        }

        return String.format("%s %s", nationCd, phoneNum );
    }

    /**
     * Groups an integer with thousands separators, e.g. "1234567" becomes "1,234,567"; the
     * separator character follows the default locale. Non-numeric text, or a value outside the int
     * range, is logged and returns "".
     */
    public static String changeNumberFormatComma(String n) {

        String str = "";
        try {
            int value = Integer.parseInt(n);
            str = new DecimalFormat("#,###").format(value);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return str;
    }

    /**
     * Re-renders a date string from one SimpleDateFormat pattern to another; on any parse or
     * pattern error the original string is returned unchanged.
     */
    public static String convertFormat(String str, String inputFormat, String outputFormat) {

        try {
            SimpleDateFormat f = new SimpleDateFormat(inputFormat, Locale.getDefault());
            Date d = f.parse(str);

            SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());

            str = outputDateFormat.format(d);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return str;
    }

    /**
     * Returns relative text for a server timestamp measured against now: under 3 minutes gives the
     * COMM_A_022 string, under 1 hour "N <minute word>", under 13 hours "N <hour word>", and
     * anything older, or any time in the future, gives the full local date and time. Example: 90
     * minutes ago gives diffHour 1, so the result is "1 " plus the plural form from COMM_A_024 or
     * COMM_A_024_S.
     */
    public static String differenceFromCurrentTime(Context context, String serverTime) {
        String strTime = serverTime;
        try {

            if (TextUtils.isEmpty(serverTime)) {
                return "";
            }

            if (serverTime.length() > 14) {
                // Only the first 14 characters (yyyyMMddHHmmss) are parsed; any extra digits such
                // as milliseconds are dropped, and this shortened value is also what the catch
                // block returns.
                serverTime = serverTime.substring(0, 14);
            }

            //글로벌 설정
            SimpleDateFormat globalFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            globalFormat.setTimeZone(TimeZone.getTimeZone(ServiceUtil.INSTANCE.getGlobalTimeZone()));
            Date globalDate = globalFormat.parse(serverTime);

            //로컬 설정
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            localFormat.setTimeZone(TimeZone.getDefault());

            // Formatting in the device zone and parsing back with the same formatter keeps the
            // instant but drops anything below whole seconds, and gives a local digit string for
            // the date/time branches.
            Date exactlyDateWithLocal = localFormat.parse(localFormat.format(globalDate));

            // 현재 시간
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            Date currentDate = calendar.getTime();

            // 날짜 차이
            long diffMin = ( currentDate.getTime() - exactlyDateWithLocal.getTime() ) / 60000;
            long diffHour = ( currentDate.getTime() - exactlyDateWithLocal.getTime() ) / 3600000;

            //작성시간이 현재시간보다 이후인 경우
            if (diffMin < 0) {
                strTime = localFormat.format(exactlyDateWithLocal);

                // Both helpers read the local yyyyMMddHHmmss string produced just above, so they
                // see device-zone digits, not server ones.
                String dateString  = FormatUtil.getDateStringPost(context, strTime);
                String timeString  = FormatUtil.getTimeString(context, strTime);

                return dateString + " " + timeString ;
            }

            if( diffMin < 3 ) {
                return context.getString(R.string.COMM_A_022);
            } else if( diffHour < 1 ) {
                // The count is converted to a string for StringExtentionKt.plural, which chooses
                // between the singular and plural resource; the number itself is prefixed with a
                // space.
                strTime = diffMin + " " + StringExtentionKt.plural(String.valueOf(diffMin), context, R.string.COMM_A_023 , R.string.COMM_A_023_S);
            } else if( diffHour < 13 ) {
                strTime = diffHour + " " + StringExtentionKt.plural(String.valueOf(diffHour),context, R.string.COMM_A_024 , R.string.COMM_A_024_S);
            } else {
                strTime = localFormat.format(exactlyDateWithLocal);

                String dateString  = FormatUtil.getDateStringPost(context, strTime);
                String timeString  = FormatUtil.getTimeString(context, strTime);

                return dateString + " " + timeString ;
            }

        } catch (Exception e) {
            PrintLog.printException(e);
            return serverTime;
        }

        return strTime;
    }

    /**
     * Returns whole days from the first 8 characters of the first argument to the second argument
     * (yyyyMMdd), both parsed at midnight in the device zone. A later second date gives a positive
     * count and an earlier one a negative count; a parse failure returns 0.
     */
    public static long doDiffOfDate(String strSvrTime, String strSchTime){
        long diff = 0;

        try {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

            Date d1 = formatter.parse(strSvrTime.substring(0, 8));
            Date d2 = formatter.parse(strSchTime);

            diff = d2.getTime() - d1.getTime();

            // One day is 86,400,000 ms; the division truncates toward zero, so a span of 47 hours
            // counts as 1.
            long diffDays = diff / (24 * 60 * 60 * 1000);

            diff = diffDays;

        } catch (ParseException e) {
            PrintLog.printException(e);
        }

        return diff;
    }
    /**
     * Despite the name, the result is the difference in milliseconds between two yyyyMMddHHmm
     * values (end minus start); a parse failure returns 0.
     */
    public static long doDiffOfMinute(String startDate, String endDate) {
        long diff = 0;

        try {
            if(startDate.length() == 8) {
                // A date-only start of 8 characters is extended to midnight so it fits the
                // 12-character pattern.
                startDate += "0000";
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());

            Date d1 = formatter.parse(startDate);
            Date d2 = formatter.parse(endDate);

            diff = d2.getTime() - d1.getTime();
        }
        catch (ParseException e) {
            PrintLog.printException(e);
        }

        return  diff;
    }

    /**
     * Turns a byte count given as text into readable units through fileSize(long); null or text
     * for which Convert.getNumber returns "" gives "0".
     */
    public static String fileSize(String filesize) {
        if (filesize == null) return "0";

        if (Convert.getNumber(filesize).equals("")) return "0";

        // Parses the original string, not the extracted digits, so text with non-digit characters
        // still throws NumberFormatException to the caller.
        long fileSize = Long.parseLong(filesize);

        return fileSize(fileSize);
    }
    //위 메소드와 같으나 null이거나 0일때 "0" 대신 "" 리턴
    public static String fileSizeZeroToSpace(String filesize) {
        if (filesize == null) return "";

        if (Convert.getNumber(filesize).equals("")) return "";

        // The size is parsed as a long, so sizes beyond the int range are accepted.
        if (Long.parseLong(filesize) == 0) return "";

        long fileSize = Long.parseLong(filesize);

        return fileSize(fileSize);
    }

    /**
     * Converts a server yyyyMMddHHmmss timestamp to device time and returns it as "yyyy-MM-dd
     * HH:mm", dropping the seconds; empty input or a parse failure gives "".
     */
    public static String formatDateAndTime(String date) {

        String temporaryFormatted = "";
        try {

            if (TextUtils.isEmpty(date)) {
                return "";
            }

            //글로벌 설정
            SimpleDateFormat globalFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            globalFormat.setTimeZone(TimeZone.getTimeZone(ServiceUtil.INSTANCE.getGlobalTimeZone()));
            Date globalDate = globalFormat.parse(date);

            //로컬 설정
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            localFormat.setTimeZone(TimeZone.getDefault());

            //글로벌 날짜형식 String으로
            temporaryFormatted = localFormat.format(globalDate);


            // Slices the 14-digit local string by position, e.g. a value ending in 143015 yields
            // "... 14:30".
            return temporaryFormatted.substring(0, 4) + "-" + temporaryFormatted.substring(4, 6) + "-" + temporaryFormatted.substring(6, 8) + " " + temporaryFormatted.substring(8,10) + ":" + temporaryFormatted.substring(10, 12);
        }catch (Exception e) {
            PrintLog.printException(e);
        }

        return "";
    }

    /**
     * Expects an HHmm string and returns the same 12-hour text as getTime.
     */
    public static String formatScheTime(Context context, String strTime) {
        return getTime(context, strTime);
    }

    /**
     * Uses the default locale and device zone, so the digits follow the calendar's instant as seen
     * in the device zone.
     */
    public static String getCalendarToFormatYYYYMMDD(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Replaces a leading 0 with "+82", e.g. "01012345678" becomes "+821012345678"; other input is
     * returned as is, and null throws.
     */
    public static String getChangeNationalPhoneNumberType(String strPhone){
        if(strPhone.startsWith("0")){
            return  "+82" + strPhone.substring(1,strPhone.length());
        }else{
            return  strPhone;
        }

    }

    /**
     * For a chat list: a timestamp from today in device time shows only a 12-hour time, and any
     * other day shows "yyyy-MM-dd" when bChatList is true or "yyyy-MM-dd HH:mm" when it is false.
     * Input shorter than 8 characters is returned unchanged.
     */
    public static String getChatListDateTime(Context context, String serverTime, boolean bChatList) {
        try {
            if(TextUtils.isEmpty(serverTime)) {
                return "";
            }

            if( serverTime.length() < 8 ) {
                return serverTime;
            }

            // Reassigns serverTime to the device-zone string, so the catch block returns this
            // converted value (or "" if conversion failed) rather than the raw input.
            serverTime = getGlobalDateTimeWithTimeZone(serverTime);
            String strDate = serverTime.substring(0, 8);
            strDate = Convert.ComDate.formatDotDelimiter(strDate, "-");

            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);

            Date currentTime = new Date () ;
            // Today's date is formatted with a fixed Korean locale so that its digits can be
            // compared as text with strDate.
            String dateString   = sdf.format(currentTime);

            // These substrings need at least 12 characters; a shorter converted value throws here
            // and ends in the catch block.
            String hour = serverTime.substring(8, 10);
            String min = serverTime.substring(10, 12);
            String dateConvert = "";

            if( serverTime.length() >= 12 && strDate.equals(dateString) ) {
                String timeToString = Convert.ComDate.strTime.formatDelimiter( serverTime.substring(8, 12));
                // The first two characters of the delimited time are read as the 24-hour hour and
                // the rest is appended unchanged. Hour 14 becomes 2, hour 12 stays 12, and hour 0
                // stays 0.
                int nTime = Integer.parseInt(timeToString.substring(0, 2));
                String time = timeToString.substring(2);
                // English puts the COMM_A_000 or COMM_A_001 resource after the time, and every
                // other language puts it before.
                if(LanguageUtil.INSTANCE.isFlowLanguageEnglish(context)) {
                    if( nTime < 12 ) {
                        return nTime + time + " " + context.getString(R.string.COMM_A_000);
                    } else if( nTime == 12 ) {
                        return nTime + time + " " + context.getString(R.string.COMM_A_001);
                    } else {
                        return (nTime - 12) + time + " " + context.getString(R.string.COMM_A_001);
                    }

                }else{
                    if( nTime < 12 ) {
                        return context.getString(R.string.COMM_A_000) + " " + nTime + time;
                    } else if( nTime == 12 ) {
                        return context.getString(R.string.COMM_A_001) + " " + nTime + time;
                    } else {
                        return context.getString(R.string.COMM_A_001) + " " + (nTime -12) + time;
                    }
                }

            } else {

                if(!bChatList) {
                    dateConvert = strDate + " " + hour + ":" + min;
                }else{
                    dateConvert = strDate;
                }
            }

            return dateConvert;
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return serverTime;
    }

    /**
     * Like getChatListDateTime, but a non-empty string is never shortened to the date alone. With
     * bChatList true, a day other than today gives "yyyy-MM-dd HH:mm"; today, or any call with
     * bChatList false, gives the 12-hour time.
     */
    public static String getChattingDateTime(Context context, String serverTime, boolean bChatList) {
        try {
            // Only null returns ""; an empty string falls to the length check below and is
            // returned as is.
            if(serverTime == null) {
                return "";
            }

            if( serverTime.length() < 8 ) {
                return serverTime;
            }
            serverTime = getGlobalDateTimeWithTimeZone(serverTime);
            if( bChatList ) {
                String strDate = serverTime.substring(0, 8);
                strDate = Convert.ComDate.formatDotDelimiter(strDate, "-");

                SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);

                Date currentTime = new Date () ;
                String dateString   = sdf.format(currentTime);

                String hour = serverTime.substring(8, 10);
                String min = serverTime.substring(10, 12);
                String dateConvert = "";

                if( serverTime.length() < 12 ) {
                    dateConvert = strDate + " " + hour + ":" + min;
                    return dateConvert;
                } else {
                    if(!strDate.equals(dateString)) {
                        return strDate + " " + hour + ":" + min;
                    }
                }
            }

            // Reached for today's messages in list mode and for every call with bChatList false;
            // the hour is taken from the first two characters as in getChatListDateTime.
            String timeToString = Convert.ComDate.strTime.formatDelimiter( serverTime.substring(8, 12) );
            int nTime = Integer.parseInt(timeToString.substring(0, 2));
            String time = timeToString.substring(2);
            if(LanguageUtil.INSTANCE.isFlowLanguageEnglish(context)) {
                if( nTime < 12 ) {
                    return nTime + time + " " + context.getString(R.string.COMM_A_000);
                } else if( nTime == 12 ) {
                    return nTime + time + " " + context.getString(R.string.COMM_A_001);
                } else {
                    return (nTime - 12) + time + " " + context.getString(R.string.COMM_A_001);
                }

            }else{
                if( nTime < 12 ) {
                    return context.getString(R.string.COMM_A_000) + " " + nTime + time;
                } else if( nTime == 12 ) {
                    return context.getString(R.string.COMM_A_001) + " " + nTime + time;
                } else {
                    return context.getString(R.string.COMM_A_001) + " " + (nTime -12) + time;
                }
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return serverTime;
    }

    /**
     * Returns "HHmm" for now plus min minutes, with the minute rounded down to a multiple of 10.
     * Example: 14:53 with min 5 gives 58, rounded to 50, so "1450"; with min 10 it gives 63,
     * rounded to 60, so the hour rolls over to "1500".
     */
    public static String getCustomDatePickerTime(int min) {
        Calendar cal = Calendar.getInstance();

        String cStrHour = "";
        String cStrMin = "";

        try {
            int cmin = cal.get(Calendar.MINUTE);
            int chour = cal.get(Calendar.HOUR_OF_DAY);

            cmin += min;
            // Integer division does the rounding down, e.g. 58 / 10 * 10 = 50.
            cmin = (cmin / 10) * 10;

            if (cmin == 60) {
                cmin = 0;
                chour = chour + 1;

                // Rolling past 23 wraps to hour 0; the date itself is not part of the result.
                if (chour == 24) {
                    chour = 0;
                }
            }

            cStrHour = String.format("%02d", chour);
            cStrMin = String.format("%02d", cmin);


        } catch (Exception e) {
            PrintLog.printException(e);

            // Fallback is the current hour and minute without rounding.
            cStrHour = String.format("%02d", cal.get(Calendar.HOUR_OF_DAY));
            cStrMin = String.format("%02d", cal.get(Calendar.MINUTE));
        }

        return cStrHour + cStrMin;
    }

    /**
     * Fills the COMM_A_019 pattern with year, month, day and the weekday name from ConvertUtil.
     * The month and day lose leading zeros, but a lone "0" is kept, so "07" becomes "7" while "10"
     * is unchanged. Input shorter than 8 characters throws StringIndexOutOfBoundsException.
     */
    public static String getDate(Context context, String getYYYYMMDD) {

        String strDate = String.format(context.getString(R.string.COMM_A_019)
                , getYYYYMMDD.substring(0, 4)
                , getYYYYMMDD.substring(4, 6).replaceFirst("^0+(?!$)", "")
                , getYYYYMMDD.substring(6, 8).replaceFirst("^0+(?!$)", "")
                , ConvertUtil.Companion.getDayOfWeek(context, getYYYYMMDD)
        );
        return strDate;
    }

    /**
     * Returns the day of month without a leading zero from a yyyyMMdd or yyyy-MM-dd string, e.g. a
     * day part of "07" gives "7"; empty input gives "", and a short or non-numeric value is logged
     * and gives "".
     */
    public static String getDateFromyyyyMMdd(String date) {
        String dateFormatted = "";
        try {

            if (TextUtils.isEmpty(date)) {
                return "";
            }

            dateFormatted = date.replaceAll("-", "");
            dateFormatted = dateFormatted.substring(6, 8);
            dateFormatted = Integer.toString(Integer.parseInt(dateFormatted));
            return dateFormatted;
        }catch (Exception e) {
            PrintLog.printException(e);
        }

        return dateFormatted;
    }

    /**
     * Builds "Mon D, YYYY" from a yyyyMMdd strTime; the day is everything from index 6 on, so its
     * leading zero stays, e.g. "Mar 07, ...". Any failure returns strType, which callers pass as
     * the full original timestamp.
     */
    public static String getDateStringEng(Context mContext, String strType, String strTime) {
        String dateFormat = strType;
        try {

            dateFormat = String.format("%1$s %2$s, %3$s",
                    FormatUtil.getMonthFromyyyyMMdd(strTime, true),
                    strTime.substring(6),
                    strTime.substring(0, 4));

            PrintLog.printSingleLog("sds", "date // return getDateStringEng >> " + dateFormat);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return dateFormat;
    }

    /**
     * Chooses the date layout by length and language: under 8 characters the text is returned
     * unchanged, 8 to 11 give "yyyy-MM-dd", and 12 or more give that layout for Korean or Japanese
     * and the English "Mon DD, YYYY" form otherwise. No time-zone conversion is applied here.
     */
    public static String getDateStringPost(Context context, String text) {
        if( text == null ) {
            return "";
        }

        try {
            if( text.length() < 8 ) {
                return text;
            }

            String strDate = text.substring(0, 8);
            strDate = Convert.ComDate.formatDotDelimiter(strDate, "-");

            if( text.length() < 12 ) {
                return strDate;
            }

            if(LanguageUtil.INSTANCE.isFlowLanguageKorea(context) || LanguageUtil.INSTANCE.isFlowLanguageJapan(context)) {
                return strDate;
            }else{
                // The full text is passed as strType so getDateStringEng can fall back to it if
                // formatting fails.
                return getDateStringEng(context, text, strDate.replaceAll("-", ""));
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return text;
    }

    /**
     * English "Mon DD, YYYY h:mm" form: the date comes from strTime (yyyyMMdd) and the time from
     * characters 8 to 12 of strType through getTime; on failure strType is returned.
     */
    public static String getDateTimeStringEng(Context mContext, String strType, String strTime) {
        String dateFormat = strType;
        try {

            dateFormat = String.format("%1$s %2$s, %3$s %4$s",
                    FormatUtil.getMonthFromyyyyMMdd(strTime, true),
                    strTime.substring(6),
                    strTime.substring(0, 4),
                    FormatUtil.getTime(mContext, strType.substring(8, 12)));

            PrintLog.printSingleLog("sds", "date // return dateFormat >> " + dateFormat);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return dateFormat;
    }

    /**
     * Converts a server timestamp to device time and returns "yyyy-MM-dd HH:mm" text, or the
     * English date-time form when the flow language is English. Input shorter than 8 characters,
     * or already in "yyyy-MM-dd HH:mm" form, comes back unchanged.
     */
    public static String getDateTimeUtil(Context context, String text) {
        if( text == null ) {
            return "";
        }

        try {
            if( text.length() < 8 ) {
                return text;
            }

            // Prevents a second conversion of a value that was formatted earlier; isValidFormat
            // only accepts an exact round-trip match.
            if (isValidFormat("yyyy-MM-dd HH:mm", text)) {
                return text;
            }

            text = getGlobalDateTimeWithTimeZone(text);
            String strDate = text.substring(0, 8);
            strDate = Convert.ComDate.formatDotDelimiter(strDate, "-");

            // A converted value with only a date part shows the date alone.
            if( text.length() < 12 ) {
                return strDate;
            }
            String time = text.substring(8, 12);
            time = Convert.ComDate.strTime.formatDelimiter(time);


            if(LanguageUtil.INSTANCE.isFlowLanguageEnglish(context)) {
                // The converted digits are passed as strType, so the time shown comes from
                // characters 8 to 12 of the local string.
                return getDateTimeStringEng(context, text, strDate.replaceAll("-", ""));
            }else{
                return strDate + " " + time;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return text;
    }

    /**
     * Same conversion and "yyyy-MM-dd HH:mm" output as getDateTimeUtil, but with no language
     * branch and no check for already formatted input.
     */
    public static String getDateTimeUtilToNotice(String text) {
        if( text == null ) {
            return "";
        }

        try {
            if( text.length() < 8 ) {
                return text;
            }

            text = getGlobalDateTimeWithTimeZone(text);
            String strDate = text.substring(0, 8);
            strDate = Convert.ComDate.formatDotDelimiter(strDate, "-");

            if( text.length() < 12 ) {
                return strDate;
            }

            String time = text.substring(8, 12);
            time = Convert.ComDate.strTime.formatDelimiter(time);

            return strDate + " " + time;
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return text;
    }

    /**
     * Returns the English weekday name for a yyyyMMdd or yyyy-MM-dd date whatever the device
     * language; Calendar numbers the days 1 = Sunday to 7 = Saturday. Empty input or a parse
     * failure gives "".
     */
    public static String getDayOfWeekFromyyyyMMdd(String date) {
        String day_of_the_week = "";

        try {
            if (TextUtils.isEmpty(date)) {
                return "";
            }

            //날짜 형식 포맷
            date = date.replaceAll("-", "");
            SimpleDateFormat date_format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            date_format.setTimeZone(TimeZone.getDefault());
            Date date1 = date_format.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            int day = cal.get(Calendar.DAY_OF_WEEK);
            if (day == 1) {
                day_of_the_week = "Sunday";
            } else if (day == 2) {
                day_of_the_week = "Monday";
            } else if (day == 3) {
                day_of_the_week = "Tuesday";
            } else if (day == 4) {
                day_of_the_week = "Wednesday";
            } else if (day == 5) {
                day_of_the_week = "Thursday";
            } else if (day == 6) {
                day_of_the_week = "Friday";
            } else if (day == 7) {
                day_of_the_week = "Saturday";
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return day_of_the_week;
    }

    /**
     * Builds a deadline label from yyyyMMdd[HHmm] with the weekday taken from the COMM_A_060 to
     * COMM_A_066 resources (1 = Sunday). For "en" or "es" it gives "<COMM_A_021> - MM/DD/ YYYY
     * <weekday>"; for other languages it gives "YYYY-MM-DD  <weekday> <COMM_A_021>". In both cases
     * ", HH:mm" follows the weekday when the input is longer than 8 characters.
     */
    public static String getFinishDate(Context context, String getYYYYMMDD) {

        try {
            if (TextUtils.isEmpty(getYYYYMMDD)) {
                return "";
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = null;

            date = simpleDateFormat.parse(getYYYYMMDD.substring(0, 8));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            String dateOfWeek = "";
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    dateOfWeek = context.getString(R.string.COMM_A_060);
                    break;
                case 2:
                    dateOfWeek = context.getString(R.string.COMM_A_061);
                    break;
                case 3:
                    dateOfWeek = context.getString(R.string.COMM_A_062);
                    break;
                case 4:
                    dateOfWeek = context.getString(R.string.COMM_A_063);
                    break;
                case 5:
                    dateOfWeek = context.getString(R.string.COMM_A_064);
                    break;
                case 6:
                    dateOfWeek = context.getString(R.string.COMM_A_065);
                    break;
                case 7:
                    dateOfWeek = context.getString(R.string.COMM_A_066);
                    break;
            }

            String year = getYYYYMMDD.substring(0, 4);
            String month = getYYYYMMDD.substring(4, 6);
            String day = getYYYYMMDD.substring(6, 8);


            // Any length above 8 takes this branch, and fewer than 12 characters throws in the
            // substring, which is caught, so the method returns "".
            if (getYYYYMMDD.length() > 8) {
                String time = getYYYYMMDD.substring(8, 10) + ":" + getYYYYMMDD.substring(10, 12);
                switch (LanguageUtil.INSTANCE.getPrefixFlowLanguage(BizPref.Config.INSTANCE.getFLOW_LANGUAGE(context))) {
                    case "en":
                    case "es":        // SPANISH 에서는 en 으로 해야함.
                        return context.getString(R.string.COMM_A_021) + " - " +month+"/"+day+"/ "+year+" "+dateOfWeek+", "+time;
                    default:
                        return year + "-" + month + "-" + day + "  " + dateOfWeek + ", " + time+" "+context.getString(R.string.COMM_A_021);
                }

            } else {
                switch (LanguageUtil.INSTANCE.getPrefixFlowLanguage(BizPref.Config.INSTANCE.getFLOW_LANGUAGE(context))) {
                    case "en":
                    case "es":        // SPANISH 에서는 en 으로 해야함.
                        return context.getString(R.string.COMM_A_021) + " - " +month+"/"+day+"/ "+year+" "+dateOfWeek;
                    default:
                        return year + "-" + month + "-" + day + "  " + dateOfWeek + " "+context.getString(R.string.COMM_A_021);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return "";
    }

    /**
     * Accepts an ISO-like stamp; removing ':', 'T', 'Z' and '-' turns "yyyy-MM-ddTHH:mm:ssZ" into
     * 14 digits. These are parsed and formatted again in the global zone (so no zone shift here)
     * and handed to DateFormatUtil's DateTime formatter with the context; empty input or a failure
     * gives "".
     */
    public static String getFormatDateToVideoMeeting(Context mContext, String formatDatetime) {
        String convertFormatDatetime = "";
        try {
            if (TextUtils.isEmpty(formatDatetime)) {
                return convertFormatDatetime;
            }

            //T, Z, :, - 제거
            formatDatetime = formatDatetime.replaceAll("[:TZ-]+", "");

            //글로벌 설정
            SimpleDateFormat globalFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            globalFormat.setTimeZone(TimeZone.getTimeZone(ServiceUtil.INSTANCE.getGlobalTimeZone()));
            Date globalDate = globalFormat.parse(formatDatetime);

            String date = globalFormat.format(globalDate);

            convertFormatDatetime = new DateFormatUtil.Builder()
                    .inputDateTime(date)
                    .formatType(new DateFormatUtil.FormatType.DateTime())
                    .context(mContext)
                    .build()
                    .getTranslatedTime();
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return convertFormatDatetime;
    }

    /**
     * Converts yyyyMMddHHmmss text from the global zone to the same pattern in the device zone;
     * most of the display helpers here call this.
     */
    public static String getGlobalDateTimeWithTimeZone(String parseDate) {
        return getGlobalDateTimeWithTimeZone(parseDate, "yyyyMMddHHmmss");
    }

    public static String getGlobalDateTimeWithTimeZone(String parseDate, String customPattern) {
        return getGlobalDateTimeWithTimeZone(parseDate, customPattern, customPattern);
    }

    /**
     * Parses parseDate with the first pattern in the zone from ServiceUtil's getGlobalTimeZone and
     * formats the same instant with the second pattern in the device zone. A 12-digit value parsed
     * with a longer pattern gets "00" seconds, so yyyyMMddHHmm input also works with the 14-digit
     * default. Any failure returns "", which callers then slice by position.
     */
    public static String getGlobalDateTimeWithTimeZone(String parseDate, String customPatternForParse, String customPatternForOutput) {
        String formatDate = "";
        try {
            //12자리는 초 00 초 붙이기
            if (customPatternForParse.length() > 12 && parseDate.length() == 12) {
                parseDate += "00";
            }

            //글로벌 설정
            SimpleDateFormat globalFormat = new SimpleDateFormat(customPatternForParse, Locale.getDefault());
            globalFormat.setTimeZone(TimeZone.getTimeZone(ServiceUtil.INSTANCE.getGlobalTimeZone()));
            Date globalDate = globalFormat.parse(parseDate);

            //로컬 설정
            SimpleDateFormat localFormat = new SimpleDateFormat(customPatternForOutput, Locale.getDefault());
            localFormat.setTimeZone(TimeZone.getDefault());

            //글로벌 날짜형식 String으로
            formatDate = localFormat.format(globalDate);

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return formatDate;
    }

    /**
     * Converts to device time and shows the date and time: for languages other than Korean and
     * Japanese it uses the English date plus the English 12-hour time, otherwise "yyyy-MM-dd" plus
     * the delimited HHmm. Converted text shorter than 12 characters throws in the substring, so
     * the converted value is returned.
     */
    public static String getGlobalTime(Context context, String text) {
        if(text == null) {
            return "";
        }

        try {
            if( text.length() < 8 ) {
                return text;
            }

            //글로벌타임 설정
            text = getGlobalDateTimeWithTimeZone(text);


            String strDate = text.substring(0, 8);
            strDate = Convert.ComDate.formatDotDelimiter(strDate, "-");
            String time = text.substring(8, 12);
            time = Convert.ComDate.strTime.formatDelimiter(time);

            if(!LanguageUtil.INSTANCE.isFlowLanguageKorea(context) && !LanguageUtil.INSTANCE.isFlowLanguageJapan(context)) {
                strDate = getDateStringEng(context, text, strDate.replaceAll("-", ""));
                return strDate + " " + getTimeStringEng(context, text);
            }else{
                if( text.length() < 12 ) {
                    return strDate + " " + time;
                }

                return strDate + " " + time;
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return text;
    }

    /**
     * Full English month name, using the same parsing as the two-argument form.
     */
    public static String getMonthFromyyyyMMdd(String date) {
        return getMonthFromyyyyMMdd(date, false);
    }

    /**
     * Each getNowTime variant formats the device clock in the default zone and locale with no
     * global-zone conversion, unlike the server-timestamp helpers.
     */
    public static String getNowTime_yyyyMMdd() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

        return formatter.format(new Date());
    }

    public static String getNowTime_yyyyMMddHHmm() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");

        String strValue = formatter.format(new Date());

        return strValue;
    }

    public static String getNowTime_yyyyMMddHHmmss() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

        String strValue = formatter.format(new Date());

        return strValue;
    }

    /**
     * Unlike the other getNowTime variants, this one puts a '.' between date and time and ':'
     * between time fields.
     */
    public static String getNowTime_yyyyMMddHHmmss2() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd.HH:mm:ss");

        String strValue = formatter.format(new Date());

        return strValue;
    }

    /**
     * Inserts dashes into the first 8 characters, yyyyMMdd becoming yyyy-MM-dd; input shorter than
     * 8 characters is logged and gives "".
     */
    public static String getRecurrenceDate(String date) {
        String dateFormatted = "";
        try {

            if (TextUtils.isEmpty(date)) {
                return "";
            }

            dateFormatted = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);

            return dateFormatted;
        }catch (Exception e) {
            PrintLog.printException(e);
        }

        return dateFormatted;
    }

    /**
     * Joins the year, month and day digits, leading zeros kept, with the COMM_A_002 resource after
     * the year and COMM_A_003 after both month and day, separated by spaces.
     */
    public static String getScheduleDateyyyyMMdd(Context context, String scheduleDate) {
        try {
            if (TextUtils.isEmpty(scheduleDate)) {
                return "";
            }

            return scheduleDate.substring(0, 4) + context.getString(R.string.COMM_A_002) + " " + scheduleDate.substring(4, 6) + context.getString(R.string.COMM_A_003) + " " + scheduleDate.substring(6, 8) + context.getString(R.string.COMM_A_003);

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return "";
    }

    /**
     * Turns an HHmm string into 12-hour text; hour 0 shows as 12 with COMM_A_000 and hours 13 to
     * 23 lose 12 with COMM_A_001. English puts the resource after the time and other languages
     * before it, e.g. "0905" gives "9:05" and "1830" gives "6:30". When Convert.getNumber yields
     * fewer than 4 characters the input is returned as is; any exception gives "".
     */
    public static String getTime(Context mContext, String strTime) {
        if(TextUtils.isEmpty(strTime)) return "";

        if(Convert.getNumber(strTime).length() < 4) return strTime;
        try {

            if(LanguageUtil.INSTANCE.isFlowLanguageEnglish(mContext)) {
                // The hour substring is parsed again in each condition; only the first two
                // characters are read, and characters 2 to 4 are copied as the minutes.
                if(Integer.parseInt(strTime.substring(0, 2)) == 0) {
                    return "12:" + strTime.substring(2,4) + " " + mContext.getString(R.string.COMM_A_000);
                } else if(Integer.parseInt(strTime.substring(0, 2)) < 10) {
                    return Integer.parseInt(strTime.substring(0, 2))+":"+strTime.substring(2,4) + " "+mContext.getString(R.string.COMM_A_000);
                } else if(Integer.parseInt(strTime.substring(0, 2)) < 12) {
                    return Integer.parseInt(strTime.substring(0, 2))+":"+strTime.substring(2,4) + " "+mContext.getString(R.string.COMM_A_000);
                } else if(Integer.parseInt(strTime.substring(0, 2)) == 12) {
                    return "12:" + strTime.substring(2,4) + " " + mContext.getString(R.string.COMM_A_001);
                } else if(Integer.parseInt(strTime.substring(0, 2)) < 22) {
                    return (Integer.parseInt(strTime.substring(0, 2))-12)+":"+strTime.substring(2,4) + " "+mContext.getString(R.string.COMM_A_001);
                } else {
                    return (Integer.parseInt(strTime.substring(0, 2))-12)+":"+strTime.substring(2,4) + " "+mContext.getString(R.string.COMM_A_001);
                }

            }else {
                if(Integer.parseInt(strTime.substring(0, 2)) == 0) {
                    return mContext.getString(R.string.COMM_A_000) + " 12:" + strTime.substring(2,4);
                } else if(Integer.parseInt(strTime.substring(0, 2)) < 10) {
                    return mContext.getString(R.string.COMM_A_000) + " "+Integer.parseInt(strTime.substring(0, 2))+":"+strTime.substring(2,4);
                } else if(Integer.parseInt(strTime.substring(0, 2)) < 12) {
                    return mContext.getString(R.string.COMM_A_000) + " "+Integer.parseInt(strTime.substring(0, 2))+":"+strTime.substring(2,4);
                } else if(Integer.parseInt(strTime.substring(0, 2)) == 12) {
                    return mContext.getString(R.string.COMM_A_001)+" 12:" + strTime.substring(2,4);
                } else if(Integer.parseInt(strTime.substring(0, 2)) < 22) {
                    return mContext.getString(R.string.COMM_A_001) + " "+(Integer.parseInt(strTime.substring(0, 2))-12)+":"+strTime.substring(2,4);
                } else {
                    return mContext.getString(R.string.COMM_A_001) + " "+(Integer.parseInt(strTime.substring(0, 2))-12)+":"+strTime.substring(2,4);
                }
            }
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * Shows the time part (characters 8 to 12) of an already local timestamp: delimited 24-hour
     * text for Korean and Japanese, and the English 12-hour form otherwise. Under 8 characters, or
     * any failure such as a string of 8 to 11 characters, returns strTime.
     */
    public static String getTimeString(Context mContext, String strTime) {
        try{
            if( strTime == null ) {
                return "";
            }

            if( strTime.length() < 8 ) {
                return strTime;
            }

            String time = strTime.substring(8, 12);
            time = Convert.ComDate.strTime.formatDelimiter(time);
            if(LanguageUtil.INSTANCE.isFlowLanguageKorea(mContext) || LanguageUtil.INSTANCE.isFlowLanguageJapan(mContext)) {
                return time;
            }else{
                return getTimeStringEng(mContext, strTime);
            }

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return strTime;
    }

    /**
     * Passes characters 8 to 12 of strTime to getTime; a string too short for that is returned
     * unchanged.
     */
    public static String getTimeStringEng(Context mContext, String strTime) {
        String dateFormat = strTime;
        try {

            dateFormat = String.format("%1$s",
                    FormatUtil.getTime(mContext, strTime.substring(8, 12)));

            PrintLog.printSingleLog("sds", "date // return getTimeStringEng >> " + dateFormat);

        } catch(Exception e) {
            e.printStackTrace();

        }

        return dateFormat;
    }

    /**
     * Like getFinishDate but with a single layout: "YYYY-MM-DD" followed directly by the weekday
     * resource, then ", " and the 12-hour time from formatScheTime when the input is longer than 8
     * characters. Empty input or any failure gives "".
     */
    public static String getVoteDate(Context context, String getYYYYMMDD) {

        try {
            if (TextUtils.isEmpty(getYYYYMMDD)) {
                return "";
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = null;

            date = simpleDateFormat.parse(getYYYYMMDD.substring(0, 8));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            String dateOfWeek = "";
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    dateOfWeek = context.getString(R.string.COMM_A_060);
                    break;
                case 2:
                    dateOfWeek = context.getString(R.string.COMM_A_061);
                    break;
                case 3:
                    dateOfWeek = context.getString(R.string.COMM_A_062);
                    break;
                case 4:
                    dateOfWeek = context.getString(R.string.COMM_A_063);
                    break;
                case 5:
                    dateOfWeek = context.getString(R.string.COMM_A_064);
                    break;
                case 6:
                    dateOfWeek = context.getString(R.string.COMM_A_065);
                    break;
                case 7:
                    dateOfWeek = context.getString(R.string.COMM_A_066);
                    break;
            }

            if (getYYYYMMDD.length() > 8) {
                return getYYYYMMDD.substring(0, 4) + "-" + getYYYYMMDD.substring(4, 6) + "-" + getYYYYMMDD.substring(6, 8) + dateOfWeek + ", " + String.format(" %s", FormatUtil.formatScheTime(context, getYYYYMMDD.substring(8, 12)));
            } else {
                return getYYYYMMDD.substring(0, 4) + "-" + getYYYYMMDD.substring(4, 6) + "-" + getYYYYMMDD.substring(6, 8) + dateOfWeek;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return "";
    }

    //12시간
    public static boolean isAfter12Hours(String targetTime) {

        // 720 minutes is 12 hours; the other isAfter helpers below use the same threshold test,
        // with 1440 (24 h), 30, 4320 (72 h) and 480 (8 h).
        boolean isAfter12Hours = isAfterTimeOutMinutes(targetTime ,720l);

        return isAfter12Hours;
    }

    public static boolean isAfter24Hours(String targetTime) {

        boolean isAfter24Hours = isAfterTimeOutMinutes(targetTime ,1440l);

        return isAfter24Hours;
    }

    public static boolean isAfter30Minutes(String targetTime) {

        boolean isAfter30Minutes = isAfterTimeOutMinutes(targetTime ,30l);

        return isAfter30Minutes;
    }

    public static boolean isAfter72Hours(String targetTime) {

        boolean isAfter72Hours = isAfterTimeOutMinutes(targetTime ,4320l);

        return isAfter72Hours;
    }

    public static boolean isAfter8Hours(String targetTime) {
        boolean isAfter8Hours = isAfterTimeOutMinutes(targetTime ,480l);

        return isAfter8Hours;
    }

    /**
     * Counts one-day steps from the target day (yyyyMMdd) until it passes the current moment, so a
     * future day gives 0 and earlier days give positive counts. Input that is null, not exactly 8
     * characters, or not numeric gives -1.
     */
    public static int isAfterDays(String targetTime) {

        try {
            if( targetTime != null && targetTime.length() == 8) {
                Date currentDate = new Date(); //현재날짜
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(currentDate);
                int year = Integer.parseInt(targetTime.substring(0, 4));
                int month = Integer.parseInt(targetTime.substring(4, 6));
                int day = Integer.parseInt(targetTime.substring(6, 8));
                Calendar cal2 = Calendar.getInstance();
                // The new Calendar keeps the current time of day, so each step compares the target
                // day at nearly this moment with now; the month is zero-based, hence month - 1.
                cal2.set(year, month - 1, day);
                int cnt = 0;
                while(!cal2.after(cal1)){
                    cnt++;
                    cal2.add(Calendar.DAY_OF_MONTH, 1);
                }

                return  cnt;
            }
        }catch (Exception ex){
            PrintLog.printException(ex);
        }

        return -1;
    }

    /**
     * Converts hours to minutes and uses the device-zone, inclusive test of isAfterTimeOutMinutes.
     */
    public static boolean isAfterHours(String targetTime, int hour) {

        boolean isResult = isAfterTimeOutMinutes(targetTime, hour * 60);

        return isResult;
    }

    /**
     * Unlike isAfterTimeOutMinutes, this parses a full yyyyMMddHHmmss targetTime in the global
     * zone and needs strictly more than minute elapsed minutes. A parse failure returns false.
     */
    public static boolean isAfterMinutes(String targetTime, int minute) {

        boolean isResult = false;
        try {
            Date now = new Date(); //현재날짜
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            //글로벌 설정
            formatter.setTimeZone(TimeZone.getTimeZone(ServiceUtil.INSTANCE.getGlobalTimeZone()));
            Date login = formatter.parse(targetTime);
            long loginTimeMillis = login.getTime();

            // Formatting now and parsing it back truncates the current time to whole seconds in
            // the same zone, so both values have the same precision.
            String currentDate = formatter.format(now);
            Date current = formatter.parse(currentDate);
            long currTimeMillis = current.getTime();
            long elapsedTime = (currTimeMillis - loginTimeMillis);
            long diffMins = (elapsedTime / 60000) ;
            if( diffMins > minute ) {
                isResult = true;
            }
        }catch (Exception ex){
            PrintLog.printException(ex);
        }

        return isResult;
    }

    /**
     * 날짜 비교
     * @param targetTime
     * @param minutes
     * @return
     */
    public static boolean isAfterTimeOutMinutes(String targetTime, long minutes) {

        boolean isAfterTimout = false;
        try {
            Date now = new Date(System.currentTimeMillis()); //현재날짜
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
            Date timeFromDataBase = formatter.parse(targetTime);
            long timeFromDataBaseMillis = timeFromDataBase.getTime();

            // The round trip through the minute pattern drops seconds from now, so elapsed time is
            // counted in whole clock minutes.
            String currentDate = formatter.format(now);
            Date current = formatter.parse(currentDate);
            long currTimeMillis = current.getTime();
            long elapsedTime = (currTimeMillis - timeFromDataBaseMillis);
            long diffMins = (elapsedTime / 60000) ;
            PrintLog.printSingleLog("jsh", "마지막 접속 후 " + diffMins + "분 경과");
            if( diffMins >= minutes ) {
                isAfterTimout = true;
            }
        }catch (Exception ex){
            PrintLog.printException(ex);
        }
        return isAfterTimout;
    }

    public static boolean isEmailType(String strEMail) {
        if( TextUtils.isEmpty(strEMail))
            return false;

        Pattern p = Pattern.compile("[\\w\\~\\-\\.]+@[\\w\\~\\-]+(\\.[\\w\\~\\-]+)+");

        Matcher m = p.matcher(strEMail);

        if( m.matches() ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The whole string must be "01", one character from the class, then 4 to 8 digits, so 7 to 11
     * characters with no separators; "01012345678" matches and "010-1234-5678" does not.
     */
    public static boolean isPhoneNumberType(String strPhone) {
        if( TextUtils.isEmpty(strPhone))
            return false;
        Pattern p = Pattern.compile("^(01[0,1,6,7,8,9])(\\d{4,8})$");

        Matcher m = p.matcher(strPhone);

        if( m.matches() ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Strict check: the value must parse with the pattern and format back to exactly the same
     * text. So "2024-1-5 09:30" fails for "yyyy-MM-dd HH:mm" because it would be re-rendered with
     * "01" and "05". Only ParseException is caught.
     */
    public static boolean isValidFormat(String format, String value) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            date = sdf.parse(value);
            if (!value.equals(sdf.format(date))) {
                date = null;
            }
        } catch (ParseException ex) {
        }
        return date != null;
    }

    /**
     * Returns 0 when the value is null or not a valid long and logs the error; the result is boxed
     * as Long.
     */
    public static Long parseLong(String value) {
        long longValue = 0;
        try {
            longValue = Long.parseLong(value);
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return longValue;
    }

    /**
     * Relies on LatLng's toString form "lat/lng: (lat,lng)": removing the brackets, prefix and
     * spaces and prefixing "geo:" turns (1.5,2.25) into "geo:1.5,2.25". Text without both brackets
     * gives "".
     */
    public static String parsePlaceToGeoLocation(LatLng latlng) {
        String location_str ="";

        if( latlng.toString().contains("(") && latlng.toString().contains(")")) {
            location_str = latlng.toString().replace("(", "");
            location_str = location_str.replace(")", "");
            location_str = location_str.replace("lat/lng:","");
            location_str = location_str.replaceAll(" ", "");
            location_str = "geo:"+location_str;
        }

        return location_str;
    }

    /**
     * Parses the text before the comma of LatLng's toString form; if the brackets are missing the
     * result is 0.0.
     */
    public static Double parsePlaceToLatitude(LatLng latlng) {

        Double lat = 0.0;
        if( latlng.toString().contains("(") && latlng.toString().contains(")")) {
            String location_str = latlng.toString().replace("(", "");
            location_str = location_str.replace(")", "");
            location_str = location_str.replace("lat/lng:","");
            location_str = location_str.replaceAll(" ", "");
            lat = Double.parseDouble(location_str.substring(0, location_str.indexOf(",")));
        }

        return lat;
    }

    /**
     * Parses the text after the comma of the same toString form; if the brackets are missing the
     * result is 0.0.
     */
    public static Double parsePlaceToLongitude(LatLng latlng) {

        Double lat = 0.0;
        if( latlng.toString().contains("(") && latlng.toString().contains(")")) {
            String location_str = latlng.toString().replace("(", "");
            location_str = location_str.replace(")", "");
            location_str = location_str.replace("lat/lng:","");
            location_str = location_str.replaceAll(" ", "");
            lat = Double.parseDouble(location_str.substring(location_str.indexOf(",")+1, location_str.length()));
        }

        return lat;
    }

    /**
     * Same conversion as convertFormat under another name: it parses with oldFormat, formats with
     * newFormat, and returns the input unchanged on failure.
     */
    public static String reformatString(String dateTimeString, String oldFormat, String newFormat) {
        String formattedDateTimeString = dateTimeString;

        try {

            SimpleDateFormat oldDateFormat = new SimpleDateFormat(oldFormat, Locale.getDefault());
            Date date = oldDateFormat.parse(dateTimeString);

            SimpleDateFormat newDateFormat = new SimpleDateFormat(newFormat, Locale.getDefault());
            formattedDateTimeString = newDateFormat.format(date);

        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return formattedDateTimeString;
    }

    /**
     * Returns an English month name, abbreviated when shortMonth is true, for a yyyyMMdd or
     * yyyy-MM-dd date, whatever the device locale. Date.getMonth is zero-based, so it indexes the
     * arrays directly, with March at index 2. Empty input or a parse failure gives "".
     */
    public static String getMonthFromyyyyMMdd(String date, boolean shortMonth) {
    
        String [] fullMonths = new String[]{"January", "February", "March",  "April",  "May",  "June",  "July",  "August",  "September",  "October",  "November",  "December"};
        String [] abbreviatedMonths = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        String monthFormatted = "";
        
        try {
            if(TextUtils.isEmpty(date)) {
                return "";
            }
            
            date = date.replaceAll("-", "");
            
            SimpleDateFormat date_format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            date_format.setTimeZone(TimeZone.getDefault());
            
            Date date1 = date_format.parse(date);
            
            if(shortMonth){
                monthFormatted = abbreviatedMonths[date1.getMonth()];
            }else{
                monthFormatted = fullMonths[date1.getMonth()];
            }
    
        }catch (Exception e){
            PrintLog.printException(e);
        }
        
        return monthFormatted;
    }

    /**
     * Picks the 1024-based unit from the logarithm and prints one optional decimal, e.g. 1536
     * gives log1024 ≈ 1.06, so group 1 and "1.5 KB", and 1023 gives group 0 and "1,023 byte". Zero
     * or negative sizes return "0".
     */
    public static String fileSize(long size) {

        if(size <= 0) return "0";

        final String[] units = new String[] { "byte",  "KB", "MB", "GB", "TB" };

        // The cast truncates toward zero, so any value from 1024 to 1048575 lands in group 1 (KB).
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));

        return new DecimalFormat("#,###.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];

    }
}
