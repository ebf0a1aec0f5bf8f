/*
 * Builds the COLABO2_TODO_U101 send request, which carries the user, a registration time, several
 * serial numbers and a status. The constructor registers seven keys and calls initSendMessage, and
 * each setter writes one String through MapFieldWriter.writeValue. Unlike the other messages here,
 * the handles are static fields. All instances therefore share them, and every construction
 * overwrites them with whatever its own addField calls return.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 할일 항목 업데이트 요청전문  
 *
 */
public class TX_COLABO2_TODO_U101_REQ extends TxMessage{
	// Tx No
	public static final String TXNO = "COLABO2_TODO_U101";
	// 사용자ID
	public static int userId = 0;
	// 등록일시
	public static int registrationTime = 0;
	// 콜라보 일련번호
	public static int colaboSerialNo = 0;
	// 콜라보 포스트 일련번호
	public static int colaboCommentSerialNo = 0;
	// 할일 일련번호
	public static int colaboTodoSerialNo = 0;
	// 할일 항목 일련번호
	public static int colaboTodoListSerialNo = 0;
	// 상태
	public static int status = 0;

	/**
	 * The assignments below write shared static fields, so a setter on an earlier instance uses
	 * the handles stored by the most recent constructor.
	 */
	public TX_COLABO2_TODO_U101_REQ(Activity atvt, String txNo) throws Exception {
		mTxNo = TXNO;
		// The record itself is per instance, even though the handles that refer into it are
		// static.
		mLayout = new TxRecord();
		userId = LayoutFields.addField("USER_ID",  "사용자ID", mLayout);
		registrationTime = LayoutFields.addField("RGSN_DTTM",  "등록일시", mLayout);
		colaboSerialNo = LayoutFields.addField("COLABO_SRNO",  "콜라보 일련번호", mLayout);
		colaboCommentSerialNo = LayoutFields.addField("COLABO_COMMT_SRNO",  "콜라보 포스트 일련번호", mLayout);
		colaboTodoSerialNo = LayoutFields.addField("COLABO_TODO_SRNO",  "할일 일련번호", mLayout);
		colaboTodoListSerialNo = LayoutFields.addField("COLABO_TODO_LIST_SRNO",  "할일 항목 일련번호", mLayout);
		// STTS is registered last, and initSendMessage follows once all seven keys exist.
		status = LayoutFields.addField("STTS",  "상태", mLayout);
		super.initSendMessage(atvt, txNo);
	}

	// 사용자ID
	public void setUSERID(String value) throws JSONException {
		// The method is named setUSERID while the key is USER_ID. These setters declare only
		// JSONException.
		MapFieldWriter.writeValue(mLayout, userId, mSendMessage, value);
	}

	// 등록일시
	public void setRGSN_DTTM(String value) throws JSONException {
		MapFieldWriter.writeValue(mLayout, registrationTime, mSendMessage, value);
	}

	// 콜라보 일련번호
	public void setCOLABO_SRNO(String value) throws JSONException {
		MapFieldWriter.writeValue(mLayout, colaboSerialNo, mSendMessage, value);
	}

	// 콜라보 포스트 일련번호
	public void setCOLABO_COMMT_SRNO(String value) throws JSONException {
		MapFieldWriter.writeValue(mLayout, colaboCommentSerialNo, mSendMessage, value);
	}

	// 할일 일련번호
	public void setCOLABO_TODO_SRNO(String value) throws JSONException {
		MapFieldWriter.writeValue(mLayout, colaboTodoSerialNo, mSendMessage, value);
	}

	// 할일 항목 일련번호
	public void setCOLABO_TODO_LIST_SRNO(String value) throws JSONException {
		// The to-do list serial is the narrowest of the four serial numbers set here; the setter
		// writes it without checking the others.
		MapFieldWriter.writeValue(mLayout, colaboTodoListSerialNo, mSendMessage, value);
	}

	// 상태
	public void setSTTS(String value) throws JSONException {
		// The status string is written as given; this class defines no set of allowed values.
		MapFieldWriter.writeValue(mLayout, status, mSendMessage, value);
	}
}
