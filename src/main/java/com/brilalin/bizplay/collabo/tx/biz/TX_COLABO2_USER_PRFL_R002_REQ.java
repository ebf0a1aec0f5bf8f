/*
 * Builds the request message for COLABO2_USER_PRFL_R002. The constructor registers seven fields in
 * a new TxRecord, initialises the send message for the given activity and workId, then clears
 * GUBUN through resetGubun. Each setter writes its value at the stored index through
 * MapFieldWriter, and no getters are defined. resetGubun is public and final, so a caller can
 * clear GUBUN again after setting it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 사용자 프로파일조회 공통
 */
public class TX_COLABO2_USER_PRFL_R002_REQ extends TxMessage {
	public final static String TXNO = "COLABO2_USER_PRFL_R002";

	public int userId;
	public int rgsnDttm;
	public int srchUserId;
	public int gubunId;
	public int encryptYn;
	public int token;
	public int gubun;

	public TX_COLABO2_USER_PRFL_R002_REQ(Activity activity, String workId) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();
		/* GET RECORD FIELD */
		userId = LayoutFields.addField("USER_ID", "\ub4f1\ub85d\uc790ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc", mLayout);
		srchUserId = LayoutFields.addField("SRCH_USER_ID", "\uc870\ud68c \uc0ac\uc6a9\uc790ID", mLayout);
		gubunId = LayoutFields.addField("GUBUN_ID", "\uad6c\ubd84\uc790", mLayout);
		encryptYn = LayoutFields.addField("ENCRYPT_YN", "RSA \uc554\ud638\ud654", mLayout);
		token = LayoutFields.addField("TOKEN", "RSA \ud1a0\ud070", mLayout);
		gubun = LayoutFields.addField("GUBUN", "\uac80\uc0c9 \uad6c\ubd84", mLayout);

		super.initSendMessage(activity, workId);

		// GUBUN gets an empty string right after initialisation, so a new message already holds a
		// GUBUN value; a caller that needs another value must call setGUBUN after construction.
		resetGubun();
	}

	/** --------------------------------------------------------------------------------------------- */
	/** DATA Set                                                                                      */
	/** --------------------------------------------------------------------------------------------- */
	public void setSRCH_USER_ID(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, srchUserId, mSendMessage, value);
	}

	public void setUSER_ID(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
	}

	public void setRGSN_DTTM(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
	}
	public void setGUBUN_ID(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, gubunId, mSendMessage, value);
	}

	public void setENCRYPT_YN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, encryptYn, mSendMessage, value);
	}

	public void setTOKEN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, token, mSendMessage, value);
	}

	public void setGUBUN(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, gubun, mSendMessage, value);
	}

	/**
	 * Writes an empty string through setGUBUN, so any GUBUN value set earlier is replaced.
	 */
	public final void resetGubun() throws Exception {
		this.setGUBUN("");
	}
}
