/*
 * Reads the FILE_EXTENSION_LIST record handed over by
 * TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES.getFILE_EXTENSION_LIST. Its layout holds the EXTENSION
 * key, registered before initRecvMessage. getEXTENSION returns that value as a string, looked up
 * through the stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The FILE_EXTENSION_LIST record: one blocked extension per row.
 */
public class TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC extends TxMessage {

	public int idxExtension;

	public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_FILE_EXTENSION_BLOCK_R001";
		mLayout = new TxRecord();
		idxExtension = LayoutFields.addField("EXTENSION", "EXTENSION", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getEXTENSION() throws JSONException, Exception {
		return getString(mLayout.getField(idxExtension).getId());
	}
}
