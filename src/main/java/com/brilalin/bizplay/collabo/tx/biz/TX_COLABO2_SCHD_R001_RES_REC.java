/*
 * Reads one SCHD_REC record of COLABO2_SCHD_R001 as strings. The constructor registers DT,
 * EXIST_YN and HOLIDAY_YN in a new layout before calling initRecvMessage, and each getter resolves
 * its stored index to the field id for getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The SCHD_REC record of COLABO2_SCHD_R001: one day per row.
 */
public class TX_COLABO2_SCHD_R001_RES_REC extends TxMessage {

	public int idxDt;
	public int idxExistYn;
	public int idxHolidayYn;

	/**
	 * TX_COLABO2_SCHD_R001_RES.getSCHD_REC builds this record, passing the SCHD_REC content as obj
	 * and the same transaction number string as txNo.
	 */
	public TX_COLABO2_SCHD_R001_RES_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_SCHD_R001";
		mLayout = new TxRecord();
		idxDt = LayoutFields.addField("DT", "DT", mLayout);
		idxExistYn = LayoutFields.addField("EXIST_YN", "EXIST_YN", mLayout);
		idxHolidayYn = LayoutFields.addField("HOLIDAY_YN", "HOLIDAY_YN", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getDT() throws JSONException, Exception {
		return getString(mLayout.getField(idxDt).getId());
	}

	public String getEXIST_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxExistYn).getId());
	}

	public String getHOLIDAY_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxHolidayYn).getId());
	}
}
