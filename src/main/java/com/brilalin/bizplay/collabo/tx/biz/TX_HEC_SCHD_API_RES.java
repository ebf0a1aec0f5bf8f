/*
 * Reads the HEC_SCHD_API response, whose only field RESULT_CD is registered in mLayout before
 * initRecvMessage runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of HEC_SCHD_API: the result code of the schedule link.
 */
public class TX_HEC_SCHD_API_RES extends TxMessage {

	public int idxResultCd;

	public TX_HEC_SCHD_API_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "HEC_SCHD_API";
		mLayout = new TxRecord();
		idxResultCd = LayoutFields.addField("RESULT_CD", "RESULT_CD", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Returns the code as a string; this class does not compare it with any success value.
	 */
	public String getRESULT_CD() throws JSONException, Exception {
		return getString(mLayout.getField(idxResultCd).getId());
	}
}
