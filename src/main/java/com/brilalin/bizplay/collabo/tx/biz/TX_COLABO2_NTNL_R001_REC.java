package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The NTNL_REC record of COLABO2_NTNL_R001: one country per row, read by key with getString.
 */
public class TX_COLABO2_NTNL_R001_REC extends TxMessage {


	public TX_COLABO2_NTNL_R001_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_NTNL_R001";
		// There are no addField calls, so the layout stays empty; the name is the parent
		// transaction's.
		mLayout = new TxRecord();
		super.initRecvMessage(context, obj, txNo);
	}
}
