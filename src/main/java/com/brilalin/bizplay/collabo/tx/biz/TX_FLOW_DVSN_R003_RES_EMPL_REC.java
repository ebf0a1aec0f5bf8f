/*
 * Reads one EMPL_REC record of FLOW_DVSN_R003 as ten strings. The constructor registers the ten
 * keys in a new TxRecord, keeps each index that addField returns in the matching idx field, and
 * only then hands the record content to initRecvMessage. Each getter turns its index back into the
 * field id and reads that key with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The EMPL_REC record of FLOW_DVSN_R003: one employee per row.
 */
public class TX_FLOW_DVSN_R003_RES_EMPL_REC extends TxMessage {

	public int idxUserId;
	public int idxFlnm;
	public int idxCmnm;
	public int idxDvsnNm;
	public int idxJbclNm;
	public int idxRsptNm;
	public int idxPrflPhtg;
	public int idxClphNo;
	public int idxEml;
	public int idxFlowUserYn;

	/**
	 * TX_FLOW_DVSN_R003_RES.getEMPL_REC builds this record with the EMPL_REC content as obj and
	 * the same transaction number string as txNo.
	 */
	public TX_FLOW_DVSN_R003_RES_EMPL_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_DVSN_R003";
		mLayout = new TxRecord();
		// A new key needs its own addField line here, an idx field to hold the returned index, and
		// a getter that reads through it.
		idxUserId = LayoutFields.addField("USER_ID", "USER_ID", mLayout);
		idxFlnm = LayoutFields.addField("FLNM", "FLNM", mLayout);
		idxCmnm = LayoutFields.addField("CMNM", "CMNM", mLayout);
		idxDvsnNm = LayoutFields.addField("DVSN_NM", "DVSN_NM", mLayout);
		idxJbclNm = LayoutFields.addField("JBCL_NM", "JBCL_NM", mLayout);
		idxRsptNm = LayoutFields.addField("RSPT_NM", "RSPT_NM", mLayout);
		idxPrflPhtg = LayoutFields.addField("PRFL_PHTG", "PRFL_PHTG", mLayout);
		idxClphNo = LayoutFields.addField("CLPH_NO", "CLPH_NO", mLayout);
		idxEml = LayoutFields.addField("EML", "EML", mLayout);
		idxFlowUserYn = LayoutFields.addField("FLOW_USER_YN", "FLOW_USER_YN", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getUSER_ID() throws JSONException, Exception {
		return getString(mLayout.getField(idxUserId).getId());
	}

	public String getFLNM() throws JSONException, Exception {
		return getString(mLayout.getField(idxFlnm).getId());
	}

	public String getCMNM() throws JSONException, Exception {
		return getString(mLayout.getField(idxCmnm).getId());
	}

	public String getDVSN_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxDvsnNm).getId());
	}

	public String getJBCL_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxJbclNm).getId());
	}

	public String getRSPT_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRsptNm).getId());
	}

	public String getPRFL_PHTG() throws JSONException, Exception {
		return getString(mLayout.getField(idxPrflPhtg).getId());
	}

	public String getCLPH_NO() throws JSONException, Exception {
		return getString(mLayout.getField(idxClphNo).getId());
	}

	public String getEML() throws JSONException, Exception {
		return getString(mLayout.getField(idxEml).getId());
	}

	/**
	 * FLOW_USER_YN is returned as the raw string; interpreting its value is up to the caller.
	 */
	public String getFLOW_USER_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxFlowUserYn).getId());
	}
}
