/*
 * Builds the outgoing request for transaction FLOW_JOIN_REQ_R002, a paged search. It carries a
 * user ID, a registration time, a page number, a page size and a search word. The constructor
 * registers all five fields on a new TxRecord, keeps the returned indexes and then calls
 * initSendMessage. The setters write through MapFieldWriter into mSendMessage. Every setter takes
 * a String, so the caller formats paging values as text.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_REQ_R002_REQ extends TxMessage
{
    /* T/X Code */
  public static final String TXNO = "FLOW_JOIN_REQ_R002";

/* Field Index */
  public int userIdIndex;
  public int registrationTimeIndex;
  public int pageNumberIndex;
  public int pageSizeIndex;
  public int searchWordIndex;
  

/*--------------------
 |  Method
 --------------------*/
  public TX_FLOW_JOIN_REQ_R002_REQ(Activity atvt, String txNo) throws Exception
  {
///////////////////////////////////////////////////////////////////////////////////
// ## T/X 고유 정보 및 레이아웃 구성
///////////////////////////////////////////////////////////////////////////////////
	mTxNo = TXNO;
    mLayout = new TxRecord();

	userIdIndex                 = LayoutFields.addField("USER_ID",                  "사용자ID",   mLayout);
	registrationTimeIndex       = LayoutFields.addField("RGSN_DTTM",                "등록일시",    mLayout);
	// PG_NO and PG_PER_CNT together pick the page. For example, the third page of 20 rows is sent
	// as "3" and "20".
	pageNumberIndex             = LayoutFields.addField("PG_NO",                "페이지 번호",    mLayout);
	pageSizeIndex           	= LayoutFields.addField("PG_PER_CNT",         	    "페이지 요청 건수",    mLayout);
	searchWordIndex           	= LayoutFields.addField("SRCH_WORD",         	    "검색어",    mLayout);

	// Runs after all five fields are registered. txNo is forwarded only, since mTxNo is already
	// TXNO.
	super.initSendMessage(atvt, txNo);
  }

/*--------------------
 |  Field Method
 --------------------*/
	public void setPG_NO(String pageNumber) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, pageNumberIndex, mSendMessage, pageNumber);}
	public void setPG_PER_CNT(String pageSize) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, pageSizeIndex, mSendMessage, pageSize);}
	public void setRGSN_DTTM(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, registrationTimeIndex, mSendMessage, userId);}
	public void setSRCH_WORD(String searchWord) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, searchWordIndex, mSendMessage, searchWord);}
	public void setUSER_ID(String userId) throws JSONException, Exception {MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);}
}
