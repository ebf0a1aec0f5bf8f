/*
 * Reads the SENDIENCE_REC record of a COLABO2_CHAT_SENDIENCE_R001 reply; the parent's
 * getSENDIENCE_REC builds it from that record. The constructor registers eighteen keys in a fresh
 * TxRecord, storing each returned index in a public field, and only then passes the record to
 * initRecvMessage. Every getter takes the same two steps: it resolves its index through
 * mLayout.getField, then reads the value by the field's id with getString. As a result all values,
 * whatever they hold, arrive as strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The SENDIENCE_REC record of COLABO2_CHAT_SENDIENCE_R001: one row per participant.
 */
public class TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC extends TxMessage {

	/**
	 * These are indices into mLayout, one per key, assigned in the constructor. A getter sees only
	 * its index, so a key and its index field must be changed together.
	 */
	public int idxRoomSrno;
	public int idxRoomNm;
	public int idxInRcvrUserId;
	public int idxSendienceGb;
	public int idxInRcvrUseInttId;
	public int idxRcvrRgsnDttm;
	public int idxSendUserId;
	public int idxSnedUseInttId;
	public int idxOutAuth;
	public int idxLeaveYn;
	public int idxLeaveDttm;
	public int idxPushAlamYn;
	public int idxPrflPhtg;
	public int idxRcvrUserNm;
	public int idxRcvrCorpNm;
	public int idxRcvrDvsnNm;
	public int idxJbclNm;
	public int idxStatus;

	/**
	 * Each addField result goes straight into its matching index field. When adding or removing a
	 * key, keep the addField call, the field and the getter paired; an index left unassigned stays
	 * 0 and points its getter at getField(0).
	 */
	public TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_SENDIENCE_R001";
		mLayout = new TxRecord();
		idxRoomSrno = LayoutFields.addField("ROOM_SRNO", "ROOM_SRNO", mLayout);
		idxRoomNm = LayoutFields.addField("ROOM_NM", "ROOM_NM", mLayout);
		idxInRcvrUserId = LayoutFields.addField("IN_RCVR_USER_ID", "IN_RCVR_USER_ID", mLayout);
		idxSendienceGb = LayoutFields.addField("SENDIENCE_GB", "SENDIENCE_GB", mLayout);
		idxInRcvrUseInttId = LayoutFields.addField("IN_RCVR_USE_INTT_ID", "IN_RCVR_USE_INTT_ID", mLayout);
		idxRcvrRgsnDttm = LayoutFields.addField("RCVR_RGSN_DTTM", "RCVR_RGSN_DTTM", mLayout);
		idxSendUserId = LayoutFields.addField("SEND_USER_ID", "SEND_USER_ID", mLayout);
		idxSnedUseInttId = LayoutFields.addField("SNED_USE_INTT_ID", "SNED_USE_INTT_ID", mLayout);
		idxOutAuth = LayoutFields.addField("OUT_AUTH", "OUT_AUTH", mLayout);
		idxLeaveYn = LayoutFields.addField("LEAVE_YN", "LEAVE_YN", mLayout);
		idxLeaveDttm = LayoutFields.addField("LEAVE_DTTM", "LEAVE_DTTM", mLayout);
		idxPushAlamYn = LayoutFields.addField("PUSH_ALAM_YN", "PUSH_ALAM_YN", mLayout);
		idxPrflPhtg = LayoutFields.addField("PRFL_PHTG", "PRFL_PHTG", mLayout);
		idxRcvrUserNm = LayoutFields.addField("RCVR_USER_NM", "RCVR_USER_NM", mLayout);
		idxRcvrCorpNm = LayoutFields.addField("RCVR_CORP_NM", "RCVR_CORP_NM", mLayout);
		idxRcvrDvsnNm = LayoutFields.addField("RCVR_DVSN_NM", "RCVR_DVSN_NM", mLayout);
		idxJbclNm = LayoutFields.addField("JBCL_NM", "JBCL_NM", mLayout);
		idxStatus = LayoutFields.addField("STATUS", "STATUS", mLayout);
		// Called last, once all eighteen fields exist in mLayout. It receives the caller's object
		// and txNo, not mTxNo.
		super.initRecvMessage(context, obj, txNo);
	}

	public String getROOM_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomSrno).getId());
	}

	public String getROOM_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRoomNm).getId());
	}

	/**
	 * IN_RCVR_USER_ID and IN_RCVR_USE_INTT_ID are separate keys with separate indices; each getter
	 * reads only its own.
	 */
	public String getIN_RCVR_USER_ID() throws JSONException, Exception {
		return getString(mLayout.getField(idxInRcvrUserId).getId());
	}

	public String getSENDIENCE_GB() throws JSONException, Exception {
		return getString(mLayout.getField(idxSendienceGb).getId());
	}

	public String getIN_RCVR_USE_INTT_ID() throws JSONException, Exception {
		return getString(mLayout.getField(idxInRcvrUseInttId).getId());
	}

	public String getRCVR_RGSN_DTTM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRcvrRgsnDttm).getId());
	}

	public String getSEND_USER_ID() throws JSONException, Exception {
		return getString(mLayout.getField(idxSendUserId).getId());
	}

	public String getSNED_USE_INTT_ID() throws JSONException, Exception {
		return getString(mLayout.getField(idxSnedUseInttId).getId());
	}

	public String getOUT_AUTH() throws JSONException, Exception {
		return getString(mLayout.getField(idxOutAuth).getId());
	}

	/**
	 * Returned as raw text, so a caller testing LEAVE_YN must compare strings rather than expect a
	 * boolean.
	 */
	public String getLEAVE_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxLeaveYn).getId());
	}

	public String getLEAVE_DTTM() throws JSONException, Exception {
		return getString(mLayout.getField(idxLeaveDttm).getId());
	}

	/**
	 * PUSH_ALAM_YN is likewise returned unconverted as a string.
	 */
	public String getPUSH_ALAM_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxPushAlamYn).getId());
	}

	public String getPRFL_PHTG() throws JSONException, Exception {
		return getString(mLayout.getField(idxPrflPhtg).getId());
	}

	public String getRCVR_USER_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRcvrUserNm).getId());
	}

	public String getRCVR_CORP_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRcvrCorpNm).getId());
	}

	public String getRCVR_DVSN_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxRcvrDvsnNm).getId());
	}

	public String getJBCL_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxJbclNm).getId());
	}

	/**
	 * STATUS is passed through as the exact string received, with no mapping here.
	 */
	public String getSTATUS() throws JSONException, Exception {
		return getString(mLayout.getField(idxStatus).getId());
	}
}
