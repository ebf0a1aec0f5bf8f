/*
 * Builds the request for COLABO2_REMARK_U101. It carries a comment's text keyed by collabo, post
 * and comment serial numbers, along with four attachment lists, the OBJ_CNTN_NM value, and the RSA
 * encryption flag and token. The constructor registers thirteen fields in a new TxRecord and calls
 * initSendMessage. Unlike the C101 request, it does not fill OBJ_CNTN_NM itself and instead
 * exposes a public setter for it. String setters use MapFieldWriter and the four list setters use
 * MapJsonArrayWriter, all writing into mSendMessage at the saved indexes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_REMARK_U101_REQ extends TxMessage {
	/**
	 * Storage is mixed. Most indexes are static and overwritten by each construction. The
	 * RGSN_DTTM index is per instance, and the ENCRYPT_YN and TOKEN indexes are final instance
	 * fields.
	 */
	public static int userIdIndex;
	public int rgsnDttmIndex;
	public static int colaboSrnoIndex;
	public static int colaboCommtSrnoIndex;
	public static int colaboRemarkSrnoIndex;
	public static int cntnIndex;
	public static int objCntnNmIndex;
	public static int imgFileRecIndex;
	public static int fileRecIndex;
	public static int commtEditorRecIndex;
	public static int commtAtchRecIndex;
	public final int encryptYnIndex;
	public final int tokenIndex;
	
	public static final String TXNO="COLABO2_REMARK_U101";
	public TX_COLABO2_REMARK_U101_REQ(Activity atvt, String recordName) throws Exception {
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호", mLayout);
		colaboRemarkSrnoIndex = LayoutFields.addField("COLABO_REMARK_SRNO", "콜라보 댓글 일련번호", mLayout);
		cntnIndex = LayoutFields.addField("CNTN", "콜라보 댓글 내용", mLayout);
		objCntnNmIndex = LayoutFields.addField("OBJ_CNTN_NM", "", mLayout);
		imgFileRecIndex = LayoutFields.addField("IMG_FILE_REC", "이미지 첨부파일 목록", mLayout);
		fileRecIndex = LayoutFields.addField("FILE_REC", "첨부파일 목록", mLayout);
		// This label duplicates the one on IMG_FILE_REC, and the next one duplicates FILE_REC.
		// Only the id strings differ.
		commtEditorRecIndex = LayoutFields.addField("COMMT_EDITOR_REC", "이미지 첨부파일 목록", mLayout);
		commtAtchRecIndex = LayoutFields.addField("COMMT_ATCH_REC", "첨부파일 목록", mLayout);
		encryptYnIndex = LayoutFields.addField("ENCRYPT_YN", "RSA 암호화", mLayout);
		tokenIndex = LayoutFields.addField("TOKEN", "RSA 토큰", mLayout);
		// Runs after all thirteen fields are registered in mLayout.
		super.initSendMessage(atvt, recordName);
	}

	public void setCNTN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, cntnIndex, mSendMessage, ps);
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
	 * Attachment lists are passed as a JSONArray and written through MapJsonArrayWriter rather
	 * than as strings.
	 */
	public void setCOMMT_ATCH_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, commtAtchRecIndex, mSendMessage, recArr);
	}
	public void setCOMMT_EDITOR_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, commtEditorRecIndex, mSendMessage, recArr);
	}
	public void setENCRYPT_YN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, encryptYnIndex, mSendMessage, ps);
	}
	public void setFILE_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, fileRecIndex, mSendMessage, recArr);
	}
	public void setIMG_FILE_REC(JSONArray recArr) throws JSONException, Exception{
		MapJsonArrayWriter.writeJsonArray(mLayout, imgFileRecIndex, mSendMessage, recArr);
	}
	/**
	 * This setter is public here, whereas C101 fixes the field to "mobile" privately. A caller
	 * that wants the same value must set it explicitly.
	 */
	public void setOBJ_CNTN_NM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, objCntnNmIndex, mSendMessage, ps);
	}
	public void setRGSN_DTTM(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, ps);
	}
	public void setTOKEN(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, tokenIndex, mSendMessage, ps);
	}
	/**
	 * The method is named without an underscore, but it writes the USER_ID field.
	 */
	public void setUSERID(String ps) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, ps);
	}
}
