package com.brilalin.sws.comm.util;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text, number and date conversions. Dates are yyyyMMdd, date-times yyyyMMddHHmmss.
 */
public class Convert {

	/** Only the digits of the text ("" for null). */
	public static String getNumber(String text) {
		if (text == null) return "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Only ASCII 0-9 is kept: "010-1234 5678" -> "01012345678".
			if (c >= '0' && c <= '9') sb.append(c);
		}
		return sb.toString();
	}

	public static int getDipToPixel(Context context, int dip) {
		// The float result is truncated toward zero. 10 dip at density 1.5 gives 15, and 1 dip at
		// 2.75 gives 2.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				context.getResources().getDisplayMetrics());
	}

	/** Pads on the left with pad up to length characters ("9" -> "09"). */
	public static String pubCharL(String text, int length, String pad) {
		// Text already at or past length comes back unchanged, never cut.
		StringBuilder sb = new StringBuilder(text == null ? "" : text);
		while (sb.length() < length) sb.insert(0, pad);
		return sb.toString();
	}

	/** Pads on the right with pad up to length characters ("20240101" -> "20240101000000"). */
	public static String pubCharR(String text, int length, String pad) {
		// Text already at or past length comes back unchanged, never cut.
		StringBuilder sb = new StringBuilder(text == null ? "" : text);
		while (sb.length() < length) sb.append(pad);
		return sb.toString();
	}

	public static class ComDate {

		private static String format(String pattern, Date date) {
			// A new formatter on each call, since SimpleDateFormat is not thread safe.
			return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
		}

		/** Today as yyyyMMdd. */
		public static String today() {
			return format("yyyyMMdd", new Date());
		}

		/** Now as yyyyMMddHHmmss. */
		public static String currDateTime() {
			return format("yyyyMMddHHmmss", new Date());
		}

		/** Now as yyyyMMddHHmmssSSS. */
		public static String getCurrentTime() {
			return format("yyyyMMddHHmmssSSS", new Date());
		}

		/** The current hour and minute as HHmm. */
		public static String getCurrHourMn() {
			return format("HHmm", new Date());
		}

		/** yyyyMMdd with the delimiter between the parts ("20240105", "-" -> "2024-01-05"). */
		public static String formatDotDelimiter(String date, String delimiter) {
			// Null or shorter input is returned as given. Characters past the eighth are dropped:
			// "20240105123000" with "." -> "2024.01.05".
			if (date == null || date.length() < 8) return date;
			return date.substring(0, 4) + delimiter + date.substring(4, 6) + delimiter + date.substring(6, 8);
		}

		/**
		 * Today moved by the given years, months and days, forward when after is true, back
		 * otherwise, as yyyyMMdd.
		 */
		public static String IntervalCurrentDate(int years, int months, int days, boolean after) {
			// Years, then months, then days are added. The order matters at month ends: Jan 31
			// plus one month gives Feb 28 or 29 before the days are added.
			int sign = after ? 1 : -1;
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.YEAR, sign * years);
			cal.add(Calendar.MONTH, sign * months);
			cal.add(Calendar.DAY_OF_MONTH, sign * days);
			return format("yyyyMMdd", cal.getTime());
		}

		/** Today plus days, as yyyyMMdd. */
		public static String getAfterDate(int days) {
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, days);
			return format("yyyyMMdd", cal.getTime());
		}

		/** The yyyyMMdd date plus days, as yyyyMMdd (the date as given when it cannot be read). */
		public static String getAfterDate(String date, long days) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
				// Strict parsing, so "20240230" fails and the input is returned instead of rolling
				// into March.
				sdf.setLenient(false);
				Calendar cal = Calendar.getInstance();
				// Only the first 8 characters are read, so a yyyyMMddHHmmss value works too and
				// loses its time. A null or short date throws here and is returned as given from
				// the catch.
				cal.setTime(sdf.parse(date.substring(0, 8)));
				// Narrowed to int, so only the low 32 bits of days count.
				cal.add(Calendar.DAY_OF_MONTH, (int) days);
				return sdf.format(cal.getTime());
			} catch (Exception e) {
				return date;
			}
		}

		/**
		 * The same as the long form, for int callers.
		 */
		public static String getAfterDate(String date, int days) {
			return getAfterDate(date, (long) days);
		}

		/** HHmm times. */
		public static class strTime {

			/** HHmm with a colon: "0930" -> "09:30" (shorter text as given). */
			public static String formatDelimiter(String time) {
				// Only the first four characters are used: "093015" -> "09:30".
				if (time == null || time.length() < 4) return time;
				return time.substring(0, 2) + ":" + time.substring(2, 4);
			}
		}
	}

	public static class PhoneNum {

		/** Dashes a phone number: 01012345678 -> 010-1234-5678, 0212345678 -> 02-1234-5678. */
		public static String formatPhoneNum(String phone) {
			// Non-digits are stripped first, so "010 1234 5678" and "010-1234-5678" give the same
			// result.
			String num = getNumber(phone);
			int len = num.length();
			// 02 is a two-digit prefix. 9 digits give 02-123-4567, and 10 digits give
			// 02-1234-5678.
			if (num.startsWith("02")) {
				if (len == 9) return num.substring(0, 2) + "-" + num.substring(2, 5) + "-" + num.substring(5);
				if (len == 10) return num.substring(0, 2) + "-" + num.substring(2, 6) + "-" + num.substring(6);
			} else {
				if (len == 10) return num.substring(0, 3) + "-" + num.substring(3, 6) + "-" + num.substring(6);
				if (len == 11) return num.substring(0, 3) + "-" + num.substring(3, 7) + "-" + num.substring(7);
				// 8 digits split 4-4: 12345678 -> 1234-5678.
				if (len == 8) return num.substring(0, 4) + "-" + num.substring(4);
			}
			// Any other length returns the input as given, not the stripped digits.
			return phone;
		}
	}
}
