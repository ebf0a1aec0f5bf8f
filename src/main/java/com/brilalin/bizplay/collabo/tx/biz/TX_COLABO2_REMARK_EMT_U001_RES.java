/*
 * Wraps the reply to COLABO2_REMARK_EMT_U001. The constructor registers two fields,
 * emotion-by-self flag and emotion count, and passes the received record to initRecvMessage. Each
 * getter looks up its field's id in the layout and returns getString for that id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_REMARK_EMT_U001_RES extends TxMessage {
	/**
	 * Both indexes are static, shared by all instances and reset by each construction.
	 */
	public static int emtSelfYnIndex;
	public static int emtCntIndex;
	
	public TX_COLABO2_REMARK_EMT_U001_RES(Activity atvt, Object record, String recordName) throws Exception {
		mTxNo = "COLABO2_REMARK_EMT_U001";
		mLayout = new TxRecord();
		emtSelfYnIndex = LayoutFields.addField("EMT_SELF_YN", "감정 본인 여부", mLayout);
		emtCntIndex = LayoutFields.addField("EMT_CNT", "감정표현건수", mLayout);
		super.initRecvMessage(atvt, record, recordName);
	}

	/**
	 * The emotion count comes back as a string, so a caller that needs a number must parse it.
	 */
	public String getEMT_CNT() throws JSONException, Exception{
		return getString(mLayout.getField(emtCntIndex).getId());
	}
	public String getEMT_SELF_YN() throws JSONException, Exception{
		return getString(mLayout.getField(emtSelfYnIndex).getId());
	}
}
