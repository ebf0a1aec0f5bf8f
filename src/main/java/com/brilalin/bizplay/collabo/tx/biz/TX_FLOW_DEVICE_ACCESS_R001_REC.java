/*
 * Reads one DUID_REC record of FLOW_DEVICE_ACCESS_R001 as four strings. The constructor registers
 * DUID, DUID_NM, UTC_RGSN_DTTM and UTC_ACCESS_DTTM before calling initRecvMessage, and each getter
 * resolves its stored index to the key for getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The DUID_REC record of FLOW_DEVICE_ACCESS_R001: one device per row.
 */
public class TX_FLOW_DEVICE_ACCESS_R001_REC extends TxMessage {

	public int idxDuid;
	public int idxDuidNm;
	public int idxUtcRgsnDttm;
	public int idxUtcAccessDttm;

	/**
	 * TX_FLOW_DEVICE_ACCESS_R001_RES.getDUID_REC builds this record with the DUID_REC content as
	 * obj and the same transaction number string as txNo.
	 */
	public TX_FLOW_DEVICE_ACCESS_R001_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_DEVICE_ACCESS_R001";
		mLayout = new TxRecord();
		idxDuid = LayoutFields.addField("DUID", "DUID", mLayout);
		idxDuidNm = LayoutFields.addField("DUID_NM", "DUID_NM", mLayout);
		idxUtcRgsnDttm = LayoutFields.addField("UTC_RGSN_DTTM", "UTC_RGSN_DTTM", mLayout);
		idxUtcAccessDttm = LayoutFields.addField("UTC_ACCESS_DTTM", "UTC_ACCESS_DTTM", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getDUID() throws JSONException, Exception {
		return getString(mLayout.getField(idxDuid).getId());
	}

	public String getDUID_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxDuidNm).getId());
	}

	/**
	 * Both UTC_ times are returned as raw text; parsing them and handling time zones is left to
	 * the caller.
	 */
	public String getUTC_RGSN_DTTM() throws JSONException, Exception {
		return getString(mLayout.getField(idxUtcRgsnDttm).getId());
	}

	public String getUTC_ACCESS_DTTM() throws JSONException, Exception {
		return getString(mLayout.getField(idxUtcAccessDttm).getId());
	}
}
