/*
 * Request message for FLOW_DVSN_R003 with a user id, a registration timestamp and DVSN_CD. All are
 * written as Strings into mSendMessage through MapFieldWriter, using ints captured at
 * construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_DVSN_R003_REQ extends TxMessage {
	public static final String TXNO = "FLOW_DVSN_R003";

	public TX_FLOW_DVSN_R003_REQ(Activity atvt, String txNo)
		throws Exception {
		super();

		// Fixed to TXNO whatever the txNo argument is; that argument is only forwarded to
		// initSendMessage.
		mTxNo = TXNO;
		mLayout = new TxRecord();

		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		dvsnCd = LayoutFields.addField("DVSN_CD", "검색어", mLayout);

		super.initSendMessage(atvt, txNo);
	}

	public void setDVSN_CD(String dvsn_cd) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, dvsnCd, mSendMessage, dvsn_cd); }
	public void setRGSN_DTTM(String rgsn_dttm) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, rgsn_dttm); }
	public void setUSER_ID(String user_id) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, userId, mSendMessage, user_id); }

	/**
	 * Each holds what addField returned for its key; reassigning one changes the value its setter
	 * passes to writeValue.
	 */
	public int userId;
	public int rgsnDttm;
	public int dvsnCd;
}
