/*
 * Holds purchase-status values in an Extras store built from a Context, optionally seeded from an
 * Intent or Bundle. The inner _Param object in Param pairs each value with a getter and a setter
 * that use a fixed string key. setConvertDataToCOLABO2_BUY_R001 fills all eight keys from a
 * ResponseColabo2BuyR001 response.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.extras.Extras;

import core.model.ResponseColabo2BuyR001;

public class Extra_BuyingInformation extends Extras {

	public static final String userCntKey = "USER_CNT";// 사용자 수
	public static final String sttsKey = "STTS";// 상태
	public static final String mngrDsncKey = "MNGR_DSNC";
	public static final String grcDtKey = "GRC_DT";
	public static final String useYnKey = "USE_YN";// 사용 여부
	public static final String dailyInitYnKey = "DAILY_INIT_YN";
	public static final String prjMkLmtYnKey = "PRJ_MK_LMT_YN";
	/**
	 * Unlike the other keys, this one is an instance field, so it can only be reached through an
	 * Extra_BuyingInformation object, as _Param does through its enclosing instance.
	 */
	public final String joinSttsKey = "JOIN_STTS";// 가입 상태
	public Extra_BuyingInformation(Context context){
		super(context);
		// _Param is a non-static inner class, so its getString and setString calls act on this
		// object's own storage.
		Param = new _Param();
	}

	public Extra_BuyingInformation(Context context,Intent intent){
		super(context,intent);
		Param = new _Param();
	}

	public Extra_BuyingInformation(Context context,Bundle bundle){
		super(context,bundle);
		Param = new _Param();
	}


	/**
	 * 구매 정보 항목 접근용
	 */
	public class _Param {

		public String getUserCnt(){
			return getString(userCntKey);
		}

		public String getStts(){
			return getString(sttsKey);
		}

		public String getMNGR_DSNC(){
			return getString(mngrDsncKey);
		}
		public String getGRC_DT(){
			return getString(grcDtKey);
		}
		/**
		 * 	사용여부
		 */
		public String getUSE_YN(){
			return getString(useYnKey);
		}
		public String getDAILY_INIT_YN(){
			return getString(dailyInitYnKey);
		}
		public String getPRJ_MK_LMT_YN(){
			return getString(prjMkLmtYnKey);
		}
		public String getJOIN_STTS(){
			return getString(joinSttsKey);
		}

		public void setUserCnt(String value){
			setString(userCntKey, value);
		}

		public void setStts(String value){
			setString(sttsKey, value);
		}

		public void setMNGR_DSNC(String value){
			setString(mngrDsncKey, value);
		}
		public void setGRC_DT(String value){
			setString(grcDtKey, value);
		}
		/**
		 * 	사용여부
		 * @param value
		 */
		public void setUSE_YN(String value){
			setString(useYnKey, value);
		}
		public void setDAILY_INIT_YN(String value){
			setString(dailyInitYnKey, value);
		}
		public void setPRJ_MK_LMT_YN(String value){
			setString(prjMkLmtYnKey, value);
		}
		public void setJOIN_STTS(String value){
			setString(joinSttsKey, value);
		}

	}


	public void setConvertDataToCOLABO2_BUY_R001( ResponseColabo2BuyR001 resMsg )
	{
		// Fields are copied in order, and the catch only logs. If a getter or setter throws, the
		// keys already written keep their new values and the rest keep their old ones. A null
		// resMsg fails on the first getter, so nothing is written.
		try{
			Param.setDAILY_INIT_YN(resMsg.getDailyInitYn());
			Param.setGRC_DT(resMsg.getGrcDt());
			Param.setMNGR_DSNC(resMsg.getMngrDsnc());
			Param.setStts(resMsg.getStts());
			Param.setUSE_YN(resMsg.getUseYn());
			Param.setUserCnt(resMsg.getUserCnt());
			Param.setPRJ_MK_LMT_YN(resMsg.getPrjMkLmtYn());
			Param.setJOIN_STTS(resMsg.getJoinStts());

		}catch(Exception ex){
			PrintLog.printException(ex);
		}
	}
	public _Param Param;
}
