/*
 * Builds the three-field request for the COLABO2_VIDEO_CONFERENCE_R001 transaction. It registers
 * USER_ID, RGSN_DTTM and VC_SRNO in a new TxRecord before calling initSendMessage, and exposes one
 * String setter for each field.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_VIDEO_CONFERENCE_R001_REQ extends TxMessage
{
	public static final String TXNO = "COLABO2_VIDEO_CONFERENCE_R001";
	public int userIdIdx; // USER_ID
	public int rgsnDttmIdx; // RGSN_DTTM
	public int vcSrnoIdx; // VC_SRNO
	
	/**
	 * Takes a Context rather than an Activity, and forwards it with TxNo to initSendMessage. mTxNo
	 * is still set from TXNO.
	 */
	public TX_COLABO2_VIDEO_CONFERENCE_R001_REQ(Context context,String TxNo) throws Exception
	{
		mTxNo = TXNO;
		
		// mLayout is created within this call, so the line must come before the other two
		// registrations.
		userIdIdx = LayoutFields.addField("USER_ID", "등록자ID", mLayout = new TxRecord());
		rgsnDttmIdx = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		vcSrnoIdx = LayoutFields.addField("VC_SRNO", "화상회의 번호", mLayout);
		
		initSendMessage(context, TxNo);	
	}

	/**
	 * Each setter writes one String into mSendMessage at its stored index.
	 */
	public void setRGSN_DTTM(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, rgsnDttmIdx, mSendMessage, value);}
	public void setUSER_ID(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, userIdIdx, mSendMessage, value);}
	public void setVC_SRNO(String value) throws JSONException, Exception{MapFieldWriter.writeValue(mLayout, vcSrnoIdx, mSendMessage, value);}
}
