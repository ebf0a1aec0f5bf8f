/*
 * Builds the request for COLABO2_REMARK_C101. It carries a comment's text, the collabo and post
 * serial numbers it belongs to, the registration time, optional repeat-schedule keys and four
 * attachment lists. The constructor registers twelve fields in a new TxRecord and initialises the
 * send message. It then fills OBJ_CNTN_NM with the fixed value "mobile", which callers cannot
 * change because that setter is private. Scalar setters go through MapFieldWriter and list setters
 * go through MapJsonArrayWriter. Two getters read the serial numbers back out of the same outgoing
 * message through MapFieldReader.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_REMARK_C101_REQ extends TxMessage {
	/**
	 * Every index here is an instance field, unlike the static indexes in the sibling request
	 * classes.
	 */
	public int userIdIndex;
	public int rgsnDttmIndex;
	public int colaboSrnoIndex;
	public int colaboCommtSrnoIndex;
	public int cntnIndex;
	public int objCntnNmIndex;
	public int imgFileRecIndex;
	public int fileRecIndex;
	public int commtAtchRecIndex;
	public int commtEditorRecIndex;
	public int repeatIdIndex;
	public int repeatDttmIndex;
	
	public static final String TXNO="COLABO2_REMARK_C101";
	public TX_COLABO2_REMARK_C101_REQ(Activity atvt, String recordName) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호", mLayout);
		cntnIndex = LayoutFields.addField("CNTN", "콜라보 댓글 내용", mLayout);
		// Registered with an empty label. Its value comes from the constructor, not from callers.
		objCntnNmIndex = LayoutFields.addField("OBJ_CNTN_NM", "", mLayout);
		// The four *_REC fields hold JSON arrays rather than plain strings, and their setters use
		// MapJsonArrayWriter.
		imgFileRecIndex = LayoutFields.addField("IMG_FILE_REC", "이미지 첨부파일 목록", mLayout);
		fileRecIndex = LayoutFields.addField("FILE_REC", "첨부파일 목록", mLayout);
		commtAtchRecIndex = LayoutFields.addField("COMMT_ATCH_REC", "답글 첨부파일 목록", mLayout);
		commtEditorRecIndex = LayoutFields.addField("COMMT_EDITOR_REC", "답글 이미지 첨부파일 목록", mLayout);
		// Repeat-schedule serial number, paired with REPEAT_DTTM, the repeat-schedule start date.
		repeatIdIndex = LayoutFields.addField("REPEAT_ID", "반복일정일련번호", mLayout);
		repeatDttmIndex = LayoutFields.addField("REPEAT_DTTM", "반복일정시작날짜", mLayout);
		
		super.initSendMessage(atvt, recordName);
		// Runs after initSendMessage, so every request built here already holds OBJ_CNTN_NM =
		// "mobile" when the caller receives it.
		setOBJ_CNTN_NM("mobile");
	}

	private void setOBJ_CNTN_NM(String objCntnNm) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, objCntnNmIndex, mSendMessage, objCntnNm);
	}
	
	/**
	 * Reads from the outgoing message, not from a response, and casts the result to String. A
	 * stored value of another type fails the cast with ClassCastException.
	 */
	public String getCOLABO_COMMT_SRNO() throws Exception{
		return (String)MapFieldReader.readValue(mLayout, colaboCommtSrnoIndex, mSendMessage);
	}
	public String getCOLABO_SRNO() throws Exception{
		return (String)MapFieldReader.readValue(mLayout, colaboSrnoIndex, mSendMessage);
	}
	public void setCNTN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, cntnIndex, mSendMessage, ps);
	}
	public void setCOLABO_COMMT_SRNO(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, colaboCommtSrnoIndex, mSendMessage, ps);
	}
	public void setCOLABO_SRNO(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, ps);
	}
	/**
	 * Takes a JSONArray of reply attachment records. Pass an array, not a string.
	 */
	public void setCOMMT_ATCH_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, commtAtchRecIndex, mSendMessage, recArr);
	}
	public void setCOMMT_EDITOR_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, commtEditorRecIndex, mSendMessage, recArr);
	}
	public void setFILE_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, fileRecIndex, mSendMessage, recArr);
	}
	public void setIMG_FILE_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, imgFileRecIndex, mSendMessage, recArr);
	}
	public void setREPEAT_DTTM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, repeatDttmIndex, mSendMessage, ps);
	}
	public void setREPEAT_ID(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, repeatIdIndex, mSendMessage, ps);
	}
	/**
	 * Registration date-time is passed as a plain string and written without any format check
	 * here.
	 */
	public void setRGSN_DTTM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, ps);
	}
	public void setUSERID(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, ps);
	}
}
