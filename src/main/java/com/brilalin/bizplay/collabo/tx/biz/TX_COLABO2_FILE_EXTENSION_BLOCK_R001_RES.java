/*
 * Wraps the received COLABO2_FILE_EXTENSION_BLOCK_R001 reply, whose only field,
 * FILE_EXTENSION_LIST, is a nested record. The constructor registers that key before
 * initRecvMessage, and the getter turns the record into a
 * TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_FILE_EXTENSION_BLOCK_R001: the blocked file extensions.
 */
public class TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES extends TxMessage {

	public int idxFileExtensionList;

	public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_FILE_EXTENSION_BLOCK_R001";
		mLayout = new TxRecord();
		idxFileExtensionList = LayoutFields.addField("FILE_EXTENSION_LIST", "FILE_EXTENSION_LIST", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * A new wrapper object is built on each call from getRecord, and it is given mContext and
	 * mTxNo.
	 */
	public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC getFILE_EXTENSION_LIST() throws JSONException, Exception {
		return new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC(mContext, getRecord(mLayout.getField(idxFileExtensionList).getId()), mTxNo);
	}
}
