/*
 * Exposes a received page of COLABO2_SENDIENCE_R101. Four keys are read as strings, and
 * SENDIENCE_REC is wrapped as a TX_COLABO2_SENDIENCE_R101_RES_REC1 record. The constructor
 * registers all five keys in a new TxRecord before passing the raw reply to initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_SENDIENCE_R101: one page of project members.
 */
public class TX_COLABO2_SENDIENCE_R101_RES extends TxMessage {

	public int idxNextYn;
	public int idxSendiencecnt;
	public int idxJoinCnt;
	public int idxMngrDsnc;
	public int idxSendienceRec;

	public TX_COLABO2_SENDIENCE_R101_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_SENDIENCE_R101";
		mLayout = new TxRecord();
		idxNextYn = LayoutFields.addField("NEXT_YN", "NEXT_YN", mLayout);
		idxSendiencecnt = LayoutFields.addField("SENDIENCECNT", "SENDIENCECNT", mLayout);
		idxJoinCnt = LayoutFields.addField("JOIN_CNT", "JOIN_CNT", mLayout);
		idxMngrDsnc = LayoutFields.addField("MNGR_DSNC", "MNGR_DSNC", mLayout);
		idxSendienceRec = LayoutFields.addField("SENDIENCE_REC", "SENDIENCE_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * NEXT_YN is returned as the raw string; comparing it to any flag value is left to the caller.
	 */
	public String getNEXT_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxNextYn).getId());
	}

	/**
	 * SENDIENCECNT and JOIN_CNT come back as text, not int, so callers must parse them.
	 */
	public String getSENDIENCECNT() throws JSONException, Exception {
		return getString(mLayout.getField(idxSendiencecnt).getId());
	}

	public String getJOIN_CNT() throws JSONException, Exception {
		return getString(mLayout.getField(idxJoinCnt).getId());
	}

	public String getMNGR_DSNC() throws JSONException, Exception {
		return getString(mLayout.getField(idxMngrDsnc).getId());
	}

	/**
	 * Each call builds a new record wrapper from getRecord's SENDIENCE_REC result, with mContext
	 * and the fixed mTxNo.
	 */
	public TX_COLABO2_SENDIENCE_R101_RES_REC1 getSENDIENCE_REC() throws JSONException, Exception {
		return new TX_COLABO2_SENDIENCE_R101_RES_REC1(mContext, getRecord(mLayout.getField(idxSendienceRec).getId()), mTxNo);
	}
}
