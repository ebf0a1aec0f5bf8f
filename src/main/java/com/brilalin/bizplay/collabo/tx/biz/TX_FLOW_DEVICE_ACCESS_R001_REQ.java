/*
 * Builds the outgoing request for FLOW_DEVICE_ACCESS_R001 on top of TxMessage. The constructor
 * registers four fields on a new TxRecord, keeps the int returned for each, and then calls
 * initSendMessage. Each setter passes mLayout, its stored int and mSendMessage, with the String
 * value, to MapFieldWriter.writeValue.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_DEVICE_ACCESS_R001_REQ extends TxMessage {
	public static final String TXNO = "FLOW_DEVICE_ACCESS_R001";

	/**
	 * mTxNo is always set from TXNO; the txNo argument only reaches initSendMessage.
	 */
	public TX_FLOW_DEVICE_ACCESS_R001_REQ(Activity atvt, String txNo) throws Exception {
	    super();

	    mTxNo = TXNO;
	    mLayout = new TxRecord();

	    // Here the label argument repeats the key, where the neighbouring requests give a separate
	    // label.
	    userId = LayoutFields.addField("USER_ID", "USER_ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "RGSN_DTTM", mLayout);
		srchUserId = LayoutFields.addField("SRCH_USER_ID", "SRCH_USER_ID", mLayout);
		duid = LayoutFields.addField("DUID", "DUID", mLayout);

	    super.initSendMessage(atvt, txNo);
	}

	public void setDUID(String DUID) throws Exception { MapFieldWriter.writeValue(mLayout, duid, mSendMessage, DUID); }
	public void setRGSN_DTTM(String RGSN_DTTM) throws Exception { MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, RGSN_DTTM); }
	public void setSRCH_USER_ID(String SRCH_USER_ID) throws Exception { MapFieldWriter.writeValue(mLayout, srchUserId, mSendMessage, SRCH_USER_ID); }
	public void setUSER_ID(String USER_ID) throws Exception { MapFieldWriter.writeValue(mLayout, userId, mSendMessage, USER_ID); }
	
	public int userId;
	public int rgsnDttm;
	public int srchUserId;
	public int duid;
}
