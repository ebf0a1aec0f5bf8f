/*
 * Builds the request for COLABO2_REMARK_EMT_U001. It targets one comment by collabo, post and
 * comment serial numbers and carries an emotion code plus the user ID and registration time. The
 * constructor registers six fields in a new TxRecord and then initialises the send message.
 * Setters write strings into that message at the stored indexes. The response class
 * TX_COLABO2_REMARK_EMT_U001_RES uses the same transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_REMARK_EMT_U001_REQ extends TxMessage {
	/**
	 * Every index is static, so all instances share the values set by the most recent
	 * construction.
	 */
	public static int userIdIndex;
	public static int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int colaboCommtSrnoIndex;
	public static int colaboRemarkSrnoIndex;
	public static int emtCdIndex;
	
	public static final String TXNO="COLABO2_REMARK_EMT_U001";
	public TX_COLABO2_REMARK_EMT_U001_REQ(Activity atvt, String recordName) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "플로우 일련번호", mLayout);
		colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "플로우 포스트 일련번호", mLayout);
		colaboRemarkSrnoIndex = LayoutFields.addField("COLABO_REMARK_SRNO", "플로우 댓글 일련번호", mLayout);
		// Emotion code field. Its allowed values are not defined in this class.
		emtCdIndex = LayoutFields.addField("EMT_CD", "감정코드", mLayout);
		super.initSendMessage(atvt, recordName);
	}

	public void setCOLABO_COMMT_SRNO(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, colaboCommtSrnoIndex, mSendMessage, ps);
	}
	public void setCOLABO_REMARK_SRNO(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, colaboRemarkSrnoIndex, mSendMessage, ps);
	}
	public void setCOLABO_SRNO(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, ps);
	}
	/**
	 * Writes the emotion code as given, with no check against a set of allowed codes.
	 */
	public void setEMT_CD(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, emtCdIndex, mSendMessage, ps);
	}
	public void setRGSN_DTTM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, ps);
	}
	/**
	 * This setter is named setUSER_ID, while the sibling request classes name theirs setUSERID.
	 */
	public void setUSER_ID(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, ps);
	}
}
