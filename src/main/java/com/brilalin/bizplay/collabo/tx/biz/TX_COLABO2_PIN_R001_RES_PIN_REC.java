/*
 * Reads the PIN_REC record of a COLABO2_PIN_R001 reply, as built by the parent's getPIN_REC. The
 * constructor registers eight keys in a fresh TxRecord, storing each index in a public field,
 * before passing the record to initRecvMessage. Each getter resolves its index through
 * mLayout.getField and returns the value under that field's id as a string, so every value stays
 * text whatever it holds.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The PIN_REC record of COLABO2_PIN_R001: one pinned post per row.
 */
public class TX_COLABO2_PIN_R001_RES_PIN_REC extends TxMessage {

	/**
	 * Indices returned by addField; each getter relies only on its own index, so the order of the
	 * addField calls can change without touching the getters.
	 */
	public int idxColaboSrno;
	public int idxColaboCommtSrno;
	public int idxTempGb;
	public int idxTtl;
	public int idxAllDayYn;
	public int idxSttgDttm;
	public int idxStts;
	public int idxPerRt;

	public TX_COLABO2_PIN_R001_RES_PIN_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_PIN_R001";
		mLayout = new TxRecord();
		idxColaboSrno = LayoutFields.addField("COLABO_SRNO", "COLABO_SRNO", mLayout);
		idxColaboCommtSrno = LayoutFields.addField("COLABO_COMMT_SRNO", "COLABO_COMMT_SRNO", mLayout);
		idxTempGb = LayoutFields.addField("TEMP_GB", "TEMP_GB", mLayout);
		idxTtl = LayoutFields.addField("TTL", "TTL", mLayout);
		idxAllDayYn = LayoutFields.addField("ALL_DAY_YN", "ALL_DAY_YN", mLayout);
		idxSttgDttm = LayoutFields.addField("STTG_DTTM", "STTG_DTTM", mLayout);
		idxStts = LayoutFields.addField("STTS", "STTS", mLayout);
		idxPerRt = LayoutFields.addField("PER_RT", "PER_RT", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getCOLABO_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxColaboSrno).getId());
	}

	public String getCOLABO_COMMT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxColaboCommtSrno).getId());
	}

	public String getTEMP_GB() throws JSONException, Exception {
		return getString(mLayout.getField(idxTempGb).getId());
	}

	public String getTTL() throws JSONException, Exception {
		return getString(mLayout.getField(idxTtl).getId());
	}

	public String getALL_DAY_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxAllDayYn).getId());
	}

	/**
	 * STTG_DTTM is returned exactly as the received text, with no parsing here.
	 */
	public String getSTTG_DTTM() throws JSONException, Exception {
		return getString(mLayout.getField(idxSttgDttm).getId());
	}

	public String getSTTS() throws JSONException, Exception {
		return getString(mLayout.getField(idxStts).getId());
	}

	/**
	 * PER_RT is text too, so a value such as "50" must be parsed before it is used as a number.
	 */
	public String getPER_RT() throws JSONException, Exception {
		return getString(mLayout.getField(idxPerRt).getId());
	}
}
