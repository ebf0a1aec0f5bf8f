/*
 * Request message for FLOW_DVSN_R002, a paged search: besides user id and timestamp it carries a
 * search word, a group code, a page number and a page size. The constructor fills a fresh TxRecord
 * with six fields, stores each returned int, and only then calls initSendMessage. The setters
 * later write String values into mSendMessage through MapFieldWriter, using those ints.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_DVSN_R002_REQ extends TxMessage {

	public static final String TXNO = "FLOW_DVSN_R002";

	public TX_FLOW_DVSN_R002_REQ(Activity atvt, String txNo) throws Exception {
		super();

		mTxNo = TXNO;
		mLayout = new TxRecord();

		userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
		srchWd = LayoutFields.addField("SRCH_WD", "검색어", mLayout);
		groupCode = LayoutFields.addField("GROUP_CODE", "그룹코드", mLayout);
		// The paging fields are plain Strings too: asking for the second page of 20 rows means
		// setPG_NO("2") and setPG_PER_CNT("20").
		pgNo = LayoutFields.addField("PG_NO", "페이지 번호", mLayout);
		pgPerCnt = LayoutFields.addField("PG_PER_CNT", "페이지 요청 건수", mLayout);

		super.initSendMessage(atvt, txNo);
	}

	public void setGROUP_CODE(String group_code) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, groupCode, mSendMessage, group_code); }
	public void setPG_NO(String pg_no) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, pgNo, mSendMessage, pg_no); }
	public void setPG_PER_CNT(String pg_per_cnt) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, pgPerCnt, mSendMessage, pg_per_cnt); }
	public void setRGSN_DTTM(String rgsn_dttm) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, rgsn_dttm); }
	public void setSRCH_WD(String srch_wd) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, srchWd, mSendMessage, srch_wd); }
	public void setUSER_ID(String user_id) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, userId, mSendMessage, user_id); }

	/**
	 * Set once by the constructor; the setters read them to pick which layout field to write.
	 */
	public int userId;
	public int rgsnDttm;
	public int srchWd;
	public int groupCode;
	public int pgNo;
	public int pgPerCnt;
}
