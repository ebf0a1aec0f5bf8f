/*
 * Reads one DVSN_REC record of FLOW_DVSN_R003 as three strings, DVSN_CD, DVSN_NM and HGRN_DVSN_CD,
 * which are registered in a new TxRecord before initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The DVSN_REC record of FLOW_DVSN_R003: one department per row.
 */
public class TX_FLOW_DVSN_R003_RES_DVSN_REC extends TxMessage {

	public int idxDvsnCd;
	public int idxDvsnNm;
	public int idxHgrnDvsnCd;

	/**
	 * TX_FLOW_DVSN_R003_RES.getDVSN_REC passes the DVSN_REC content as obj and the same
	 * transaction number string as txNo. Each getter then resolves its stored index to the key for
	 * getString.
	 */
	public TX_FLOW_DVSN_R003_RES_DVSN_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_DVSN_R003";
		mLayout = new TxRecord();
		idxDvsnCd = LayoutFields.addField("DVSN_CD", "DVSN_CD", mLayout);
		idxDvsnNm = LayoutFields.addField("DVSN_NM", "DVSN_NM", mLayout);
		idxHgrnDvsnCd = LayoutFields.addField("HGRN_DVSN_CD", "HGRN_DVSN_CD", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getDVSN_CD() throws JSONException, Exception {
		return getString(mLayout.getField(idxDvsnCd).getId());
	}

	public String getDVSN_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxDvsnNm).getId());
	}

	public String getHGRN_DVSN_CD() throws JSONException, Exception {
		return getString(mLayout.getField(idxHgrnDvsnCd).getId());
	}
}
