/*
 * Builds the COLABO2_INVT_D002 request with the fields USER_ID, RGSN_DTTM, COLABO_SRNO, NOTI_GB
 * and RCVR_ID. The constructor registers them in that order in a new TxRecord, keeps each returned
 * index in a static field and finishes with initSendMessage. Each setter then stores one string in
 * mSendMessage at its field's index through MapFieldWriter, without declaring checked exceptions.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_INVT_D002_REQ extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_D002";
	public static int userIdIndex;
	public static int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int notiGbIndex;
	public static int rcvrIdIndex;

	/**
	 * The index fields are static, so each new instance reassigns them for every instance of this
	 * class.
	 */
	public TX_COLABO2_INVT_D002_REQ(Activity atvt, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", mLayout);
		notiGbIndex = LayoutFields.addField("NOTI_GB", "참여자 구분", mLayout);
		rcvrIdIndex = LayoutFields.addField("RCVR_ID", "참여자 ID", mLayout);;
		super.initSendMessage(atvt, txNo);
	}

	public void setCOLABO_SRNO(String string) {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, string);
	}

	public void setNOTI_GB(String string) {
		MapFieldWriter.writeValue(mLayout, notiGbIndex, mSendMessage, string);
	}

	public void setRCVR_ID(String string) {
		MapFieldWriter.writeValue(mLayout, rcvrIdIndex, mSendMessage, string);
	}

	public void setRGSN_DTTM(String string) {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, string);
	}

	public void setUSER_ID(String string) {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, string);
	}

}
