/*
 * Request message for FLOW_EXT_SERVICE_R001 that carries only a user id and a registration
 * timestamp. Both are set as Strings through MapFieldWriter into mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_EXT_SERVICE_R001_REQ extends TxMessage {
	public static final String TXNO = "FLOW_EXT_SERVICE_R001";

    /**
     * Public name constants for two external services; no field in this request's layout is
     * assigned from them here.
     */
    public static final String ZOOM = "Zoom";
    public static final String GOOGLE_CALENDAR = "GoogleCalendar";

	public TX_FLOW_EXT_SERVICE_R001_REQ(Activity atvt, String txNo) throws Exception {
	    super();

	    // Always TXNO; the txNo argument goes only to initSendMessage.
	    mTxNo = TXNO;
	    mLayout = new TxRecord();

	    userId = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
		rgsnDttm = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);

	    super.initSendMessage(atvt, txNo);
	}

	public void setRGSN_DTTM(String RGSN_DTTM) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, rgsnDttm, mSendMessage, RGSN_DTTM); }
	public void setUSER_ID(String USER_ID) throws JSONException, Exception { MapFieldWriter.writeValue(mLayout, userId, mSendMessage, USER_ID); }

	public int userId;
	public int rgsnDttm;
}
