/*
 * Builds the COLABO2_INVT_U001 request carrying USER_ID, RGSN_DTTM, COLABO_SRNO, STTS and
 * IN_RCVR_USER_ID. The constructor registers the five fields in a new TxRecord, stores each
 * returned index in a static field and calls initSendMessage. Each setter writes its argument into
 * mSendMessage at its own field's index, whatever the parameter is named.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;

import org.json.JSONException;

public class TX_COLABO2_INVT_U001_REQ  extends TxMessage {
	public static final String TXNO = "COLABO2_INVT_U001";
	public static int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int sttsIndex;
	public static int inRcvrUserIdIndex;
	public static int userIdIndex;

	public TX_COLABO2_INVT_U001_REQ(Activity atvt, String txNo) throws Exception {
		super();
		// mTxNo is fixed to TXNO here, while the txNo argument is passed only to initSendMessage
		// below.
		mTxNo = TXNO;
		mLayout = new com.brilalin.sws.comm.tx.TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "등록자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "로그인일자", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		sttsIndex = LayoutFields.addField("STTS", "상태", mLayout);
		// The label marks this field as required for cases 5 and 6; nothing in this class checks
		// that, so callers must set it themselves in those cases.
		inRcvrUserIdIndex = LayoutFields.addField("IN_RCVR_USER_ID", "가입요청 ID ( 5, 6번일 때에는 필수 )", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	public void setCOLABO_SRNO(String strGbHeader) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, strGbHeader);
	}

	public void setIN_RCVR_USER_ID(String strNftnCode) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, inRcvrUserIdIndex, mSendMessage, strNftnCode);
	}

	public void setRGSN_DTTM(String strChannel) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, strChannel);
	}

	public void setSTTS(String strGbTeam) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, sttsIndex, mSendMessage, strGbTeam);
	}

	public void setUSER_ID(String strServiceCode) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, strServiceCode);
	}
}
