/*
 * Builds the request for the COLABO2_USER_PRFL_U002 transaction. The constructor lays out eighteen
 * keyed fields in one new TxRecord, keeps each returned index, and then calls initSendMessage.
 * Callers fill the message through setters. Each setter passes mLayout, its index, mSendMessage
 * and the value to MapFieldWriter.writeValue, except IMG_FILE_REC, which takes a JSONArray and
 * goes through MapJsonArrayWriter.writeJsonArray. The layout must be complete before
 * initSendMessage runs, and setters act only on a constructed object.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_USER_PRFL_U002_REQ extends TxMessage
{
	/**
	 * Copied into mTxNo by the constructor whatever TxNo argument is passed.
	 */
	public static final String TXNO = "COLABO2_USER_PRFL_U002";
	public int userIdIdx; // USER_ID
	public int rgsnDttmIdx; // RGSN_DTTM
	public int flnmIdx; // FLNM
	public int slgnIdx; // SLGN
	public int jbclNmIdx; // JBCL_NM
	public int rsptNmIdx; // RSPT_NM
	public int cmnmIdx; // CMNM
	public int dvsnNmIdx; // DVSN_NM
	public int clphNoIdx; // CLPH_NO
	public int clphNtnlCdIdx; // CLPH_NTNL_CD
	public int cmpnTlphNtnlCdIdx; // CMPN_TLPH_NTNL_CD
	public int cmpnTlphNoIdx; // CMPN_TLPH_NO
	public int emlIdx; // EML
	public int clphNoSyncYnIdx; // CLPH_NO_SYNC_YN
	/**
	 * The only index in this request whose setter takes a JSONArray rather than a String.
	 */
	public int imgFileRecIdx; // IMG_FILE_REC
	public int prflPhtgIdx; // PRFL_PHTG
	public int chargeJobNmIdx; // CHARGE_JOB_NM
	public int workingTimeIdx; // WORKING_TIME
	
	/**
	 * The atvt and TxNo arguments are only forwarded to initSendMessage. mTxNo always comes from
	 * TXNO, so it matches the number given to initSendMessage only when the caller passes TXNO.
	 */
	public TX_COLABO2_USER_PRFL_U002_REQ(Activity atvt,String TxNo) throws Exception
	{
		mTxNo = TXNO;
		
		// Creates the TxRecord and stores it in mLayout within this first call. The line must stay
		// ahead of the other seventeen registrations, which all reuse mLayout.
		userIdIdx = LayoutFields.addField("USER_ID", "등록자ID", mLayout = new TxRecord());
		rgsnDttmIdx = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		flnmIdx = LayoutFields.addField("FLNM", "성명", mLayout);
		slgnIdx = LayoutFields.addField("SLGN", "슬로건", mLayout);
		jbclNmIdx = LayoutFields.addField("JBCL_NM", "직책", mLayout);
		rsptNmIdx = LayoutFields.addField("RSPT_NM", "직급", mLayout);
		cmnmIdx = LayoutFields.addField("CMNM", "회사명", mLayout);
		dvsnNmIdx = LayoutFields.addField("DVSN_NM", "부서명", mLayout);
		clphNoIdx = LayoutFields.addField("CLPH_NO", "휴대폰 번호", mLayout);
		clphNtnlCdIdx = LayoutFields.addField("CLPH_NTNL_CD", "국제전화코드", mLayout);
		cmpnTlphNtnlCdIdx = LayoutFields.addField("CMPN_TLPH_NTNL_CD", "회사국가코드", mLayout);
		cmpnTlphNoIdx = LayoutFields.addField("CMPN_TLPH_NO", "회사번호", mLayout);
		emlIdx = LayoutFields.addField("EML", "이메일", mLayout);
		clphNoSyncYnIdx = LayoutFields.addField("CLPH_NO_SYNC_YN", "주소록 동기화 여부", mLayout);
		// IMG_FILE_REC is registered like the string fields, but its value is written by
		// setIMG_FILE_REC through the array writer.
		imgFileRecIdx = LayoutFields.addField("IMG_FILE_REC", "이미지 첨부파일 목록", mLayout);
		prflPhtgIdx = LayoutFields.addField("PRFL_PHTG", "프로필 경로", mLayout);
		chargeJobNmIdx = LayoutFields.addField("CHARGE_JOB_NM", "담당 업무", mLayout);
		workingTimeIdx = LayoutFields.addField("WORKING_TIME", "근무 시간", mLayout);
		
		// Called only once all eighteen fields are registered, so any field added later must be
		// placed above it.
		initSendMessage(atvt, TxNo);	
	}
	/**
	 * Setters are ordered by key name and each writes one value into mSendMessage at its stored
	 * index. A value is never checked here before it is handed to the writer.
	 */
	public void setCHARGE_JOB_NM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, chargeJobNmIdx, mSendMessage, value);}
	public void setCLPH_NO(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, clphNoIdx, mSendMessage, value);}
	public void setCLPH_NO_SYNC_YN(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, clphNoSyncYnIdx, mSendMessage, value);}
	public void setCLPH_NTNL_CD(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, clphNtnlCdIdx, mSendMessage, value);}
	public void setCMNM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, cmnmIdx, mSendMessage, value);}
	public void setCMPN_TLPH_NO(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, cmpnTlphNoIdx, mSendMessage, value);}
	public void setCMPN_TLPH_NTNL_CD(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, cmpnTlphNtnlCdIdx, mSendMessage, value);}
	public void setDVSN_NM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, dvsnNmIdx, mSendMessage, value);}
	public void setEML(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, emlIdx, mSendMessage, value);}
	public void setFLNM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, flnmIdx, mSendMessage, value);}
	/**
	 * Sends the whole JSONArray through MapJsonArrayWriter instead of MapFieldWriter. This is the
	 * only setter here that does so.
	 */
	public void setIMG_FILE_REC(JSONArray value) throws JSONException, Exception{MapJsonArrayWriter.writeJsonArray(mLayout, imgFileRecIdx, mSendMessage, value);}
	public void setJBCL_NM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, jbclNmIdx, mSendMessage, value);}
	public void setPRFL_PHTG(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, prflPhtgIdx, mSendMessage, value);}
	public void setRGSN_DTTM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, rgsnDttmIdx, mSendMessage, value);}
	public void setRSPT_NM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, rsptNmIdx, mSendMessage, value);}
	public void setSLGN(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, slgnIdx, mSendMessage, value);}
	public void setUSER_ID(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, userIdIdx, mSendMessage, value);}
	/**
	 * Like the other setters, declares Exception as well as JSONException, so callers must handle
	 * the general type.
	 */
	public void setWORKING_TIME(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, workingTimeIdx, mSendMessage, value);}
}
