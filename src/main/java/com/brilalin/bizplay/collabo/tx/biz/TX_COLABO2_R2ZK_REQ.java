/*
 * Builds an outgoing COLABO2_R2ZK request; unlike the receive wrappers, it calls initSendMessage,
 * and its values are written through setters instead of read. The constructor sets mTxNo from TXNO
 * and registers seven keys in a fresh TxRecord, with a separate label as the second argument. It
 * then initialises the send message with the txNo it was given. Each setter hands the layout, its
 * stored index, mSendMessage and the value to MapFieldWriter.writeValue.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Request for COLABO2_R2ZK: reports a post or comment as abuse, with the reason and an optional detail.
 */
public class TX_COLABO2_R2ZK_REQ extends TxMessage {
	/**
	 * The constructor copies this into mTxNo, and callers can use it to refer to the transaction
	 * number without building a request.
	 */
	public static final String TXNO = "COLABO2_R2ZK";

	/**
	 * Unlike the idx-prefixed fields of the receive classes, these hold addField indices under
	 * plain names; for example, userId is an index, not a user's id.
	 */
	public int userId;
	public int rgsnDttm;
	public int abUserId;
	public int colaboSrno;
	public int colaboCommtSrno;
	public int spamResn;
	public int spamEtcResn;

	public TX_COLABO2_R2ZK_REQ(Context context, String txNo) throws Exception {
		super();

		mTxNo = TXNO;
		mLayout = new TxRecord();

		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		abUserId = LayoutFields.addField("AB_USER_ID", "신고자ID", mLayout);
		colaboSrno = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		colaboCommtSrno = LayoutFields.addField("COLABO_COMMT_SRNO", "게시글 일련번호", mLayout);
		spamResn = LayoutFields.addField("SPAM_RESN", "신고 사유", mLayout);
		spamEtcResn = LayoutFields.addField("SPAM_ETC_RESN", "신고 상세 사유", mLayout);

		super.initSendMessage(context, txNo);
	}

	/**
	 * Setter names do not always match their keys: setUSERID, setABUSERID and setCOLABOSRNO write
	 * USER_ID, AB_USER_ID and COLABO_SRNO.
	 */
	public void setUSERID(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value); }
	public void setRGSN_DTTM(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, value); }
	public void setABUSERID(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, abUserId, mSendMessage, value); }
	public void setCOLABOSRNO(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, colaboSrno, mSendMessage, value); }
	public void setCOLABO_COMMT_SRNO(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, colaboCommtSrno, mSendMessage, value); }
	public void setSPAM_RESN(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, spamResn, mSendMessage, value); }
	public void setSPAM_ETC_RESN(String value) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, spamEtcResn, mSendMessage, value); }
}
