/*
 * Builds the request for COLABO2_REMARK_D101. It identifies one comment by collabo, post and
 * comment serial numbers, and also carries the user ID, registration time, RSA encryption flag and
 * token, and an optional repeat-schedule ID and start date. The constructor registers nine fields
 * in a new TxRecord before calling initSendMessage. Each setter writes one string into
 * mSendMessage at the index saved for its field. No getters are defined, so values can be written
 * through this class but not read back.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_REMARK_D101_REQ extends TxMessage {
	/**
	 * Storage is mixed. USER_ID and the three serial-number indexes are static and overwritten by
	 * every construction. RGSN_DTTM and the repeat indexes are per instance. The ENCRYPT_YN and
	 * TOKEN indexes are final instance fields, fixed once in the constructor.
	 */
	public static int userIdIndex;
	public int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int colaboCommtSrnoIndex;
	public static int colaboRemarkSrnoIndex;
	public final int encryptYnIndex;
	public final int tokenIndex;
	public int repeatIdIndex;
	public int repeatDttmIndex;
	
	public static final String TXNO="COLABO2_REMARK_D101";
	public TX_COLABO2_REMARK_D101_REQ(Activity atvt, String recordName) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호", mLayout);
		// The comment serial number narrows the target from a post to one comment within it.
		colaboRemarkSrnoIndex = LayoutFields.addField("COLABO_REMARK_SRNO", "콜라보 댓글 일련번호", mLayout);
		encryptYnIndex = LayoutFields.addField("ENCRYPT_YN", "RSA 암호화", mLayout);
		tokenIndex = LayoutFields.addField("TOKEN", "RSA 토큰", mLayout);
		repeatIdIndex = LayoutFields.addField("REPEAT_ID", "반복일정일련번호", mLayout);
		repeatDttmIndex = LayoutFields.addField("REPEAT_DTTM", "반복일정시작날짜", mLayout);
		// Called only once all nine fields exist in mLayout.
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
	 * Sets the RSA encryption flag. The token goes in through setTOKEN, and nothing in this class
	 * checks that the two agree.
	 */
	public void setENCRYPT_YN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, encryptYnIndex, mSendMessage, ps);
	}
	public void setREPEAT_DTTM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, repeatDttmIndex, mSendMessage, ps);
	}

	/**
	 * Repeat-schedule serial number. It pairs with REPEAT_DTTM, the repeat-schedule start date.
	 */
	public void setREPEAT_ID(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, repeatIdIndex, mSendMessage, ps);
	}
	public void setRGSN_DTTM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, ps);
	}
	public void setTOKEN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, tokenIndex, mSendMessage, ps);
	}
	public void setUSERID(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, ps);
	}
}
