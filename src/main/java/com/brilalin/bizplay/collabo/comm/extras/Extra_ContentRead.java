/*
 * Holds the values for reading content (collaboration serial, user ID, comment serial, title and
 * message serial) in an Extras store that starts empty or is seeded from an Intent or Bundle. The
 * inner _Param object, exposed through Param, reads and writes each value as a string. It fetches
 * each key from a static getter on every call.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

public class Extra_ContentRead extends Extras {

	/**
	 * 콜라보 시리얼번호
	 */
	public static String colaboSrnoKey = "COLABO_SRNO";
	/**
	 * 사용자 아이디
	 */
	public static String userIdKey = "USER_ID";
	/**
	 * 콜라보 댓글 일련번호
	 */
	public static String colaboCommtSrnoKey ="COLABO_COMMT_SRNO";
	/**
	 * 콜라보 제목
	 */
	public static String colaboTtlKey = "COLABO_TTL";
	/**
	 * 메시지 일련번호
	 */
	public static String messageSrnoKey = "MESSAGE_SRNO";

	/**
	 * The Context argument is ignored in all three deprecated constructors. Each one behaves
	 * exactly like its counterpart that takes no Context.
	 */
	@Deprecated
	public Extra_ContentRead(Context context) {
		Param = new _Param();
	}

	@Deprecated
	public Extra_ContentRead(Context context,Intent intent){
		super(intent);
		Param = new _Param();
	}
	@Deprecated
	public Extra_ContentRead(Context context,Bundle bundle){
		super(bundle);
		Param = new _Param();
	}

	public Extra_ContentRead(){
		Param = new _Param();
	}

	public Extra_ContentRead(Intent intent){
		super(intent);
		Param = new _Param();
	}

	public Extra_ContentRead(Bundle bundle){
		super(bundle);
		Param = new _Param();
	}



	public class _Param {
		/**
		 * 콜라보 시리얼번호
		 */
		public String getColaboSrno(){
			return getString(getColaboSrnoKey());
		}
		/**
		 * 사용자 아이디
		 */
		public String getUserId(){
			return getString(getUserIdKey());
		}
		/**
		 * 콜라보 제목
		 */
		public String getColaboTtl(){
			return getString(getColaboTtlKey());
		}

		public String getColaboCommtSrno(){
			return getString(getColaboCommtSrnoKey());
		}
		public String getMessageSrno(){
			return getString(getMessageSrnoKey());
		}

		/**
		 * 콜라보 시리얼번호
		 * @param value
		 */
		public void setColaboSrno(String value){
			setString(getColaboSrnoKey(), value);
		}
		/**
		 * 사용자 아이디
		 * @param value
		 */
		public void setUserId(String value){
			setString(getUserIdKey(), value);
		}
		public void setColaboTtl(String value){
			setString(getColaboTtlKey(), value);
		}
		public void setColaboCommtSrno(String value){
			setString(getColaboCommtSrnoKey(), value);
		}
		public void setMessageSrno(String value){
			setString(getMessageSrnoKey(), value);
		}

	}
	public _Param  Param;

	/**
	 * Each call returns the current value of the key field, so _Param never caches a key name.
	 */
	public static String getColaboSrnoKey() {
		return colaboSrnoKey;
	}
	public static String getUserIdKey() {
		return userIdKey;
	}
	public static String getColaboTtlKey() {
		return colaboTtlKey;
	}

	public static String getColaboCommtSrnoKey() {
		return colaboCommtSrnoKey;
	}

	public static String getMessageSrnoKey() {
		return messageSrnoKey;
	}


}
