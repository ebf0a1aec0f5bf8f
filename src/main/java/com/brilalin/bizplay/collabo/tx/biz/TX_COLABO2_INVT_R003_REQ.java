/*
 * Builds the COLABO2_INVT_R003 request with the same three fields as the R002 request: USER_ID,
 * RGSN_DTTM and COLABO_SRNO. A fresh TxRecord receives the fields, their returned indexes go into
 * static fields, and initSendMessage runs last. Each setter then places one string in mSendMessage
 * at the index of its field via MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;

import org.json.JSONException;

public class TX_COLABO2_INVT_R003_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_R003";
	public static int userIdIndex;
	public static int rgsnDttmIndex;
	public static int colaboSrnoIndex;

	/**
	 * mTxNo comes from the txNo argument, so the same class works with whichever transaction
	 * number the caller passes.
	 */
	public TX_COLABO2_INVT_R003_REQ(Activity atvt, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new com.brilalin.sws.comm.tx.TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	public void setCOLABO_SRNO(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, string);
	}

	public void setRGSN_DTTM(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, string);
	}

	public void setUSER_ID(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, string);
	}

}
