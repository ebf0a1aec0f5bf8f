/*
 * Builds the outgoing request for transaction COLABO2_SENDIENCE_R101. The constructor adds ten
 * named fields to a fresh TxRecord layout and keeps the position each addField call returns. It
 * then hands the activity and txno to initSendMessage. Every accessor passes mLayout, one stored
 * position and mSendMessage to MapFieldWriter or MapFieldReader. A field name therefore maps to
 * one slot, and the setters and getters reach the same slot.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SENDIENCE_R101_REQ extends TxMessage {
		
	public static final String TXNO = "COLABO2_SENDIENCE_R101";

	/**
	 * Positions are final and per instance, so they are fixed once the constructor returns. Each
	 * accessor below pairs one of them with mLayout.
	 */
	public final int userIdIndex;
	public final int rgsnDttmIndex;
	public final int colaboSrnoIndex;
	public final int pgPerCntIndex;
	public final int pgNoIndex;
	public final int gbIndex;
	public final int srchWordIndex;
	public final int colaboCommtSrnoIndex;
	public final int curDttmIndex;
	public final int sortDescIndex;
	
	public TX_COLABO2_SENDIENCE_R101_REQ(Activity atvt, String txno) throws Exception {
		super();
		
		// mTxNo always gets the class constant. The txno argument only reaches initSendMessage
		// below, so the two codes can differ if a caller passes another value.
		mTxNo   = TXNO;
		mLayout = new TxRecord();

		// Each call adds one field to mLayout and returns its position. Keep all ten calls ahead
		// of initSendMessage so the send message is set up after the layout is complete.
		userIdIndex  = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "로그인 일시", mLayout);
		colaboSrnoIndex = LayoutFields.addField("COLABO_SRNO", "콜라보 일련번호", mLayout);
		pgPerCntIndex = LayoutFields.addField("PG_PER_CNT", "페이지당 요청건수", mLayout);
		pgNoIndex = LayoutFields.addField("PG_NO", "요청 페이지", mLayout);
		gbIndex = LayoutFields.addField("GB", "구분", mLayout);
		srchWordIndex = LayoutFields.addField("SRCH_WORD", "검색", mLayout);
		colaboCommtSrnoIndex = LayoutFields.addField("COLABO_COMMT_SRNO", "글 일련번호", mLayout);
		curDttmIndex = LayoutFields.addField("CUR_DTTM", "현재시간", mLayout);
		sortDescIndex = LayoutFields.addField("SORT_DESC","SORT_DESC",mLayout);
		
		// Called last, once every position above has been assigned.
		super.initSendMessage(atvt, txno);
	}
	
	
	/**
	 * Reads COLABO_SRNO back out of the outgoing message. The cast throws ClassCastException if
	 * the stored value is not a String, and a null passes through as null.
	 */
	public String getCOLABOSRNO() throws Exception   {
        return (String) MapFieldReader.readValue(mLayout, colaboSrnoIndex, mSendMessage);
    }

	public String getRGSNDTTM() throws Exception   {
        return (String) MapFieldReader.readValue(mLayout, rgsnDttmIndex, mSendMessage);
    }

	/**
	 * Only COLABO_SRNO, RGSN_DTTM and USER_ID have getters. The other seven fields can be written
	 * but not read back through this class.
	 */
	public String getUSERID() throws Exception   {
        return (String) MapFieldReader.readValue(mLayout, userIdIndex, mSendMessage);
    }

	/**
	 * Writes value into the COLABO_SRNO slot of mSendMessage. The setters below follow the same
	 * pattern, each with its own position.
	 */
	public void setCOLABOSRNO(String value) throws JSONException, Exception   {
		MapFieldWriter.writeValue(mLayout, colaboSrnoIndex, mSendMessage, value);
    }

	public void setCOLABO_COMMT_SRNO(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, colaboCommtSrnoIndex , mSendMessage, value);
	}

	public void setCUR_DTTM(String value) throws JSONException, Exception   {
		MapFieldWriter.writeValue(mLayout, curDttmIndex, mSendMessage, value);
    }

	public void setGB(String value) throws JSONException, Exception   {
		MapFieldWriter.writeValue(mLayout, gbIndex, mSendMessage, value);
    }

	public void setPG_NO(String value) throws JSONException, Exception   {
		MapFieldWriter.writeValue(mLayout, pgNoIndex, mSendMessage, value);
    }

	public void setPG_PER_CNT(String value) throws JSONException, Exception   {
		MapFieldWriter.writeValue(mLayout, pgPerCntIndex, mSendMessage, value);
    }

	public void setRGSNDTTM(String value) throws JSONException, Exception   {
		MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, value);
    }

	public void setSORT_DESC(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, sortDescIndex, mSendMessage, value);
	}

	public void setSRCH_WORD(String value) throws JSONException, Exception {
		MapFieldWriter.writeValue(mLayout, srchWordIndex, mSendMessage, value);
	}

	public void setUSERID(String value) throws JSONException, Exception   {
		MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, value);
    }


}
