/*
 * Reads the FLOW_JOIN_C001 response. KEY and JNNG_ATHZ_YN are added to mLayout in that order, and
 * then initRecvMessage is called with the finished layout. Each getter returns its field as an
 * unparsed string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_JOIN_C001: the result of a team join request.
 */
public class TX_FLOW_JOIN_C001_RES extends TxMessage {

	public int idxKey;
	public int idxJnngAthzYn;

	public TX_FLOW_JOIN_C001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_JOIN_C001";
		mLayout = new TxRecord();
		idxKey = LayoutFields.addField("KEY", "KEY", mLayout);
		idxJnngAthzYn = LayoutFields.addField("JNNG_ATHZ_YN", "JNNG_ATHZ_YN", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getKEY() throws JSONException, Exception {
		return getString(mLayout.getField(idxKey).getId());
	}

	/**
	 * The value is returned as it arrives, with no conversion to a boolean.
	 */
	public String getJNNG_ATHZ_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxJnngAthzYn).getId());
	}
}
