/*
 * Builds the request for COLABO2_FCM_PUSH_D001, which sends a user id, a registration date-time
 * and the user's push token id. The constructor registers the three fields in mLayout and keeps
 * the returned indices in static fields. Only after that does it call initSendMessage with the
 * activity and txNo. Callers set values after construction; each setter writes one string into
 * mSendMessage at its field's index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FCM_PUSH_D001_REQ extends TxMessage
{
	public static final String TXNO = "COLABO2_FCM_PUSH_D001";

    public static int userIdIndex = 0;
    public static int rgsnDttmIndex = 0;
    public static int pushIdIndex = 0;

	public TX_COLABO2_FCM_PUSH_D001_REQ(Activity atvt, String txNo) throws Exception
	{
        mTxNo = TXNO;
        mLayout = new TxRecord();

        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        pushIdIndex = LayoutFields.addField("PUSH_ID", "사용자 토큰 ID", mLayout);

		super.initSendMessage(atvt, txNo);
	}

    public void setPUSH_ID(String pushId) throws JSONException
    {
        MapFieldWriter.writeValue(mLayout, pushIdIndex, mSendMessage, pushId);
    }

    public void setRGSN_DTTM(String rgsnDttm) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, rgsnDttm);
    }

    public void setUSER_ID(String userId) throws JSONException, Exception
    {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, userId);
    }
}
