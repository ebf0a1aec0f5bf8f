/*
 * Builds the request for the COLABO2_COMMT_D101 transaction. The constructor registers seven keys
 * in a new TxRecord layout, keeps each returned handle, and then initialises the send message with
 * the given Context. The getters and setters pass those handles, with mLayout and mSendMessage, to
 * MapFieldReader and MapFieldWriter. Every value is handled as a String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * TX코드 : COLABO2_COMMT_D101
 **/
public class TX_COLABO2_COMMT_D101_REQ extends TxMessage
{
	public static final String TXNO = "COLABO2_COMMT_D101";
	
	/**
	 * These four handles are static, so each new instance reassigns them and every instance sees
	 * the most recent values; the three handles declared below are per instance.
	 */
	public static int colaboSrno;
	public static int colaboCommtSrno;
	public static int userId;
	public static int rgsnDttm;

	/** 반복일정일련번호. */
	public int repeatId;
	/** 화상회의 일련번호. */
	public int videoConferenceSrno;
	/** 화상회의 키 값. */
	public int meetingKey;

	/**
	 * Takes a Context where the C101 request takes an Activity; txNo is only forwarded to
	 * initSendMessage, while mTxNo stays TXNO.
	 */
	public TX_COLABO2_COMMT_D101_REQ(Context atvt, String txNo) throws Exception
	{
		mTxNo = TXNO;
		// mLayout is created inside the argument, before this first addField runs, and the
		// remaining six keys are added to that same record.
		colaboSrno = LayoutFields.addField("COLABO_SRNO"       , "콜라보 일련번호", mLayout=new TxRecord());
		colaboCommtSrno = LayoutFields.addField("COLABO_COMMT_SRNO" , "콜라보 답글 일련번호", mLayout);
		userId = LayoutFields.addField("USER_ID"           , "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM"         , "등록일시", mLayout);
		repeatId = LayoutFields.addField("REPEAT_ID", "반복일정일련번호", mLayout);
		videoConferenceSrno = LayoutFields.addField("VC_SRNO", "화상회의 일련번호", mLayout);
		meetingKey = LayoutFields.addField("MEETING_KEY", "화상회의 키값", mLayout);
		// Runs only after all seven keys are registered; unlike the C101 request, no default value
		// is written afterwards, so every key starts unset.
		super.initSendMessage(atvt, txNo);
	}

	/** 콜라보 답글 일련번호  */
	public String getCOLABOCOMMTSRNO() throws Exception
	{
		return (String) MapFieldReader.readValue(mLayout, colaboCommtSrno, mSendMessage);
	}

	/** 콜라보 일련번호  */
	public String getCOLABOSRNO() throws Exception
	{
		return (String) MapFieldReader.readValue(mLayout, colaboSrno, mSendMessage);
	}

	/** 사용자ID  */
	public String getUSERID() throws Exception
	{
		return (String) MapFieldReader.readValue(mLayout, userId, mSendMessage);
	}

	/** 콜라보 답글 일련번호  */
	public void setCOLABOCOMMTSRNO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, colaboCommtSrno, mSendMessage, value);
	}

	/** 콜라보 일련번호  */
	public void setCOLABOSRNO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, value);
	}

	/** 화상회의의 키값  */
	public void setMEETING_KEY(String value) throws JSONException, Exception
	{
		// REPEAT_ID, VC_SRNO and MEETING_KEY have setters only, so their values cannot be read
		// back through this class.
		MapFieldWriter.writeValue(mLayout, meetingKey, mSendMessage, value);
	}

	/** 반복일정일련번호  */
	public void setREPEAT_ID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, repeatId, mSendMessage, value);
	}

	/** 등록일시  */
	public void setRGSN_DTTM(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
	}

	/** 사용자ID  */
	public void setUSERID(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
	}

	/** 화상회의 일련번호  */
	public void setVC_SRNO(String value) throws JSONException, Exception
	{
		MapFieldWriter.writeValue(mLayout, videoConferenceSrno, mSendMessage, value);
	}

}
