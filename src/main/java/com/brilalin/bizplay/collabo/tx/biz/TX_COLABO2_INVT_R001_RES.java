/*
 * Wraps the received COLABO2_INVT_R001 reply as eight flat string values with no nested record.
 * The constructor registers each key in a fresh TxRecord, keeping the returned indices in public
 * fields, then calls initRecvMessage with the caller's object and txNo. Every getter resolves its
 * index via mLayout.getField and reads by that field's id, so counts and flags come back as text.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_INVT_R001: the project an invitation leads to.
 */
public class TX_COLABO2_INVT_R001_RES extends TxMessage {

	/**
	 * Each field is paired with one addField call below. An index whose addField call is removed
	 * stays at Java's default 0, and its getter would then read whatever getField(0) returns.
	 */
	public int idxColaboSrno;
	public int idxTtl;
	public int idxFlnm;
	public int idxPrflPhtg;
	public int idxSendienceCnt;
	public int idxJnngAthzYn;
	public int idxPassYn;
	public int idxStts;

	public TX_COLABO2_INVT_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_INVT_R001";
		mLayout = new TxRecord();
		idxColaboSrno = LayoutFields.addField("COLABO_SRNO", "COLABO_SRNO", mLayout);
		idxTtl = LayoutFields.addField("TTL", "TTL", mLayout);
		idxFlnm = LayoutFields.addField("FLNM", "FLNM", mLayout);
		idxPrflPhtg = LayoutFields.addField("PRFL_PHTG", "PRFL_PHTG", mLayout);
		idxSendienceCnt = LayoutFields.addField("SENDIENCE_CNT", "SENDIENCE_CNT", mLayout);
		idxJnngAthzYn = LayoutFields.addField("JNNG_ATHZ_YN", "JNNG_ATHZ_YN", mLayout);
		idxPassYn = LayoutFields.addField("PASS_YN", "PASS_YN", mLayout);
		idxStts = LayoutFields.addField("STTS", "STTS", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getCOLABO_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxColaboSrno).getId());
	}

	public String getTTL() throws JSONException, Exception {
		return getString(mLayout.getField(idxTtl).getId());
	}

	public String getFLNM() throws JSONException, Exception {
		return getString(mLayout.getField(idxFlnm).getId());
	}

	public String getPRFL_PHTG() throws JSONException, Exception {
		return getString(mLayout.getField(idxPrflPhtg).getId());
	}

	/**
	 * SENDIENCE_CNT is text; it must be parsed before arithmetic, for example "12" to 12.
	 */
	public String getSENDIENCE_CNT() throws JSONException, Exception {
		return getString(mLayout.getField(idxSendienceCnt).getId());
	}

	public String getJNNG_ATHZ_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxJnngAthzYn).getId());
	}

	public String getPASS_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxPassYn).getId());
	}

	public String getSTTS() throws JSONException, Exception {
		return getString(mLayout.getField(idxStts).getId());
	}
}
