/*
 * Reads one SENDIENCE_REC record of COLABO2_SENDIENCE_R102 as strings. The constructor registers
 * ten keys in a new TxRecord, stores each returned index in the matching idx field, then calls
 * initRecvMessage with the record content. Each getter is a two-step lookup: the stored index
 * selects the layout field, and that field's id is the key given to getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The SENDIENCE_REC record of COLABO2_SENDIENCE_R102: one receiver per row.
 */
public class TX_COLABO2_SENDIENCE_R102_RES_REC extends TxMessage {

	public int idxRcvrGb;
	public int idxRcvrId;
	public int idxRcvrNm;
	public int idxCmnm;
	public int idxDvsnNm;
	public int idxJbclNm;
	public int idxPrflPhtg;
	public int idxClphNo;
	public int idxEml;
	public int idxCnt;

	/**
	 * Every key is registered before initRecvMessage, so the layout lists all ten when the record
	 * content is handed over. A new key takes one more addField line here, a new idx field to hold
	 * its index, and a getter that reads through it.
	 */
	public TX_COLABO2_SENDIENCE_R102_RES_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_SENDIENCE_R102";
		mLayout = new TxRecord();
		idxRcvrGb = LayoutFields.addField("RCVR_GB", "RCVR_GB", mLayout);
		idxRcvrId = LayoutFields.addField("RCVR_ID", "RCVR_ID", mLayout);
		idxRcvrNm = LayoutFields.addField("RCVR_NM", "RCVR_NM", mLayout);
		idxCmnm = LayoutFields.addField("CMNM", "CMNM", mLayout);
		idxDvsnNm = LayoutFields.addField("DVSN_NM", "DVSN_NM", mLayout);
		idxJbclNm = LayoutFields.addField("JBCL_NM", "JBCL_NM", mLayout);
		idxPrflPhtg = LayoutFields.addField("PRFL_PHTG", "PRFL_PHTG", mLayout);
		idxClphNo = LayoutFields.addField("CLPH_NO", "CLPH_NO", mLayout);
		idxEml = LayoutFields.addField("EML", "EML", mLayout);
		idxCnt = LayoutFields.addField("CNT", "CNT", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getRCVR_GB() throws JSONException, Exception {
		return getString(mLayout.getField(idxRcvrGb).getId());
	}

	public String getRCVR_ID() throws JSONException, Exception {
		return getString(mLayout.getField(idxRcvrId).getId());
	}

	public String getRCVR_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRcvrNm).getId());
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
	 * CNT comes back as text like the other values; callers must parse it to count with it.
	 */
	public String getCNT() throws JSONException, Exception {
		return getString(mLayout.getField(idxCnt).getId());
	}
}
