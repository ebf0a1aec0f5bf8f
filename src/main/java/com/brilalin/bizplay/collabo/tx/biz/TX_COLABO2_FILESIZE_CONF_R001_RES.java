/*
 * Wraps the received COLABO2_FILESIZE_CONF_R001 reply with one MB_PROJ_SIZE value. The key is
 * registered before initRecvMessage and returned as a string, so a caller that needs a number must
 * parse it, for example "100" to 100.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_FILESIZE_CONF_R001: the upload size limit (MB) of a project.
 */
public class TX_COLABO2_FILESIZE_CONF_R001_RES extends TxMessage {

	public int idxMbProjSize;

	public TX_COLABO2_FILESIZE_CONF_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_FILESIZE_CONF_R001";
		mLayout = new TxRecord();
		idxMbProjSize = LayoutFields.addField("MB_PROJ_SIZE", "MB_PROJ_SIZE", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getMB_PROJ_SIZE() throws JSONException, Exception {
		return getString(mLayout.getField(idxMbProjSize).getId());
	}
}
