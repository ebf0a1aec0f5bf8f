/*
 * Builds the request message for transaction COLABO_WEBEX_TOKEN_D001. The constructor adds three
 * fields to a new TxRecord layout and records the index each addField call returns, then
 * initialises the send message. Each setter writes its string into mSendMessage at the stored
 * index for its field, so setters are only usable after the constructor has finished.
 */
package com.brilalin.bizplay.collabo.video;

import android.content.Context;

import com.brilalin.bizplay.collabo.tx.biz.LayoutFields;
import com.brilalin.bizplay.collabo.tx.biz.MapFieldWriter;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_WEBEX_TOKEN_D001_REQ extends TxMessage {
    /**
     * Copied into mTxNo by the constructor; the txNo argument is passed separately to
     * initSendMessage.
     */
    public static final String TXNO = "COLABO_WEBEX_TOKEN_D001";

    public int rgsnDttmIndex;
    public int userIdIndex;
    public int vcSrnoIndex;

    public void setRGSN_DTTM(String rGSN_DTTM) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, rgsnDttmIndex, mSendMessage, rGSN_DTTM);
    }

    public void setUSER_ID(String uSER_ID) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, userIdIndex, mSendMessage, uSER_ID);
    }

    public void setVC_SRNO(String vC_SRNO) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, vcSrnoIndex, mSendMessage, vC_SRNO);
    }

    public TX_COLABO_WEBEX_TOKEN_D001_REQ(Context atvt, String txNo) throws Exception {
        mTxNo = TXNO;
        mLayout = new TxRecord();
        // The indexes returned here are the only link between the setters and the layout, so each
        // setter must stay paired with the index of its own field.
        userIdIndex = LayoutFields.addField("USER_ID", "사용자ID", mLayout);
        rgsnDttmIndex = LayoutFields.addField("RGSN_DTTM", "등록일시", mLayout);
        vcSrnoIndex = LayoutFields.addField("VC_SRNO", "VC_SRNO", mLayout);
        // Runs after all three fields are in mLayout, so the send message is set up against the
        // complete layout.
        super.initSendMessage(atvt, txNo);
    }
}
