/*
 * Builds the request message for COLABO2_USER_DELETE_001 with three fields, USER_ID, RGSN_DTTM and
 * SRCH_USER_ID, registered in a new TxRecord before the send message is initialised. Each setter
 * writes its value at the stored index through MapFieldWriter; no getters are defined, so values
 * can only be written.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_DELETE_001_REQ  extends TxMessage {

	public final static String TXNO = "COLABO2_USER_DELETE_001";

	public int userId;
	public int rgsnDttm;
	public int srchUserId;

	public TX_COLABO2_USER_DELETE_001_REQ(Activity activity, String workId) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();

		/* GET RECORD FIELD */
		userId = LayoutFields.addField("USER_ID", "\ub4f1\ub85d\uc790ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "\ub4f1\ub85d\uc77c\uc2dc", mLayout);
		srchUserId = LayoutFields.addField("SRCH_USER_ID", "\uc870\ud68c \uc0ac\uc6a9\uc790ID", mLayout);

		// Called only after all three fields are registered, so the layout is complete first.
		super.initSendMessage(activity, workId);
	}

	public void setUSER_ID(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
	}

	public void setRGSN_DTTM(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value);
	}


	public void setSRCH_USER_ID(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, srchUserId, mSendMessage, value);
	}
}
