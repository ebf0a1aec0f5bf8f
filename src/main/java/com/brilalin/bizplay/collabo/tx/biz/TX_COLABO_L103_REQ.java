/*
 * Builds the request for transaction COLABO_L103, which the class comment calls a collabo search,
 * carrying user ID, registration time, search word, rows per page and page number. The constructor
 * registers those five fields in a new TxRecord in that order, stores each returned index, then
 * calls initSendMessage. Setters write into mSendMessage through the stored indices, and four
 * getters read values back through MapFieldReader. Paging values travel as strings, not numbers.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 검색
 *
 */
public class TX_COLABO_L103_REQ extends TxMessage
{
	public static final String TXNO = "COLABO_L103";
	/**
	 * Every index is static and is reassigned on each construction, so all instances share the
	 * indices from the most recent layout.
	 */
	public static int userIdIndex = 0;
	public static int regDttmIndex = 0;
	public static int searchWordIndex = 0;
	public static int pagePerCountIndex = 0;
	public static int pageNoIndex = 0;
	
	public TX_COLABO_L103_REQ(Activity atvt, String head) throws Exception
	{
		mTxNo = TXNO;
		mLayout = new TxRecord();
		userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		regDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		searchWordIndex = LayoutFields.addField("SRCH_WORD", "검색어", mLayout);
		pagePerCountIndex = LayoutFields.addField("PG_PER_CNT", "페이지당 요청건수", mLayout);
		pageNoIndex = LayoutFields.addField("PG_NO", "요청페이지", mLayout);
		initSendMessage(atvt, head);
	}

	public String getPGNO() throws Exception {
		// Casts the read value to String; a value of another type throws ClassCastException.
		return (String) MapFieldReader.readValue(mLayout, pageNoIndex, mSendMessage);
	}

	public String getPGPERCNT() throws Exception {
		return (String) MapFieldReader.readValue(mLayout, pagePerCountIndex, mSendMessage);
	}

	public String getSRCHWORD() throws Exception {
		return (String) MapFieldReader.readValue(mLayout, searchWordIndex, mSendMessage);
	}

	public String getUSERID() throws Exception {
		return (String) MapFieldReader.readValue(mLayout, userIdIndex, mSendMessage);
	}

	public void setPGNO(String pgNo) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, pageNoIndex, mSendMessage, pgNo);
	}

	/**
	 * Writes to the rows-per-page index, whatever the parameter is called.
	 */
	public void setPGPERCNT(String pgNo) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, pagePerCountIndex, mSendMessage, pgNo);
	}

	public void setRGSN_DTTM(String intime) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, regDttmIndex, mSendMessage, intime);
	}

	public void setSRCHWORD(String searcwhWord) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, searchWordIndex, mSendMessage, searcwhWord);
	}

	public void setUSERID(String userId) throws JSONException, Exception{
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
	}
}
