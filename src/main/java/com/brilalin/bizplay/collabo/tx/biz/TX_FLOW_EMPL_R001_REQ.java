/*
 * Request message for FLOW_EMPL_R001, a paged search with user id, timestamp, DVSN_CD, a search
 * word, a page number and a page size. Unlike the Activity-based requests beside it, the
 * constructor accepts any Context. It registers the six fields on a new TxRecord, then passes the
 * Context on to initSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_EMPL_R001_REQ extends TxMessage {
	public static final String TXNO = "FLOW_EMPL_R001";

	public TX_FLOW_EMPL_R001_REQ(Context atvt, String txNo)
		throws Exception {
		super();

		// Set from TXNO, not from txNo.
		mTxNo = TXNO;
		mLayout = new TxRecord();

		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		dvsnCd = LayoutFields.addField("DVSN_CD", "등록일시", mLayout);
		srchWd = LayoutFields.addField("SRCH_WD", "검색어", mLayout);
		// Page values are Strings: page 1 with 30 rows per page is setPG_NO("1") plus
		// setPG_PER_CNT("30").
		pgNo = LayoutFields.addField("PG_NO", "페이지 번호", mLayout);
		pgPerCnt = LayoutFields.addField("PG_PER_CNT", "페이지 요청 건수", mLayout);

		super.initSendMessage(atvt, txNo);
	}

	/**
	 * Each setter only forwards its value; what happens to null or empty input is decided inside
	 * MapFieldWriter.writeValue.
	 */
	public void setDVSN_CD(String dvsn_cd) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, dvsnCd, mSendMessage, dvsn_cd); }
	public void setPG_NO(String pg_no) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, pgNo, mSendMessage, pg_no); }
	public void setPG_PER_CNT(String pg_per_cnt) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, pgPerCnt, mSendMessage, pg_per_cnt); }
	public void setRGSN_DTTM(String rgsn_dttm) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, rgsn_dttm); }
	public void setSRCH_WD(String srch_wd) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, srchWd, mSendMessage, srch_wd); }
	public void setUSER_ID(String user_id) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, userId, mSendMessage, user_id); }

	public int userId;
	public int rgsnDttm;
	public int dvsnCd;
	public int srchWd;
	public int pgNo;
	public int pgPerCnt;
}
