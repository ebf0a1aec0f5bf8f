/*
 * Builds the COLABO2_INVT_C002 request, which has the three leading fields of C001 plus RCVR_ID
 * and NOTI_GB. The five fields are registered in a new TxRecord and their positions are stored in
 * static indexes; initSendMessage runs last with the caller's txNo. Each setter places one string
 * into mSendMessage at its field's stored index via MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;

import org.json.JSONException;

public class TX_COLABO2_INVT_C002_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_C002";
	public static int userIdIndex;
	public static int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int rcvrIdIndex;
	public static int notiGbIndex;

	/**
	 * The txNo argument, not TXNO, becomes mTxNo and is passed to initSendMessage, so the caller
	 * decides the transaction number; TXNO is just a constant the caller can pass.
	 */
	public TX_COLABO2_INVT_C002_REQ(Activity atvt, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new com.brilalin.sws.comm.tx.TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", mLayout);
		rcvrIdIndex = LayoutFields.addField("RCVR_ID", "사용자ID", mLayout);
		notiGbIndex = LayoutFields.addField("NOTI_GB", "알림 구분", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	public void setCOLABO_SRNO(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, string);
	}

	public void setNOTI_GB(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, notiGbIndex, mSendMessage, string);
	}

	public void setRCVR_ID(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rcvrIdIndex, mSendMessage, string);
	}

	public void setRGSN_DTTM(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, string);
	}

	public void setUSER_ID(String string) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, string);
	}

}
