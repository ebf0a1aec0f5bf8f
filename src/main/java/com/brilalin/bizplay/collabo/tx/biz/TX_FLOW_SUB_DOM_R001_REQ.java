/*
 * Builds the FLOW_SUB_DOM_R001 request, which carries only the SUB_DOM field: the constructor
 * registers it in a new TxRecord before calling initSendMessage, and setSUB_DOM writes a String
 * into mSendMessage through MapFieldWriter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;


public class TX_FLOW_SUB_DOM_R001_REQ extends TxMessage {
    public static final String TXNO = "FLOW_SUB_DOM_R001";

    public int subDom;


    public TX_FLOW_SUB_DOM_R001_REQ(Activity atvt, String svcId) throws Exception {
        mTxNo = TXNO;

        mLayout = new TxRecord();

        subDom = LayoutFields.addField("SUB_DOM", "서브 도메인", mLayout);

        initSendMessage(atvt, svcId);
    }


    public void setSUB_DOM(String value) throws JSONException, Exception {
        MapFieldWriter.writeValue(mLayout, subDom, mSendMessage, value);
    }

}
