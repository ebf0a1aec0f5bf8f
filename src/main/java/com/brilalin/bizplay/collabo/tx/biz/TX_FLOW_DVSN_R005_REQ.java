/*
 * Smallest of these requests: FLOW_DVSN_R005 carries only a user id and a registration timestamp.
 * Both are registered, in that order, on a new TxRecord before initSendMessage runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_DVSN_R005_REQ extends TxMessage {
	public static final String TXNO = "FLOW_DVSN_R005";

	public TX_FLOW_DVSN_R005_REQ(Activity atvt, String txNo)
		throws Exception {
		super();

		mTxNo = TXNO;
		mLayout = new TxRecord();

		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

		super.initSendMessage(atvt, txNo);
	}

	/**
	 * Both setters take Strings and forward them to MapFieldWriter.writeValue on mSendMessage,
	 * together with the layout and the stored field int.
	 */
	public void setRGSN_DTTM(String rgsn_dttm) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, rgsn_dttm); }
	public void setUSER_ID(String user_id) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, userId, mSendMessage, user_id); }


	public int userId;
	public int rgsnDttm;
}
