/*
 * Builds a request carrying a user ID, registration time, phone country code, phone number and a
 * CONFM_YN flag. The constructor registers these five fields on a new TxRecord and calls
 * initSendMessage. Each setter then writes one string into mSendMessage through MapFieldWriter.
 * There are no getters, so values are only written.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CRTC_R001_REQ extends TxMessage
{
	public static final String TXNO = "COLABO2_CRTC_R001";

	/**
	 * All five index fields are static: they are shared across instances and overwritten by each
	 * construction.
	 */
	public static int userId; 	//사용자ID
	public static int registrationDttm; 	//등록일시
	public static int phoneCountryCode; 	//휴대폰 국가코드
	public static int phoneNo; 	//휴대폰번호
	public static int confirmYn; 	//CONFM_YN
	
	public TX_COLABO2_CRTC_R001_REQ( Activity atvt, String txNo ) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		registrationDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		phoneCountryCode = LayoutFields.addField("CLPH_NTL_CD", "휴대폰 국가코드", mLayout);
		phoneNo = LayoutFields.addField("CLPH_NO", "휴대폰번호", mLayout);
		confirmYn = LayoutFields.addField("CONFM_YN", "CONFM_YN", mLayout);
		super.initSendMessage( atvt, txNo );
	}

	/**
	 *  사용자ID Method
	 */
	public void setUSERID(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, userId, mSendMessage, data);
	}

	/**
	 *  등록일시 Method
	 */
	public void setRGSN_DTTM(String data) throws JSONException, Exception 
	{	
		MapFieldWriter.writeValue(mLayout, registrationDttm, mSendMessage, data);
	}

	/**
	 *  휴대폰 국가코드 Method
	 */
	public void setCLPH_NTL_CD(String data) throws JSONException 
	{	
		// Declaring only JSONException compiles, so MapFieldWriter.writeValue throws no other
		// checked exception. Callers of this setter and the two below need handle only
		// JSONException.
		MapFieldWriter.writeValue(mLayout, phoneCountryCode, mSendMessage, data);
	}

	/**
	 *  휴대폰번호 Method
	 */
	public void setCLPH_NO(String data) throws JSONException 
	{	
		MapFieldWriter.writeValue(mLayout, phoneNo, mSendMessage, data);
	}

	/**
	 *  CONFM_YN Method
	 */
	public void setCONFM_YN(String data) throws JSONException 
	{	
		MapFieldWriter.writeValue(mLayout, confirmYn, mSendMessage, data);
	}
}
