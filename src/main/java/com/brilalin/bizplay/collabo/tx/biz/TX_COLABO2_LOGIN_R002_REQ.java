/*
 * Builds the COLABO2_LOGIN_R002 request with the fields PTL_ID, CHNL_ID, USER_ID and PWD. The
 * constructor registers them in a new TxRecord, keeps each returned index in a static field and
 * calls initSendMessage. Setters write a string into mSendMessage through MapFieldWriter, and
 * getters read the same index of that same message back through MapFieldReader.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;

import org.json.JSONException;

public class TX_COLABO2_LOGIN_R002_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_LOGIN_R002";
	public static int ptlIdIndex;
	public static int chnlIdIndex;
	public static int userIdIndex;
	public static int pwdIndex;

	public TX_COLABO2_LOGIN_R002_REQ(Activity atvt, String txNo) throws Exception {
		super();
		// As in U001, mTxNo is set from TXNO, and the txNo argument reaches only initSendMessage.
		mTxNo = TXNO;
		mLayout = new com.brilalin.sws.comm.tx.TxRecord();
		ptlIdIndex = LayoutFields.addField("PTL_ID", "포탈ID", mLayout);
		chnlIdIndex = LayoutFields.addField("CHNL_ID", "채널ID", mLayout);
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		pwdIndex = LayoutFields.addField("PWD", "비밀번호", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	public String getCHNLID() throws Exception {
		// The cast to String throws ClassCastException if the value stored at this index is not a
		// String.
		return (String)MapFieldReader.readValue(mLayout, chnlIdIndex, mSendMessage);
	}

	public String getPTLID() throws Exception {
		return (String)MapFieldReader.readValue(mLayout, ptlIdIndex, mSendMessage);
	}

	public String getPWD() throws Exception {
		return (String)MapFieldReader.readValue(mLayout, pwdIndex, mSendMessage);
	}

	public String getUSERID() throws Exception {
		return (String)MapFieldReader.readValue(mLayout, userIdIndex, mSendMessage);
	}

	public void setCHNLID(String strChannel) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, chnlIdIndex, mSendMessage, strChannel);
	}

	public void setPTLID(String strGbTeam) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, ptlIdIndex, mSendMessage, strGbTeam);
	}

	public void setPWD(String strServiceCode) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, pwdIndex, mSendMessage, strServiceCode);
	}

	public void setUSERID(String strGbHeader) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, strGbHeader);
	}

}
